/*
 * Builds a device's configuration graph in the in-memory BOM, runs the drop-in delete rule on the
 * device, and checks which objects are no longer stored. Configurations and device-file sets point
 * at a device through its NetworkResourceKey. Versions point at a shared schema, files hold file
 * images, and version information hangs off the device. A second device's configuration shares the
 * schema and must survive. The schema's data counter shows that removed versions are counted off
 * it.
 */
package com.obviro.redcell.devicedriver.base.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.Config.ConfigBuilder.Configuration;
import RedCell.Config.Equipment;
import RedCell.Config.GenericMODeleteRuleParamSet;
import RedCell.Config.NetworkResourceKey;
import RedCell.ConfigBuilder.ConfigFile.Device;
import RedCell.Entity;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWVector;

import java.util.Arrays;

import org.junit.Test;

import stubs.HostExample;

/** On a device's deletion the drop-in delete rule removes its configuration objects. */
public class AbstractVendorDropInDeleteRuleTest {
	/**
	 * The rule is loaded by this class name through HostExample.rule.
	 */
	private static final String RULE = "com.obviro.redcell.devicedriver.base.core.AbstractVendorDropInDeleteRule";
	private final OWBOMOptimisticClient bom = new OWBOMOptimisticClient();

	/** The configuration builder's beans the rule walks (a version, its schema, a file, a file image, version information). */
	public static class Item extends Entity {
		private IOWBean configSchema;
		private Integer configDataCounter;
		/**
		 * File images of a configuration file; the rule removes them together with the file.
		 */
		private OWVector<IOWBean> fileImages;

		public IOWBean getConfigSchema() { return configSchema; }
		public void setConfigSchema(IOWBean pValue) { configSchema = pValue; }
		public Integer getConfigDataCounter() { return configDataCounter; }
		public void setConfigDataCounter(Integer pValue) { configDataCounter = pValue; }
		public OWVector<IOWBean> getFileImages() { return fileImages; }
		public void setFileImages(OWVector<IOWBean> pValue) { fileImages = pValue; }
	}

	/**
	 * Commits the bean to the BOM and returns it, so a bean can be created and stored in one
	 * expression.
	 */
	private <T extends IOWBean> T store(T pBean) throws Exception {
		bom.commitObject(pBean);
		return pBean;
	}

	private static <T extends IOWBean> OWVector<T> list(T... pItems) {
		OWVector<T> v = new OWVector<T>();
		v.addAll(Arrays.asList(pItems));
		return v;
	}

	/**
	 * Checks the BOM's set of stored objects, which is how each test sees what the rule removed.
	 */
	private boolean stored(IOWBean pBean) {
		return OWBOMOptimisticClient.getStoredObjects().contains(pBean);
	}

	private Equipment device(String pName) throws Exception {
		Equipment d = (Equipment) bom.getObject(new OWBOMQueryByOWOID(new OWOID(HostExample.addDevice(HostExample.OWNER, pName,
				TestDevices.TS100, null, 0, 0, 0)))).getReturnObject();
		// Configuration and Device objects reference this key, so each device gets a key named
		// after it.
		d.setKey(new NetworkResourceKey());
		d.getKey().setKey(pName);
		return store(d);
	}

	/**
	 * Every version gets pSchema as its schema, so all versions share one counter.
	 */
	private Configuration configuration(Equipment pDevice, Item pSchema, Item... pVersions) throws Exception {
		Configuration c = new Configuration();
		c.setMOReference(pDevice.getKey());
		c.setConfigurations(list(pVersions));
		for (Item v : pVersions) v.setConfigSchema(pSchema);
		return store(c);
	}

	private GenericMODeleteRuleParamSet delete(Equipment pDevice) throws Exception {
		GenericMODeleteRuleParamSet p = new GenericMODeleteRuleParamSet();
		p.setMOOID(pDevice.getHandle());
		return HostExample.rule(RULE, p);
	}

	@Test
	public void removesTheDevicesConfigurationsFilesAndVersionInformation() throws Exception {
		Equipment d = device("drop-1"), other = device("drop-2");
		Item schema = new Item();
		// The counter is 5 before the delete. Two of the device's versions are removed, which
		// leaves 3.
		schema.setConfigDataCounter(5);
		store(schema);
		Item v1 = store(new Item()), v2 = store(new Item()), kept = store(new Item());
		Configuration c = configuration(d, schema, v1, v2), otherC = configuration(other, schema, kept);
		Item image = store(new Item()), file = new Item();
		file.setFileImages(list((IOWBean) image));
		store(file);
		Device files = new Device();
		files.setMOReference(d.getKey());
		files.setDeviceFiles(list((IOWBean) file));
		store(files);
		Item info = store(new Item());
		d.setVersionInformation(new OWHashtable());
		d.getVersionInformation().put("1.0.2", info);

		assertTrue(delete(d).getMOStatus());
		for (IOWBean gone : new IOWBean[] {c, v1, v2, files, file, image, info}) assertFalse(gone + " removed", stored(gone));
		for (IOWBean left : new IOWBean[] {otherC, kept, schema}) assertTrue(stored(left));
		assertEquals(Integer.valueOf(3), schema.getConfigDataCounter());
	}

	@Test
	public void aDeviceWithoutConfigurationObjectsIsDeletedAsWell() throws Exception {
		Equipment d = device("drop-3");
		assertTrue(delete(d).getMOStatus());
		// With nothing to remove, the rule still reports success, and the device object itself
		// stays stored.
		assertTrue(stored(d));
	}
}
