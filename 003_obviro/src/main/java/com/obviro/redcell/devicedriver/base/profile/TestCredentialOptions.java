/*
 * Holds per-protocol string settings as a bean. There is a support field each for CLI, HTTP and
 * SNMP. HTTP, HTTPS, SSHv1, SSHv2 and Telnet each have a Filter and a Trans pair. SNMP has one
 * filter per version (v1, v2c, v3) and no Trans field. Every accessor is a direct field read or
 * write, with no checks and no links between fields.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class TestCredentialOptions extends AbstractNPBean{
    /**
     * CLI has only this support field here, while its protocols have their own filter and trans
     * entries.
     */
    public String getCliSupport(){
        return cliSupport;
    }

    public void setCliSupport(String cliSupport){
        this.cliSupport=cliSupport;
    }

    /**
     * HTTP has a support field plus a filter and trans pair. HTTPS has the pair only.
     */
    public String getHttpFilter(){
        return httpFilter;
    }

    public void setHttpFilter(String httpFilter){
        this.httpFilter=httpFilter;
    }

    public String getHttpSupport(){
        return httpSupport;
    }

    public void setHttpSupport(String httpSupport){
        this.httpSupport=httpSupport;
    }

    public String getHttpTrans(){
        return httpTrans;
    }

    public void setHttpTrans(String httpTrans){
        this.httpTrans=httpTrans;
    }

    public String getHttpsFilter(){
        return httpsFilter;
    }

    public void setHttpsFilter(String httpsFilter){
        this.httpsFilter=httpsFilter;
    }

    public String getHttpsTrans(){
        return httpsTrans;
    }

    public void setHttpsTrans(String httpsTrans){
        this.httpsTrans=httpsTrans;
    }

    /**
     * The fields are spelled sSHv1Filter and sSHv2Filter, while the accessors use SSHv1 and SSHv2.
     */
    public String getSSHv1Filter(){
        return sSHv1Filter;
    }

    public void setSSHv1Filter(String sSHv1Filter){
        this.sSHv1Filter=sSHv1Filter;
    }

    public String getSSHv1Trans(){
        return sSHv1Trans;
    }

    public void setSSHv1Trans(String sSHv1Trans){
        this.sSHv1Trans=sSHv1Trans;
    }

    public String getSSHv2Filter(){
        return sSHv2Filter;
    }

    public void setSSHv2Filter(String sSHv2Filter){
        this.sSHv2Filter=sSHv2Filter;
    }

    public String getSSHv2Trans(){
        return sSHv2Trans;
    }

    public void setSSHv2Trans(String sSHv2Trans){
        this.sSHv2Trans=sSHv2Trans;
    }

    /**
     * SNMP support is a single field, separate from the three per-version filters below.
     */
    public String getSnmpSupport(){
        return snmpSupport;
    }

    public void setSnmpSupport(String snmpSupport){
        this.snmpSupport=snmpSupport;
    }

    public String getSnmpV1Filter(){
        return snmpV1Filter;
    }

    public void setSnmpV1Filter(String snmpV1Filter){
        this.snmpV1Filter=snmpV1Filter;
    }

    public String getSnmpV2cFilter(){
        return snmpV2cFilter;
    }

    public void setSnmpV2cFilter(String snmpV2cFilter){
        this.snmpV2cFilter=snmpV2cFilter;
    }

    public String getSnmpV3Filter(){
        return snmpV3Filter;
    }

    public void setSnmpV3Filter(String snmpV3Filter){
        this.snmpV3Filter=snmpV3Filter;
    }

    /**
     * Telnet follows the same Filter and Trans pattern as HTTP and SSH.
     */
    public String getTelnetFilter(){
        return telnetFilter;
    }

    public void setTelnetFilter(String telnetFilter){
        this.telnetFilter=telnetFilter;
    }

    public String getTelnetTrans(){
        return telnetTrans;
    }

    public void setTelnetTrans(String telnetTrans){
        this.telnetTrans=telnetTrans;
    }

    /**
     * Serialization version id for this class, fixed at 1L.
     */
    private static final long serialVersionUID=1L;

    /**
     * Every field is a String that stays null until its setter is called.
     */
    private String cliSupport;

    private String httpFilter;

    private String httpSupport;

    private String httpTrans;

    private String httpsFilter;

    private String httpsTrans;

    private String sSHv1Filter;

    private String sSHv1Trans;

    private String sSHv2Filter;

    private String sSHv2Trans;

    private String snmpSupport;

    private String snmpV1Filter;

    private String snmpV2cFilter;

    private String snmpV3Filter;

    private String telnetFilter;

    private String telnetTrans;
}
