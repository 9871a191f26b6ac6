/*
 * Holds one service definition as a flat bean of settings. It stores strings such as name,
 * serviceID, transactionId, form and the four rule entries, two boolean flags, an OS range given
 * as two doubles, and a nested options bean. Each setter stores its argument as is, and no method
 * reads another field, so there is no ordering between calls.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseBean;

public class ServiceDef extends AbstractNPBean{
    /**
     * Stored as a single String here, unlike the capabilities vector in Profile.
     */
    public String getCapabilities(){
        return capabilities;
    }

    public void setCapabilities(String capabilities){
        this.capabilities=capabilities;
    }

    public String getCommonType(){
        return commonType;
    }

    public void setCommonType(String commonType){
        this.commonType=commonType;
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description=description;
    }

    public String getDriverType(){
        return driverType;
    }

    public void setDriverType(String driverType){
        this.driverType=driverType;
    }

    public String getEntityType(){
        return entityType;
    }

    public void setEntityType(String entityType){
        this.entityType=entityType;
    }

    public String getForm(){
        return form;
    }

    public void setForm(String form){
        this.form=form;
    }

    public String getGroup(){
        return group;
    }

    public void setGroup(String group){
        this.group=group;
    }

    /**
     * Returns the same field as isHideFromEnum, so both getter styles agree. It defaults to false.
     */
    public boolean getHideFromEnum(){
        return hideFromEnum;
    }

    public void setHideFromEnum(boolean hideFromEnum){
        this.hideFromEnum=hideFromEnum;
    }

    public boolean isHideFromEnum(){
        return hideFromEnum;
    }

    /**
     * Reads the same flag as isLicense, which starts false.
     */
    public boolean getLicense(){
        return license;
    }

    public void setLicense(boolean license){
        this.license=license;
    }

    public boolean isLicense(){
        return license;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name=name;
    }

    /**
     * A double that defaults to 0.0. oSMin and oSMax are stored independently, and any ordering
     * between them is left to callers.
     */
    public double getOSMax(){
        return oSMax;
    }

    public void setOSMax(double oSMax){
        this.oSMax=oSMax;
    }

    public double getOSMin(){
        return oSMin;
    }

    public void setOSMin(double oSMin){
        this.oSMin=oSMin;
    }

    /**
     * Declared as OWBaseBean, so the field accepts any OWBaseBean and getOptions returns it at
     * that type. Callers needing a specific options class must check and cast.
     */
    public OWBaseBean getOptions(){
        return options;
    }

    public void setOptions(OWBaseBean options){
        this.options=options;
    }

    /**
     * The four rule fields (ruleExe, ruleImpl, ruleRead, ruleValidate) are plain strings. Nothing
     * here resolves or runs them.
     */
    public String getRuleExe(){
        return ruleExe;
    }

    public void setRuleExe(String ruleExe){
        this.ruleExe=ruleExe;
    }

    public String getRuleImpl(){
        return ruleImpl;
    }

    public void setRuleImpl(String ruleImpl){
        this.ruleImpl=ruleImpl;
    }

    public String getRuleRead(){
        return ruleRead;
    }

    public void setRuleRead(String ruleRead){
        this.ruleRead=ruleRead;
    }

    public String getRuleValidate(){
        return ruleValidate;
    }

    public void setRuleValidate(String ruleValidate){
        this.ruleValidate=ruleValidate;
    }

    /**
     * The sequence is kept as a String, not a number.
     */
    public String getSequence(){
        return sequence;
    }

    public void setSequence(String sequence){
        this.sequence=sequence;
    }

    /**
     * The spelling serviceID differs from transactionId; the accessor names follow each field.
     */
    public String getServiceID(){
        return serviceID;
    }

    public void setServiceID(String serviceID){
        this.serviceID=serviceID;
    }

    public String getTransactionId(){
        return transactionId;
    }

    public void setTransactionId(String transactionId){
        this.transactionId=transactionId;
    }

    /**
     * Serialization version id for this class, fixed at 1L.
     */
    private static final long serialVersionUID=1L;

    private String capabilities;

    private String commonType;

    private String description;

    private String driverType;

    private String entityType;

    private String form;

    private String group;

    private boolean hideFromEnum;

    private boolean license;

    private String name;

    private double oSMax;

    private double oSMin;

    /**
     * Null until set. It holds a reference to the bean passed in, not a copy.
     */
    private OWBaseBean options;

    private String ruleExe;

    private String ruleImpl;

    private String ruleRead;

    private String ruleValidate;

    private String sequence;

    private String serviceID;

    private String transactionId;
}
