/*
 * Answers a link-data collection request for one device. runRule reads the requested link types
 * from the event, loads the device from inventory, and fills a table of LinkDataSet results keyed
 * by type. Only IPROUTE is gathered, via getIPRouteLinkData. That method asks the IP service from
 * DeviceDriverFactory for the device's routes and turns each non-default route bound to a Port
 * into a local/remote address entry. Other types are reported back as failed, and any exception
 * becomes an error response.
 */
package com.obviro.devicedriver.netgear.resync;

import RedCell.Config.Equipment;
import RedCell.Config.Port;
import RedCell.RCJobUtil;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.net.app.IIpService;
import com.obviro.ddi.net.app.data.IpRouteEntry;
import com.obviro.devicedriver.base.discovery.link.LinkDataCollectionUtil;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class NetgearLinkDataCollection extends AbstractRule<DDIMethodParams>
{
    private static Logger         log   = OWLog4JUtil.getLogger(NetgearLinkDataCollection.class);
    /**
     * Read once when the class loads, so a later change of log level does not affect whether stack
     * traces print.
     */
    private static boolean        debug = log.isDebugEnabled();
    
    public NetgearLinkDataCollection()
    {
        super(DDIMethodParams.class);
    }
    
    /**
     * Returns one LinkDataSet whose data set holds one entry per usable route. Each entry map has
     * LocalAddress, LocalIfIndex as a decimal string, and RemoteAddress taken from the route's
     * next hop.
     */
    protected LinkDataSet getIPRouteLinkData(IEquipment56 pDevice, String pJobId) throws Exception
    {
        // sysObjectIds for which no route query is made; the list is rebuilt on every call.
        ArrayList<String> _noIPRouteSupport = new ArrayList<String>();
        _noIPRouteSupport.add("1.3.6.1.4.1.1.3.6.1.4.1.4526.100.4.10");
        _noIPRouteSupport.add("1.3.6.1.4.1.1.3.6.1.4.1.4526.100.4.11");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.10");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.11");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.2");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.6");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.7");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.18");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.19");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.16");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.17");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.4");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.5");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.6");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.7");        
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.1");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.23");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.24");
        

        

        LinkDataSet _ipRouteLinkDataSet = new LinkDataSet();
        
        // An excluded device gets an empty LinkDataSet with no data set attached, rather than one
        // holding an empty vector.
        if (_noIPRouteSupport.contains(pDevice.getSysObjectId()))
        {
            return _ipRouteLinkDataSet;
        }

        OWBaseVector<LinkDataSet> _ipRouteEntrySet = null;
        LinkDataSet _linkEntry = null;
        HashMap _entries = null;
        
        IIpService ipService = (IIpService) DeviceDriverFactory.getImplementation(IIpService.class, "NETGEAR");
        
        // Both setters run before getIpRoutes, whose call passes no device of its own.
        ipService.setJobId(pJobId);
        
        String oid = pDevice.getOID();
        ipService.setDeviceOid(oid);
                
        _ipRouteEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
        List<IpRouteEntry> routes = ipService.getIpRoutes(null, null);
        
        for (IpRouteEntry entry : routes)
        {
            // skip the default route
            if (entry.getDest().equals("0.0.0.0"))
                continue;
            
            _entries = new HashMap();
            _linkEntry = new LinkDataSet();
            
            // Resolves the route's interface OID against the BOM. A route whose object is not a
            // Port, or is not found, adds no entry, so the result can be empty even when routes
            // exist.
            Equipment _equip = BomUtil.getMoByOid(getBOM(), new OWOID(entry.getOid()));
            if (_equip instanceof Port)
            {
                _entries.put("LocalAddress", ((Port)_equip).getIPAddress());
                _entries.put("LocalIfIndex", new Integer(((Port)_equip).getIfIndex()).toString());
                _entries.put("RemoteAddress", entry.getNexthop());
                
                _linkEntry.setEntries(_entries);
                _ipRouteEntrySet.add(_linkEntry);
            }
        }
        
        _ipRouteLinkDataSet.setDataSet(_ipRouteEntrySet);

        return _ipRouteLinkDataSet;
    }
    @Override
    public void runRule(DDIMethodParams pParamSet) throws Exception
    {
        try
        {
            // The in-params are cast to CollectLinkDataEvent, and the same event object is filled
            // in and returned as the out-params.
            CollectLinkDataEvent _event = (CollectLinkDataEvent)pParamSet.getRequest().getInParams();
            String _jobID = _event.getCollectionJobID();
            IInvDataMgr56 _dataMgr = InvDataUtilFactory56.createInvDataMgr();
            String _deviceOID = ((DDLinkFactoryParams)pParamSet.getFactoryParams()).getEquipmentOID();
            IEquipment56 _device = (IEquipment56)_dataMgr.getInvObject(
                "Equipment", _deviceOID, null);
            
            OWSet<String> _linkTypes = _event.getTypes();
            
            OWSet<String> _failedLinkTypes = new OWSet<String>(String.class);
            
            OWBaseHashtable<LinkDataSet> _linkData = new OWBaseHashtable<LinkDataSet>(LinkDataSet.class);
            
            // Each requested type is logged as started. IPROUTE results are stored under
            // "IPROUTEPeerData", and every other type, ETH included, is added to the failed set
            // and logged a second time with its raw type name.
            for (String _linkType : _linkTypes)
            {
                String _linkTitle = LinkDataCollectionUtil.getLinkTitle(_linkType);
                RCJobUtil.LogJobStatus(_jobID, "RC_LINK_DISCOVERY", 
                    2, 4,
                    _linkTitle + "|" + _device.getName(), "");
                    
                if (_linkType.equals("IPROUTE"))
                {
                    _linkData.put("IPROUTEPeerData", getIPRouteLinkData(_device, _jobID));
                }
                else
                {
                    _failedLinkTypes.add(_linkType);
                    RCJobUtil.LogJobStatus(_jobID, "RC_LINK_DISCOVERY",
                        3, 17,
                        _linkType);
                }
            }
            
            // Reached only when every type was processed without an exception; success is set true
            // only here.
            _event.setFailedLinkTypes(_failedLinkTypes);
            _event.setDataSets(_linkData);
            pParamSet.getResponse().setOutParams(_event);
            pParamSet.getResponse().setSuccess(true);
        }
        catch (Exception e)
        {
            // The stack trace prints only when debug logging was on at class load, then the
            // exception goes to MiscUtil.formatErrorResponse with the params.
            if (debug)
            {
                e.printStackTrace();
            }
            MiscUtil.formatErrorResponse(pParamSet, e);
        } 
    }

}
