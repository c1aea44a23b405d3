/*
 * Thin service for application comments that passes each call straight to CommentsRespository.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.ApplicationComments;
import com.galbelor.visaapplication.repository.CommentsRespository;
import com.galbelor.visaapplication.service.CommentsService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentsServiceImpl implements CommentsService {

	@Autowired
	CommentsRespository commentsRespository;

	@Override
	public ApplicationComments add(ApplicationComments comment) {
		return commentsRespository.save(comment);
	}

	@Override
	public ApplicationComments edit(ApplicationComments comment) {
		// edit and patch both save the whole entity as given, so patch does not merge fields and
		// any merging must happen before the call.
		return commentsRespository.save(comment);
	}

	@Override
	public ApplicationComments patch(ApplicationComments comment) {
		return commentsRespository.save(comment);
	}

	@Override
	public Optional<ApplicationComments> get(Long id) {
		return commentsRespository.findById(id);
	}

	@Override
	public List<ApplicationComments> getAllByApplicationId(Long applicationId) {
		// Returns every comment stored for the given application id, in the order the repository
		// provides.
		return commentsRespository.findByApplicationId(applicationId);
	}

	@Override
	public void delete(Long id) {
		commentsRespository.deleteById(id);
	}
}
