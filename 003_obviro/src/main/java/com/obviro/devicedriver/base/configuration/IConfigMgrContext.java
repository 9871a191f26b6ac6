/*
 * Declares what a configuration-manager context supplies once setContext links it to an
 * IConfigMgr: table rows and default clones for BaseConfig elements, and table headers and header
 * styles for ConfigMgrData. The string constants name the column sorting styles and the create,
 * read, update, delete and display operation kinds.
 */
package com.obviro.devicedriver.base.configuration;

import com.obviro.redcell.devicedriver.base.configuration.BaseConfig;
import com.obviro.redcell.devicedriver.base.configuration.ConfigMgrData;

import java.util.List;

public interface IConfigMgrContext  {
	public static String STYLE_NO_SORT = "NoSort";
	public static String STYLE_SORT_ALPHA = "SortByAlpha";
	public static String STYLE_SORT_ALPHA_NO_CASE = "SortByAlphaNoCase";
	public static String STYLE_SORT_NUMBER = "SortByNumber";
	
	public static String CREATE = "CREATE";
	public static String READ = "READ";
	public static String UPDATE = "UPDATE";
	public static String DELETE = "DELETE";
	public static String DISPLAY = "DISPLAY";
	public void setContext(IConfigMgr context);
	public List<?> getTableValues(BaseConfig element);
	public BaseConfig cloneDefaults(BaseConfig element);
	public List<?> getTableHeaders(ConfigMgrData data);
	public List<?> getHeaderStyles(ConfigMgrData data);
}
