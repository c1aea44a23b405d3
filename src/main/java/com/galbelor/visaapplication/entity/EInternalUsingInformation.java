/*
 * Internal counter row (id 1) that numbers the form submissions of the current day.
 */
package com.galbelor.visaapplication.entity;

import java.sql.Timestamp;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * JPA maps the fields directly, not through the accessors.
 */
@Entity
public class EInternalUsingInformation {

	/**
	 * No generator here, so the caller must set the id before saving.
	 */
	@Id
	private Long id;

	/**
	 * A Long wrapper, so incrementing it after a load from a null column would throw when it
	 * unboxes.
	 */
	private Long counter;

	/**
	 * The mapping never updates this by itself; the caller has to set it with each change.
	 */
	private Timestamp updatedOn;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCounter() {
		return counter;
	}

	public void setCounter(Long counter) {
		this.counter = counter;
	}

	public Timestamp getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(Timestamp updatedOn) {
		this.updatedOn = updatedOn;
	}

}
