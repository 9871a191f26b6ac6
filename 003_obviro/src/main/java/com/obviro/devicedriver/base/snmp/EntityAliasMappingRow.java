/*
 * Holds one entry of the entity alias mapping table: the physical and logical indexes parsed from
 * the row index, and the identifier the entry points to. When that identifier lies under the
 * interfaces table's ifIndex column, getIfIndex takes the interface number from its last arc.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class EntityAliasMappingRow
{
	private static final int IDX_ENT_ALIAS_MAPPING_IDENTIFIER = 0;
	private static final String OID_ENT_ALIAS_MAPPING_IDENTIFIER = "1.3.6.1.2.1.47.1.3.2.1.2";
	private static final String[] TABLE_OIDS = {
		OID_ENT_ALIAS_MAPPING_IDENTIFIER
	};
	
	private int phyIndex;
	private int logicalIndex;
	private String refIdentifier;
	
	public EntityAliasMappingRow(SnmpTableRow pRow)
	{
		Object[] _values = pRow.getValues();
		String _instance = pRow.getIndex();
		// The index is expected as physical.logical; for example, 12.0 gives physical 12 and
		// logical 0. An index without a dot gives -1 here, and substring then throws.
		int _pos = _instance.indexOf('.');
		
		this.phyIndex = Integer.parseInt(_instance.substring(0, _pos));
		this.logicalIndex = Integer.parseInt(_instance.substring(_pos+1));
		this.refIdentifier = MiscUtil.objToString(_values[IDX_ENT_ALIAS_MAPPING_IDENTIFIER]);
	}
	
	public int getPhyIndex()
	{
		return phyIndex;
	}
	
	public int getLogicalIndex()
	{
		return logicalIndex;
	}
	
	public boolean isIfTableAlias()
	{
		return refIdentifier.startsWith("1.3.6.1.2.1.2.2.1.1.");
	}
	
	public int getIfIndex()
	{
		// For 1.3.6.1.2.1.2.2.1.1.7, the text after the last dot gives 7. Identifiers outside the
		// interfaces table give 0.
		if(isIfTableAlias())
		{
			int _pos = refIdentifier.lastIndexOf('.');
			return Integer.parseInt(refIdentifier.substring(_pos+1));
		}
		
		return 0;
	}
	
	public String getMappingIdentifier()
	{
		return refIdentifier;
	}
	
	public static String[] getRowOids()
	{
		return TABLE_OIDS;
	}
}
