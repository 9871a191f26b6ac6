package com.obviro.devicedriver.aruba.resync;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.devicedriver.aruba.snmp.SwitchUserRow;
import com.obviro.devicedriver.aruba.snmp.SwitchUserTable;
import com.obviro.devicedriver.base.resync.ITableResync;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.devicedriver.aruba.db.Station;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Enterprise Network Controllers support wireless stations discovery through SNMP.
 * In this module we support the collectiong of stations information and loading into
 * the database for reporting/displaying requirements.
 *
 */
public class StationsDataSync implements ITableResync {

  private static Logger log = Logger.getLogger(StationsDataSync.class);
  /**
   * Read once at construction, so later changes to the log level have no effect on this instance.
   */
  private boolean debug = log.isDebugEnabled();

  // controller snmp table values...
  SwitchUserTable users = null;
  // the switch controller...
  IEquipment56 controller = null;

  /**
   * Creates the stations synchronization for the given controller.
   */
  public StationsDataSync(IEquipment56 pDevice) {
    controller = pDevice;
  }

  /**
   * Method for initializing the snmp tables used by this module
   * and for caching the content locally.
   */
  @Override
  public void collectData() throws Exception {

    // create snmp communication
    SnmpCommunicator _snmp = new SnmpCommunicator(controller);

    // create the snmp tables instances for each table involved.
    users = new SwitchUserTable();

    // read the data from the device
    users.read(_snmp, null);
  }

  /**
   * Method that is going to return the elements to be processed by the synchronization
   * module filtered and sorted in any order that would be used later during the
   * iterate element process of the driver calls.
   *
   * @return Map Objects<br/>
   *              Key and Object pair
   */
  @Override
  public Map<String, Object> getExternalEntries() throws Exception {

    // Keyed by the raw physical address as read, so if rows repeat an address, the later row wins.
    // getKey returns the normalized MAC stored on the station.
    HashMap<String, Object> _entries = new HashMap<String, Object>();
    List<SwitchUserRow> _users = users.getRows();

    if(debug) log.debug("getExternalEntries: found " + _users.size() + " rows");

    for(SwitchUserRow _user : _users) {
      _entries.put(_user.getPhyAddress(), _user);
    }

    return _entries;
  }

  /**
   * Method that is going to return the RedCell BO entities to be updated and that
   * is going to be sorted in any order that would be used later during the
   * iterate element process of the driver calls.
   *
   * @return List Objects<br/>
   *              BO objects list
   */
  @Override
  public List<OWBean> getDbEntries(IOWBOMClient pBOM) throws Exception {

    List<OWBean> _rows;

    // The query is limited to stations whose ControllerOID is this controller's.
    try {
      // create Station conditions so I'll get the related ones to the controller
      OWBOMAttribValueOperator _cond1 = new OWBOMAttribValueOperator("ControllerOID", "=", controller.getOID());
      OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(Station.class.getName(), true);
      _query.addAttribValueOperator(_cond1);

      // run the query
      _rows = (List<OWBean>) pBOM.getObjects(_query).getRtnObject();
      if(debug) log.debug("getDbEntries: found " + _rows.size() + " rows");
    } catch(OWBOMNotFoundException e) {
      if(debug) log.debug("No stations found in database");
      _rows = new ArrayList<OWBean>(0);
    }

    return _rows;
  }

  /**
   * Method that will give an opportunity to update the database content with the information
   * retrieved from the external entity.
   *
   * @param  pBean
   *              RedCell BO instance to be updated.
   * @param  pObj
   *              externnal entity to be synch in UNKNOWN format.
   */
  @Override
  public void updateEntry(OWBean pBean, Object pObj) throws Exception {

    // Any failure is printed and swallowed, which can leave the bean partly updated. ControllerOID
    // is never rewritten here.
    try {
      IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
      SwitchUserRow _user = (SwitchUserRow) pObj;

      if(debug) log.debug("updateEntry: updating " + _user.getIPAddress());

      // fill the station with the corresponding data from the device
      Station _station = (Station) pBean;

      _station.setIPAddress(_user.getIPAddress());
      _station.setMacAddress(_invUtil.getNormalizedMACAddress(_user.getPhyAddress()));
      _station.setLocation(_invUtil.getNormalizedMACAddress(_user.getLocation()));
      _station.setPort(_user.getConnectedPort());
      _station.setSlot(_user.getConnectedSlot());
      _station.setUserName(_user.getName());
      _station.setUserRoll(_user.getRole());
      _station.setVlanId(_user.getConnectedVlan());
      _station.setAuthMethod(_user.getAuthenticationMethodDesc());

    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Method that will give an opportunity to create a new database entry with the information
   * retrieved from the external entity.
   *
   * @param pObj
   *            externnal entity to be synch in UNKNOWN format.
   */
  @Override
  public OWBean createEntry(Object pObj) throws Exception {

    // The cast is outside the try, so a wrong object type throws to the caller. A failure inside
    // the try still returns the partly filled station.
    SwitchUserRow _user = (SwitchUserRow) pObj;

    if(debug) log.debug("createEntry: creating " + _user.getIPAddress());

    // create a new object for this entries
    Station _station = new Station();

    try {
      IInventoryUtil57 _invUtil = InvDataUtilFactory57.createInventoryUtil();
      // fill the station with the corresponding data from the device
      _station.setControllerOID(controller.getOID());
      _station.setIPAddress(_user.getIPAddress());
      _station.setMacAddress(_invUtil.getNormalizedMACAddress(_user.getPhyAddress()));
      _station.setLocation(_invUtil.getNormalizedMACAddress(_user.getLocation()));
      _station.setPort(_user.getConnectedPort());
      _station.setSlot(_user.getConnectedSlot());
      _station.setUserName(_user.getName());
      _station.setUserRoll(_user.getRole());
      _station.setVlanId(_user.getConnectedVlan());
      _station.setAuthMethod(_user.getAuthenticationMethodDesc());

    } catch(Exception e) {
      e.printStackTrace();
    }

    return _station;
  }

  /**
   * This method will give the possibility to indicate to the calling application
   * the unique identifier of the BO instance selected for synchronization. This
   * value do not require to persist as part of the BO as it might be based on
   * multiple attributes of the BO.<p>
   *
   * @param pBean
   *            RedCell BO instance to be synch.
   */
  @Override
  public String getKey(OWBean pBean) {

    // The MAC, stored normalized, is both the sync key and the display name.
    Station _sta = (Station) pBean;

    return _sta.getMacAddress();
  }

  /**
   * This method will give the possibility to indicate to the calling application
   * the name of the object used to identify from the user perspective.
   *
   * @param pBean
   *            RedCell BO instance to be synch.
   */
  @Override
  public String getName(OWBean pBean) {

    Station _sta = (Station) pBean;

    return _sta.getMacAddress();
  }
}
