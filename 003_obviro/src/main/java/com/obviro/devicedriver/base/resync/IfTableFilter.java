/*
 * Decides whether an SNMP interface table row is kept, configured once from IfTableResynOptions
 * and the column positions of the description and type values. A non-blank description regex is
 * checked first and rejects non-matching rows. The type filter mode then accepts all rows, keeps
 * only rows whose type is in the configured set, or keeps only those outside it. Any exception
 * during the check is rethrown as a RuntimeException.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.IfTableResynOptions;
import com.obviro.runtime.OWSet;

import java.util.TreeSet;

import org.apache.log4j.Logger;

public class IfTableFilter implements ITableRowFilter {
	private static Logger log = Logger.getLogger(IfTableFilter.class);
	private static boolean debug = log.isDebugEnabled();
	
	private final int FILTER_TYPE_ALL = 0;
	private final int FILTER_TYPE_INCLUDE = 1;
	private final int FILTER_TYPE_EXCLUDE = 2;
	
	int ifDescCol;
	int ifTypeCol;
	String ifDescMatch = null;
	/**
	 * Holds one of the three FILTER_TYPE constants; the constructor always overwrites this
	 * default.
	 */
	int ifFilterType = 0; //WILL TAKE ALL
	
	TreeSet<Integer> types;
	
	public IfTableFilter(IfTableResynOptions pOptions, int pIfDescCol, int pIfTypeCol) {
		ifDescCol = pIfDescCol;
		ifTypeCol = pIfTypeCol;
		
		// A blank or whitespace-only regex leaves ifDescMatch null, which turns the description
		// check off.
		if (pOptions.getIfDescRegex() != null && pOptions.getIfDescRegex().trim().length() > 0 )
			ifDescMatch = pOptions.getIfDescRegex().trim();
		
		types = new TreeSet<Integer>();
		OWSet<Integer> _types = pOptions.getIfTypes();
		if ( _types != null ) {
			if ( debug ) log.debug("IfTypes: size " + _types.size() + " type " + _types.getType().getName() );
			for ( int i=0; i<_types.size(); i++) {
				
				if ( debug ) log.debug("IfTypes[" + i +"] " + _types.get(i) );
				types.add(_types.get(i));
			}
		}
		
		String _filter = pOptions.getIfTypesFilter();
		if ( _filter != null && ! MiscUtil.isEmpty(_filter)) {
			// Mode names are compared case-sensitively, so 'include' or any other unrecognized
			// text falls back to accepting every row.
			if ( pOptions.getIfTypesFilter().equals("INCLUDE")) ifFilterType = FILTER_TYPE_INCLUDE;
			else if ( pOptions.getIfTypesFilter().equals("EXCLUDE")) ifFilterType = FILTER_TYPE_EXCLUDE;
			else ifFilterType = FILTER_TYPE_ALL;
		} else {
			ifFilterType = FILTER_TYPE_ALL;
		}
	}

	@Override
	public boolean isRowValid(SnmpTableRow pRow) {
		try {
			Object[] _values = pRow.getValues();
			
			//IF THE IF DESCRIPTION FILTER HAS BEEN SPECIFIED, MAKE SURE THAT THE VALUE MATCHES THE REGEX PATTERN
			if ( ifDescMatch != null ) {
				if ( debug ) log.debug("isRowValid: attempting ifDesc pattern match");
				String _desc = (String)_values[ifDescCol];
				if ( ! MiscUtil.isMatch(ifDescMatch, _desc) ) {	
					if ( debug ) log.debug("isRowValid: ifDesc '" + _desc + "' did not match regex pattern '" + ifDescMatch + "'");
					return false;
				}
			}
			
			//IF THERE IS NO FILTER TYPE, THEN RETURN TRUE.
			if ( ifFilterType == FILTER_TYPE_ALL )
				return true;
				
			// The type column must hold an Integer and the description column a String, or the
			// cast fails and surfaces as a RuntimeException. Example: with EXCLUDE and types {24},
			// a row of type 24 is rejected and one of type 6 kept.
			Integer _type = (Integer)_values[ifTypeCol];
			boolean _found = false;
			
			if ( ifFilterType  == FILTER_TYPE_INCLUDE )  {
				_found = types.contains(_type);
				if ( debug ) log.debug("isRowValid: INCLUDE checking " + _type + " found: " + _found );
			} else if ( ifFilterType  == FILTER_TYPE_EXCLUDE ) {
				_found = ! (types.contains(_type));
				if ( debug ) log.debug("isRowValid: EXCLUDE checking " + _type + " found: " + _found );
			} else {
				log.error("isRowValid: invalid");
				throw new IllegalArgumentException("filter type not valid, found " + _type + " expecting " + FILTER_TYPE_ALL + ", "+ FILTER_TYPE_INCLUDE + " or " +FILTER_TYPE_EXCLUDE + "." );	
			}
			return _found;
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}

}
