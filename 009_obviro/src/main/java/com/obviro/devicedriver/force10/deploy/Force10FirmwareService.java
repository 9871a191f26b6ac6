/*
 * Builds the target-options form for a firmware image type from the driver profile. It finds the
 * profile form named by the inherited options; for DEPLOY_FORM it clones that form and cuts its
 * attributes down to the one that fits the image type's kind and the filter of its OsImageType,
 * then renders it with ProfileUtil.buildForm. Any other form, and DEPLOY_FORM when nothing fits or
 * an exception occurs, is rendered unchanged.
 */
package com.obviro.devicedriver.force10.deploy;

import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.ddi.deploy.BaseFirmwareService;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.DriverForm;
import com.obviro.redcell.devicedriver.base.profile.DriverFormAttribute;
import com.obviro.redcell.devicedriver.base.profile.OsImageType;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

import org.apache.log4j.Logger;

public class Force10FirmwareService extends BaseFirmwareService {

	private Logger log = Logger.getLogger(getClass());

	/**
	 * Same contructors as BaseFirmwareServices
	 *
	 */

	public Force10FirmwareService(){}
	public Force10FirmwareService( Profile profile )
	{
	  super(profile);
	}

	/**
	 * Builds the target options form for the given image type
	 *
	 */
	public FormPresentation getTargetOptionsForType(ImageType imageType, List<String> targetOIDs )
	{
		// Null means there is no form to show for this image type.
		if ( options == null || MiscUtil.isEmpty(options.getForm()) )
	    {
			return null;
		}

	    String formId = options.getForm();
	    // This fetches the form from DriverForms section of XML
	    DriverForm form = null;

	    List<DriverForm> forms = profile.getDriverForms();
	    if ( MiscUtil.isEmpty( forms ) )
	    {
	      log.error("Could not find form '" + formId + "' in profile '" + profile.getName() + "'");
	      return null;
	    }

	    DriverForm newForm = null;
	    boolean changed = false;
	    // Only the first form with the wanted id is used; the break below runs whether or not it
	    // was narrowed.
	    for ( DriverForm f : forms )
	    {
	    	if ( !f.getID().equals( formId ) )
	    	{
	    		continue;
	    	}
	    	form = f;
	    	if ( formId.equals( "DEPLOY_FORM" ) )
	    	{
	    		try
	    		{
		    		// Taken from the last OsImageType whose id equals the image type id; it stays
		    		// empty when none match, so only attributes with an empty filter can then be
		    		// picked.
		    		String filter = "";
		    		String filterID = imageType.getId();

		    		List<OsImageType> drvImages = profile.getOsImageTypes();

	    			for( OsImageType img : drvImages )
	    			{
	    				if( img.getID().equals( filterID ) )
	    				{
	    					filter = img.getFilter();
	    				}
	    			}

					// Narrowing works on the clone, newForm, while form keeps the profile's entry
					// and is what gets rendered when nothing is narrowed.
					newForm = (DriverForm) form.clone();

					OWBaseVector<DriverFormAttribute> deployOptions = newForm.getAttributes();
					int correctFilter = -1;

					/**
					 * This code determines whether the dropbox you are dealing with is
					 * a boot image, a system image or both, and picks the entry matching
					 * that kind and the filter.
					 *
					 * If it is marked as a boot image, it ONLY outputs boot images that match the
					 * filter.
					 */
					for(int i = 0; i < deployOptions.size(); i++)
					{
						// The combined name is checked first because it also contains "Boot" and
						// "System"; within a kind, the last attribute whose filter equals the
						// image filter wins, e.g. with filter "E", a boot type takes the last BOOT
						// (not BOOT_SYSTEM) attribute filtered "E".
						if(imageType.getName().contains("Boot Image and System Image"))
						{
							if(((DriverFormAttribute) deployOptions.get(i)).getID().contains("BOOT_SYSTEM") && ((DriverFormAttribute) deployOptions.get(i)).getFilter().equals(filter))
							{
								correctFilter = i;
							}
						}
						else if(imageType.getName().contains("Boot"))
						{
							if(((DriverFormAttribute) deployOptions.get(i)).getID().contains("BOOT") && !((DriverFormAttribute) deployOptions.get(i)).getID().contains("BOOT_SYSTEM") && ((DriverFormAttribute) deployOptions.get(i)).getFilter().equals(filter))
							{
								correctFilter = i;
							}
						}
						else if(imageType.getName().contains("System"))
						{
							if(!((DriverFormAttribute) deployOptions.get(i)).getID().contains("BOOT") && ((DriverFormAttribute) deployOptions.get(i)).getFilter().equals(filter))
							{
								correctFilter = i;
							}
						}
						else
						{
							if(((DriverFormAttribute) deployOptions.get(i)).getFilter().equals(filter))
							{
								correctFilter = i;
							}
						}
					}

					//check to see if no filter was found
					if(correctFilter != -1)
					{
						DriverFormAttribute attr = (DriverFormAttribute) deployOptions.get(correctFilter);

						changed = true;
						deployOptions.removeAllElements();
						deployOptions.add(attr);
						newForm.setAttributes(deployOptions);
					}
	    		}
	    		catch (Exception e)
	    		{
					// Any exception, such as an attribute with a null filter, leaves changed false
					// so the unnarrowed form is rendered.
					log.debug("Using default implementation without a specified filter. If multiple dropboxes appear, need to add a filter to the OS Image Type.");
				}
	    	}
	    	break;
	    }

	    // Null when no profile form has the wanted id.
	    if ( form == null )
	    {
	      log.error("Could not find form '" + formId + "' in profile '" + profile.getName() + "'");
	      return null;
	    }

	    if(changed)
	    {
	    	return ProfileUtil.buildForm( profile, newForm, targetOIDs );
	    }

	    return ProfileUtil.buildForm( profile, form, targetOIDs );
	}

}
