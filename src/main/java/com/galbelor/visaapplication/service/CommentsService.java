/*
 * Declares create, replace, partial update, lookup, listing and deletion for ApplicationComments
 * entries.
 */
package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.entity.ApplicationComments;

import java.util.List;
import java.util.Optional;

public interface CommentsService {

    public ApplicationComments add(ApplicationComments user);

    public ApplicationComments edit(ApplicationComments user);

    public ApplicationComments patch(ApplicationComments user);

    /**
     * Lookup by id returns an Optional instead of the entity itself.
     */
    public Optional<ApplicationComments> get(Long id);

    /**
     * Lists comments by their application id rather than by their own id.
     */
    public List<ApplicationComments> getAllByApplicationId(Long id);

    public void delete(Long id);

}
