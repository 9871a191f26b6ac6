/* Stand-in for the host's MibNode: a node of a compiled MIB (name, OID, type, view type, syntax,
   access, description, constraints, index position, variables of a notification, children);
   plain fields. */
package com.obviro.redcell.rci.snmp;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWNPBean;

public class MibNode extends OWNPBean {
	private String name;
	private String oid;
	private String type;
	private String viewType;
	private String syntax;
	private String metaSyntax;
	private String access;
	private String description;
	private String comment;
	private int indexPosition;
	private MibSizeConstraint sizeConstraint;
	private OWBaseVector<MibValidValue> valuesConstraint;
	private OWBaseVector<MibVariable> variables;
	/**
	 * Only children starts as an empty vector, so getChildren gives no null unless set so; the
	 * other vectors start null.
	 */
	private OWBaseVector<MibNode> children = new OWBaseVector<MibNode>();

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getOID() { return oid; }
	public void setOID(String pValue) { oid = pValue; }
	public String getType() { return type; }
	public void setType(String pValue) { type = pValue; }
	public String getViewType() { return viewType; }
	public void setViewType(String pValue) { viewType = pValue; }
	public String getSyntax() { return syntax; }
	public void setSyntax(String pValue) { syntax = pValue; }
	public String getMetaSyntax() { return metaSyntax; }
	public void setMetaSyntax(String pValue) { metaSyntax = pValue; }
	public String getAccess() { return access; }
	public void setAccess(String pValue) { access = pValue; }
	public String getDescription() { return description; }
	public void setDescription(String pValue) { description = pValue; }
	public String getComment() { return comment; }
	public void setComment(String pValue) { comment = pValue; }
	public int getIndexPosition() { return indexPosition; }
	public void setIndexPosition(int pValue) { indexPosition = pValue; }
	public MibSizeConstraint getSizeConstraint() { return sizeConstraint; }
	public void setSizeConstraint(MibSizeConstraint pValue) { sizeConstraint = pValue; }
	public OWBaseVector<MibValidValue> getValuesConstraint() { return valuesConstraint; }
	public void setValuesConstraint(OWBaseVector<MibValidValue> pValue) { valuesConstraint = pValue; }
	public OWBaseVector<MibVariable> getVariables() { return variables; }
	public void setVariables(OWBaseVector<MibVariable> pValue) { variables = pValue; }
	public OWBaseVector<MibNode> getChildren() { return children; }
	public void setChildren(OWBaseVector<MibNode> pValue) { children = pValue; }
	public MibNode getChildren(int pIndex) { return children.get(pIndex); }
}
