/*
 * Turns Model beans into table rows of cells, where each cell pairs display text with a style
 * name, and also supplies the matching headers and a row key. The internal flag, set when the
 * converter is built, picks one of two layouts: the internal layout adds an Equipment Class column
 * and puts Common Type before Display. The two-argument constructor fills an entity ID to name map
 * from the profile, and toRow uses that map for the Entity Type cell.
 */
package com.obviro.devicedriver.base.sdk.converters;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.gui.IBeanToRowConverter;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.util.HashMap;
import java.util.List;

public class ModelRowConverter implements IBeanToRowConverter<Model>
{
	private boolean internal = false;
	/**
	 * Maps entity IDs to display names. After the no-argument constructor it stays empty, so the
	 * Entity Type cell shows the raw entity ID.
	 */
	private HashMap<String, String> entityNames;
	
	public ModelRowConverter()
	{
		internal = false;
		entityNames = new HashMap<>();
	}

	public ModelRowConverter(boolean pInternal, Profile pProfile)
	{
		this.internal = pInternal;
		
		this.entityNames = new HashMap<>();
		// These two names go in first, so a profile entity with the same ID replaces them, because
		// HashMap.put overwrites.
		this.entityNames.put("DDBASE.DEVICE", "Generic Device");
		this.entityNames.put("STORAGE-StorageArray", "Storage Array");
		// pProfile is dereferenced here, so it must not be null.
		List<EntityType> entities = pProfile.getEntities();
		for (EntityType type : entities)
		{
			this.entityNames.put(type.getID(), type.getName());
		}
	}
	
	@Override
	public String[][] toRow(Model pRow)
	{
		// A null common type gives an empty cell; otherwise the text is looked up under a key such
		// as "common.equipment.types.X".
		String type = (pRow.getCommonType() == null) ? "" : OWMSGQuery.fetchMessage("common.equipment.types." + pRow.getCommonType(), 1L);
		if (type == null)
		{
			// If the lookup finds nothing, the raw type is shown with a "*" prefix, for example
			// "*X".
			type = "*" + pRow.getCommonType();
		}
		// The flag is inverted for display: a model with doNotDisplay true shows "No".
		String display = (pRow.getDoNotDisplay()) ? "No" : "Yes";
		String entity = this.entityNames.get(pRow.getEntityId());
		if (entity == null)
		{
			entity = pRow.getEntityId();
		}
		
		// The eight internal cells must stay in the same order as the internal headers in
		// getHeaders, or values will land under the wrong column.
		if(this.internal)
		{
			// An empty equipment class falls back to "RedCell.Config.EquipmentManager".
			String eqClass = ( MiscUtil.isEmpty(pRow.getEqClass()) ) ? "RedCell.Config.EquipmentManager" : pRow.getEqClass();
			return new String[][] {
					{ pRow.getIcon(),   "IconStyle" },
					{ pRow.getID(),				"LeftStyle" },
					{ pRow.getName(),			"LeftStyle" },
					{ pRow.getSysObjectId(),	"LeftStyle" },
					{ entity,					"LeftStyle" },
					{ type,						"LeftStyle" },
					{ display,					"LeftStyle" },
					{ eqClass,					"LeftStyle" }
					};
		}
		
		// The seven non-internal cells put Display before Common Type, which matches the
		// non-internal header order.
		return new String[][] {
			{ pRow.getIcon(),   "IconStyle" },
			{ pRow.getID(),				"LeftStyle" },
			{ pRow.getName(),			"LeftStyle" },
			{ pRow.getSysObjectId(),	"LeftStyle" },
			{ entity,					"LeftStyle" },
			{ display,					"LeftStyle" },
			{ type,						"LeftStyle" }
			};
	}

	@Override
	public String getKey(Model pRow)
	{
		// The model ID identifies the row, independent of layout.
		return pRow.getID();
	}

	@Override
	public String[][] getHeaders()
	{
		if(this.internal)
		{
			return new String[][] {
				{ "Icon",				"IconHeader" },
				{ "ID", 				"SortByAlphaNoCase" },
				{ "Name",    			"SortByAlphaNoCase" },
				{ "SysObjectId",		"SortByAlphaNoCase" },
				{ "Entity Type", 		"SortByAlphaNoCase" },
				{ "Common Type", 		"SortByAlphaNoCase" },
				{ "Display", 			"SortByAlphaNoCase" },
				{ "Equipment Class",	"SortByAlphaNoCase" }
			};
		}
		
		return new String[][] {
			{ "Icon",				"IconHeader" },
			{ "ID", 				"SortByAlphaNoCase" },
			{ "Name",    			"SortByAlphaNoCase" },
			{ "SysObjectId",		"SortByAlphaNoCase" },
			{ "Entity Type", 		"SortByAlphaNoCase" },
			{ "Display", 			"SortByAlphaNoCase" },
			{ "Common Type", 		"SortByAlphaNoCase" }
		};
	}

}
