/*
 * Everything an administrator sees of one form submission.
 */
package com.galbelor.visaapplication.response;

import com.galbelor.visaapplication.entity.EApplicantDetail;
import com.galbelor.visaapplication.entity.EContactInformationFormSubmition;
import com.galbelor.visaapplication.entity.ECountry;
import com.galbelor.visaapplication.entity.EExpressService;
import com.galbelor.visaapplication.entity.EPortOfArrival;
import com.galbelor.visaapplication.entity.EUser;
import com.galbelor.visaapplication.entity.EVisaDuration;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Mixes flat values with whole entity objects, so the JSON holds every property the mapper can
 * read from ECountry, EPortOfArrival, EVisaDuration, EExpressService, EApplicantDetail, EUser and
 * EContactInformationFormSubmition.
 */
public class FormSubmitionDetails {

	/**
	 * Spelled formSubmtionId here, while FormSubmitionResponse spells its String field
	 * formSubmitionId, so the JSON names differ between the two types.
	 */
	private String formSubmtionId;

	private Long status;

	private Timestamp createdDate;

	/**
	 * entryDate and exitdate differ in case, and the JSON names follow getEntryDate and
	 * getExitdate, so clients see entryDate and exitdate.
	 */
	private Timestamp entryDate;

	private Timestamp exitdate;

	/**
	 * countryCode and eCountry have separate setters, so the code can be present while the entity
	 * is null, or the other way round.
	 */
	private String countryCode;

	/**
	 * The lower-case e prefix gives accessors such as geteCountry and seteCountry, from which the
	 * mapper reads the property as eCountry; ePortOfArrival, eVisaDuration, eExpressService and
	 * eContactInformationFormSubmition work the same way.
	 */
	private ECountry eCountry;

	/**
	 * countryServiceFee is a single Long, while serviceFee is an untyped map; this class computes
	 * neither.
	 */
	private Long countryServiceFee;

	private String visaType;

	private String pourposeOfEntry;

	/**
	 * The portOfArrival text sits beside the ePortOfArrival entity, and the visaDuration text
	 * beside eVisaDuration; each pair is filled independently, so the two need not agree.
	 */
	private String portOfArrival;

	private EPortOfArrival ePortOfArrival;

	private String visaDuration;

	private EVisaDuration eVisaDuration;

	private EExpressService eExpressService;

	private Map<Object, Object> serviceFee;

	/**
	 * setApplicantDetail keeps the caller's list reference and the getter returns it, so later
	 * changes to that list show through here.
	 */
	private List<EApplicantDetail> applicantDetail;

	private EUser user;

	private EContactInformationFormSubmition eContactInformationFormSubmition;

	public String getFormSubmtionId() {
		return formSubmtionId;
	}

	public void setFormSubmtionId(String formSubmtionId) {
		this.formSubmtionId = formSubmtionId;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	public Timestamp getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Timestamp entryDate) {
		this.entryDate = entryDate;
	}

	public Timestamp getExitdate() {
		return exitdate;
	}

	public void setExitdate(Timestamp exitdate) {
		this.exitdate = exitdate;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public ECountry geteCountry() {
		return eCountry;
	}

	public void seteCountry(ECountry eCountry) {
		this.eCountry = eCountry;
	}

	public Long getCountryServiceFee() {
		return countryServiceFee;
	}

	public void setCountryServiceFee(Long countryServiceFee) {
		this.countryServiceFee = countryServiceFee;
	}

	public String getVisaType() {
		return visaType;
	}

	public void setVisaType(String visaType) {
		this.visaType = visaType;
	}

	public String getPourposeOfEntry() {
		return pourposeOfEntry;
	}

	public void setPourposeOfEntry(String pourposeOfEntry) {
		this.pourposeOfEntry = pourposeOfEntry;
	}

	public String getPortOfArrival() {
		return portOfArrival;
	}

	public void setPortOfArrival(String portOfArrival) {
		this.portOfArrival = portOfArrival;
	}

	public EPortOfArrival getePortOfArrival() {
		return ePortOfArrival;
	}

	public void setePortOfArrival(EPortOfArrival ePortOfArrival) {
		this.ePortOfArrival = ePortOfArrival;
	}

	public String getVisaDuration() {
		return visaDuration;
	}

	public void setVisaDuration(String visaDuration) {
		this.visaDuration = visaDuration;
	}

	public EVisaDuration geteVisaDuration() {
		return eVisaDuration;
	}

	public void seteVisaDuration(EVisaDuration eVisaDuration) {
		this.eVisaDuration = eVisaDuration;
	}

	public EExpressService geteExpressService() {
		return eExpressService;
	}

	public void seteExpressService(EExpressService eExpressService) {
		this.eExpressService = eExpressService;
	}

	public Map<Object, Object> getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(Map<Object, Object> serviceFee) {
		this.serviceFee = serviceFee;
	}

	public List<EApplicantDetail> getApplicantDetail() {
		return applicantDetail;
	}

	public void setApplicantDetail(List<EApplicantDetail> applicantDetail) {
		this.applicantDetail = applicantDetail;
	}

	public EUser getUser() {
		return user;
	}

	public void setUser(EUser user) {
		this.user = user;
	}

	public EContactInformationFormSubmition geteContactInformationFormSubmition() {
		return eContactInformationFormSubmition;
	}

	public void seteContactInformationFormSubmition(EContactInformationFormSubmition eContactInformationFormSubmition) {
		this.eContactInformationFormSubmition = eContactInformationFormSubmition;
	}

}
