/*
 * REST endpoints under api/poa for port-of-arrival records: save from a request object, look up by
 * name, list all, and delete by id. Each method calls PortOfArrivalService once and returns its
 * result without changing it.
 */
package com.galbelor.visaapplication.controller;

import com.galbelor.visaapplication.modal.PortOfArrival;
import com.galbelor.visaapplication.request.PortOfArrivalInfoRequest;
import com.galbelor.visaapplication.service.PortOfArrivalService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("api/poa")
public class PortOfArrivalController {

	@Autowired
	PortOfArrivalService portOfArrivalService;
	

	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public Boolean savePortOfArrival(@RequestBody PortOfArrivalInfoRequest portOfArrivalInfoRequest) {
		Boolean isPortOfArrivalSaved = portOfArrivalService.savePortOfArrival(portOfArrivalInfoRequest);
		return isPortOfArrivalSaved;
	}
	
	/**
	 * The lookup returns a list rather than a single record, so one name can yield several ports.
	 */
	@RequestMapping(value = "/name", method = RequestMethod.GET)
	public List<PortOfArrival> getPortOfArrivalByName(@RequestParam String name) {
		List<PortOfArrival> portOfArrival = portOfArrivalService.getPortOfArrivalByName(name);
		return portOfArrival;
	}
	
	/**
	 * Lists every port the service holds, with no filter or paging applied here.
	 */
	@RequestMapping(value = "/all", method = RequestMethod.GET)
	public List<PortOfArrival> getAllPortOfArrival() {
		
		return portOfArrivalService.getAllPortOfArrival();
	}
	
	/**
	 * Deletion is mapped to GET with the id as a query parameter, and the service's Boolean is
	 * returned as is.
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.GET)
	public Boolean deletePortOfArrival(@RequestParam Long id) {
	
		return portOfArrivalService.deleteById(id);
	}
	
		
}
