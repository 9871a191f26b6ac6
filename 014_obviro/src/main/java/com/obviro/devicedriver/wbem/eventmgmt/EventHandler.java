/*
 * Handles one alarm notification by pulling host and virtual machine names out of a multi-line
 * description variable and asking for that virtual machine to be moved from one host to another.
 * runRule first makes sure a response exists and marks it successful, then scans the notification
 * variables. The variable whose OID starts with the object-value prefix is split into lines with
 * getTokens, and each line is matched against the label fields, with values taken out by getValue
 * and logged. The parsed source host, destination host and VM name go to callresync, which
 * resolves both hosts through getOidForIp, finds the VM among the source host's related virtual
 * machines and calls migrateVm.
 */
package com.obviro.devicedriver.wbem.eventmgmt;

import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.redcell.ddi.assure.ProcessAlarmParams;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.common.DDIRequest;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.slm.app.AppActivity;
import com.obviro.redcell.slm.inventory.InventoryManagerUtil;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.redcell.slm.slmi.inventory.IVirtualMachine58;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 *
 * This class extends the AbstractRule object. This sub-class is coded to support a specific event type from a specific device.
 *
 **/

public class EventHandler
  extends AbstractRule<DDIMethodParams>
  implements Serializable 
{
  
  private static String vpxdAlarmOid    = "1.3.6.1.4.1.6876.4.3.0.201";
  private static String vmwVpxdTrapTypeOid = "1.3.6.1.4.1.6876.4.3.301";
  private static String vmwVpxdHostNameOid = "1.3.6.1.4.1.6876.4.3.302";
  private static String vmwVpxdVMNameOid = "1.3.6.1.4.1.1.6876.4.3.303";
   
  private static String vmwVpxdOldStatusOid = "1.3.6.1.4.1.6876.4.3.304";
  private static String vmwVpxdNewStatusOid = "1.3.6.1.4.1.6876.4.3.305";
  private static String vmwVpxdObjValueOid = "1.3.6.1.4.1.6876.4.3.306";
  
  /**
   * Labels searched for in each line of the description. One line may contain several labels, and
   * every label it contains is processed, but a value is only extracted when the line begins with
   * the label.
   */
  private static String eventKey = "VM relocating - Event:";
  private static String summaryKey = "Summary:";
  private static String dateKey = "Date:";
  private static String userNameKey = "User name:";
  private static String vmNameKey = "VM:";
  private static String srcHostKey = "Host:";
  private static String resourcePoolKey = "Resource pool:";
  private static String dataCenterKey = "Data center:"; 
  /**
   * This label is matched against a trimmed line, so leading whitespace before it is tolerated;
   * lines for the other labels must start with the label exactly.
   */
  private static String destHostKey = "destHost.name =";
  private static Logger log4j = OWLog4JUtil.getLogger(EventHandler.class);

  public EventHandler() 
  {
    super(DDIMethodParams.class);
  }
  
  @Override
  public void runRule(DDIMethodParams pParamSet)
    throws Exception
  {
    // The incoming params may carry no response, so one is created and attached, letting the
    // caller read the same object afterwards.
    DDIResponse _response = pParamSet.getResponse();
    if(_response == null){
      _response = new DDIResponse();
      pParamSet.setResponse(_response);      
    }
    
    // Success is set before any parsing; an exception thrown later in runRule propagates out and
    // leaves this flag as it is.
    _response.setSuccess(true);
    
    
    DDIRequest _request = pParamSet.getRequest();   
    ProcessAlarmParams _event = (ProcessAlarmParams)_request.getInParams();
    // The incoming alarm params object is handed back unchanged as the out params.
    _response.setOutParams(_event);
     
    INotification _notification = (INotification)_event.getNotification();
   
    String _notificationOid = _notification.getNotificationOID();
    log4j.warn("Notification OID: "+_notificationOid);
    
    String _ipAddress = _notification.getDeviceIP();
    log4j.warn("IP Address: "+_ipAddress);   
    
    String _name = null;
    String _desc = null;    
    String _srcHost = null;
    String _destHost = null;    
    String _vmName = null;

    INotificationVariable[] _vars = _notification.getVariables();
    
    // Variables are checked in order, so when several match the same prefix, later ones overwrite
    // the values taken from earlier ones.
    for (INotificationVariable _var:_vars)
    {
      String _oid = _var.getOID();
            
      // Prefix match, so OIDs carrying extra trailing components still match.
      if (_oid.startsWith(vmwVpxdVMNameOid))
      {
          _name = String.valueOf(_var.getData());
      }
      else if (_oid.startsWith(vmwVpxdObjValueOid))
      {    
          _desc = String.valueOf(_var.getData());
          log4j.warn(_desc);
          // Example: "Host: h1\ndestHost.name = h2" splits into two lines; the first sets the
          // source host to "h1" and the second sets the destination host to "h2".
          String [] _values = getTokens(_desc,'\n');
          StringBuffer sb = new StringBuffer();
          for(String _val : _values){
            // indexOf finds the label anywhere in the line, but getValue returns "" unless the
            // line starts with it, so a label in the middle of a line records an empty value.
            if(_val.indexOf(eventKey) != -1){
              String _evt = getValue(eventKey,_val);
              sb.append("Event=").append(_evt).append("\n");
            }
            
            if(_val.indexOf(summaryKey) != -1){
              String _summary = getValue(summaryKey,_val);
              sb.append("Summary=").append(_summary).append("\n");
            }
            
            if(_val.indexOf(dateKey) != -1){
              String _date = getValue(dateKey,_val);
              sb.append("Date=").append(_date).append("\n");
            }
            
            if(_val.indexOf(userNameKey) != -1){
              String _userName = getValue(userNameKey,_val);
              sb.append("user=").append(_userName).append("\n");
            }
            
            if(_val.indexOf(vmNameKey) != -1){
              _vmName = getValue(vmNameKey,_val);
              sb.append("vm=").append(_vmName).append("\n");
            }
            
            if(_val.indexOf(srcHostKey) != -1){
              _srcHost = getValue(srcHostKey,_val);
              sb.append("srcHost=").append(_srcHost).append("\n");
            }
            
            if(_val.indexOf(resourcePoolKey) != -1){
              String _resourcePool = getValue(resourcePoolKey,_val);
              sb.append("resourcePool=").append(_resourcePool).append("\n");
            }
            
            if(_val.indexOf(dataCenterKey) != -1){
              String _dataCenter = getValue(dataCenterKey,_val);
              sb.append("dataCenter=").append(_dataCenter).append("\n");
            }
            
            if(_val.indexOf(destHostKey) != -1){
              _destHost = getValue(destHostKey,_val.trim());
              sb.append("destHost=").append(_destHost).append("\n");
            }
          }
          log4j.warn(sb.toString());    
      } 
    }
    // Runs even when no description variable was seen; callresync then returns at once because
    // both hosts are still null. Empty strings are not null and do pass that check.
    callresync(_notification,_srcHost,_destHost,_vmName);
  }


  public void callresync(INotification _notification, final String srcIpAddr, final String destIpAddr, final String vmName)
  {
    if (srcIpAddr == null || destIpAddr == null) return;
	try
    {
      // get source oid
      log4j.warn("srcIpAddr="+srcIpAddr);
      // Host values parsed from the description are used as the IPAddress attribute in the lookup.
      String _srcHostOid = getOidForIp(getBOM(),srcIpAddr);

      // get source host       
      IDSObjectMgr57 _objMgr = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
      IComputerSystem56 _srcHost = (IComputerSystem56) _objMgr.getInvObject("SLM-ComputerSystem", _srcHostOid);
      // get dest oid
      
      log4j.warn("destIpAddr="+destIpAddr);
      String _destHostOid = getOidForIp(getBOM(),destIpAddr);
      // get dest host
      IComputerSystem56 _destHost = (IComputerSystem56) _objMgr.getInvObject("SLM-ComputerSystem", _destHostOid);
      
      // Gathers the virtual machines related to the source host through the
      // ComputerSystem2VirtualMachine relation. The map is then looked up by the VM name from the
      // description, and no entry means no migration.
      Map<String,IInvObject54> vmMap = InventoryManagerUtil.getInventoryObjects(_srcHost.getReferenceObject().getOID(),"ComputerSystem2VirtualMachine",
          "SLM-VirtualMachine", "RedCell.Config.Equipment_Name");      

      if (vmMap.isEmpty()) return;      
      IInvObject54 invObj = vmMap.get(vmName);
            
      if(invObj != null){
        String vmOid = invObj.getOID();
        IVirtualMachine58 _vm = (IVirtualMachine58) _objMgr.getInvObject("SLM-VirtualMachine", vmOid);
      
        StringBuffer sb = new StringBuffer();
        sb.append("Calling  migrateVm with parameters: ").append("\n");
        sb.append("srcHost=").append(_srcHost.getReferenceObject().getName()).append(",");
        sb.append("destHost=").append(_destHost.getReferenceObject().getName()).append(",");
        sb.append("vm=").append(_vm.getReferenceObject().getName()).append("\n");
      
        log4j.warn(sb.toString());
      
        AppActivity _activity = (AppActivity) Factory.getInstance(AppActivity.class);
        // Receives the resolved source host, destination host and virtual machine inventory
        // objects.
        _activity.migrateVm(_srcHost, _destHost, _vm);
      }
    }
    catch(Throwable e){
      // Any failure, including the RuntimeException that getOidForIp throws, is logged here and
      // not rethrown, so runRule still finishes with success set.
      log4j.error(e,e);
    }
  }
  
  /**
   * Returns the NROID of the lookup record whose IPAddress equals pIpAddress. BOM request and API
   * exceptions are rethrown as RuntimeException carrying only their message.
   */
  public static String getOidForIp(IOWBOMClient pBom, String pIpAddress)
  throws OWBOMNotFoundException
  {
   
    try
    {
      OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(NetworkResourceIPLookup.class.getName(), true);
      _query.addAttribValueOperator(new OWBOMAttribValueOperator("IPAddress", "=", pIpAddress));
      if(pBom == null){
        log4j.warn("Bom Client in null !");
      }
 
      // Only the first returned record is used when several share the address.
      NetworkResourceIPLookup _lookup = (NetworkResourceIPLookup)pBom.getObjects(_query).getReturnObjects().get(0);
      
      
      return _lookup.getNROID();
    }
    catch (OWBOMRequestException e)
    {
      throw new RuntimeException(e.getMessage());
    }
    catch (OWBOMAPIException e)
    {
      throw new RuntimeException(e.getMessage());
    }
  }


/**
 * Returns the text after pSearch, trimmed, when pLine starts with pSearch, and "" otherwise.
 * Example: getValue("VM:", "VM:  web01 ") gives "web01".
 */
public static String getValue(String pSearch, String pLine){
    String _val = "";
    try{
    if (pLine.startsWith(pSearch)){
      _val = pLine.substring(pSearch.length()).trim();
      }
    }
    catch(Exception pE){
    	if(log4j.isDebugEnabled()){
    		log4j.debug("\nFailed to search value : "+pLine+"\n In Config: "+pLine);
    	}
    }
    return _val.trim();
  }
  
  /**
   * Counts the occurrences of pItem; getTokens uses this count to size its array.
   */
  public int count(String pMsg, char pItem){
    int count = 0;
    for(int i = 0 ; i < pMsg.length();i++){
      if(pMsg.charAt(i) == pItem){
        count++;
      }
    }
    return count;
  }

  
  /**
   * Splits on every delimiter and keeps empty tokens. Example: "a\n\nb\n" has three delimiters and
   * gives {"a", "", "b", ""}.
   */
  public String[] getTokens(String pData,char pDel){
    int count = count(pData,pDel);
    // One more slot than there are delimiters, so the final write after the loop always fits.
    count++;
    String[] _data = new String[count];
    StringBuffer _item = new StringBuffer();
    
    int n = 0;
    for(int i = 0; i< pData.length(); i++){
      if(pData.charAt(i) == pDel){
        _data[n] = _item.toString();
        n++;
        _item = new StringBuffer();
      }
      else{
        _item.append(pData.charAt(i));
      }      
    }
    
    // Stores the text after the last delimiter, which is empty when the data ends with a
    // delimiter.
    _data[n] = _item.toString();
    return _data;
  }
  
  
}
