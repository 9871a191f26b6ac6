/*
 * Mutable holder for data-sync values: the Equipment and its EquipmentManager, a data bean, a
 * commit map, a job id, a status OID, a message detail with its severity, and a sub-component
 * discovery flag. Setters store the given references directly and getters return them without
 * validation.
 */
package com.obviro.redcell.devicedriver.base.datasync;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.IOWBaseBean;

import java.util.Map;

public class DataSyncParams extends AbstractNPBean
  {
    private static final long serialVersionUID = 1L;
    /**
     * A raw Map, so its key and value types are unchecked.
     */
    private Map commitMap;
    private IOWBaseBean data;
    private boolean doSubComponentDiscovery;
    private String jobId;
    private Equipment mO;
    private EquipmentManager mgr;
    private String msgDetail;
    /**
     * An int that is 0 until set; this class gives no meaning to particular values.
     */
    private int msgSeverity;
    private OWOID statusOID;


    /**
     * Leaves every reference null, the flag false and the severity 0.
     */
    public DataSyncParams(){

    }

    public Map getCommitMap() {
      return commitMap;
    }

    public void setCommitMap(Map commitMap) {
      this.commitMap = commitMap;
    }

    public IOWBaseBean getData() {
      return data;
    }

    public void setData(IOWBaseBean data) {
      this.data = data;
    }

    public boolean isDoSubComponentDiscovery() {
      return doSubComponentDiscovery;
    }

    /**
     * Reads the same flag as isDoSubComponentDiscovery; both return false until the setter runs.
     */
    public boolean getDoSubComponentDiscovery(){
      return doSubComponentDiscovery;
    }

    public void setDoSubComponentDiscovery(boolean doSubComponentDiscovery) {
      this.doSubComponentDiscovery = doSubComponentDiscovery;
    }

    public String getJobId() {
      return jobId;
    }

    public void setJobId(String jobId) {
      this.jobId = jobId;
    }

    public Equipment getMO() {
      return mO;
    }

    public void setMO(Equipment mO) {
      this.mO = mO;
    }

    public EquipmentManager getMgr() {
      return mgr;
    }

    public void setMgr(EquipmentManager mgr) {
      this.mgr = mgr;
    }

    public String getMsgDetail() {
      return msgDetail;
    }

    public void setMsgDetail(String msgDetail) {
      this.msgDetail = msgDetail;
    }

    public int getMsgSeverity() {
      return msgSeverity;
    }

    public void setMsgSeverity(int msgSeverity) {
      this.msgSeverity = msgSeverity;
    }

    public OWOID getStatusOID() {
      return statusOID;
    }

    public void setStatusOID(OWOID statusOID) {
      this.statusOID = statusOID;
    }

  }
