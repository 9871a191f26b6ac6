package com.obviro.redcell.devicedriver.base.discovery;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.common.exception.OWException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.FibreChannelData;
import com.obviro.redcell.ddi.discovery.link.ILinkDiscoveryDefs;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.inventory.auth.GetSNMPAuthenticationParamsForEquipmentParamSet;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.snmp.mibs.atm.AtmInterfaceConfTable;
import com.obviro.redcell.snmp.mibs.bgp.BgpPeerTable;
import com.obviro.redcell.snmp.mibs.dot1dBridge.Dot1dBase;
import com.obviro.redcell.snmp.mibs.dot1dBridge.Dot1dBasePortTable;
import com.obviro.redcell.snmp.mibs.dot1dBridge.Dot1dTpFdbTable;
import com.obviro.redcell.snmp.mibs.ipForward.IpCidrRouteTable;
import com.obviro.redcell.snmp.mibs.ospf.OspfNbrTable;
import com.obviro.redcell.snmp.mibs.rfc1213.IfTable;
import com.obviro.redcell.snmp.mibs.rfc1213.IpAddrTable;
import com.obviro.redcell.snmp.mibs.rfc1213.IpNetToMediaTable;
import com.obviro.redcell.snmp.mibs.rfc1213.IpRouteTable;
import com.obviro.redcell.snmp.mibs.rip2.Rip2PeerTable;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.oware.ezmediation.OWNetworkElementAPI;
import com.oware.ezmediation.interfaces.IOWNetworkElementAPI;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

import oware.ezmediation.OWEZAuthentication;

/**
 * A rule that reads the MIB tables needed by the requested link types from one device, builds one
 * LinkDataSet per link type, and records link types that could not be collected. Subclasses
 * override the validate, collect, build and prep methods per device type.
 */
public class BaseLinkDataCollection extends AbstractRule<DDIMethodParams> implements Serializable {

  static Logger log4j = Logger.getLogger(BaseLinkDataCollection.class);

  /**
   * The parameter class given here is the type runRule receives.
   */
  public BaseLinkDataCollection() {
    super(DDIMethodParams.class);
  }

  /**
   * Set at the start of runRule and used in every job status message this class writes.
   */
  protected String dataCollectionJobID = null;

  /**
   * Set in runRule. Validation and failure logging read it, so collect and validate methods expect
   * it to be non-null.
   */
  protected EquipmentManager device = null;

  protected OWEZAuthentication snmpAuth = null;

  protected IOWNetworkElementAPI networkAPI = null;

  /** Contains a list of link-types that were attempted and failed */
  private OWSet<String> failedLinkTypes = new OWSet<String>(String.class);

  /** Contains a list of the requested link-types */
  protected OWSet<String> linkTypes = null;

  // Local Data Cache Constants
  protected static final String ISIS_PEER_TABLE = "ISISPeerTable";
  /**
   * These values match the hashtable keys used by the prep and collect steps. Changing one means
   * changing those literals too.
   */
  protected static final String SONET_PEER_TABLE = "SONETPeerTable";
  protected static final String FBCH_PEER_TABLE = "FBCHTable";
  /* Link type recorded for failed tables */
  protected static final String UNKNOWN = "Unknown";

// ****************************COLLECT DATA METHODS****************************

  /**
   * Collects IP Address data from a device.
   *
   * @return An IpAddrTable containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected IpAddrTable collectIPAddrData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    // collect and validate the IpAddrTable
    return collectIPAddrData(pEZAuthentication, pnetworkAPI, null, true);
  }

  /**
   * Returns the ip addr table from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   */
  protected IpAddrTable collectIPAddrData(OWEZAuthentication pEZAuthentication,
                                            IOWNetworkElementAPI pnetworkAPI,
                                            Vector<String> pAttribs,
                                            boolean pValidate)
   throws OWMutatorException {

    IpAddrTable _ipAttrTable = new IpAddrTable();

    // A null pAttribs selects the default columns. A given list is used as it is.
    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("IpAdEntAddr");
      _attribs.add("IpAdEntIfIndex");
      _attribs.add("IpAdEntNetMask");
    }

    try {
      _ipAttrTable.setCRUDProtocol(65536);
      _ipAttrTable = (IpAddrTable)pnetworkAPI.read(pEZAuthentication, _ipAttrTable, _attribs );

      // validate the ip address data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating IpAddrTable Data");
        }

        _ipAttrTable = validateIPAddrData(_ipAttrTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _ipAttrTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from IPAddrTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName()+"|IPAddrTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("IpAddrTable");
    }

    int _rows = (_ipAttrTable.getTableData()==null) ? 0 : _ipAttrTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from IpAddrTable");
    }

    return _ipAttrTable;
  }

  /**
   * Validates RawData for IPAddrTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   *
   * @param pIpAddrData - The object containing the raw data.
   * @return A valid object containing only valid data.
   */
  protected IpAddrTable validateIPAddrData(IpAddrTable pIpAddrData) {
    return pIpAddrData;
  }

  /**
   * Collects BGP data from a device.
   *
   * @return An BGP Peer object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected BgpPeerTable collectBGPPeerData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    // collect and validate the BgpPeerTable
    return collectBGPPeerData(pEZAuthentication, pnetworkAPI, null, true);
  }

  /**
   * Returns the BGPPeerTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   */
  protected BgpPeerTable collectBGPPeerData(OWEZAuthentication pEZAuthentication,
                                            IOWNetworkElementAPI pnetworkAPI,
                                            Vector<String> pAttribs,
                                            boolean pValidate)
   throws OWMutatorException {

    BgpPeerTable _peerTable = new BgpPeerTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("BgpPeerAdminStatus");
      _attribs.add("BgpPeerLocalAddr");
      _attribs.add("BgpPeerRemoteAddr");
    }

    try {
      _peerTable.setCRUDProtocol(65536);
      _peerTable = (BgpPeerTable)pnetworkAPI.read(pEZAuthentication, _peerTable, _attribs );

      // validate the bgp data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating BgpPeerTable Data");
        }

        _peerTable = validateBGPPeerData(_peerTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _peerTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from BgpPeerTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName()+"|BgpPeerTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("BgpPeerTable");
    }

    int _rows = (_peerTable.getTableData()==null) ? 0 : _peerTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from BgpPeerTable");
    }

    return _peerTable;
  }

  /**
   * Validates RawData for BGPPeerTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected BgpPeerTable validateBGPPeerData(BgpPeerTable pBGPPeerData) {
    // run through the collection and remove any records that we determine
    // to be useless.
    // Step 1.) Any BgpPeerRemoteAddr of 0.0.0.0 or 127.0.0.1 can be removed
    // Step 2.) Any BgpPeerLocalAddr of 0.0.0.0 or 127.0.0.1 can be set to
    //          the devices IP address

    BgpPeerTable _bgpEntry = null;
    Iterator<BgpPeerTable> _iter = pBGPPeerData.getTableData().iterator();
    while (_iter.hasNext()) {
      _bgpEntry = _iter.next();

      if ((_bgpEntry.getBgpPeerLocalAddr()==null) ||
          (_bgpEntry.getBgpPeerLocalAddr().equals("0.0.0.0")) ||
          (_bgpEntry.getBgpPeerLocalAddr().equals("127.0.0.1"))) {
        _bgpEntry.setBgpPeerLocalAddr(device.getIPAddress());
      }

      if ((_bgpEntry.getBgpPeerRemoteAddr()==null) ||
          (_bgpEntry.getBgpPeerRemoteAddr().equals("0.0.0.0")) ||
          (_bgpEntry.getBgpPeerRemoteAddr().equals("127.0.0.1"))) {
        _iter.remove();
      }
    }

    return pBGPPeerData;
  }

  /**
   * Collects Ip Net to Media data from a device.
   *
   * @return An Ip Net to Media collection object from BOM containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected IpNetToMediaTable collectIpNetToMediaData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    // collect and validate the IpNetToMediaTable
    return collectIpNetToMediaData(pEZAuthentication, pnetworkAPI, null, true);
  }

  /**
   * Returns the IpNetToMediaTable(ARP Table) from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   *
   * @return An Ip Net to Media collection object from BOM containing the raw data.
   */
  protected IpNetToMediaTable collectIpNetToMediaData(OWEZAuthentication pEZAuthentication,
                                                      IOWNetworkElementAPI pnetworkAPI,
                                                      Vector<String> pAttribs, boolean pValidate)
      throws OWMutatorException {

    IpNetToMediaTable _ipNetToMediaTable = new IpNetToMediaTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("IpNetToMediaIfIndex");
      _attribs.add("IpNetToMediaPhysAddress");
      _attribs.add("IpNetToMediaNetAddress");
      _attribs.add("IpNetToMediaType");
    }

    try {
      _ipNetToMediaTable.setCRUDProtocol(65536);
      _ipNetToMediaTable = (IpNetToMediaTable)pnetworkAPI.read(pEZAuthentication,
             _ipNetToMediaTable, _attribs);

      // validate the ip net to media data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating IpNetToMediaTable Data");
        }

        _ipNetToMediaTable = validateIpNetToMediaData(_ipNetToMediaTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _ipNetToMediaTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from IpNetToMediaTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|IpNetToMediaTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("IpNetToMediaTable");
    }

    int _rows = (_ipNetToMediaTable.getTableData()==null) ? 0 : _ipNetToMediaTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from IpNetToMediaTable");
    }

    return _ipNetToMediaTable;
  }

  /**
   * Validates RawData for IpNetToMediaTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected IpNetToMediaTable validateIpNetToMediaData(IpNetToMediaTable pIpNetToMediaData) {
    return pIpNetToMediaData;
  }

  /**
   * Collects IfTable data from a device.
   *
   * @return An IfTable object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected IfTable collectIfData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {

    // collect and validate the IfTable
    return collectIfData(pEZAuthentication, pnetworkAPI, null, true);
  }

  /**
   * Returns the IfTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   */
  protected IfTable collectIfData(OWEZAuthentication pEZAuthentication,
                                  IOWNetworkElementAPI pnetworkAPI,
                                  Vector<String> pAttribs, boolean pValidate)
      throws OWMutatorException {

    IfTable _ifTable = new IfTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("IfIndex");
      _attribs.add("IfDescr");
      _attribs.add("IfType");
      _attribs.add("IfMtu");
      _attribs.add("IfSpeed");
      _attribs.add("IfPhysAddress");
    }

    try {
      _ifTable.setCRUDProtocol(65536);
      _ifTable = (IfTable)pnetworkAPI.read(pEZAuthentication,
             _ifTable, _attribs );

      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating IfTable Data");
        }

        _ifTable = validateIfData(_ifTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _ifTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from IfTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|IfTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("IfTable");
    }

    int _rows = (_ifTable.getTableData() == null) ? 0 : _ifTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from IfTable");
    }

    return _ifTable;
  }

  /**
   * Validates RawData for IfTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected IfTable validateIfData(IfTable pIfData) {
    return pIfData;
  }

  /**
   * Collects Atm Interface Conf Table data from a device.
   *
   * @return An Atm Interface Configuration collection from the BOM containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected AtmInterfaceConfTable collectAtmInterfaceConfData(OWEZAuthentication pEZAuthentication,
                                                              IOWNetworkElementAPI pnetworkAPI)
      throws OWMutatorException {
    // collect and validate the AtmInterface table
    return collectAtmInterfaceConfData(pEZAuthentication, pnetworkAPI, null, true);
  }

  /**
   * Returns the AtmInterfaceConfTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   *
   * @return An Atm Interface Configuration collection from the BOM containing the raw data.
   */
  protected AtmInterfaceConfTable collectAtmInterfaceConfData(OWEZAuthentication pEZAuthentication,
                                                              IOWNetworkElementAPI pnetworkAPI,
                                                              Vector<String> pAttribs, boolean pValidate)
    throws OWMutatorException {

    AtmInterfaceConfTable _atmIfTable = new AtmInterfaceConfTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("AtmInterfaceAddressType");
      _attribs.add("AtmInterfaceMyNeighborIpAddress");
      _attribs.add("AtmInterfaceMyNeighborIfName");
    }

    try {
      _atmIfTable.setCRUDProtocol(65536);
      _atmIfTable = (AtmInterfaceConfTable)pnetworkAPI.read(pEZAuthentication,
             _atmIfTable, _attribs);

      // validate the atm if data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating AtmInterfaceConfTable Data");
        }

        _atmIfTable = validateAtmInterfaceConfData(_atmIfTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _atmIfTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from AtmInterfaceConfTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|AtmInterfaceConfTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("AtmInterfaceConfTable");
    }

    int _rows = (_atmIfTable.getTableData()==null) ? 0 : _atmIfTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from AtmInterfaceConfTable");
    }

    return _atmIfTable;
  }

  /**
   * Validates RawData for AtmInterfaceConfTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected AtmInterfaceConfTable validateAtmInterfaceConfData(AtmInterfaceConfTable pAtmInterfaceConfData) {
    return pAtmInterfaceConfData;
  }

  /**
   * Collects IpCidrRouteTable data from a device.
   *
   * @return An IpCidrRouteTable collection object from BOM containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected IpCidrRouteTable collectIpCidrRouteData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    // collect and validate the IpCidrRouteTable
    return collectIpCidrRouteData(pEZAuthentication, pnetworkAPI, null, true);
  }

/**
   * Returns the IpCidrRouteTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   *
   * @return An IpCidrRouteTable collection object from BOM containing the raw data.
   */
  protected IpCidrRouteTable collectIpCidrRouteData(OWEZAuthentication pEZAuthentication,
                                                    IOWNetworkElementAPI pnetworkAPI,
                                                    Vector<String> pAttribs, boolean pValidate)
      throws OWMutatorException {
    if(log4j.isDebugEnabled()) log4j.debug("-enter-");
    IpCidrRouteTable _ipCidrRouteTable = new IpCidrRouteTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("IpCidrRouteDest");
      _attribs.add("IpCidrRouteMask");
      _attribs.add("IpCidrRouteNextHop");
      _attribs.add("IpCidrRouteIfIndex");
    }

    try {
      _ipCidrRouteTable.setCRUDProtocol(65536);
      _ipCidrRouteTable = (IpCidrRouteTable)pnetworkAPI.read(pEZAuthentication,
             _ipCidrRouteTable, _attribs);

      // validate the data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating IpCidrRouteTable Data");
        }

        _ipCidrRouteTable = validateIpCidrRouteData(_ipCidrRouteTable, pEZAuthentication.getDeviceID());
      }
    } catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _ipCidrRouteTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from IpCidrRouteTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|IpCidrRouteTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("IpCidrRouteTable");
    }

    int _rows = (_ipCidrRouteTable.getTableData()==null) ? 0 : _ipCidrRouteTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from IpCidrRouteTable -exit-");
    }

    return _ipCidrRouteTable;
  }

  /**
   * Validates RawData for IpCidrRouteTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected IpCidrRouteTable validateIpCidrRouteData(IpCidrRouteTable pIpCidrRouteData, String pLocalIpAddress) {
    // run through the collection and remove any records that we determine
    // to be useless: any IpCidrRouteNextHop that is missing, 0.0.0.0,
    // 127.0.0.1 or the local IP can be removed

    IpCidrRouteTable _ipRouteEntry = null;
    Iterator<IpCidrRouteTable> _iter = pIpCidrRouteData.getTableData().iterator();
    while (_iter.hasNext()) {
      _ipRouteEntry = _iter.next();

      if ((_ipRouteEntry.getIpCidrRouteNextHop()==null) ||
          (_ipRouteEntry.getIpCidrRouteNextHop().equals("0.0.0.0")) ||
          (_ipRouteEntry.getIpCidrRouteNextHop().equals("127.0.0.1")) ||
          (_ipRouteEntry.getIpCidrRouteNextHop().equals(pLocalIpAddress)) ) {
        _iter.remove();
      }
    }

    return pIpCidrRouteData;
  }

/**
   * Collects IP Route data from a device.
   *
   * @return An IP Route object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected IpRouteTable collectIPRouteData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    // collect and validate the IpRouteTable
    return collectIPRouteData(pEZAuthentication, pnetworkAPI, null, true);
  }

/**
   * Returns the IpRouteTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   *
   * @return An IP Route table object containing the raw data.
   */
  protected IpRouteTable collectIPRouteData(OWEZAuthentication pEZAuthentication,
                                            IOWNetworkElementAPI pnetworkAPI,
                                            Vector<String> pAttribs, boolean pValidate)
      throws OWMutatorException {

    IpRouteTable _ifRouteTable = new IpRouteTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("IpRouteDest");
      _attribs.add("IpRouteMask");
      _attribs.add("IpRouteNextHop");
      _attribs.add("IpRouteIfIndex");
    }

    try {
      _ifRouteTable.setCRUDProtocol(65536);
      _ifRouteTable = (IpRouteTable)pnetworkAPI.read(pEZAuthentication,
             _ifRouteTable, _attribs);

      // validate the data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating IpRouteTable Data");
        }

        _ifRouteTable = validateIPRouteData(_ifRouteTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _ifRouteTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from IpRouteTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|IpRouteTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("IpRouteTable");
    }

    int _rows = (_ifRouteTable.getTableData()==null) ? 0 : _ifRouteTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from IpRouteTable");
    }

    return _ifRouteTable;
  }

  /**
   * Validates RawData for IPRouteTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected IpRouteTable validateIPRouteData(IpRouteTable pIPRouteData) {
    return pIPRouteData;
  }

  /**
   * Collects OSPF data from a device.
   *
   * @return An OSPF Peer object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected OspfNbrTable collectOspfNbrData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    // collect and validate the PeerTable
    return collectOspfNbrData(pEZAuthentication, pnetworkAPI, null, true);
  }

  /**
   * Returns the OspfNbrTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   */
  protected OspfNbrTable collectOspfNbrData(OWEZAuthentication pEZAuthentication,
                                            IOWNetworkElementAPI pnetworkAPI,
                                            Vector<String> pAttribs, boolean pValidate)
   throws OWMutatorException {

    OspfNbrTable _ospfNeighbors = new OspfNbrTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("OspfNbrIpAddr");
      _attribs.add("OspfNbrAddressLessIndex");
      _attribs.add("OspfNbrRtrId");
      _attribs.add("OspfNbrOptions");
      _attribs.add("OspfNbrPriority");
      _attribs.add("OspfNbrState");
    }

    try {
      _ospfNeighbors.setCRUDProtocol(65536);
      _ospfNeighbors = (OspfNbrTable)pnetworkAPI.read(pEZAuthentication, _ospfNeighbors, _attribs );
      if (log4j.isDebugEnabled()) {
        log4j.debug("OSPF Neightbors: " + _ospfNeighbors.toXML());
      }

      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating OspfNbrTable Data");
        }
        _ospfNeighbors = validateOspfNbrData(_ospfNeighbors);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _ospfNeighbors.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from OspfNbrTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|OspfNbrTable",
                             e);
      // add this type to the failed list
      updateFailedLinkTypes("OspfNbrTable");
    }

    int _rows = (_ospfNeighbors.getTableData()==null) ? 0 : _ospfNeighbors.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from OspfNbrTable");
    }

    return _ospfNeighbors;
  }

  /**
   * Validates RawData for OspfNbrTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected OspfNbrTable validateOspfNbrData(OspfNbrTable pOspfNbrData) {
    // run through the collection and remove any records that we determine
    // to be useless: any OspfNbrIpAddr that is missing, 0.0.0.0 or 127.0.0.1
    // can be removed

    OspfNbrTable _ospfEntry = null;
    Iterator<OspfNbrTable> _iter = pOspfNbrData.getTableData().iterator();
    while (_iter.hasNext()) {
      _ospfEntry = _iter.next();

      if ((_ospfEntry.getOspfNbrIpAddr()==null) ||
          (_ospfEntry.getOspfNbrIpAddr().equals("0.0.0.0")) ||
          (_ospfEntry.getOspfNbrIpAddr().equals("127.0.0.1"))) {
        _iter.remove();
      }
    }


    return pOspfNbrData;
  }

  /**
   * Collects RIP2 data from a device.
   *
   * @return A RIP2 Peer object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  public Rip2PeerTable collectRIP2Data(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    log4j.debug("collectRIP2Data....from Base rule");

    // collect and validate the RIP2 Table
    return collectRIP2Data(pEZAuthentication, pnetworkAPI, null, true);

  }

  /**
   * Returns the Rip2PeerTable from device, using the parameters passed.
   * Read failures are logged and yield a table without data.
   */
  protected Rip2PeerTable collectRIP2Data(OWEZAuthentication pEZAuthentication,
                                          IOWNetworkElementAPI pnetworkAPI,
                                          Vector<String> pAttribs,
                                          boolean pValidate)
   throws OWMutatorException {

    Rip2PeerTable _peerTable = new Rip2PeerTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("Rip2PeerAddress");
      _attribs.add("Rip2PeerDomain");
      _attribs.add("Rip2PeerVersion");
    }

    try {
      _peerTable.setCRUDProtocol(65536);
      _peerTable = (Rip2PeerTable)pnetworkAPI.read(pEZAuthentication, _peerTable, _attribs );

      // validate the rip2 data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating Rip2PeerTable Data");
        }

        _peerTable = validateRIP2Data(_peerTable);
      }
    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _peerTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from Rip2PeerTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|Rip2PeerTable",
                             e);
      // add this type to the failed list
      updateFailedLinkTypes("Rip2PeerTable");
    }

    int _rows = (_peerTable.getTableData()==null) ? 0 : _peerTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from Rip2PeerTable");
    }

    return _peerTable;
  }

  /**
   * Validates RawData for RIP2PeerTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  public Rip2PeerTable validateRIP2Data(Rip2PeerTable pRIP2Data) {
    return pRIP2Data;
  }

/**
   * Collects Dot1dBase data from a device.
   *
   * @return Dot1dBase BOM object having the data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected Dot1dBase collectDot1dBaseData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
      throws OWMutatorException {

    // collect and validate the Dot1dBase Table
    return collectDot1dBaseData(pEZAuthentication, pnetworkAPI, null, true);
  }

/**
   * Collects Dot1dBase data from a device.
   *
   * @return BOM object having the data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected Dot1dBase collectDot1dBaseData(OWEZAuthentication pEZAuthentication,
                                           IOWNetworkElementAPI pnetworkAPI,
                                           Vector<String> pAttribs,
                                           boolean pValidate)
      throws OWMutatorException {

    Dot1dBase _baseDeviceEntry = new Dot1dBase();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("Dot1dBaseBridgeAddress");
    }

    try {
      _baseDeviceEntry.setCRUDProtocol(65536);
      _baseDeviceEntry = (Dot1dBase)pnetworkAPI.read(pEZAuthentication,
             _baseDeviceEntry, _attribs);

      // validate the dot1d base data...
      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating Dot1dBase Data");
        }

        _baseDeviceEntry = validateDot1dBaseData(_baseDeviceEntry);
      }
    }
    catch (Exception e) {
      // ignore the exception and continue
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from Dot1dBase Table");
      }
    }

    return _baseDeviceEntry;
  }

  /** Validates RawData for Dot1dBase
   *
   * @return A valid BOM object only containing valid data.
   */
  protected Dot1dBase validateDot1dBaseData(Dot1dBase pDot1dBaseData) {
      return pDot1dBaseData;
  }

/**
   * Collects Dot1dBasePort data from a device.
   *
   * @return An Dot1dBasePort object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected Dot1dBasePortTable collectDot1dBasePortData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
   // collect and validate the Dot1dBasePortTable
   return collectDot1dBasePortData(pEZAuthentication, pnetworkAPI, null, true);
  }

  protected Dot1dBasePortTable collectDot1dBasePortData(OWEZAuthentication pEZAuthentication,
                                                       IOWNetworkElementAPI pnetworkAPI,
                                                       Vector<String> pAttribs, boolean pValidate)
      throws OWMutatorException {

    Dot1dBasePortTable _basePortTable = new Dot1dBasePortTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("Dot1dBasePort");
      _attribs.add("Dot1dBasePortIfIndex");
      _attribs.add("Dot1dBasePortCircuit");
    }

    try {
      _basePortTable.setCRUDProtocol(65536);
      _basePortTable = (Dot1dBasePortTable)pnetworkAPI.read(pEZAuthentication,
             _basePortTable, _attribs );

      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating Dot1dBasePort Data");
        }

        _basePortTable = validateDot1dBasePortData(_basePortTable);
      }

    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _basePortTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from Dot1dBasePort Table");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|Dot1dBasePort Table",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("Dot1dBasePortTable");
    }

    int _rows = (_basePortTable.getTableData() == null) ? 0 : _basePortTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from Dot1dBasePortTable");
    }

    return _basePortTable;
  }

  /**
   * Validates RawData for Dot1dBasePortTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected Dot1dBasePortTable validateDot1dBasePortData(Dot1dBasePortTable pDot1dBasePortData) {
    return pDot1dBasePortData;
  }

  /**
   * Collects Dot1dTpFdbTable data from a device.
   *
   * @return An Dot1dTpFdbTable object containing the raw data.
   * @throw OWMutatorException Error collecting the data.
   */
  protected Dot1dTpFdbTable collectDot1dTpFdbData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {

    // Reads with the default columns and runs validation.
    return collectDot1dTpFdbData(pEZAuthentication, pnetworkAPI, null, true);
  }

  protected Dot1dTpFdbTable collectDot1dTpFdbData(OWEZAuthentication pEZAuthentication,
                                                 IOWNetworkElementAPI pnetworkAPI,
                                                 Vector<String> pAttribs, boolean pValidate)
      throws OWMutatorException {

    Dot1dTpFdbTable _portFwdTable = new Dot1dTpFdbTable();

    Vector<String> _attribs = null;
    if (pAttribs != null) {
      _attribs = pAttribs;
    } else {
      _attribs = new Vector<String>();
      _attribs.add("Dot1dTpFdbAddress");
      _attribs.add("Dot1dTpFdbPort");
      _attribs.add("Dot1dTpFdbStatus");
    }


    try {

      _portFwdTable.setCRUDProtocol(65536);
      _portFwdTable = (Dot1dTpFdbTable)pnetworkAPI.read(pEZAuthentication,
             _portFwdTable, _attribs );

      if (pValidate) {
        if (log4j.isDebugEnabled()) {
          log4j.debug("Validating Dot1dTpFdbTable Data");
        }

        _portFwdTable = validateDot1dTpFdbData(_portFwdTable);
      }

    }
    catch (Exception e) {
      // ignore the exception, set the data to empty and continue
      _portFwdTable.setTableData(null);
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read SNMP data from Dot1dTpFdbTable");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             16,
                             device.getName() + "|Dot1dTpFdbTable",
                             e);

      // add this type to the failed list
      updateFailedLinkTypes("Dot1dTpFdbTable");
    }

    int _rows = (_portFwdTable.getTableData() == null) ? 0 : _portFwdTable.getTableData().size();
    if (log4j.isDebugEnabled()) {
      log4j.debug("Retrieved " + _rows + " rows from Dot1dTpFdbTable");
    }

    return _portFwdTable;
  }

  /**
   * Validates RawData for Dot1dTpFdbTable.
   * NOTE: Should be overridden by sub-rules if they require their own version
   * of validation.
   */
  protected Dot1dTpFdbTable validateDot1dTpFdbData(Dot1dTpFdbTable pDot1dTpFdbData) {
    return pDot1dTpFdbData;
  }

  /**
   * Collects SONET information from device.
   */
  public Map collectSonetData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    //override in sub-rules when data is available
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read Sonet data.");
      }

      // This base version always reports SONET as unavailable and records it as failed. Subclasses
      // that can read the data override the whole method.
      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             17,
                             ILinkDiscoveryDefs.LINK_TITLE_SONET);

      // add this type to the failed list
      addFailedLinkType("SONET");

      // The empty map replaces the placeholder string set in prepSonetData. It must not be null,
      // because it is stored in a Hashtable.
      return new HashMap(0);
  }

  /**
   * Collects ISIS information from device.
   */
  public Map collectISISData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
    throws OWMutatorException {
    //override in sub-rules when data is available
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read ISIS data.");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             17,
                             ILinkDiscoveryDefs.LINK_TITLE_ISIS);

      // add this type to the failed list
      addFailedLinkType("ISIS");

      // Like SONET, ISIS is always recorded as failed here, and an empty, non-null map replaces
      // the placeholder.
      return new HashMap(0);
  }

    /**
   * Collects FBCH information from device.
   */
  public Map collectFBCHData(OWEZAuthentication pEZAuthentication, IOWNetworkElementAPI pnetworkAPI)
      throws OWMutatorException {
    //override in sub-rules when data is available
      if (log4j.isInfoEnabled()) {
        log4j.info("Unable to read Fibre Channel data.");
      }

      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             3,
                             17,
                             ILinkDiscoveryDefs.LINK_TITLE_FBCH);

    // add this type to the failed list
    addFailedLinkType("FBCH");

    // Like SONET, FBCH is always recorded as failed here, and an empty, non-null map replaces the
    // placeholder.
    return new HashMap(0);
  }

// ****************************BUILD DATA METHODS****************************
  /**
   * Builds the BGP data.
   */
  protected LinkDataSet buildBGPPeerData(Hashtable pCollectedData) throws OWException {
    LinkDataSet _bgpLinkDataSet = new LinkDataSet();

    // Here the raw collected data is translated into the collection object
    // expected by the LinkDetection Service.

    IpAddrTable _ipAddrTable = (IpAddrTable)pCollectedData.get("IpAddrTable");
    BgpPeerTable _bgpPeerTable = (BgpPeerTable)pCollectedData.get("BgpPeerTable");

    // Both tables must be present, which happens only when BGP was prepared. Otherwise the data
    // set is returned without any data set assigned.
    if ((_ipAddrTable != null) && (_bgpPeerTable != null) && (_bgpPeerTable.getTableData() != null)) {

      // For LinkDetection we need to distill the Raw collected data into a
      // single collection.

      // Get the basics from each bgp peer entry
      OWBaseVector<LinkDataSet> _bgpEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);

      BgpPeerTable _bgpPeerEntry = null;

      LinkDataSet _linkEntry = null;
      if (log4j.isDebugEnabled()) {
        log4j.debug("BGP Peer Entry count: " + _bgpPeerTable.getTableData().size());
      }

      Iterator<BgpPeerTable> _iter = _bgpPeerTable.getTableData().iterator();
      while (_iter.hasNext()) {
        _bgpPeerEntry = _iter.next();

        _linkEntry = new LinkDataSet();

        HashMap _entries = new HashMap();

        _entries.put("LocalAddress", _bgpPeerEntry.getBgpPeerLocalAddr());
        _entries.put("RemoteAddress", _bgpPeerEntry.getBgpPeerRemoteAddr());
        // If the local address is not in the IpAddrTable, the index is -1 and is stored as the
        // string "-1".
        _entries.put("LocalIfIndex",
                     String.valueOf(getInterfaceIndexForIPAddress(_ipAddrTable, _bgpPeerEntry.getBgpPeerLocalAddr())));
        // The consumer reads each entry by the keys LocalAddress, RemoteAddress and LocalIfIndex,
        // so these names must stay in step across all build methods.
        _linkEntry.setEntries(_entries);
        _bgpEntrySet.add(_linkEntry);
      }
      // populate the dataset from the BGP collection.
      _bgpLinkDataSet.setDataSet(_bgpEntrySet);

      return _bgpLinkDataSet;
    }

    // return an empty, unpopulated data set - no link info found.
    return _bgpLinkDataSet;
  }

  /**
   * Support method for getting the ifIndex for a particular IP Address
   */
  protected int getInterfaceIndexForIPAddress(IpAddrTable pIpAddrTable, String pLocalAddress) {

    // -1 means no row carries the address. When several rows match, the first one wins.
    int index = -1;

    IpAddrTable _ipAddrEntry = null;

    if (pIpAddrTable.getTableData() == null) {
      return index;
    }
    Iterator<IpAddrTable> _iter = pIpAddrTable.getTableData().iterator();
    // A table whose read failed has no data, and the index stays -1.
    while (_iter.hasNext()) {
      _ipAddrEntry = _iter.next();
      _ipAddrEntry.getIpAdEntAddr();
      // The string comparison is exact. An address written in another textual form does not match,
      // and the result stays -1.
      if ((_ipAddrEntry != null) && _ipAddrEntry.getIpAdEntAddr().equals(pLocalAddress) ) {
        // The local address is rewritten before the remote check. A row with a usable remote peer
        // and no local address keeps the device's IP as its local end. This reads the device
        // field, so it needs runRule to have set it.
        index = _ipAddrEntry.getIpAdEntIfIndex();
        break;
      }
    }
    return index;
  }

  /**
   * Builds the OSPF data.
   */
  protected LinkDataSet buildOSPFNbrData(Hashtable pCollectedData, String pIPAddress) throws OWException {

      // This base version yields an empty OSPF data set even though OspfNbrTable was read.
      // Subclasses override it to build the entries.
      return new LinkDataSet();
  }

    /**
   * Builds the ATM data.
   */
  protected LinkDataSet buildATMPeerData(Hashtable pCollectedData) throws OWException {
    LinkDataSet _atmLinkDataSet = new LinkDataSet();

    // Here the raw collected data is translated into the collection object
    // expected by the LinkDetection Service.

    IpNetToMediaTable _ipNetToMediaTable = (IpNetToMediaTable)pCollectedData.get("IpNetToMediaTable");
    AtmInterfaceConfTable _atmConfTable = (AtmInterfaceConfTable)pCollectedData.get("AtmInterfaceConfTable");

    // Both tables must be present, which happens only when ATM was prepared.
    if ((_ipNetToMediaTable != null) && (_atmConfTable != null) && (_atmConfTable.getTableData() != null)) {

      // For LinkDetection we need to distill the Raw collected data into a
      // single collection.

      // Get the basics from each atm peer entry
      OWBaseVector<LinkDataSet> _atmEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);

      AtmInterfaceConfTable _atmConfEntry = null;

      LinkDataSet _linkEntry = null;

      Iterator<AtmInterfaceConfTable> _iter = _atmConfTable.getTableData().iterator();
      while (_iter.hasNext()) {
        _atmConfEntry = _iter.next();

        _linkEntry = new LinkDataSet();

        HashMap<String,String> _entries = new HashMap<String,String>();

        String _localIPAddress = null;
        // The row index is taken to be the ifIndex. A row index that is not numeric, or any lookup
        // error, skips that row without recording a failure.
        try {
          // the row index is taken as the local interface index
          int _localInterface = Integer.parseInt(_atmConfEntry.getRowIndex());
          _localIPAddress = getIPAddressByIfIndex(_localInterface, _ipNetToMediaTable);
        }
        catch (Exception e) {
          continue;
        }

        // When no ARP row matches the interface, LocalAddress is the empty string rather than
        // null.
        _entries.put("LocalAddress", _localIPAddress);
        _entries.put("RemoteAddress", _atmConfEntry.getAtmInterfaceMyNeighborIpAddress());
        // The raw row-index string is stored, not the parsed int. For example, a row index of "7"
        // is stored as "7".
        _entries.put("LocalIfIndex", _atmConfEntry.getRowIndex());

        _linkEntry.setEntries(_entries);
        _atmEntrySet.add(_linkEntry);
      }
      // populate the dataset from the collection.
      _atmLinkDataSet.setDataSet(_atmEntrySet);

      return _atmLinkDataSet;
    }

    // return an empty, unpopulated data set - no link info found.
    return _atmLinkDataSet;
  }

  /**
   * Support method for getting the IP Address for a particular
   * Interface Index value from the IP Net to Media Table.
   */
  protected String getIPAddressByIfIndex(int pIndex, IpNetToMediaTable pNetToMediaTable) {

    // An empty string, not null, means no row has this ifIndex. The first matching row wins.
    String _ipAddress = "";

    IpNetToMediaTable _ipNetToMediaEntry = null;

    Iterator<IpNetToMediaTable> _iter = pNetToMediaTable.getTableData().iterator();
    while (_iter.hasNext()) {
      _ipNetToMediaEntry = _iter.next();
      if ((_ipNetToMediaEntry != null) && _ipNetToMediaEntry.getIpNetToMediaIfIndex() == pIndex) {
        _ipAddress = _ipNetToMediaEntry.getIpNetToMediaNetAddress();
        break;
      }
    }
    return _ipAddress;
  }

  /**
   * Support method for getting the IP Address for a particular
   * Interface Index value from the IP Address Table.
   */
  protected String getIPAddressByIfIndex(int pIndex, IpAddrTable pIpAddrTable) {

    // An empty string is returned when no address on this interface is found in the network
    // resource IP lookup.
    String _ipAddress = "";
    String _tmpIPAddress = "";

    IpAddrTable _ipAddrEntry = null;

    Iterator<IpAddrTable> _iter = pIpAddrTable.getTableData().iterator();
    while (_iter.hasNext()) {
      _ipAddrEntry = _iter.next();
      // An interface can hold several addresses. The loop keeps scanning until one of them is
      // known to inventory.
      if ((_ipAddrEntry != null) && _ipAddrEntry.getIpAdEntIfIndex() == pIndex) {
        _tmpIPAddress = _ipAddrEntry.getIpAdEntAddr();

        // Need to validate the IP Address before we can return it as a valid value
        // for additional lookups.
        try {
          OWBOMAttribValueOperator avo = new OWBOMAttribValueOperator("IPAddress","=",_tmpIPAddress);
          OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIPLookup", false);
          qba.addAttribValueOperator(avo);
          List<IOWBean> _results = (List<IOWBean>) getBOM().getObjects(qba).getRtnObject();

          // Only an address with at least one lookup match is accepted. Any query error counts as
          // "not found" and the scan moves on to the next row.
          if ((_results != null) && (_results.size() > 0)) {
            _ipAddress =  _tmpIPAddress;
            break;
          }

        } catch (OWBOMNotFoundException e) {
          // We don't care about errors here... not a valid IP Address
        } catch (Exception ex) {
          // Also do not care about other errors
        }
      }
    }
    return _ipAddress;
  }

  /**
   * Builds the IP route data.
   */
  protected LinkDataSet buildIPRouteData(Hashtable pCollectedData, String pIPAddress) throws OWException {

    // This returns an empty data set, so a base-only run reports no IP route links.
    return new LinkDataSet();
  }

  protected LinkDataSet buildRIP2Data(Hashtable pCollectedData, String pIPAddress) throws OWException {
    // This returns an empty data set, so a base-only run reports no RIP2 links even though the
    // tables were read.
    return new LinkDataSet();
  }

  /**
   * Builds SONET information from device.
   */
  public LinkDataSet buildSonetData(Hashtable pCollectedData, String pIpAddress) throws OWException {
      return new LinkDataSet();

  }

  /**
     * Builds ISIS information from device.
     */
  public LinkDataSet buildIsisData(Hashtable pCollectedData, String pIpAddress) throws OWException {
      return new LinkDataSet();

  }

  /**
     * Builds FBCH information from device.
     */
  public LinkDataSet buildFBCHData(Hashtable pCollectedData, String pIpAddress) throws OWException {
  // This returns a FibreChannelData, so callers may cast the FBCH entry to that type.
  return new FibreChannelData();
}
  /**
   * Builds the layer 2 data. This base implementation does not support it and
   * records the link type as failed.
   */
  protected LinkDataSet buildLayer2Data(Hashtable pCollectedData) throws OWException {
    LinkDataSet _layer2LinkDataSet = new LinkDataSet();

    if(log4j.isDebugEnabled()) log4j.debug("This implementation of Ethernet Link Discovery is not supported");
    // ETH has no prep tables in this class, so this is the only ETH step. It logs the link type as
    // unsupported and records ETH as failed.
    RCJobUtil.LogJobStatus(dataCollectionJobID,
                           "RC_LINK_DISCOVERY",
                           3,
                           17,
                           ILinkDiscoveryDefs.LINK_TITLE_ETH);

    // add this type to the failed list
    addFailedLinkType("ETH");

    return _layer2LinkDataSet;

  }

  /******************Support Methods**********************/

  protected String getLocalMACAddress(int pIfIndex, IfTable pIfTable) {

    // Null, not an empty string, means no interface row has this ifIndex.
    String _localMAC = null;

    IfTable _ifEntry = null;

    Iterator<IfTable> _iter = pIfTable.getTableData().iterator();
    while (_iter.hasNext()) {
      _ifEntry = _iter.next();
      if ((_ifEntry != null) && _ifEntry.getIfIndex() == pIfIndex) {
        _localMAC = _ifEntry.getIfPhysAddress();
        break;
      }
    }
    return _localMAC;
  }

  protected String getRemoteMACAddress(int pPort, Dot1dTpFdbTable pFdbTable) {

    // Only the first forwarding entry on the port is returned, and null when there is none. Use
    // the list overload when a port has several MAC addresses.
    String _remoteMAC = null;

    Dot1dTpFdbTable _fdbEntry = null;

    Iterator<Dot1dTpFdbTable> _iter = pFdbTable.getTableData().iterator();
    while (_iter.hasNext()) {
      _fdbEntry = _iter.next();
      if ((_fdbEntry != null) &&  _fdbEntry.getDot1dTpFdbPort() == pPort) {
        _remoteMAC = _fdbEntry.getDot1dTpFdbAddress();
        break;
      }
    }
    return _remoteMAC;
  }
  /**
     * This is an overloaded method for getRemoteMACAddress. It should retrieve multiple MAC Addresses for a given
     * dot1dBasePortIndex.
     * @param pPort The Index retrieved from the dot1dBasePort MIB
     * @param pFdbTable The dot1dTpFdbTable
     * @param pIsList Flag for the datatype to be returned as an ArrayList
     * @return the MAC addresses found on the port
     */
  protected ArrayList<String> getRemoteMACAddress(int pPort, Dot1dTpFdbTable pFdbTable, boolean pIsList) {

          // pIsList only selects this overload. The list holds every MAC address on the port in
          // table order and is empty, never null, when none match.
          ArrayList<String> _macList = new ArrayList<String>();

          Dot1dTpFdbTable _fdbEntry = null;

          Iterator<Dot1dTpFdbTable> _iter = pFdbTable.getTableData().iterator();
          while (_iter.hasNext()) {
              _fdbEntry = _iter.next();
              if ((_fdbEntry != null) && _fdbEntry.getDot1dTpFdbPort() == pPort) {
                  _macList.add(_fdbEntry.getDot1dTpFdbAddress());
              }
          }
          return _macList;
      }

  protected String getAuthenticationDetails(GetSNMPAuthenticationParamsForEquipmentParamSet _authParamSet, EquipmentManager pDevice) {

    // This text is written into job status messages. Secrets are reported only as present or
    // absent.
    StringBuffer _authDetails = new StringBuffer();

    _authDetails.append("Device: ").append(pDevice.getName());
    _authDetails.append("\nClass: ").append(pDevice.getClass().getName());
    _authDetails.append("\nIP Address: ").append((_authParamSet.getIPAddress()!=null) ? _authParamSet.getIPAddress() : "None Specified");
    // Port 0 counts as unspecified, the same rule runRule uses to reject the authentication
    // parameters.
    _authDetails.append("\nPort: ").append((_authParamSet.getPort()!=0) ? _authParamSet.getPort()+"" : "None Specified");
    _authDetails.append("\nSNMP Read Community: ").append((_authParamSet.getReadCommunity()!=null) ? "*****" : "Not Specified");
    _authDetails.append("\nSNMPv3 Password: ").append((_authParamSet.getV3AuthPassword()!=null) ? "*****" : "Not Specified");
    // The SNMPv3 auth protocol is shown in clear text; the privacy protocol and user name are
    // masked.
    _authDetails.append("\nSNMPv3 Protocol: ").append((_authParamSet.getV3AuthProtocol()!=null) ? _authParamSet.getV3AuthProtocol() : "Not Specified");
    _authDetails.append("\nSNMPv3 Private Key: ").append((_authParamSet.getV3PrivPassword()!=null) ? "*****" : "Not Specified");
    _authDetails.append("\nSNMPv3 Privacy Protocol: ").append((_authParamSet.getV3PrivProtocol()!=null) ? "*****" : "Not Specified");
    _authDetails.append("\nSNMPv3 User Name: ").append((_authParamSet.getV3UserName()!=null) ? "*****" : "Not Specified");

    if(log4j.isDebugEnabled()) log4j.debug("getAuthenticationDetails() = "+_authDetails.toString());

    return _authDetails.toString();
  }

  String getLinkType(String pCategory) {
    if (pCategory.equals("BGP")) return ILinkDiscoveryDefs.LINK_TITLE_BGP;
    if (pCategory.equals("OSPF")) return ILinkDiscoveryDefs.LINK_TITLE_OSPF;
    if (pCategory.equals("ISIS")) return ILinkDiscoveryDefs.LINK_TITLE_ISIS;
    if (pCategory.equals("SONET")) return ILinkDiscoveryDefs.LINK_TITLE_SONET;
    if (pCategory.equals("ATM")) return ILinkDiscoveryDefs.LINK_TITLE_ATM;
    if (pCategory.equals("IPROUTE")) return ILinkDiscoveryDefs.LINK_TITLE_IPROUTE;
    if (pCategory.equals("RIP2")) return ILinkDiscoveryDefs.LINK_TITLE_RIP2;
    if (pCategory.equals("ETH")) return ILinkDiscoveryDefs.LINK_TITLE_ETH;
    if (pCategory.equals("FBCH")) return ILinkDiscoveryDefs.LINK_TITLE_FBCH;


    //unknown link type category
    if(log4j.isDebugEnabled()) log4j.debug("getLinkType() could not find a title for: "+pCategory);

    // Categories with no title fall back to the generic "Link" in status messages. A null category
    // throws on the first equals call.
    return "Link";
  }

// ****************************PREP DATA METHODS*******************************
  /**
   * Preps data collection for BGP peered data.
   */
  public void prepBgpData(Hashtable pCollectedData, String pEquipmentKey) {
    // IpAddrTable is also prepared by RIP2. Both share one key, so the table is read once.
    pCollectedData.put("IpAddrTable", new IpAddrTable());
    pCollectedData.put("BgpPeerTable", new BgpPeerTable());
  }

  /**
   * Preps data collection for OSPF neighbor data.
   */
  public void prepOspfData(Hashtable pCollectedData, String pEquipmentKey) {
    pCollectedData.put("OspfNbrTable", new OspfNbrTable());
  }

  /**
   * Preps data collection for ATM Peered data.
   */
  public void prepAtmData(Hashtable pCollectedData, String pEquipmentKey) {
    pCollectedData.put("IpNetToMediaTable", new IpNetToMediaTable());
    pCollectedData.put("AtmInterfaceConfTable", new AtmInterfaceConfTable());
  }

  /**
   * Preps data collection for IP Route data.
   */
  public void prepIpRouteData(Hashtable pCollectedData, String pEquipmentKey) {
    pCollectedData.put("IpRouteTable", new IpRouteTable());
  }

  /**
   * The local address compared against next hops is the device ID set in runRule. That is either
   * the configured IP or, for relocatable devices, the address the hostname resolved to.
   */
  public void prepRip2Data(Hashtable pCollectedData, String pEquipmentKey) {
    pCollectedData.put("Rip2PeerTable", new Rip2PeerTable());
    pCollectedData.put("IpAddrTable", new IpAddrTable());
  }

  /**
   * Preps data collection for Layer two peered data. Nothing is prepared
   * by this base implementation.
   */
  public void prepEthData(Hashtable pCollectedData, String pEquipmentKey) {
  }

  public void prepIsisData(Hashtable pCollectedData, String pEquipmentKey) {
    // Any non-null placeholder works, because Hashtable forbids null values. The value is replaced
    // by the map from collectISISData.
    pCollectedData.put("ISISPeerTable", "ISISPeerTable");
  }

  public void prepSonetData(Hashtable pCollectedData, String pEquipmentKey) {
    // The placeholder string is replaced by the map from collectSonetData.
    pCollectedData.put("SONETPeerTable", "SONETPeerTable");
  }

    	 public void prepFibreChannelData(Hashtable pCollectedData, String pEquipmentKey) {
    // The placeholder string is replaced by the map from collectFBCHData.
    pCollectedData.put("FBCHTable", "FBCHTable");
  }



  public void addFailedLinkType(String pLinkType) {
    try {
      failedLinkTypes.add(pLinkType);
    }
    catch (OWInvalidTypeException e) {
      // A rejected value is logged to the job and the error log and is not rethrown, so collection
      // goes on.
      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "DD_Service",
                             3,
                             7,
                             "Invalid Link Type added to FailedLinkTypes OWSet: "+pLinkType,
                             e);

      log4j.error("Invalid Link Type added:"+e);

    }

  }

  /**
   * Each table read failure records the single value "Unknown". Which table failed is carried only
   * by the job status message the caller logs.
   */
  protected void updateFailedLinkTypes(String pTableName) {

    // any table that could not be read is recorded as an unknown link type
    addFailedLinkType("Unknown");
  }

/**
   * Collects and formats the link data for the requested link types of a device.
   */
   @Override
   public void runRule(DDIMethodParams pParamSet) throws Exception {

    if(log4j.isDebugEnabled()) log4j.debug("Start");

    try {

      // Get the in-params from the parm set
      CollectLinkDataEvent _event = (CollectLinkDataEvent) pParamSet.getRequest().getInParams();
      // The collect methods use dataCollectionJobID and device in their failure logging. They must
      // only run after these fields are set here.
      dataCollectionJobID = _event.getCollectionJobID();
      linkTypes = _event.getTypes();

      // Initialize the Device object
      try {
        OWBOMQueryByKey _query =  new OWBOMQueryByKey("RedCell.Config.EquipmentManager",_event.getEquipmentKey());
        device = (EquipmentManager)getBOM().getObject(_query).getRtnObject();
      }
      catch (Exception e) {
        // Without the equipment record there is no name to report or to address, so the run ends
        // with success false.
        RCJobUtil.LogJobStatus(dataCollectionJobID,
                               "RC_LINK_DISCOVERY",
                               4,
                               2);
        pParamSet.getResponse().setSuccess(false);
        return;
      }

      // get the network resource key for the device and the snmp
      // authentication parameters needed.
      String _deviceKey = _event.getEquipmentKey();
      GetSNMPAuthenticationParamsForEquipmentParamSet _authParamSet = new GetSNMPAuthenticationParamsForEquipmentParamSet();
      _authParamSet.setNetworkResourceKey(_deviceKey);
      callRule("com.obviro.redcell.inventory.auth.GetSNMPAuthenticationParamsForEquipment",_authParamSet);

      // The details are built before the check below so that they can go into the failure status.
      String _authDetails = getAuthenticationDetails(_authParamSet, device);

      // A missing IP address or port 0 leaves nothing to poll. The run stops with success false,
      // and the output params are never set.
      if ((_authParamSet.getIPAddress() == null) || (_authParamSet.getPort() == 0)){
        String _msgParams = device.getName();
        RCJobUtil.LogJobStatus(dataCollectionJobID,
                               "RC_LINK_DISCOVERY",
                               4,
                               9,
                               _msgParams,
                               _authDetails);
        pParamSet.getResponse().setSuccess(false);
        return;
      }

      String _ipAddress = _authParamSet.getIPAddress();
      networkAPI = new OWNetworkElementAPI();
      snmpAuth = new OWEZAuthentication();

      // Build the authentication object
      snmpAuth.setPort(_authParamSet.getPort());
      snmpAuth.setV3AuthPassword(_authParamSet.getV3AuthPassword());
      snmpAuth.setV3AuthProtocol(_authParamSet.getV3AuthProtocol());
      snmpAuth.setV3PrivPassword(_authParamSet.getV3PrivPassword());
      snmpAuth.setV3PrivProtocol(_authParamSet.getV3PrivProtocol());
      snmpAuth.setV3UserName(_authParamSet.getV3UserName());
      snmpAuth.setCommRead(_authParamSet.getReadCommunity());
      snmpAuth.setVersion(_authParamSet.getEZAuthVersion());
      // Relocatable devices are addressed by resolving their hostname at run time instead of using
      // the stored IP.
      if (device.getRelocatable()) {
        // first we need to determine what the existing IP address is for
        // the hostname, then address the device by that IP address
        try {
          InetAddress _address = InetAddress.getByName (device.getHostname());
          snmpAuth.setDeviceID (_address.getHostAddress ());
        }
        catch (Exception _e) {
          log4j.warn ("Unable to retrieve IP Address for Hostname - " + device.getHostname());
          // This exception is caught by the outer catch, which logs the failure and sets success
          // false.
          throw new AuthenticationException(_e, OWMSGQuery.fetchMessage("RC_AUTH", 28L));
        }
      }
      else {
        snmpAuth.setDeviceID(_ipAddress);
      }

      if (log4j.isDebugEnabled()) log4j.debug("Determining which data to retrieve from device "+_ipAddress);
      // Cycle through each device pertinent mib table and update the collection
      // with the appropriate mib data

      Hashtable _collectedData = new Hashtable();
      String _linkType = null;
      String _linkCategory = null;

      // All link types are prepared before anything is read. Link types that need the same table
      // share one key, so a table is read only once. For example, BGP and RIP2 both put
      // IpAddrTable, and the second put only replaces the first placeholder. Categories that no
      // branch matches are skipped, and nothing is collected for them.
      Iterator _iter = linkTypes.iterator();
      while (_iter.hasNext()) {
        // The status message uses the display title; the raw category still drives the branches
        // below.
        _linkCategory = (String)_iter.next();
        // log the process start messages
        _linkType = getLinkType(_linkCategory);
        String _msgParams = _linkType+"|"+device.getName();
        RCJobUtil.LogJobStatus(dataCollectionJobID,
                               "RC_LINK_DISCOVERY",
                               2,
                               4,
                               _msgParams,
                               _authDetails);

        if (_linkCategory.equals("BGP")) { prepBgpData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("OSPF")) { prepOspfData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("ATM")) { prepAtmData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("IPROUTE")) { prepIpRouteData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("RIP2")) { prepRip2Data(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("ETH")) { prepEthData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("SONET")) { prepSonetData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("ISIS")) { prepIsisData(_collectedData, _deviceKey); continue;}
        if (_linkCategory.equals("FBCH")) { prepFibreChannelData(_collectedData, _deviceKey); continue;}
      }

      if (log4j.isDebugEnabled()) log4j.debug("Retrieving data from device "+_ipAddress);

      String _mibTable = null;

      // The loop walks the key set while putting into the same Hashtable. This only works because
      // every put reuses a key that already exists, which replaces the value without changing the
      // table's structure. A collect branch that adds a new key here would break the key-set
      // iterator.
      Iterator _iter1 = _collectedData.keySet().iterator();
      while (_iter1.hasNext()) {
        _mibTable = ((String)_iter1.next());
        // Each collect result is stored under its own key. Hashtable rejects null values, so any
        // collect method, including an override, must return an object. A null would throw, fall
        // through to the outer catch, and fail the whole run.
        if (_mibTable.equals("IpAddrTable")) { _collectedData.put(_mibTable, collectIPAddrData(snmpAuth, networkAPI));}
        if (_mibTable.equals("BgpPeerTable")) { _collectedData.put(_mibTable, collectBGPPeerData(snmpAuth, networkAPI));}
        if (_mibTable.equals("OspfNbrTable")) { _collectedData.put(_mibTable, collectOspfNbrData(snmpAuth, networkAPI));}
        if (_mibTable.equals("IpNetToMediaTable")) { _collectedData.put(_mibTable, collectIpNetToMediaData(snmpAuth, networkAPI));}
        if (_mibTable.equals("AtmInterfaceConfTable")) { _collectedData.put(_mibTable, collectAtmInterfaceConfData(snmpAuth, networkAPI));}
        if (_mibTable.equals("IpRouteTable")) { _collectedData.put(_mibTable, collectIPRouteData(snmpAuth, networkAPI));}
        // No prep method in this class adds IpCidrRouteTable, IfTable or the Dot1d keys. Those
        // tables are read only when an overriding prep method puts their key first.
        if (_mibTable.equals("IpCidrRouteTable")) { _collectedData.put(_mibTable, collectIpCidrRouteData(snmpAuth, networkAPI));}        
        if (_mibTable.equals("Rip2PeerTable")) { _collectedData.put(_mibTable, collectRIP2Data(snmpAuth, networkAPI));}
        if (_mibTable.equals("IfTable")) { _collectedData.put(_mibTable, collectIfData(snmpAuth, networkAPI));}
        if (_mibTable.equals("Dot1dBase")) { _collectedData.put(_mibTable, collectDot1dBaseData(snmpAuth, networkAPI));}
        if (_mibTable.equals("Dot1dBasePortTable")) { _collectedData.put(_mibTable, collectDot1dBasePortData(snmpAuth, networkAPI));}
        // toXML is built only when debug logging is on, because it can be large for big neighbour
        // tables.
        if (_mibTable.equals("Dot1dTpFdbTable")) { _collectedData.put(_mibTable, collectDot1dTpFdbData(snmpAuth, networkAPI));}
        // The map returned here replaces the placeholder string, so later readers must cast this
        // value to Map.
        if (_mibTable.equals("ISISPeerTable")) { _collectedData.put(_mibTable, collectISISData(snmpAuth, networkAPI));}
        if (_mibTable.equals("SONETPeerTable")) { _collectedData.put(_mibTable, collectSonetData(snmpAuth, networkAPI));}
        if (_mibTable.equals("FBCHTable")) { _collectedData.put(_mibTable, collectFBCHData(snmpAuth, networkAPI));}

      }

      if (log4j.isDebugEnabled()) log4j.debug("Formatting data for device "+_ipAddress);

      // Build out the information into the appopriate collections
      OWBaseHashtable<LinkDataSet> _linkData = new OWBaseHashtable<LinkDataSet>(LinkDataSet.class);
      // linkTypes is walked again, so a category gets a data set only if it appears in this list.
      // Unknown categories produce no entry.
      Iterator<String> _iter2 = linkTypes.iterator();
      while (_iter2.hasNext()) {
        _linkType = _iter2.next();

        if(_linkType.equals("BGP")) { _linkData.put("BGPPeerData",buildBGPPeerData(_collectedData)); continue;}
        if(_linkType.equals("OSPF")) { _linkData.put("OSPFNbrData",buildOSPFNbrData(_collectedData, _ipAddress)); continue;}
        if(_linkType.equals("ATM")) { _linkData.put("ATMPeerData",buildATMPeerData(_collectedData)); continue;}
        if(_linkType.equals("IPROUTE")) { _linkData.put("IPROUTEPeerData",buildIPRouteData(_collectedData, _ipAddress)); continue;}
        if(_linkType.equals("RIP2")) { _linkData.put("RIP2PeerData",buildRIP2Data(_collectedData, _ipAddress)); continue;}
        if(_linkType.equals("ETH")) { _linkData.put("ETHData",buildLayer2Data(_collectedData)); continue;}
        if(_linkType.equals("SONET")) { _linkData.put("SONETPeerData",buildSonetData(_collectedData, _ipAddress)); continue;}
        if(_linkType.equals("ISIS")) { _linkData.put("ISISPeerData",buildIsisData(_collectedData, _ipAddress)); continue;}
        if(_linkType.equals("FBCH")) { _linkData.put("FBCHData",buildFBCHData(_collectedData, _ipAddress)); continue;}
      }

      // Set the resultant collection as the output item
      _event.setFailedLinkTypes(failedLinkTypes);
      _event.setDataSets(_linkData);

      pParamSet.getResponse().setOutParams(_event);
      pParamSet.getResponse().setSuccess(true);

    } catch(Exception e) {
      // Any exception from prep, collect or build reaches here. The run ends with success false
      // and no output params set.
      RCJobUtil.LogJobStatus(dataCollectionJobID,
                             "RC_LINK_DISCOVERY",
                             4,
                             5,
                             device.getName(),
                             e);
      log4j.error(e);
      pParamSet.getResponse().setSuccess(false);
    }

    if(log4j.isDebugEnabled()) log4j.debug("End");
  }
}
