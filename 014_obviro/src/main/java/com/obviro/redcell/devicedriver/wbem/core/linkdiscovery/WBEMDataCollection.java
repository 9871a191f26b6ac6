/*
 * Collects iSCSI link data for one piece of equipment and returns it on the same event that
 * arrived as the request. runRule reads the collection event, loads the equipment manager by its
 * key and finds its iSCSI and Fibre Channel child ports. For the ISCSI type it queries the
 * top-level device through a CLI call and builds one ISCSIData entry per returned attribute set,
 * all tied to the first local iSCSI port. Any other requested type goes into the failed set. The
 * failed set and the link data are then written onto the event, which becomes the response's
 * out-params.
 */
package com.obviro.redcell.devicedriver.wbem.core.linkdiscovery;

import RedCell.Config.EquipmentManager;
import RedCell.Config.Port;
import RedCell.RCJobUtil;

import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.ISCSIData;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.equipment.EquipmentMgrFactory56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * WBEMDataCollection.
 * 
 */
public class WBEMDataCollection extends AbstractRule<DDIMethodParams> implements Serializable
{ 
	private static Logger log4j = Logger.getLogger(WBEMDataCollection.class);
	public WBEMDataCollection()
	{
		super(DDIMethodParams.class);
	}

	/**
	 * Collection job ID taken from the current event and passed to every job status log call. It
	 * is an instance field, so it keeps the last run's value between calls.
	 */
	String jobID = null;
	/**
	 * Link types that could not be collected. It is replaced at the start of each run, so failures
	 * from an earlier run do not carry over.
	 */
	private OWSet<String> FAILED_LINK_TYPES = new OWSet<String>(String.class);

	@Override
	public void runRule(DDIMethodParams pParamSet) throws Exception
	{
		if (log4j.isDebugEnabled()) {log4j.debug("Start ");}
		FAILED_LINK_TYPES = new OWSet<String>(String.class);
		
		try
		{
			CollectLinkDataEvent _event = (CollectLinkDataEvent) pParamSet.getRequest().getInParams();
			jobID = _event.getCollectionJobID();
			
			IEquipmentMgr56 _ieqpMgr = EquipmentMgrFactory56.createEquipmentMgr();
			String _eqpMgrOID = null;

			List<Port> _iscsiPorts = null;
			List<Port> _fiberPorts = null;

			OWSet<String> _linkTypes = _event.getTypes();
		
			// A failure while looking up the manager or its ports ends the run early, with success
			// false and no out-params set.
			try
			{
				EquipmentManager EquipmentMgr = (EquipmentManager) _ieqpMgr.getMoByKey(getBOM(), _event.getEquipmentKey());
				_eqpMgrOID = EquipmentMgr.getHandle().getOID();

				// Ports are the manager's children, selected by their common type name.
				_iscsiPorts = _ieqpMgr.getAllChildrenByCommonType(getBOM(), EquipmentMgr, Port.class.getName(), "iSCSIPort");
				_fiberPorts = _ieqpMgr.getAllChildrenByCommonType(getBOM(), EquipmentMgr, Port.class.getName(), "FibreChannelPort");
			}
			catch (Exception pE)
			{
				pE.printStackTrace();
				pParamSet.getResponse().setSuccess(false);
				return;
			}

			// Without a local iSCSI port there is nothing to pair targets with. ISCSI is recorded
			// as failed only if it was requested, and it is then dropped from the requested set,
			// which keeps the loop below from calling get(0) on an empty list.
			if (_iscsiPorts == null || _iscsiPorts.size() <= 0)
			{
				log4j.error("Local iSCSCI Port not found, exiting iSCSI link discovery");
				if (_linkTypes.contains("ISCSI"))
					FAILED_LINK_TYPES.add("ISCSI");
				_linkTypes.remove("ISCSI");
			}

			
			// Go through the requested link types and collect the link data
			// for each supported type.


			OWBaseHashtable _linkData = new OWBaseHashtable(LinkDataSet.class);


			// Each requested type either yields a data set or lands in the failed set. For
			// example, types {ISCSI, FBCH} with one iSCSI port give link data under ISCSIData and
			// a failed set of {FBCH}.
			for (String _linkType : _linkTypes)
			{
				if (log4j.isDebugEnabled())
					log4j.debug("Link Discovery Type: " + _linkType);

				if (_linkType.equals("ISCSI"))
				{

					// Only the first local iSCSI port is used, and every remote target found is
					// linked to it.
					Port _iscsiEqpPort = _iscsiPorts.get(0);
					log4j.debug("Local ISCSI Port:" + _iscsiEqpPort.getName());
					
					RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.link", 2, 1,_iscsiEqpPort.getName());
					
					IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
					// The computer system inventory object is looked up by the manager's OID. Its
					// referenced equipment is the CLI target, and its template id picks the iSCSI
					// attributes to request.
					IComputerSystem56 _topLevelInvObj = (IComputerSystem56) _dsObjMgr.getInvObject("SLM-ComputerSystem", _eqpMgrOID);
					IEquipment56 _topLevelEqObj = (IEquipment56) ((IRBRM56) _topLevelInvObj).getReferenceObject();
					String _wbemType = (String) _topLevelInvObj.readProperty("SLM-ComputerSystem_TemplateId"); 
					
					
					List<WBEMAttribSet> _cliResponse = new CLIUtil().getResponse(_topLevelEqObj, WBEMUtil.getISCSIPortAttribs(_wbemType));

					
					/* one link entry per iSCSI target reported by the device */
					LinkDataSet _iscsiDataSet = new LinkDataSet();
					OWBaseVector<LinkDataSet> links = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
					ISCSIData data = null;

					// Each attribute set is one remote target. Only its name goes into the link
					// data; IP address and port appear only in the debug and job-status logs.
					for(WBEMAttribSet _attribSet : _cliResponse)
					{
						String _wbemTarget = _attribSet.getAttributeValue("wbem.iscsi.name");
						String _wbemIp= _attribSet.getAttributeValue("wbem.iscsi.ipaddress");
						String _wbemPort= _attribSet.getAttributeValue("wbem.iscsi.port");
						log4j.debug("_wbemTarget: "+_wbemTarget);
						log4j.debug("_wbemIp: "+_wbemIp);
						log4j.debug("_wbemPort: "+_wbemPort);
						data = new ISCSIData();
						data.setLocalPortOid(_iscsiEqpPort.getHandle().getOID());
						data.setLocalPortQualifiedName(_iscsiEqpPort.getDeviceIdentifier());
						data.setRemotePortQualifiedName(_wbemTarget);
						RCJobUtil.LogJobStatus(jobID, "com.obviro.redcell.devicedriver.wbem.core.link", 2, 2,_wbemTarget+"|"+_wbemIp+"|"+_wbemPort);
						links.add(data);
						
					}
					// This replaces the set created before the loop. An empty CLI response still
					// stores an ISCSIData entry, with no links in it.
					_iscsiDataSet = new LinkDataSet();
					_iscsiDataSet.setDataSet(links);
					_linkData.put("ISCSIData", _iscsiDataSet);
				}
				else
				{
					FAILED_LINK_TYPES.add(_linkType);
				}
			}
			
			_event.setFailedLinkTypes(FAILED_LINK_TYPES);
			
			_event.setDataSets(_linkData);
			pParamSet.getResponse().setOutParams(_event);
			pParamSet.getResponse().setSuccess(true);
		}
		catch (Exception e)
		{
			// Any other failure, including a cast or lookup error inside the ISCSI branch, marks
			// the response failed without setting out-params.
			log4j.error("Error",e);
			pParamSet.getResponse().setSuccess(false);
		}
		if (log4j.isDebugEnabled())
		{
			log4j.debug("End ");
		}
	}
}
