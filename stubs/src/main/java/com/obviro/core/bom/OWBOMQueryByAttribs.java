/* Stand-in for the host's OWBOMQueryByAttribs: objects of a class whose attributes (read through
   readProperty, i.e. the getters or the attribute map) meet the conditions, left to right. */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;

public class OWBOMQueryByAttribs extends OWBOMQuery {
	private final List<OWBOMAttribValueOperator> operators = new ArrayList<OWBOMAttribValueOperator>();

	public OWBOMQueryByAttribs(String pClassName, boolean pClassOnly) {
		super(pClassName, pClassOnly);
	}

	public OWBOMQueryByAttribs(String pClassName, OWBOMAttribValueOperator pOperator, boolean pClassOnly) {
		this(pClassName, pClassOnly);
		addAttribValueOperator(pOperator);
	}

	public void addAttribValueOperator(OWBOMAttribValueOperator pOperator) {
		operators.add(pOperator);
	}

	protected boolean test(IOWBean pObject) {
		boolean _result = true;
		for (int i = 0; i < operators.size(); i++) {
			OWBOMAttribValueOperator _op = operators.get(i);
			boolean _m = _op.matches(pObject.readProperty(_op.getAttribute()));
			_result = i == 0 ? _m : _op.isOr() ? _result || _m : _result && _m;
		}
		return _result;
	}
}
