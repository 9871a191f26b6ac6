/*
 * A serializable holder pairing a namespace with a template id. Both fields start null and are
 * read and written only through the accessors.
 */
package com.obviro.devicedriver.wbem;

import java.io.Serializable;

public class WBEMTemplateData implements Serializable {

	private String nameSpace;
	private String templateId;
	
	public WBEMTemplateData() {
		
		super();
	}
	
	public String getNameSpace() {
		return this.nameSpace;
	}
	
	public String getTemplateId() {
		return this.templateId;
	}
	
	
	public void setNameSpace(String pNameSpace) {
		this.nameSpace = pNameSpace;
	}
	
	public void setTemplateId(String pTemplateId) {
		this.templateId = pTemplateId;
	}

}
