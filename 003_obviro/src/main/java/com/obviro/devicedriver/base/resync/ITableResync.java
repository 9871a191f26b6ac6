/*
 * Contract driven by TableResyncHandler: collectData runs first, then keyed external entries are
 * matched to database beans through getKey, updating matches and creating or deleting the rest.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.runtime.OWBean;

import java.util.List;
import java.util.Map;

public interface ITableResync {

	public void collectData() throws Exception;
	public Map<String,Object> getExternalEntries() throws Exception;
	public List<OWBean> getDbEntries(IOWBOMClient pBom) throws Exception;
	public void updateEntry(OWBean pOldBean, Object pExtObj) throws Exception;
	public OWBean createEntry(Object pExtObj) throws Exception;
	public String getKey(OWBean pBean);
	public String getName(OWBean pBean);
	
}
