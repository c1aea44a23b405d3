package com.galbelor.visaapplication.service;

import com.galbelor.visaapplication.modal.PortOfArrival;
import com.galbelor.visaapplication.request.PortOfArrivalInfoRequest;

import java.util.List;

public interface PortOfArrivalService {
	/*
	 * Save port of arrival
	 */
	Boolean savePortOfArrival(PortOfArrivalInfoRequest request);

	/*
	 * Get ports of arrival by name
	 */
	List<PortOfArrival> getPortOfArrivalByName(String name);

	/*
	 * Get all ports of arrival
	 */
	List<PortOfArrival> getAllPortOfArrival();

	Boolean deleteById(Long id);
}
