package com.obviro.redcell.devicedriver.wbem.service;

import RedCell.RCJobUtil;

import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.inventory.base.InvData;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.slm.slmi.inventory.DataRetrievalNPC;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is the rule used to retrieve the current inventory for APIs related to
 * data retrieval of Services for WBEM devices.
 */
public class WBEMServiceReadRule
  extends AbstractRule<DDServiceMethodParams>
  implements Serializable
{

  private static Logger log4j = Logger.getLogger(WBEMServiceReadRule.class);

  public WBEMServiceReadRule()
  {
    super(DDServiceMethodParams.class);
  }
 
  public String jobID = null;
  private String nameSpace = null;
  private String wbemType = null;
  // Set by getInvData when reading fails, so that runRule reports the read as failed.
  private boolean readFailed = false;

  /**
   * This method retrieves and parses the data for each of the OSService
   * instances.
   * 
   * @param pInvObject
   * @param pDevice
   * @return
   */
  public IInvData54 getInvData(IInvObject54 pInvObject, IEquipment56 pDevice)
  {
    // Builds the attribute set for a full OSService read from the definition manager (Name and
    // Status, the attribute the state is stored under), then uses the three-argument form.
    Map<String, InvAttributeNPC> _attributes =
      new HashMap<String, InvAttributeNPC>();

    IDSDefinitionMgr57 _defMgr = InvDataUtilFactory57.createInvDefMgr();
    _attributes.put("SLM-OSService_Name", _defMgr
      .getInvAttribute("SLM-OSService_Name"));
    _attributes.put("SLM-OSService_Status", _defMgr
      .getInvAttribute("SLM-OSService_Status"));

    return getInvData(pInvObject, pDevice, _attributes);
  }

  /**
   * @param pInvObject
   * @param pDevice
   * @param pAttributes
   * @return
   */
  public IInvData54 getInvData(IInvObject54 pInvObject, IEquipment56 pDevice,
    Map<String, InvAttributeNPC> pAttributes)
  {
    log4j.debug("getInvData::start");
    // Now we parse this output and generate the inventory data
    IInvData54 _invData = new InvData();
    // The result always carries the requested attribute set, even when retrieval returns early or
    // fails, so callers get data with no rows rather than null.
    _invData.setInvAttributes(new HashSet<InvAttributeNPC>(pAttributes.values()));

    try
    {
      // Each call overwrites these instance fields, so the values are those of the most recent
      // object read.
      this.nameSpace =
        (String) pInvObject
          .readProperty("SLM-ComputerSystem_Namespace");
      wbemType =
        (String) pInvObject
          .readProperty("SLM-ComputerSystem_TemplateId");
      WBEMAttribSet _attribSet = WBEMUtil.getOSServiceAttribs(wbemType);
      List<WBEMAttribSet> _wbemResponse = null;
      String _commType = _attribSet.getCommType();
      log4j.debug("performAction::communicationType: " + _commType);

      // Only the "cli" communication type is handled; any other type returns the attribute set
      // with no rows.
      if (!_commType.equals("cli"))
      {
        // OS Service retrieval is only supported over CLI.
        log4j.warn("OS Service retrieval not available");
        return _invData;

      }
      else
      {
        CLIEquipmentCredentialsNPC _creds = WBEMUtil.getCLICreds(pDevice);
        // Without CLI credentials the job status is logged against jobID and no rows are added.
        if (_creds == null)
        {
          RCJobUtil.LogJobStatus(
            jobID,
            "com.obviro.redcell.devicedriver.wbem.core.mediation",
            5,
            23);
          return _invData;
        }
        _wbemResponse = new CLIUtil().getResponse(pDevice, _attribSet);

        for (WBEMAttribSet _transAttribSet : _wbemResponse)
        {

          String _name =
            _transAttribSet
              .getAttributeValue("wbem.osservice.name");
          String _state =
            _transAttribSet
              .getAttributeValue("wbem.osservice.state");

          // The service name is the row key, so the Name and Status values of one service share a
          // row.
          String _rowID = _name; // Row ID is the name field
          log4j.debug("processServices::setting invAttrData for name/value: "
            + _name + "/" + _state);

          _invData.addDataValue(_rowID,
            "SLM-OSService_Name", _name, true);
          // Any state other than "running", such as "stopped", is reported as STOPPED.
          _invData.addDataValue(_rowID,
            "SLM-OSService_Status",
            _state.equals("running") ? "RUNNING" : "STOPPED", true);

        }

      }
    }
    catch (Exception e)
    {
      // Any exception, for example a missing state value, ends parsing; rows added before it
      // remain in the returned data, and runRule reports the read as failed.
      log4j.error("Error in getInvData", e);
      readFailed = true;
    }

    return _invData;
  }

  /**
   * This method is called to do the actual retrieval action.
   * 
   * @param pParamSet <code>com.obviro.redcell.ddi.service.
   * DDServiceMethodParams</code>
   * @throws Exception <code>java.lang.Exception</code>
   */
  @Override
  public void runRule(DDServiceMethodParams pParamSet)
    throws Exception
  {
    if (log4j.isDebugEnabled())
    {
      log4j.debug("Entering");
    }

    // Must be set before getInvData, which logs job status with it when credentials are missing.
    jobID = pParamSet.getJobID();
    readFailed = false;
    try
    {
      // If we have common data, then we are liable to have attributes specified
      // and
      // our retrieval can be optimized
      DataRetrievalNPC _dataNpc =
        (DataRetrievalNPC) (Object) pParamSet.getCommonData();

      IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
      IInvObject54 _invObj =
        _invDataMgr.getInvObject(null, _dataNpc.getOID(), null);
      // The inventory object must be an IRBRM56 whose reference object is the device; otherwise
      // the cast throws and the job is marked failed below.
      IEquipment56 _device =
        (IEquipment56) ((IRBRM56) _invObj).getReferenceObject();

      IInvData54 _invData =
        getInvData(_invObj, _device, _dataNpc.getAttributes());
      _dataNpc.setData(_invData);

      // getInvData handles its own errors and only records them, so the result is set from that.
      pParamSet.setSuccess(!readFailed);
    }
    catch (Exception e)
    {
      log4j.error("", e);
      RCJobUtil.LogJobStatus(
        jobID,
        "com.obviro.redcell.devicedriver.wbem.core.osservice",
        5,
        1);
      pParamSet.setSuccess(false);
    }

    if (log4j.isDebugEnabled())
    {
      log4j.debug("Leaving");
    }
  }
}
