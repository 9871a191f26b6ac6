/*
 * Handles a port link-up task by finding the port and its top-level device in inventory, then
 * handing a deferred neighbor lookup to one background worker thread. execute snapshots the device
 * and port into a LinkConfigData stamped with a future run time and passes it to
 * LinkConfigInnerClass.enqueue, which starts the worker if none is running and skips ports already
 * waiting. The worker waits until the head entry is due, then reads CDP, LLDP and bridge
 * forwarding data through services chosen by the device owner. It merges those results and
 * publishes a linkConfigUp notification using the OIDs from ILinkConfigDefs, logging each read
 * under its own child job.
 */
package com.obviro.devicedriver.base.linkConfig;

import com.obviro.common.binder.ConfigurationException;
import com.obviro.common.binder.Factory;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.net.app.IBridgeService;
import com.obviro.ddi.net.app.ICdpService;
import com.obviro.ddi.net.app.ILldpService;
import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.net.app.data.CdpNeighborEntry;
import com.obviro.ddi.net.app.data.LldpNeighborEntry;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationPublisher;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import com.google.common.collect.Lists;
import com.google.common.collect.Queues;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.apache.log4j.Logger;

public class LinkConfigUpTask implements IRunnableTask57 {

	/**
	 * Message category passed to every Jobs.log call in this class; the integer after it selects
	 * the message within this category.
	 */
	static final String MSG_CAT = "com.obviro.devicedriver.base.linkConfig";
	
	private static Logger LOG = Logger.getLogger(LinkConfigUpTask.class);
	
	/**
	 * Snapshot of the device and port taken when the task runs, so the worker thread needs no
	 * further inventory lookups. Not static, so it can only be created through a LinkConfigUpTask
	 * instance, as execute does.
	 */
	private class LinkConfigData {
		String deviceOid = null;
		String deviceOwner = null;
		String deviceName = null;
		String portOid = null;
		String portCliName = null;
		String jobId = null;
		String ipAddress = null;
		/**
		 * Absolute time in epoch milliseconds before which the worker leaves this entry at the
		 * head of the queue.
		 */
		long executeTime = 0;
		
		LinkConfigData (
				long executeTime,
				IEquipment56 device, 
				IInvObject54 port,
				String jobId) {
			
			this.executeTime = executeTime;
			this.deviceOid = device.getOID();
			this.deviceName = device.getName();
			this.portOid = port.getOID();
			
			// from the Equipment object, retrieve the IP Address and 
			// the owner of the device
			this.ipAddress = (String)device.readProperty("RedCell.Config.EquipmentManager_IPAddress");
			this.deviceOwner = (String)device.readProperty("RedCell.Config.EquipmentManager_Owner");
			
			// from the Port object, retrieve the portCliName
			this.portCliName = (String)port.readProperty("RedCell.Config.Port_CLIName");
			
			// setup the jobid (already created)
			this.jobId = jobId;
		}
	}
	
	/**
	 * All queue state is static and served by the one singleton Runnable, so every
	 * LinkConfigUpTask instance feeds the same queue and the same worker thread.
	 */
	private static class LinkConfigInnerClass implements Runnable {
		private static Logger LOG = Logger.getLogger(LinkConfigInnerClass.class);
		/**
		 * Checked once per loop pass in run; stop sets it, and enqueue clears it before starting a
		 * new thread on the singleton.
		 */
		private boolean stopped = false;
		private static LinkConfigInnerClass singleton = null;
		/**
		 * Null means no worker is running; run clears it in its finally block so that the next
		 * enqueue starts a fresh thread.
		 */
		private static Thread processingThread = null;
		private static Queue<LinkConfigData> processingQueue = null;
		/**
		 * Port OIDs currently waiting in the queue, used to drop a second request for a port until
		 * the first one is taken off.
		 */
		private static Set<String> queuedEntityOIDs = null;
		
		static {
			// Concurrent collections are used because task threads add entries while the worker
			// thread peeks and removes them.
			processingQueue = Queues.newConcurrentLinkedQueue();
			queuedEntityOIDs = Sets.newConcurrentHashSet();
			
			// Created after the collections exist, so the instance is ready before the first
			// enqueue can start a thread on it.
			singleton = new LinkConfigInnerClass();
		}
		
		@Override
		public void run() {
			try {
				while (!stopped)
				try {
					// Peek rather than poll, so an entry that is not yet due stays at the head.
					// Only the head is checked, so an entry also waits for every entry queued
					// before it.
					LinkConfigData lcd = processingQueue.peek();
					if (lcd != null) {
						long currentTime = System.currentTimeMillis();
						if (lcd.executeTime <= currentTime) {
							// process the event
							queuedEntityOIDs.remove(lcd.portOid);
							// The OID is dropped from the set before the slow reads start, so a
							// new link-up on the same port during processing is queued again
							// rather than skipped. Only this thread removes entries, so remove()
							// returns the entry just peeked.
							processLinkConfigDataRequest(processingQueue.remove());
						} else {
							// sleep until it is time to process the oldest event
							long sleepTime = lcd.executeTime - currentTime;
							if (LOG.isDebugEnabled()) {
								LOG.debug("Peeking at the next event we need to wait - " + sleepTime);
							}
							// Example: an entry due 40,000 ms after it was queued and peeked
							// 15,000 ms later puts the thread to sleep for 25,000 ms, after which
							// the loop peeks again.
							Thread.sleep(sleepTime);
						}
					} else {
						// nothing to process, sleep for a bit (1 second)
						Thread.sleep(1000L);
					}
				} catch (Throwable t) {
					// errors are ignored so the processing loop keeps running
				}
			} finally {
				// Runs however the loop ends, so a later enqueue sees null and starts a new
				// thread.
				processingThread = null;
			}
		}
		
		public void stop () {
			this.stopped = true;
		}
		
		/**
		 * Synchronizing on the queue makes the start-thread check and the contains-then-add step
		 * atomic across concurrent callers.
		 */
		public static void enqueue (LinkConfigData lcd) {
			synchronized (processingQueue) {
				if (processingThread == null) {
					processingThread = new Thread(singleton, LinkConfigInnerClass.class.getName());
					singleton.stopped = false;
					processingThread.start();
				}
				// Duplicate check by port OID: while a port is queued, further requests for it are
				// not added.
				if (!queuedEntityOIDs.contains(lcd.portOid)) {
					queuedEntityOIDs.add(lcd.portOid);
					processingQueue.add(lcd);
					if (LOG.isDebugEnabled()) {
						LOG.debug("Queued port - " + lcd.portOid + " for processing");
					}
				} else {
					if (LOG.isDebugEnabled()) {
						LOG.debug("Skipping port - " + lcd.portOid + " because it's already queued for processing");
					}
					// The skipped request's job is closed as successful, since no work will be
					// done under it.
					Jobs.close(lcd.jobId, true);
				}
			}
		}
		
		/**
		 * Merges the three sources with fixed precedence: remSysName from CDP, else LLDP;
		 * remDevType only from CDP; remSysDescr only from LLDP; remChassisId from LLDP, else the
		 * bridge table. Each read has its own child job, which is closed whether or not the read
		 * found anything.
		 */
		private void processLinkConfigDataRequest (LinkConfigData lcd) {
			String remChassisId = null;
			String remSysName = null;
			String remSysDescr = null;
			String remDevType = null;

			INotification notification;

			LOG.debug("Processing linkUp for port: " + lcd.portCliName + 
					  " on device: " + lcd.deviceName);
			Jobs.log(lcd.jobId, 2, MSG_CAT, 1, lcd.portCliName, null);
			
			// Look for a CDP neighbor on the device
			String cdpJobId = Jobs.createChild(lcd.jobId, "Reading CDP Data");
			CdpNeighborEntry cdpNeighbor = getCdpNeighborEntry(lcd.deviceOid, lcd.portOid, lcd.deviceOwner, cdpJobId);
			if (cdpNeighbor != null) {
				// Empty strings count as absent, so an empty CDP field leaves the value null for
				// the later sources to fill.
				if (!cdpNeighbor.getDeviceId().isEmpty()) {
					LOG.debug("remSysName determined via CDP");
					Jobs.log(cdpJobId, 2, MSG_CAT, 10, "remSysName|" + cdpNeighbor.getDeviceId() + "|CDP", null);
					remSysName = cdpNeighbor.getDeviceId();
				}
				if (!cdpNeighbor.getPlatform().isEmpty()) {
					LOG.debug("remDevType determined via CDP");
					Jobs.log(cdpJobId, 2, MSG_CAT, 10, "remDevType|" + cdpNeighbor.getPlatform() + "|CDP", null);
					remDevType = cdpNeighbor.getPlatform();
				}
			}
			Jobs.close(cdpJobId);
			
			// Look for an LLDP neighbor on the device
			String lldpJobId = Jobs.createChild(lcd.jobId, "Reading LLDP Data");
			LldpNeighborEntry lldpNeighbor = getLldpNeighborEntry(lcd.deviceOid, lcd.portOid, lcd.deviceOwner, lldpJobId);
			if (lldpNeighbor != null) {
				if (!lldpNeighbor.getChassisId().isEmpty()) {
					LOG.debug("remChassisId determined via LLDP");
					Jobs.log(lldpJobId, 2, MSG_CAT, 10, "remChassisId|" + lldpNeighbor.getChassisId() + "|LLDP", null);
					remChassisId = lldpNeighbor.getChassisId();
				}
				// LLDP supplies the system name only when CDP did not, because CDP was read first.
				if (remSysName == null && !lldpNeighbor.getSysName().isEmpty()) {
					LOG.debug("remSysName determined via LLDP");
					Jobs.log(lldpJobId, 2, MSG_CAT, 10, "remSysName|" + lldpNeighbor.getSysName() + "|LLDP", null);
					remSysName = lldpNeighbor.getSysName();
				}
				if (!lldpNeighbor.getSysDescr().isEmpty()) {
					LOG.debug("remSysDescr determined via LLDP");
					Jobs.log(lldpJobId, 2, MSG_CAT, 10, "remSysDescr|" + lldpNeighbor.getSysDescr() + "|LLDP", null);
					remSysDescr = lldpNeighbor.getSysDescr();
				}
			}
			Jobs.close(lldpJobId);
			
			// See if a device is listed in the device's bridge forwarding
			// table for this port.
			String bridgeJobId = Jobs.createChild(lcd.jobId, "Reading Bridge Forwarding Data");
			BridgeForwardingEntry bridgeEntry = getBridgeForwardingEntry(lcd.deviceOid, lcd.portOid, lcd.deviceOwner, bridgeJobId);
			if (bridgeEntry != null) {
				// Only use data from the bridge tables if the other traditional protocols do not define the peer's chassis id
				if (remChassisId == null && !bridgeEntry.getAddress().isEmpty()) {
					LOG.debug("remChassisId determined via Bridge Forwarding Table");
					Jobs.log(bridgeJobId, 2, MSG_CAT, 10, "remChassisId|" + bridgeEntry.getAddress() + "|Bridge Forwarding Table", null);
					remChassisId = bridgeEntry.getAddress();
				}
			}
			Jobs.close(bridgeJobId);
			
			// Let's ensure we have some data
			LOG.debug("Results from CDP, LLDP, Bridge reads:");
			LOG.debug("  portCliName: " + lcd.portCliName);
			LOG.debug("  remChassisId: " + remChassisId);
			LOG.debug("  remSysName: " + remSysName);
			LOG.debug("  remSysDescr: " + remSysDescr);
			LOG.debug("  remDevType: " + remDevType);
			
			// When no source gave any value, nothing is published and the job still closes as
			// successful.
			if (remChassisId == null && remSysName == null &&
				remSysDescr == null && remDevType == null) {
				LOG.debug("No relevant data was able to be collected from CDP, " +
						"LLDP, Bridge Forwarding regarding the linkUp on this port.  " +
						"NOT emitting linkConfigUpNotification.");
				Jobs.close(lcd.jobId, true);
				return;
			} else {
				LOG.debug("Emitting linkConfigUpNotification");
				Jobs.log(lcd.jobId, 2, MSG_CAT, 5, null, "portCliName: " + lcd.portCliName + "\n" +
						"remChassisId: " + remChassisId + "\n" +
						"remSysName: " + remSysName + "\n" +
						"remSysDescr: " + remSysDescr + "\n" +
						"remDevType: " + remDevType);
			
				/**
				 * Create and emit the notification
				 */
				try {
					INotificationPublisher publisher = NotificationFactory.getPublisher();
					// Values still null at this point are passed to the builder as they are.
					notification = createNotification(lcd.deviceOid, lcd.portOid, lcd.ipAddress, lcd.portCliName,
							remChassisId, remSysName, remSysDescr, remDevType);
					publisher.publish(notification);
					Jobs.close(lcd.jobId, true);
				} catch (Exception e) {
					LOG.error("Problem emitting the linkConfigUpNotification!");
					e.printStackTrace();
					// Message 7 records the stack trace, and the job is closed as failed.
					Jobs.log(lcd.jobId, 4, MSG_CAT, 7, null, e.getStackTrace());
					Jobs.close(lcd.jobId, false);
				}
			}
		}
		
		/**
		 * Returns an entry only when exactly one forwarding entry names this port. For example,
		 * three learned addresses on the port give null, since no single peer can be assumed. A
		 * missing service binding or any thrown error also gives null.
		 */
		private BridgeForwardingEntry getBridgeForwardingEntry (
				String deviceOid,
				String portOid,
				String deviceOwner,
				String jobId) {
			
			try {
				LOG.debug("Attempting to read Bridge Forwarding data");
				Jobs.log(jobId, 2, MSG_CAT, 4, null, null);
				
				
				// The service implementation is picked by a named binding for the device owner;
				// when no binding exists, ConfigurationException is caught below.
				IBridgeService bridgeService = (IBridgeService)Factory.getNamedInstance(IBridgeService.class, deviceOwner);
				if (bridgeService == null) return null;
				// Points the service at this device before reading its table.
				bridgeService.setDeviceOid(deviceOid);
				
				List<BridgeForwardingEntry> bridgeEntries = bridgeService.getForwardingTable();
				List<BridgeForwardingEntry> bridgeEntriesForOurPort = Lists.newArrayList();
				for (BridgeForwardingEntry bridgeEntry : bridgeEntries) {
					if (bridgeEntry.getOid().equals(portOid)) {
						LOG.debug("BridgeForwardingEntry found for local port!");
						LOG.debug(bridgeEntry);
						bridgeEntriesForOurPort.add(bridgeEntry);
					}
				}
				if (bridgeEntriesForOurPort.size() > 1) {
					LOG.debug("Too many bridge forwarding entries for port.  " +
							"Cannot assume any one particular thing is connected here.");
					return null;
				} else if (bridgeEntriesForOurPort.size() == 1) {
					return bridgeEntriesForOurPort.get(0);
				}
				return null;
			} catch (ConfigurationException ce) {
				LOG.debug("No Factory binding found for divice type - " + deviceOwner, ce);
				return null;
			} catch (Throwable t) {
				LOG.debug("Throwable caught getBridgeForwardingEntry - ", t);
				return null;
			}
		}
		
		/**
		 * Returns the first LLDP neighbor whose OID matches the port. It returns null when nothing
		 * matches, when no service is bound for the owner, or on any thrown error.
		 */
		private LldpNeighborEntry getLldpNeighborEntry (
				String deviceOid,
				String portOid,
				String deviceOwner,
				String jobId) {
			
			try {
				LOG.debug("Attempting to read LLDP data");
				Jobs.log(jobId, 2, MSG_CAT, 3, null, null);
				
				ILldpService lldpService = (ILldpService)Factory.getNamedInstance(ILldpService.class, deviceOwner);
				if (lldpService == null) return null;
				lldpService.setDeviceOid(deviceOid);
				List<LldpNeighborEntry> lldpNeighborEntries = lldpService.getLldpNeighbors();
				LOG.debug("Total LLDP Neighbor read: " + lldpNeighborEntries.size());
				for (LldpNeighborEntry lldpNeighborEntry : lldpNeighborEntries) {
					if (lldpNeighborEntry.getOid().equals(portOid)) {
						LOG.debug("LLDP Neighbor found for local port!");
						LOG.debug(lldpNeighborEntry);
						return lldpNeighborEntry;
					}
				}
				return null;
			} catch (ConfigurationException ce) {
				LOG.debug("No Factory binding found for divice type - " + deviceOwner, ce);
				return null;
			} catch (Throwable t) {
				LOG.debug("Throwable caught getLldpNeighborEntry - ", t);
				return null;
			}
		}
		
		/**
		 * Same lookup as the LLDP one, over CDP neighbors: first match on the port OID, otherwise
		 * null.
		 */
		private CdpNeighborEntry getCdpNeighborEntry (
				String deviceOid,
				String portOid,
				String deviceOwner,
				String jobId) {
			
			try {
				LOG.debug("Attempting to read CDP data");
				Jobs.log(jobId, 2, MSG_CAT, 2, null, null);
				
				ICdpService cdpService = (ICdpService)Factory.getNamedInstance(ICdpService.class, deviceOwner);
				if (cdpService == null) return null;
				cdpService.setDeviceOid(deviceOid);
				List<CdpNeighborEntry> cdpNeighborEntries = cdpService.getCdpNeighbors();
				LOG.debug("Total CDP Neighbors read: " + cdpNeighborEntries.size());
				for (CdpNeighborEntry cdpNeighborEntry : cdpNeighborEntries) {
					if (cdpNeighborEntry.getOid().equals(portOid)) {
						LOG.debug("CDP Neighbor found for local port!");
						LOG.debug(cdpNeighborEntry);
						return cdpNeighborEntry;
					}
				}
				return null;
			} catch (ConfigurationException ce) {
				LOG.debug("No Factory binding found for divice type - " + deviceOwner, ce);
				return null;
			} catch (Throwable t) {
				LOG.debug("Throwable caught getCdpNeighborEntry - ", t);
				return null;
			}
		}

		/**
		 * Creates the linkConfigUpNotification
		 */
		private INotification createNotification (
				String deviceOid,
				String portOid,
				String ipAddress,
				String locPortCliName,
				String remChassisId,
				String remSysName,
				String remSysDescr,
				String remSysType) {

			// Stays null if building throws, because the exception is only printed here.
			INotification notification = null;
			try {
				LOG.debug("Building notification...");
				// The notification names the device and the port as its object, with object type
				// "Port".
				NotificationBuilder notifBuilder = new NotificationBuilder(ILinkConfigDefs.LINK_CONFIG_UP_NOTIF, deviceOid, portOid, "Port");
				notifBuilder.addStringBinding(ILinkConfigDefs.LINK_CONFIG_LOC_PORT_CLI_NAME, locPortCliName);
				notifBuilder.addStringBinding(ILinkConfigDefs.LINK_CONFIG_REM_CHASSIS_ID, remChassisId);
				notifBuilder.addStringBinding(ILinkConfigDefs.LINK_CONFIG_REM_SYS_NAME, remSysName);
				notifBuilder.addStringBinding(ILinkConfigDefs.LINK_CONFIG_REM_SYS_DESCR, remSysDescr);
				notifBuilder.addStringBinding(ILinkConfigDefs.LINK_CONFIG_REM_SYS_TYPE, remSysType);
				
				notification = notifBuilder.buildNotification();
				// The source IP comes from the device's IP address property, read when the task
				// ran.
				notification.setSourceIP(ipAddress);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return notification;
		}
	}
	
	
	/**
	 * Looks up the port and its device, then queues a delayed read of the
	 * CDP, LLDP and bridge forwarding data for that port.
	 */
	public int execute(ITask57 task, String jobId) throws Exception {
		// Created up front and handed to the worker, which logs the neighbor reads under it.
		String childJob = Jobs.createChild(jobId, "Processing linkUp");
		
		String portOid = task.getTargetOID();
		IEquipment56 device = null;
		IInvObject54 port = null;
		
		String portCliName = null;
		
		IEquipmentMgr56 eqpMgr = (IEquipmentMgr56)Factory.getInstance(IEquipmentMgr56.class);
		IDSObjectMgr57 dsObjMgr = (IDSObjectMgr57)Factory.getInstance(IDSObjectMgr57.class);
		
		// find the Port object first
		try {
			// InvException here ends the task with result 6 and closes the caller's job as failed.
			port = dsObjMgr.getInvObject("Port", portOid);
			// from the Port object, retrieve the portCliName
			portCliName = (String)port.readProperty("RedCell.Config.Port_CLIName");
		} catch (InvException ie) {
			// port not found
			LOG.debug("Unable to retrieve port for: " + portOid);
			LOG.debug("Cannot continue with linkUp processing!");
			LOG.error("Could not retrieve port", ie);
			Jobs.close(jobId, false);
			return 6;
		}
		
		// find the Device associated with the port
		try {
			// The device is the top-level equipment holding the port, whose owner later selects
			// the CDP, LLDP and bridge services.
			device = eqpMgr.getTopLevelEquipment(portOid);
		} catch (InvException ie) {
			LOG.error("Unable to retrieve device for port: " + portCliName);
			LOG.error("Cannot continue with linkUp processing!");
			LOG.error("Could not retrieve device", ie);
			Jobs.close(jobId, false);
			return 6;
		}

		LOG.debug("Processing linkUp for port: " + portCliName + 
				  " on device: " + device.getName());
		Jobs.log(jobId, 2, MSG_CAT, 1, portCliName, null);

		// Wait time is read in seconds and turned into milliseconds: the default "40" gives 40,000
		// ms. A non-numeric value makes parseInt throw NumberFormatException out of execute.
		Integer waitTime = (Integer.parseInt(System.getProperty("com.obviro.devicedriver.base.linkConfig.tableReadWaitTime", "40")))*1000;
		LinkConfigData lcd = new LinkConfigData(System.currentTimeMillis() + waitTime.intValue(), 
												device, 
												port , 
												childJob);
		// execute returns 0 as soon as the entry is queued or skipped; the neighbor reads happen
		// later on the worker thread.
		LinkConfigInnerClass.enqueue(lcd);
		
		return 0;
	}


	/**
	 * Nothing is set up per task; all the work happens in execute.
	 */
	@Override
	public void initialize(ITask57 task) throws Exception {
		// nothing to do in the initializer
	}
	
	/**
	 * Returns null, so no preview text is offered.
	 */
	@Override
	public String preview(ITask57 task) throws Exception {
		// not implemented
		return null;
	}	
	
	/**
	 * Returns null, so no validation error is reported.
	 */
	@Override
	public IOWBCDTValidationError validate(ITask57 task) throws Exception {
		// not implemented
		return null;
	}
	
}
