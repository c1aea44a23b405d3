/*
 * Handles comments on applications under api/comments. It extends BaseController so that new and
 * edited comments are stamped with the logged-in admin. Reads and writes go through
 * CommentsService, and entities are turned into CommentsResponse by that class's static factory.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.entity.ApplicationComments;
import com.galbelor.visaapplication.modal.CommentsResponse;
import com.galbelor.visaapplication.request.CommentsRequest;
import com.galbelor.visaapplication.service.CommentsService;

import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller @RequestMapping("api/comments")
public class CommentsController extends BaseController
{
    @Autowired CommentsService commentsService;





    @RequestMapping(value = "", method = RequestMethod.POST)
    public CommentsResponse post(@RequestBody CommentsRequest comment){

        // The author and date are set on the server, replacing whatever the request carried. Only
        // then is the request converted to an entity and stored.
        comment.setUser( getLoggedInUser());
        comment.setCommentDate(new Date());
        return CommentsResponse.getCommentsResponse(commentsService.add(comment.getEntityObject()));
    }


    @RequestMapping(value = "/{id}",method = RequestMethod.PUT)
    public CommentsResponse put(@PathVariable Long id, @RequestBody CommentsRequest comment){
        // Only the comment text and the user change, so the original comment date is kept. An
        // unknown id returns null instead of an error.
        Optional<ApplicationComments> commentsOptional =  commentsService.get(id);
        if(commentsOptional.isPresent()) {
            ApplicationComments applicationComment = commentsOptional.get();
            applicationComment.setComment(comment.getComment());
            // The admin making the edit becomes the recorded user, replacing the earlier one.
            applicationComment.setUser(getLoggedInUser());
            return CommentsResponse.getCommentsResponse(commentsService.edit(applicationComment));
        }
        return null;
    }

    @RequestMapping(value = "/application/{applicationId}", method = RequestMethod.GET)
    public List<CommentsResponse> list(@PathVariable Long applicationId){
        List<ApplicationComments> list =  commentsService.getAllByApplicationId(applicationId);
        // Each stored comment becomes one response entry, so an empty list from the service gives
        // an empty result.
        return list.stream().map(c-> CommentsResponse.getCommentsResponse(c)).collect(Collectors.toList());
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public CommentsResponse get(@PathVariable Long id){
        Optional<ApplicationComments> commentsOptional =  commentsService.get(id);
        if(commentsOptional.isPresent()) {
             return CommentsResponse.getCommentsResponse(commentsOptional.get());
        }
        return null;
    }

    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    public void delete(@PathVariable Long id){
        // Checks that the comment exists first, so deleting an unknown id does nothing and never
        // reaches the service's delete.
        Optional<ApplicationComments> commentsOptional =  commentsService.get(id);
        if(commentsOptional.isPresent()){
        commentsService.delete(id);

        }
    }

}
