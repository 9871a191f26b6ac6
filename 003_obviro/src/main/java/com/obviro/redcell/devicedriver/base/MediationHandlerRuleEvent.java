package com.obviro.redcell.devicedriver.base;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWNPBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Event that carries the inputs for a mediation handler: in and out NP beans, per-protocol auth
 * beans, a resource key, an OWOID and the handler type. Every field is null or 0 until it is set.
 */
public class MediationHandlerRuleEvent extends AbstractEvent {

    private static final long serialVersionUID = 1L;

    private IOWNPBean asciiAuth;

    /**
     * This field and the lists and map below are raw types with no element type, so callers must
     * cast what they read.
     */
    private Vector attributesOnly;

    private IOWNPBean inClass;

    private ArrayList listOfInClass;

    private ArrayList listOfOutClass;

    private HashMap mapOfMedClassName;

    private String mediationClassName;

    private String networkResourceKey;

    private OWOID oWOID;

    private IOWNPBean outClass;

    private IOWNPBean snmpAuth;

    /**
     * Per the accessor comments, holds DeviceDriverTypeDefs.EZ_MED (1) or LEGACY_MED (2); if never
     * set it is 0, which matches neither.
     */
    private int type;

    public IOWNPBean getAsciiAuth() {

        return asciiAuth;

    }

    public void setAsciiAuth(IOWNPBean pNPAuth) {

        asciiAuth = pNPAuth;

    }

    public Vector getAttributesOnly() {
        return attributesOnly;
    }

    public void setAttributesOnly(Vector pAttributesOnly) {
        attributesOnly = pAttributesOnly;
    }

    /**
     * Get the in class NP.
     *
     * @return inClass IOWNPBean
     */
    public IOWNPBean getInClass() {
        return inClass;
    }

    /**
     *
     * Set the in class NP.
     *
     * @param pSnmpIn
     *            IOWNPBean
     */
    public void setInClass(IOWNPBean pSnmpIn) {
        // Accepts any IOWNPBean despite the parameter name, and stores the reference as given.
        inClass = pSnmpIn;
    }


    public ArrayList getListOfInClass() {
        return listOfInClass;
    }

    public void setListOfInClass(ArrayList pListOfInClass){
        // The lists and the map are stored by reference, not copied, so later changes by the
        // caller show through the getters.
        listOfInClass = pListOfInClass;
    }

    public ArrayList getListOfOutClass() {
        return listOfOutClass;
    }

    public void setListOfOutClass(ArrayList pListOfOutClass){
        listOfOutClass = pListOfOutClass;
    }

    public HashMap getMapOfMedClassName() {
        return mapOfMedClassName;
    }

    public void setMapOfMedClassName(HashMap mapOfMedClassName) {
        this.mapOfMedClassName = mapOfMedClassName;
    }

    /**
     * Get the mediationClassName.
     *
     * @return mediationClassName java.lang.String
     */
    public String getMediationClassName() {
        return mediationClassName;
    }

    /**
     *
     * Set the mediationClassName.
     *
     * @param pMedClassName
     *            java.lang.String
     */
    public void setMediationClassName(String pMedClassName) {
        mediationClassName = pMedClassName;
    }

    /**
     * Get the networkResourceKey.
     *
     * @return networkResourceKey java.lang.String
     */
    public String getNetworkResourceKey() {
        return networkResourceKey;
    }

    /**
     *
     * Set the networkResourceKey.
     *
     * @param pNetworkResourceKey
     *            java.lang.String
     */
    public void setNetworkResourceKey(String pNetworkResourceKey) {
        networkResourceKey = pNetworkResourceKey;
    }

    /**
     * Get the OWOID.
     *
     * @return oWOID com.obviro.common.utility.OWOID
     */
    public OWOID getOWOID() {
        return oWOID;
    }

    /**
     *
     * Set the OWOID.
     *
     * @param pOID
     *            com.obviro.common.utility.OWOID
     */
    public void setOWOID(OWOID pOID) {
        oWOID = pOID;
    }

    /**
     * Get the out class NP.
     *
     * @return outClass IOWNPBean
     */
    public IOWNPBean getOutClass() {
        return outClass;
    }

    /**
     *
     * Set the out class NP.
     *
     * @param pSnmpOut
     *            IOWNPBean
     */
    public void setOutClass(IOWNPBean pSnmpOut) {
        outClass = pSnmpOut;
    }

    public IOWNPBean getSnmpAuth() {

        return snmpAuth;

    }

    public void setSnmpAuth(IOWNPBean pNPAuth) {

        snmpAuth = pNPAuth;

    }

    /**
     * method get the MediationHandler Type (EZ or Legacy)
     */
    public int getType() {
        return type;
    }

    /**
     *
     * method to set the MediationHandler Type (EZ or Legacy)
     */
    public void setType(int type) {
        this.type = type;
    }

}
