/*
 * Tells the firmware framework which image types Netgear devices accept and which devices each
 * type targets. getImageTypes lists one type per key of NRUtil.firmwareFamilies plus a Generic
 * Netgear type. getSupportedTargetsForType keeps every target for the generic type; for other
 * types it keeps only devices whose model maps to that family. getTargetOptionsForType builds the
 * imageSlot choice that the deploy service reads back.
 */
package com.obviro.devicedriver.netgear.nr;

import com.obviro.common.binder.Factory;
import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.ddi.view.form.model.SelectionElement;
import com.obviro.ddi.view.form.model.SelectionItem;
import com.obviro.devicedriver.base.ddi.deploy.BaseFirmwareService;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class NetgearFirmwareService extends BaseFirmwareService 
{

	public NetgearFirmwareService(){
		super();
	}
	
	protected NetgearFirmwareService(Profile profile){
		super( profile);
	}

	private Logger log = Logger.getLogger( this.getClass() );	
	
	/**
	 * Keeps the order of targetOIDs. For a family type each OID costs one inventory lookup, and a
	 * device is kept only when its model's family equals the type id.
	 */
	@Override
	public List<String> getSupportedTargetsForType(ImageType osImageType, List<String> targetOIDs) {
		
		ArrayList<String> supportedTargets = new ArrayList<String>();
		
		//--- If generic Netgear then we add everything
		//--- Otherwise only the devices whose model belongs to the selected firmware family
		if(osImageType.getId().equals( "Generic Netgear" )){
			supportedTargets.addAll( targetOIDs );
		}else{
			
			for(String oid : targetOIDs){
				IEquipment56 device = getDevice(oid);	
				String firmwareFamily = NRUtil.getFirmwareFamily( device.getModel() );
				if(osImageType.getId().equals(firmwareFamily)){
					supportedTargets.add(oid);
				}
			}
			
		}

		return supportedTargets;
	}
	

	@Override
	public FormPresentation getTargetOptionsForType(ImageType osImageType, List<String> targetOIDs) {
		List<SelectionItem> _imageSlot = new ArrayList<SelectionItem>();
		// Value and label are both the slot name. NetgearDeployService.deploy reads the selected
		// value back as a String.
		_imageSlot.add(new SelectionItem("image1","image1"));
		_imageSlot.add(new SelectionItem("image2","image2"));
		FormPresentation _fp = new FormPresentation("Deployment Options");
		((SelectionElement)_fp.add().selection("imageSlot").label("Image Slot")).setItems(_imageSlot);
		return _fp;
	}
	
	
	@Override
	public boolean validate(ImageType type, OSImageInfo info,String stringParam1, String stringParam2, FormPresentation prezo) {
		return true;
	}

	@Override
	public List<ImageType> getImageTypes() {
		// Family types come first in firmwareFamilies' key order, and Generic Netgear comes last.
		// Its id must equal the string tested in getSupportedTargetsForType.
		List<ImageType> supportedTypes = new ArrayList<ImageType>();
		
		for(Iterator<String> i = NRUtil.firmwareFamilies.keySet().iterator(); i.hasNext();) {
			String key = i.next();
			ImageType imageType = new ImageType(key, key);
			imageType.setDescription( NRUtil.firmwareFamilies.get(key).toString() );
			supportedTypes.add( imageType );
		}
		
		//--- Also add the generic type that applies to every model family
		ImageType imageType = new ImageType("Generic Netgear", "Generic Netgear");
		imageType.setDescription( "All Netgear Devices" );
		supportedTypes.add( imageType );
		
		return supportedTypes;
	}

	/**
	 * Looks the device up on every call with no caching. It logs and returns null for an empty oid
	 * or a failed lookup.
	 */
	private IEquipment56 getDevice(String oid) {
		
		IEquipment56 device = null;
		
		if (oid == null || oid.length() == 0) {
			log.error("Exception: Unable to retrieve IEquipment for oid when oid is null.");
			return null;
		}

		try {
			IDSObjectMgr57 DATA_MGR = (IDSObjectMgr57) Factory.getInstance(IDSObjectMgr57.class);
			device = (IEquipment56) DATA_MGR.getInvObject("Equipment", oid);
		} catch (InvException e) {
			log.error("Could not find equipment with the OID: " + oid);
		}

		if (device == null) {
			log.error("Exception: Unable to retrieve IEquipment for oid = " + oid);
		}
			
		return device;
	}

	
}
