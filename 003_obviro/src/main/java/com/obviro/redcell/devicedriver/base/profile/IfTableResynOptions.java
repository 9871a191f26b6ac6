/*
 * Holds settings for resyncing an interface table: a create-as-ports flag, a description regex, a
 * filter string and an OWSet of integer interface types. Only the indexed ifTypes getter guards
 * against null or a high index.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class IfTableResynOptions extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private boolean createAsPorts;
	private String ifDescRegex;
	private OWSet<Integer> ifTypes = new OWSet<Integer>(Integer.class);
	private String ifTypesFilter;

	public boolean isCreateAsPorts() {
		return createAsPorts;
	}

	public boolean getCreateAsPorts() {
		return createAsPorts;
	}

	public void setCreateAsPorts(boolean createAsPorts) {
		this.createAsPorts = createAsPorts;
	}

	public String getIfDescRegex() {
		return ifDescRegex;
	}

	public void setIfDescRegex(String ifDescRegex) {
		this.ifDescRegex = ifDescRegex;
	}

	public OWSet<Integer> getIfTypes() {
		return ifTypes;
	}

	/**
	 * This returns null rather than failing when the set is null or idx is at or past the end; for
	 * example, a set of size 3 with idx 3 gives null, while idx 2 reads the last element.
	 */
	public Integer getIfTypes(int idx) {
		if (ifTypes == null || ifTypes.size() <= idx)
			return null;
		return ifTypes.get(idx);
	}

	/**
	 * Null is stored as given here, which is why the indexed getter checks for null.
	 */
	public void setIfTypes(OWSet<Integer> ifTypes) {
		this.ifTypes = ifTypes;
	}

	public String getIfTypesFilter() {
		return ifTypesFilter;
	}

	public void setIfTypesFilter(String ifTypesFilter) {
		this.ifTypesFilter = ifTypesFilter;
	}
}
