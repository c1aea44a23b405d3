/*
 * Builds a PortOfArrival model from an EPortOfArrival entity, copying id, name and the landing-port
 * flag when they are non-null.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EPortOfArrival;
import com.galbelor.visaapplication.modal.PortOfArrival;

public class PortOfArrivalMapper {

	PortOfArrivalMapper() {

	}

	public static PortOfArrival PortOfArrivalEntityToModal(EPortOfArrival ePortOfArrival) {
		PortOfArrival portOfArrival = new PortOfArrival();
		if (null != ePortOfArrival && null != ePortOfArrival.getId()) {
			portOfArrival.setId(ePortOfArrival.getId());
		}
		if (null != ePortOfArrival && null != ePortOfArrival.getName()) {
			portOfArrival.setName(ePortOfArrival.getName());
		}
		if (null != ePortOfArrival && null != ePortOfArrival.getIsLandingPort()) {
			portOfArrival.setIsLandingPort(ePortOfArrival.getIsLandingPort());
		}
		return portOfArrival;
	}

}
