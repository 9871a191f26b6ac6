/*
 * Holds descriptive data about a vendor as plain String properties: display details such as name
 * and icon, identifiers such as an enterprise id and a fixed OID, and a set of support-contact
 * details from URL to email. Every property is a private field with a getter that returns it and a
 * setter that replaces it. There is no validation, so any value, null included, is stored as
 * given. A property that was never set reads back as null.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class Vendor extends AbstractNPBean {
	/**
	 * Java serialization uses this value, if the bean is serialized, to check that stored and
	 * loaded forms of the class match.
	 */
	private static final long serialVersionUID = 1L;

	private String icon;

	private String fixedOID;

	private String RTMVendor;

	private String supportUrl;

	/**
	 * The support-contact fields from here through supportEmail are independent of each other;
	 * nothing keeps them consistent, and none of them is required.
	 */
	private String supportFirstName;

	private String supportLastName;

	private String supportAddress;

	private String supportCity;

	private String supportState;

	private String supportPostalCode;

	private String supportCountry;

	private String supportPhone;

	private String supportEmail;

	private String name;

	private String enterpriseId;

	public String getEnterpriseId() {
		return enterpriseId;
	}

	/**
	 * Each setter overwrites the previous value outright, so passing null clears the property.
	 */
	public void setEnterpriseId(String pEnterpriseId) {
		enterpriseId = pEnterpriseId;
	}

	public String getFixedOID() {
		return fixedOID;
	}

	public void setFixedOID(String pFixedOID) {
		fixedOID = pFixedOID;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String pIcon) {
		icon = pIcon;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getRTMVendor() {
		return RTMVendor;
	}

	public void setRTMVendor(String pRTMVendor) {
		RTMVendor = pRTMVendor;
	}

	public String getSupportAddress() {
		return supportAddress;
	}

	public void setSupportAddress(String pSupportAddress) {
		supportAddress = pSupportAddress;
	}

	public String getSupportCity() {
		return supportCity;
	}

	public void setSupportCity(String pSupportCity) {
		supportCity = pSupportCity;
	}

	public String getSupportCountry() {
		return supportCountry;
	}

	public void setSupportCountry(String pSupportCountry) {
		supportCountry = pSupportCountry;
	}

	public String getSupportEmail() {
		return supportEmail;
	}

	public void setSupportEmail(String pSupportEmail) {
		supportEmail = pSupportEmail;
	}

	public String getSupportFirstName() {
		return supportFirstName;
	}

	public void setSupportFirstName(String pSupportFirstName) {
		supportFirstName = pSupportFirstName;
	}

	public String getSupportLastName() {
		return supportLastName;
	}

	public void setSupportLastName(String pSupportLastName) {
		supportLastName = pSupportLastName;
	}

	public String getSupportPhone() {
		return supportPhone;
	}

	public void setSupportPhone(String pSupportPhone) {
		supportPhone = pSupportPhone;
	}

	public String getSupportPostalCode() {
		return supportPostalCode;
	}

	public void setSupportPostalCode(String pSupportPostalCode) {
		supportPostalCode = pSupportPostalCode;
	}

	public String getSupportState() {
		return supportState;
	}

	public void setSupportState(String pSupportState) {
		supportState = pSupportState;
	}

	public String getSupportUrl() {
		return supportUrl;
	}

	public void setSupportUrl(String pSupportUrl) {
		supportUrl = pSupportUrl;
	}

}
