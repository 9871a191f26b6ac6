/*
 * Copies one SNMP row's varbinds into parallel value and OID arrays, where position i of each
 * comes from varbind i, and takes the row index from the first OID. The value getters return an
 * empty string or 0 rather than throw.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;

public class SnmpTableRow
{
	private Object[] values = null;
	private String[] oids = null;
	private String index;

	protected SnmpTableRow (OWVarBindList pVarBindList, int pBaseOidLength)
	{
		int _size = pVarBindList.getVariableCount ();
		values = new Object[_size];
		oids = new String[_size];
		for (int i = 0; i < _size; i++)
		{
			OWVarBind _vb = pVarBindList.getVarBindAt (i);
			values[i] = _vb.getData ();
			oids[i] = _vb.getOid ();
		}

		// the row index is the part of the first OID after the base OID and its dot
		try
		{
			// With a 19-character base OID and a first OID of that base plus ".5", substring(20)
			// gives "5"; an OID too short to hold the dot leaves index null.
			index = oids[0].substring (pBaseOidLength + 1);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			index = null;
		}
	}

	public Object[] getValues ()
	{
		return values;
	}

	public String getIndex ()
	{
		return index;
	}

	public String getValueAsString (int pIndex)
	{
		try
		{
			if (values[pIndex] == null)
			{
				return "";
			}
			return values[pIndex].toString ();
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
		return "";
	}

	public int getValueAsInt (int pIndex)
	{
		try
		{
			if (values[pIndex] == null)
			{
				return 0;
			}
			if (values[pIndex] instanceof Integer)
			{
				return (Integer) values[pIndex];
			}
			else
			{
				// Other types are parsed from their text, so "42" gives 42; unparsable text or a
				// bad index prints the stack trace and yields 0.
				return Integer.parseInt (values[pIndex].toString ());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
		return 0;
	}

	public String getOID (int pIndex)
	{
		return oids[pIndex];
	}

	public String[] getOIDs ()
	{
		return oids;
	}
}
