/*
 * Converts add-on records between the EAddOns entity and the AddOns model in both directions,
 * carrying id, name and price. Each direction builds a fresh target and copies a field only when
 * the source and its value are non-null, so a null source yields an empty target.
 */
package com.galbelor.visaapplication.mappers;

import com.galbelor.visaapplication.entity.EAddOns;
import com.galbelor.visaapplication.modal.AddOns;

public class AddOnsMapper {

	/**
	 * Package-private constructor; the conversions are static and need no instance.
	 */
	AddOnsMapper() {

	}

	public static AddOns AddOnsEntityToModal(EAddOns eAddOns) {
		AddOns addOns = new AddOns();
		if (null != eAddOns && null != eAddOns.getId()) {
			addOns.setId(eAddOns.getId());
		}
		if (null != eAddOns && null != eAddOns.getName()) {
			addOns.setName(eAddOns.getName());
		}
		if (null != eAddOns && null != eAddOns.getPrice()) {
			addOns.setPrice(eAddOns.getPrice());
		}
		return addOns;
	}

	public static EAddOns AddOnsModalToEntity(AddOns addOns) {
		EAddOns eAddOns = new EAddOns();
		if (null != addOns && null != addOns.getId()) {
			eAddOns.setId(addOns.getId());
		}
		if (null != addOns && null != addOns.getName()) {
			eAddOns.setName(addOns.getName());
		}
		if (null != addOns && null != addOns.getPrice()) {
			eAddOns.setPrice(addOns.getPrice());
		}
		return eAddOns;
	}

	
}
