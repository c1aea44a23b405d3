/*
 * Creates, lists, searches and deletes ports of arrival through PortOfArrivalRepository,
 * converting stored entities to PortOfArrival models with PortOfArrivalMapper. Saving reports
 * success as a boolean, and listing and searching return a new list in repository order. Deletion
 * removes the row itself rather than marking it.
 */
package com.galbelor.visaapplication.serviceImpl;

import com.galbelor.visaapplication.entity.EPortOfArrival;
import com.galbelor.visaapplication.mappers.PortOfArrivalMapper;
import com.galbelor.visaapplication.modal.PortOfArrival;
import com.galbelor.visaapplication.repository.PortOfArrivalRepository;
import com.galbelor.visaapplication.request.PortOfArrivalInfoRequest;
import com.galbelor.visaapplication.service.PortOfArrivalService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PortOfArrivalServiceImpl implements PortOfArrivalService {

	
	@Autowired
	PortOfArrivalRepository portOfArrivalRepository;
	
	/**
	 * Copies the id, name and landing-port flag from the request; returns false if the save throws
	 * and true otherwise.
	 */
	@Override
	public Boolean savePortOfArrival(PortOfArrivalInfoRequest portOfArrivalInfoRequest) {		
		EPortOfArrival ePortOfArrival = new EPortOfArrival();
		
		ePortOfArrival.setId(portOfArrivalInfoRequest.getId());
		ePortOfArrival.setIsLandingPort(portOfArrivalInfoRequest.getIsLandingPort());
		ePortOfArrival.setName(portOfArrivalInfoRequest.getName());
		ePortOfArrival.setIsLandingPort(portOfArrivalInfoRequest.getIsLandingPort());
		Boolean isPortOfArrivalSaved = false;
		try {
			portOfArrivalRepository.save(ePortOfArrival);			
		}		
		catch (Exception e) {
			return isPortOfArrivalSaved;
		}
		isPortOfArrivalSaved = true;
		return isPortOfArrivalSaved;
	}


	/**
	 * An empty table gives an empty list; otherwise each entity is mapped in the order findAll
	 * returns them.
	 */
	@Override
	public List<PortOfArrival> getAllPortOfArrival() {
		List<EPortOfArrival> ePortOfArrivalList = new ArrayList<>();
		ePortOfArrivalList = portOfArrivalRepository.findAll();
		List<PortOfArrival> portOfArrivalList =new ArrayList<>(); 
		if(ePortOfArrivalList.size() != 0) {
			for (int i = 0; i < ePortOfArrivalList.size(); i++) {
				portOfArrivalList.add(PortOfArrivalMapper.PortOfArrivalEntityToModal(ePortOfArrivalList.get(i))); 
			}	
		}	
		return portOfArrivalList;
	}


	/**
	 * Matches names that contain the given text anywhere, as Spring Data derives from the
	 * Containing keyword; no match gives an empty list.
	 */
	@Override
	public List<PortOfArrival> getPortOfArrivalByName(String name) {
		List<EPortOfArrival> ePortOfArrivalList = new ArrayList<>();
		ePortOfArrivalList = portOfArrivalRepository.findByNameContaining(name);
		List<PortOfArrival> portOfArrivalList =new ArrayList<>(); 
		if(ePortOfArrivalList.size() != 0) {
			for (int i = 0; i < ePortOfArrivalList.size(); i++) {
				portOfArrivalList.add(PortOfArrivalMapper.PortOfArrivalEntityToModal(ePortOfArrivalList.get(i))); 
			}	
		}	
		return portOfArrivalList;
	}


	/**
	 * Removes the row outright and returns true whenever deleteById returns without throwing; an
	 * exception from the repository reaches the caller.
	 */
	@Override
	public Boolean deleteById(Long id) {
		portOfArrivalRepository.deleteById(id);		
		return true;
	}

}
