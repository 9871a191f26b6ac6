package com.obviro.devicedriver.base.ddi.about;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.DriverInterfaces;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.about.AbstractDriverAboutService;
import com.obviro.ddi.about.Model;
import com.obviro.ddi.about.OS;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Provides about information for the driver.  this includes basic driver info,
 * supported OS versions, supported models, supported interfaces.
 * <p>
 * The getters call out to the profile, which is either given on construction
 * or looked up from the profile cache by owner code.
 *
 * @see AbstractDriverAboutService
 */
public class BaseAboutService extends AbstractDriverAboutService implements
        GenericImplementor {

    /** The profile. */
    private Profile profile;

    /**
     * Instantiates a new base about service.
     */
    public BaseAboutService() { }
    
    /**
     * Instantiates a new base about service specifying the profile.
     * 
     * @param profile the profile
     */
    protected BaseAboutService(Profile profile) {
        this.profile = profile;
    }

    /** {@inheritDoc} */
    public String getDriverName() {
        // Until a profile is passed to the constructor or set through setOwnerCode, every getter
        // here throws NullPointerException on the null profile.
        return profile.getName();
    }

    /** {@inheritDoc} */
    public String getVendorName() {
        if(profile.getVendor() == null) {
            // A profile with no vendor reports "Unknown" rather than failing.
            return "Unknown";
        }
        return profile.getVendor().getName();
    }

    /**
     * {@inheritDoc}
     * Implementation queries the profile, and adds it to a list
     * setting up the <i>comparator</i> to sort the retrieved data
     * by Name prior to returning it.
     */
    public List<Model> getSupportedModels() {
        List<Model> models = new ArrayList<Model>();
        List<com.obviro.redcell.devicedriver.base.profile.Model> profileModels = profile.getModels();
        for(com.obviro.redcell.devicedriver.base.profile.Model m : profileModels) {
            // Models flagged do-not-display are left out entirely, not just hidden after sorting.
            if(!m.isDoNotDisplay()) { 
                models.add(new Model(m.getName(), m.getSysObjectId(), getCommonTypeName(m.getCommonType()))); 
            } 
        }
        Collections.sort(models, new Comparator<Model>() {
            public int compare(Model m1, Model m2) {
                // String.compareTo is case-sensitive, so uppercase names sort before lowercase
                // ones.
                return m1.getName().compareTo(m2.getName());
            }
        });
        return models;
    }

    /** {@inheritDoc} */
    public List<OS> getSupportedOsVersions() {
        List<String> versions = new ArrayList<String>();
        List<OSVersion> osVersions = profile.getOSVersions();
        for(OSVersion osVersion : osVersions) {
            versions.add(osVersion.getAboutBoxDisplay());
        }
        // All versions are reported under a single OS entry; the list returned by Arrays.asList is
        // fixed-size.
        return Arrays.asList(new OS(getOsName(), versions));
    }
    
    /** {@inheritDoc} */
    public List<String> getSupportedInterfaces() {
        List<String> results = new ArrayList<String>();
        List<ApplicationInterface> interfaces = profile.getInterfaces();
        for(ApplicationInterface appInterface : interfaces) {
            // Only interfaces of type "JDDI" are listed; other types are ignored.
            if("JDDI".equals(appInterface.getType())) {
                results.add(this.getInterfaceDisplayName(appInterface.getInterfaceID()));
            }
        }
        Collections.sort(results);
        return results;
    }

    /** {@inheritDoc} */
    public void setOwnerCode(String owner) {
        // Replaces any profile given on construction with the cached profile for this owner.
        profile = ProfileCache.getInstance().getProfile(owner);
    }

    /**
     * Gets the os name.
     * 
     * @return the OS name from the profile, or if it's empty the profile name.
     */
    private String getOsName() {
        // An empty OS name falls back to the profile name.
        return MiscUtil.isEmpty(profile.getOsName()) ? profile.getName() : profile.getOsName();
    }

    /**
     * Gets the supported interface display name.  Going from the fully
     * qualified class name into the human vernacular name.
     * 
     * @param ifClass fully qualified name of the interface class
     * 
     * @return the interface display name
     */
    private String getInterfaceDisplayName(String ifClass) {
        for(DriverInterfaces di : DriverInterfaces.values()) {
            if(di.getInterface().getName().equals(ifClass)) {
                return di.getName();
            }
        }
        // An interface class with no DriverInterfaces entry is shown by its fully qualified name.
        return ifClass;  
    }
    
    /**
     * Gets the common type name from the canonical common equipment types.
     * 
     * @param coded the coded value from the profile
     * 
     * @return the common type name
     */
    private String getCommonTypeName(String coded) {
        String name = OWMSGQuery.fetchMessage("common.equipment.types."+coded, 1L);
        // With no message for this code, the raw coded value is shown instead.
        return name == null ? coded : name;
    }
}
