/*
 * Gathers SNMP data from a controller, or from a single access point when the controller read
 * fails, and maps it onto inventory equipment, ports and interfaces through the IDeviceResync
 * methods. init stores the equipment. collectData reads the vendor data and the interface,
 * extended interface and IP address tables into maps keyed by ifIndex. getDeviceChildren turns the
 * selected interfaces into child entries, and createComponent or updateComponent builds or
 * refreshes inventory objects from them. Children are identified by description + "_" + ifIndex, a
 * key shared by getDeviceChildren, isStillValid and the device identifiers set on created objects,
 * so the calls must run in that order.
 */
package com.obviro.devicedriver.ruckus.resync;

import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfTable;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.IfXTable;
import com.obviro.devicedriver.base.snmp.IpAddrRow;
import com.obviro.devicedriver.base.snmp.IpAddrTable;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.ruckus.mibs.RuckusControllerData;
import com.obviro.devicedriver.ruckus.mibs.RuckusUAPData;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.equipment.ICard56;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ControllerDataSyncImpl implements IDeviceResync
{
    private static Logger log = Logger.getLogger(ControllerDataSyncImpl.class);
    private boolean debug = log.isDebugEnabled();
    private String jobId;
    private IEquipment56 device = null;
    /**
     * Filled by getDeviceChildren with child key to IfRow; isStillValid and updateComponent look
     * components up here, so it is empty until that call and null before collectData.
     */
    private HashMap<String, Object> deviceMap = null;
    private String sysDesc = null;
    /**
     * Interface rows keyed by ifIndex; if an index repeats, the last row read stays.
     */
    private Map<Integer, IfRow> ifMap = null;
    private Map<Integer, IfXRow> ifXMap = null;
    /**
     * IP address rows keyed by ifIndex, so an interface with several addresses keeps only the last
     * row read.
     */
    private Map<Integer, IpAddrRow> ipMap = null;
    /**
     * ifIndex values of interface types 6, 24 and 131, in table order; getDeviceChildren iterates
     * only these.
     */
    private List<Integer> portNumbers = null;
    private RuckusControllerData controllerData = null;
    /**
     * Stays null unless the controller read threw and the access-point read ran instead.
     */
    private RuckusUAPData uapData = null;
    private boolean tryAccessPoint = false;

    public ControllerDataSyncImpl()
    {
    }

    /**
     * Only the equipment and job id are kept; the component argument is not stored. collectData
     * opens its SNMP session on the stored equipment, so init must come first.
     */
    @Override
    public void init (IEquipment56 pDevice, IComponent56 pComponent, String pJobId) throws Exception
    {
        device = pDevice;
        jobId = pJobId;
    }

    /**
     * getter for piece of equipment
     *
     * @return IEquipment56
     */
    public IEquipment56 getController()
    {
        return device;
    }

    @Override
    public void collectData () throws Exception
    {
        try
        {
            log.debug("collectData in controller");
            // Every call replaces all five collections, so rows from an earlier collection are not
            // mixed into this one.
            deviceMap = new HashMap<String, Object>();
            ifMap = new HashMap<Integer, IfRow>();
            ipMap = new HashMap<Integer, IpAddrRow>();
            ifXMap = new HashMap<Integer, IfXRow>();
            portNumbers = new ArrayList<Integer>();
            SnmpCommunicator _snmp = new SnmpCommunicator(device);

            // controllerData is assigned before the read, so it is non-null afterwards even when
            // the read throws and the access-point branch runs.
            controllerData = new RuckusControllerData();
            try
            {
                controllerData.read(_snmp);
            }
            catch(Exception ex)
            {
                // not a controller, read it as an access point instead
                tryAccessPoint = true;
                uapData = new RuckusUAPData();
                uapData.read(_snmp);
            }

            log.debug("collectData in controller-ifTable");
            IfTable _ifTable = new IfTable();
            _ifTable.read(_snmp, null);
            for(IfRow _row : _ifTable.getRows())
            {
                ifMap.put(_row.getIfIndex(), _row);
                // Only these types become children, but every row still goes into ifMap for lookup
                // by index.
                if(_row.getType() == 6 || _row.getType() == 24 || _row.getType() == 131)
                    portNumbers.add(_row.getIfIndex());
            }

            IfXTable ifXTable = new IfXTable();
            ifXTable.read(_snmp, null);

            for(IfXRow row : ifXTable.getRows())
            {
                ifXMap.put(row.getIfIndex(), row);
            }

            IpAddrTable _ipTable = new IpAddrTable();
            _ipTable.read(_snmp, null);
            for(IpAddrRow _row : _ipTable.getRows())
            {
                ipMap.put(_row.getIfIndex(), _row);
            }
        }
        catch (Exception e)
        {
            // The same exception is rethrown after printing, so the caller still sees the failure;
            // maps filled before it keep their partial contents.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Equipment is always valid; any other component is valid only if its device identifier was
     * stored by getDeviceChildren, e.g. a port "eth0_3" stays while ifIndex 3 with description
     * "eth0" is still a selected row.
     */
    public boolean isStillValid (IComponent56 pComponent)
    {
        if (pComponent instanceof IEquipment56)
        {
            return true;
        }
        return deviceMap.containsKey(pComponent.getDeviceIdentifier());
    }

    public void updateComponent (IComponent56 pComponent)
    {
        log.debug(" updateComponent");
        if (pComponent instanceof IPort57)
        {
            IPort57 _port = (IPort57) pComponent;
            // The value under this key is the IfRow that getDeviceChildren stored; updatePort does
            // not read it.
            updatePort(_port, (IfRow) deviceMap.get(_port.getDeviceIdentifier()));
        }
        else if (pComponent instanceof IEquipment56)
        {
            updateController((IEquipment56) pComponent);
        }
        else
            log.warn("updateComponent: unknown component type, " + pComponent.getClass().getName());
    }

    /**
     * Clears the capability mask, then copies serial and versions from the data that was read.
     * After a failed controller read both blocks run, and the access-point block comes second, so
     * its serial, versions and model win.
     */
    private void updateController (IEquipment56 pController)
    {
        log.debug("updateCotroller");

        pController.setCapabilityMask(0L);

        if(controllerData!=null)
        {
            // A null serial leaves the current serial number as it is; a present one is trimmed
            // first.
            if(controllerData.getSerial()!=null)
                pController.setSerialNumber(controllerData.getSerial().trim());
            pController.setSoftwareVersion(controllerData.getVersion());
            pController.setAssetTagNumber("");
            pController.setFirmwareVersion(controllerData.getVersion());
        }

        if(uapData!=null)
        {
            if(uapData.getSerial()!=null)
                pController.setSerialNumber(uapData.getSerial().trim());
            pController.setSoftwareVersion(uapData.getVersion());
            pController.setFirmwareVersion(uapData.getVersion());
            pController.setModel(uapData.getModel());
        }
    }

    public boolean canHaveChildren (IComponent56 pComponent)
    {
        return  pComponent instanceof ICard56
                || pComponent instanceof IEquipment56;
    }

    /**
     * Only equipment gets children: each selected row is stored under description + "_" + ifIndex
     * in both the returned map and deviceMap, e.g. ifIndex 3 with description "eth0" gives
     * "eth0_3". Other components get null.
     */
    public HashMap<String, Object> getDeviceChildren (IComponent56 pComponent)
    {
        log.debug(" getDeviceChildren");
        HashMap<String, Object> _children = null;
        if (pComponent instanceof IEquipment56)
        {
            _children = new HashMap<>();
            for(Integer _ifIndex : portNumbers)
            {
                // Every index in portNumbers is also in ifMap, since both were filled from the
                // same table rows.
                IfRow ifRow = ifMap.get(_ifIndex);
                _children.put(ifRow.getDescr() + "_" + ifRow.getIfIndex(), ifRow);
                deviceMap.put(ifRow.getDescr() + "_" + ifRow.getIfIndex(), ifRow);
            }
        }
        return _children;
    }

    /**
     * A non-equipment parent or a driver object that is not an IfRow yields null and creates
     * nothing.
     */
    public IComponent56 createComponent (IComponent56 pParent, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, Object pDrvObj) throws Exception
    {
        log.debug(" createComponent");
        if(pParent instanceof IEquipment56 && pDrvObj instanceof IfRow)
        {
            IfRow _row = (IfRow)pDrvObj;
            // Types 24 and 131 become interfaces; everything else, which from getDeviceChildren
            // means type 6, becomes a port, and the cast to IEquipment56 selects the equipment
            // overload of createPort.
            if(_row.getType() == 24 || _row.getType() == 131)
                return createInterface((IEquipment56) pParent, pDataMgr, pToSave, (IfRow) pDrvObj);
            else
                return createPort((IEquipment56) pParent, pDataMgr, pToSave, (IfRow) pDrvObj);
        }
        else
            return null;
    }

    /**
     * Only the common type is set, so updating an existing port changes nothing else.
     */
    private void updatePort (IPort57 port, IfRow row)
    {
        port.setCommonType("EthernetPort");
    }

    private IPort57 createPort (ICard56 pCard, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, IfRow pRow) throws Exception
    {
        IPort57 _port = (IPort57) pDataMgr.createInvObject("Port", null);
        _port.setParent(pCard);
        _port.setName(pRow.getDescr());
        _port.setDeviceIdentifier(pRow.getDescr() + "_" + pRow.getIfIndex());
        updatePort(_port, pRow);
        // The port is only queued in pToSave; saving it is left to the caller.
        pToSave.add(_port);
        return _port;
    }

    private IPort57 createPort (IEquipment56 pCard, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, IfRow pRow) throws Exception
    {
        IPort57 _port = (IPort57) pDataMgr.createInvObject("Port", null);
        _port.setParent(pCard);
        _port.setName(pRow.getDescr());
        // Same key format as getDeviceChildren, so isStillValid and updateComponent find this port
        // on the next resync.
        _port.setDeviceIdentifier(pRow.getDescr() + "_" + pRow.getIfIndex());
        updatePort(_port, pRow);
        pToSave.add(_port);
        return _port;
    }

    private IInterface57 createInterface (IEquipment56 pCard, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, IfRow pRow) throws Exception
    {
        IInterface57 _if = (IInterface57) pDataMgr.createInvObject("Interface", null);
        _if.setIcon("com.obviro.devicedriver.base.icons.interface.png");
        _if.setParent(pCard);
        _if.setName(pRow.getDescr());
        // Unlike ports, interfaces get an icon and are not passed through updatePort.
        _if.setDeviceIdentifier(pRow.getDescr() + "_" + pRow.getIfIndex());
        pToSave.add(_if);

        return _if;
    }

    /**
     * get array of ip address classes like {interface.class.name, ipaddress
     * attribute name}
     *
     * @return String[][]
     */
    public String[][] getIpAddressClasses()
    {
        // One pair: the port class and the attribute holding its IP address.
        return new String[][] { { "RedCell.Config.Port", "IPAddress" } };
    }

    /**
     * get map of loopback lookups; none for this device
     *
     * @return Map
     */
    @SuppressWarnings("unchecked")
    public Map getLoopbackLookups()
    {
        return null;
    }

    /**
     * get map of lookup classes to be searched for associations between devices
     *
     * @return Map
     */
    @SuppressWarnings("unchecked")
    public Map getLookupClasses()
    {
        Map _data = new HashMap<String, String[]>();
        // Ports are matched to other devices by their IfIndex attribute.
        _data.put("RedCell.Config.Port", new String[]{ "IfIndex" });
        return _data;
    }
}
