/*
 * Removes a device's dependent records when a generic managed-object delete rule runs. runRule
 * first deletes ConfigX data, then the device's version information, and then sets the parameter
 * set's MO status to true whatever the outcome. The ConfigX step runs only when a ConfigX class
 * can be loaded, and it finds the Equipment through the parameter set's OID. Each delete path
 * fetches objects through getBOM(), deletes them, gathers them into a commit list, commits that
 * list and then calls commitAll. Failures come back as a false return, which runRule only logs as
 * a warning.
 */
package com.obviro.redcell.devicedriver.base.core;

import RedCell.Config.Equipment;
import RedCell.Config.GenericMODeleteRuleParamSet;
import RedCell.Config.NetworkResourceKey;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByReferenceAttribute;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class AbstractVendorDropInDeleteRule
 extends AbstractRule<GenericMODeleteRuleParamSet>
  implements Serializable {
    static Logger log4j =
        OWLog4JUtil.getLogger(AbstractVendorDropInDeleteRule.class);

    public AbstractVendorDropInDeleteRule() {
        super(GenericMODeleteRuleParamSet.class);
    }

    /**
     * Returns true when ConfigX is absent or when the device or its key is null, since then there
     * is nothing to remove. Otherwise it returns false if either helper failed.
     */
    public boolean doConfigXDelete(GenericMODeleteRuleParamSet pParamSet) {
        log4j.debug("doConfigXDelete");
        boolean _ret = true;
        if (!isConfigXInstalled()) {
            log4j.info(
                "ConfigX is not installed, skipping delete of objects");
            return true;
        } else {
            Equipment _mo = getDevice(pParamSet);
            if (_mo != null && _mo.getKey() != null) {
                // Each helper's result is stored before the two are combined, so a failed
                // configuration delete does not skip the file-image delete.
                boolean _deleteConfig =
                    deleteConfigXConfiguration(_mo.getKey());
                boolean _deleteFileImg =
                    deleteConfigXFileImage(_mo.getKey());
                if (!_deleteConfig || !_deleteFileImg) {
                    _ret = false;
                }
            }
            return _ret;
        }
    }

    /**
     * This method deletes the ConfigX configuration and its configuration templates
     * for the given device.  For each deleted template the ConfigDataCounter of its
     * schema is decreased by 1.
     */
    @SuppressWarnings("unchecked")
    protected boolean deleteConfigXConfiguration(NetworkResourceKey pKey) {
        log4j.debug("deleteConfigXConfiguration");
        ArrayList<IOWBean> _commitList = new ArrayList<IOWBean>();
        try {
            OWBOMQueryByReferenceAttribute _query =
                new OWBOMQueryByReferenceAttribute("RedCell.Config.ConfigBuilder.Configuration",
                                                   "MOReference", pKey,
                                                   true);
            Vector<IOWBean> _configs =
                (Vector)getBOM().getObjects(_query).getRtnObject();
            // Only the first Configuration that the MOReference query matches is handled.
            IOWBean _config =
                getBOM().getObjectForUpdate(_configs.elementAt(0));
            if (_config!=null) {
              OWVector<IOWBean> _configVersions =
                  (OWVector)_config.readProperty("Configurations");
              // A null Configurations property skips the loop, so only the Configuration itself is
              // deleted.
              for (int i = 0;_configVersions != null &&
                             i < _configVersions.size();
                   i++) {
                  IOWBean _template = _configVersions.elementAt(i);
                  if (_template != null) {
                      IOWBean _schema =
                          (IOWBean)_template.readProperty("ConfigSchema");
                      getBOM().getObjectForUpdate(_schema);
                      // Each template lowers its schema's counter by one; for example, a stored 3
                      // is written back as 2.
                      int _count =
                          ((Integer)_schema.readProperty("ConfigDataCounter")).intValue() -
                          1;
                      _schema.storeProperty("ConfigDataCounter",
                                            new Integer(_count));
                      getBOM().deleteObject(_template);
                      // The schema is queued beside its deleted template, so the counter change
                      // and the delete go out in the same commitObjects call.
                      _commitList.add(_schema);
                      _commitList.add(_template);
                  }
              }
              getBOM().deleteObject(_config);
              _commitList.add(_config);
            }
            // When a Configuration was found the list always holds at least that Configuration, so
            // the commit runs.
            if (_commitList != null && _commitList.size() > 0) {
                getBOM().commitObjects(_commitList);
                getBOM().commitAll();
            }
            return true;
        } catch (OWBOMNotFoundException e) {
            log4j.info("NO ConfigX objects found.");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * This method deletes the ConfigX file images, device files and device
     * object for the given device.
     */
    @SuppressWarnings("unchecked")
    protected boolean deleteConfigXFileImage(NetworkResourceKey pKey) {
        log4j.debug("deleteConfigXConfiguration");
        ArrayList<IOWBean> _commitList = new ArrayList<IOWBean>();
        try {
            OWBOMQueryByReferenceAttribute _query =
                new OWBOMQueryByReferenceAttribute("RedCell.ConfigBuilder.ConfigFile.Device",
                                                   "MOReference", pKey,
                                                   true);
            Vector<IOWBean> _objs =
                (Vector)getBOM().getObjects(_query).getRtnObject();
            // Only the first Device that the MOReference query matches is handled.
            IOWBean _device = _objs.elementAt(0);
            OWVector<IOWBean> _deviceFiles =
                (OWVector)_device.readProperty("DeviceFiles");
            // Children are queued before their parents: each file's images, then the file, and
            // after the loop the Device itself.
            for (int i = 0;_deviceFiles != null && i < _deviceFiles.size();
                 i++) {
                IOWBean _holdDeviceFile = _deviceFiles.elementAt(i);
                OWVector<IOWBean> _fileImages =
                    (OWVector)_holdDeviceFile.readProperty("FileImages");
                for (int j = 0;_fileImages != null && j < _fileImages.size();
                     j++) {
                    IOWBean _holdFileImage = _fileImages.elementAt(j);
                    getBOM().getObjectForUpdate(_holdFileImage);
                    getBOM().deleteObject(_holdFileImage);
                    _commitList.add(_holdFileImage);
                }
                getBOM().getObjectForUpdate(_holdDeviceFile);
                getBOM().deleteObject(_holdDeviceFile);
                _commitList.add(_holdDeviceFile);
            }
            getBOM().getObjectForUpdate(_device);
            getBOM().deleteObject(_device);
            _commitList.add(_device);
            // The Device was added just above, so the list is never empty at this point.
            if (_commitList != null && _commitList.size() > 0) {
                getBOM().commitObjects(_commitList);
                getBOM().commitAll();
            }
            return true;
        } catch (OWBOMNotFoundException e) {
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * return the Equipment represented by the ParamSet
     */
    protected Equipment getDevice(GenericMODeleteRuleParamSet pParamSet) {
        log4j.debug("getDevice: MOOID=" + pParamSet.getMOOID());
        // Any lookup error, including a failed cast to Equipment, is printed and turned into null,
        // which doConfigXDelete treats as nothing to delete.
        try {
            OWBOMQueryByOWOID _qbo =
                new OWBOMQueryByOWOID(pParamSet.getMOOID());
            return (Equipment)getBOM().getObject(_qbo).getRtnObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Method to determine if the ConfigX features are installed
     */
    protected boolean isConfigXInstalled() {
        try {
            // Probes for a ConfigX builder class; a ClassNotFoundException means the feature is
            // absent and the method returns false.
            Class.forName("RedCell.Config.ConfigBuilder.AreaFilter");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes every object in the device's VersionInformation hashtable and commits them. It
     * returns false when that table is missing or empty, and runRule then logs a warning.
     */
    @SuppressWarnings("unchecked")
    public boolean doVersionInformationDelete(GenericMODeleteRuleParamSet pParamSet) {
        log4j.debug("doVersionInformationDelete");

        try {
            ArrayList<IOWBean> _commitList = new ArrayList<IOWBean>();
            IOWBean _mo = getDevice(pParamSet);

            OWHashtable _infos = (OWHashtable)_mo.readProperty("VersionInformation");

            if(_infos != null && _infos.size() > 0)
            {
                // Each entry is fetched for update first, and then the whole batch is deleted in
                // one deleteObjects call.
                for(Iterator<IOWBean> _it = _infos.iterator(); _it.hasNext();)
                {
                    IOWBean _obj = _it.next();
                    getBOM().getObjectForUpdate(_obj);
                    _commitList.add(_obj);
                }

                getBOM().deleteObjects(_commitList);
                getBOM().commitObjects(_commitList);
                if (_commitList != null && _commitList.size() > 0) {
                    getBOM().commitObjects(_commitList);
                    getBOM().commitAll();
                }
            }
            else
            {
                return false;
            }

            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both delete steps run even when the first one fails, and neither failure throws. MO status
     * is set to true whatever the two steps returned.
     */
    @Override
    public void runRule(GenericMODeleteRuleParamSet pParamSet) throws Exception {
        if (!doConfigXDelete(pParamSet)) {
            log4j.warn("Could not delete ConfigX objects for device: " +
                       pParamSet.getMOOID());
        }

        if(!doVersionInformationDelete(pParamSet)) {
            log4j.warn("Could not delete VersionInfo for device: " +
                       pParamSet.getMOOID());
        }

        pParamSet.setMOStatus(true);
    }
}
