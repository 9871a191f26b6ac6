/*
 * Builds, per task type, the list of attributes a user is asked for when configuring flow sampling
 * on this device type. Show and remove tasks get null instead of a list. Port and interface
 * configuration start with a use-global-settings flag. Every other task gets a mandatory polling
 * interval and a mandatory sample rate limited to a fixed set of values, and global configuration
 * also gets the extended-switch flag.
 */
package com.obviro.devicedriver.force10.ddi.configure;

import com.obviro.core.buscomp.datatransport.OWBCDTBooleanAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTLongAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.ddi.preconfig.IDriverConfigureTFAService.TFATaskType;
import com.obviro.devicedriver.base.ddi.preconfig.BaseAbstractConfigureTFAService;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;

import jersey.repackaged.com.google.common.collect.Sets;

/**
 * ConfigureTFA service with the
 * default behavior for force10 devices
 *
 */
public class Force10ConfigureTFAService extends BaseAbstractConfigureTFAService
{
	
	@Override
	public List<IOWBCDTAttribute> getAttribsToCollect(TFATaskType taskType)
	{
		 
		 List<IOWBCDTAttribute> attrs = Lists.newArrayList();		 
		 // These six task types return null rather than an empty list, so callers must handle
		 // null.
		 if( taskType == TFATaskType.SHOW_GLOBAL || 
			 taskType == TFATaskType.SHOW_PORT || 
			 taskType == TFATaskType.SHOW_INTF || 
			 taskType == TFATaskType.REM_GLOBAL ||
			 taskType == TFATaskType.REM_PORT || 
			 taskType == TFATaskType.REM_INTF )
		 {
			 return null;
		 }
		 
		 // configure port and interface scenarios both offer the use of the global values
		 if( taskType == TFATaskType.CONFIG_INTF ||
			 taskType == TFATaskType.CONFIG_PORT	)
		 {
			OWBCDTBooleanAttr useGlobalSettings = new OWBCDTBooleanAttr();
			useGlobalSettings.setName("useGlobal");
			 
			useGlobalSettings.setDisplayName("Use Global Settings");
			useGlobalSettings.setDescription("Use the global settings for polling interval and sampling rate.");
			attrs.add(useGlobalSettings);
		 }
		 
		 // The default of 20 lies inside the 15:86400 range constraint, which matches the limits
		 // given in the description.
		 OWBCDTLongAttr pollingInterval = new OWBCDTLongAttr();
		 pollingInterval.setName("pollingInterval");
		 pollingInterval.setProperty("Type", "INTEGER");

		 pollingInterval.setManadatory();
		 pollingInterval.setDisplayName("Polling Interval");
		 pollingInterval.setDescription("Set a specific polling interval to be compatible with the Collector. 15-86400");
		 pollingInterval.addConstraint(new String("15:86400"));

		 pollingInterval.setValue(20);
		 attrs.add(pollingInterval);
		 
		 OWBCDTLongAttr sampleRate = new OWBCDTLongAttr();
		 sampleRate.setName("sampleRate");
		 sampleRate.setProperty("Type", "INTEGER");

		 sampleRate.setManadatory();
		 sampleRate.setDisplayName("sampleRate");
		 sampleRate.setDescription("Set a specific sample rate to be compatible with the collector. (Only powers of 2. E.g 4096 8192)");
		 sampleRate.addConstraint(new String("256:8388608"));
		 
		 // The allowed rates are the powers of two from 256 (2^8) to 8388608 (2^23), the same
		 // bounds as the range constraint; the default of 32768 is 2^15.
		 HashSet<Integer> validValSet = Sets.newHashSet();
		 validValSet.add(256);
		 validValSet.add(512);
		 validValSet.add(1024);
		 validValSet.add(2048);
		 validValSet.add(4096);
		 validValSet.add(8192);
		 validValSet.add(16384);
		 validValSet.add(32768);
		 validValSet.add(65536);
		 validValSet.add(131072);
		 validValSet.add(262144);
		 validValSet.add(524288);
		 validValSet.add(1048576);
		 validValSet.add(2097152);
		 validValSet.add(4194304);
		 validValSet.add(8388608);
		 
		 sampleRate.setValidValues(validValSet);
		 sampleRate.setValue(32768);
		 attrs.add(sampleRate);

		 // extended flow
		 if( taskType == TFATaskType.CONFIG_GLOBAL)			 
		 {
			 OWBCDTBooleanAttr extendedSwitch = new OWBCDTBooleanAttr();
			 extendedSwitch.setName("extendedSwitch");
			 extendedSwitch.setDisplayName("Extended Switch"); 
			 extendedSwitch.setDescription("Extended sFlow packs additional information in the sFlow datagram depending on the type of sampled packet. 802.1Q VLAN ID and 802.1p priority information.");
			 attrs.add(extendedSwitch);
		 }
		// Attributes keep their insertion order: useGlobal when present, then pollingInterval,
		// sampleRate and, for global configuration, extendedSwitch.
		return attrs;
	}

}
