/*
 * Describes a driver's firmware capabilities from its cached profile: the driver name, the OS
 * image types it offers, accepted file extensions, whether firmware spans several files, which
 * devices each image type fits and the option form shown for targets. The profile and its
 * FirmwareOptions come from the protected constructor or from setOwnerCode, and one of them must
 * run before the other methods, all of which read the profile. Missing FirmwareOptions yields
 * defaults rather than errors: an empty extension string, single-file firmware and no form.
 */
package com.obviro.devicedriver.base.ddi.deploy;

import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.deploy.AbstractDriverFirmwareService;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.FirmwareOptions;
import com.obviro.redcell.devicedriver.base.profile.OsImageType;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class BaseFirmwareService extends AbstractDriverFirmwareService implements GenericImplementor {

	private Logger			log			= Logger.getLogger(getClass());
	protected Profile		profile		= null;
	/**
	 * Options of the profile interface registered under IDriverFirmwareService's class name; null
	 * when that interface is absent or its options are of another type.
	 */
	protected FirmwareOptions	options		= null;

	public BaseFirmwareService() {

	}

	protected BaseFirmwareService(Profile profile) {
		this.profile = profile;
		// profile is set first because getOptions reads it.
		this.options = getOptions();
	}

	@Override
	public void setOwnerCode(String code) {
		profile = ProfileCache.getInstance().getProfile(code);
		options = getOptions();
	}

	@Override
	public String getDriverName() {
		// A null or empty OS name falls back to the profile description.
		if (MiscUtil.isEmpty(profile.getOsName()))
			return profile.getDescription();
		else
			return profile.getOsName();
	}

	@Override
	public List<ImageType> getImageTypes() {
		List<ImageType> result = new ArrayList<> ();
		List<OsImageType> images = profile.getOsImageTypes();
		if (images != null) {
			for (OsImageType image: images) {
				// Setting the property "com.obviro.os.image.ignore.<appCode>.<imageId>" to exactly
				// "true" hides that image type. A missing property or any other value keeps it.
				if (!System.getProperty("com.obviro.os.image.ignore." + profile.getAppCode() + "." + image.getID(), "false").equals("true"))
					result.add(new ImageType(image.getID(), image.getName(), image.getDeprecated()));
			}
		}
		return result;
	}

	@Override
	public String getSupportedFirmwareExtentions() {
		return options == null ? "" : options.getSupportedExtentions();
	}

	@Override
	public boolean isMultiFileFirmware() {
		return options == null ? false : options.getIsMultiFileFirmware();
	}

	@Override
	public List<String> getSupportedTargetsForType(ImageType type, List<String> oids) {
		List<OsImageType> drvImages = profile.getOsImageTypes();

		if (drvImages == null || drvImages.size() == 0) {
			log.warn("getSupportedTargetsForType: no os images defined in prfile '" + profile.getName() + "'");
			return new ArrayList<> (0);
		}

		OsImageType drvImageType = null;
		// The first image type with an equal id wins.
		for (OsImageType img: drvImages) {
			if (img.getID().equals(type.getId())) {
				drvImageType = img;
				break;
			}
		}

		if (drvImageType == null) {
			log.warn("getSupportedTargetsForType: os images not found in profile '" + profile.getName() + "' with id '" + type.getId()  + "'");
			return new ArrayList<>(0);
		}

		if (MiscUtil.isEmpty(drvImageType.getFilter()))
			return oids;
		else {
			DeviceFilter filter = ProfileUtil.getFilter(drvImageType.getFilter(), profile);
			return ProfileUtil.filterDevices(filter, oids);
		}
	}

	@Override
	public FormPresentation getTargetOptionsForType(ImageType type, List<String> oids) {
		if (options == null || MiscUtil.isEmpty(options.getForm()))
			return null;

		String formId = options.getForm();
		DriverForm form = null;
		List<DriverForm> forms = profile.getDriverForms();
		if (MiscUtil.isEmpty(forms)) {
			log.error("Could not find form '" + formId + "' in profile '" + profile.getName() + "'");
			return null;
		}
		for (DriverForm f : forms) {
			if (f.getID().equals(formId)) {
				form = f;
				break;
			}
		}
		if (form == null) {
			log.error("Could not find form '" + formId + "' in profile '" + profile.getName() + "'");
			return null;
		}

		return ProfileUtil.buildForm(profile, form, oids);
	}

	@Override
	public boolean validateFormparams(ImageType type, OSImageInfo info, FormPresentation options, List<String> oids) {
		return true; // always is valid
	}


	/**
	 * Only the first interface whose id equals IDriverFirmwareService's class name counts; if its
	 * options are not FirmwareOptions the result is null, even when a later entry would fit.
	 */
	private FirmwareOptions getOptions() {
		List<ApplicationInterface> ifs = profile.getInterfaces();

		if (ifs != null) {
			for (ApplicationInterface i : ifs) {
				if (i.getInterfaceID().equals(IDriverFirmwareService.class.getName())) {
					if (i.getOptions() != null && i.getOptions() instanceof FirmwareOptions)
						return (FirmwareOptions) i.getOptions();
					else
						return null;
				}
			}
		}
		return null;
	}
}
