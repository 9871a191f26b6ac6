/*
 * Collects the result of one WBEM exchange: action, error code and message, response text, and a
 * map from class name to either a single WBEMClass or a List of them. addWBEMClass maintains that
 * mixed shape. Anyone reading getWBEMClasses must check each value with instanceof, as toString
 * does. The map is created lazily, so getWBEMClasses returns null until a class has been added.
 */
package com.obviro.devicedriver.wbem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is utilized to interact with WBEM compliant equipment. It is used as a container
 * for a collection of WBEM properties or result sets of WBEM query commands.
 * <p>
 * @see WBEMClient
 * @see WBEMClass
 */
public class WBEMObject implements Serializable {

	private static final String NEWLINE = "\n";
	
	private String action;
	/**
	 * -1 is kept until setErrorCode is called.
	 */
	private int errorCode = -1;
	private String errorMessage;
	private String responseMessage;
	private Map<String, Object> wbemClasses;
	
	
	/**
	 * Create a new instance of this class with default settings.
	 */
	public WBEMObject() {
	}
	
	/**
	 * Adding three instances of "C" works like this. The first is stored on its own. The second
	 * replaces it with the list [first, second]. The third is appended to that list.
	 */
	public void addWBEMClass(String pClassname, WBEMClass pWBEMClass) {
		if (this.wbemClasses == null) {
			this.wbemClasses = new HashMap<String, Object>();
		}
		if (this.wbemClasses.containsKey(pClassname)) {
			if (this.wbemClasses.get(pClassname) instanceof List) {
				List<WBEMClass> _list = (List<WBEMClass>) this.wbemClasses.get(pClassname);
				_list.add(pWBEMClass);
			} else {
				WBEMClass _initialClass = (WBEMClass) this.wbemClasses.get(pClassname);
				List<WBEMClass> _classList = new ArrayList<WBEMClass>();
				_classList.add(_initialClass);
				_classList.add(pWBEMClass);
				this.wbemClasses.put(pClassname, _classList);
			}
		} else {
			this.wbemClasses.put(pClassname, pWBEMClass);
		}
	}
	
	/**
	 * putAll replaces any entry with the same name instead of merging, so an earlier instance or
	 * list under that name is lost. The values passed in must already follow the single-or-list
	 * shape.
	 */
	public void addWBEMClasses(Map<String, Object> pWBEMClasses) {
		if (this.wbemClasses == null) {
			this.wbemClasses = new HashMap<String, Object>();
		}
		this.wbemClasses.putAll(pWBEMClasses);
	}
	
	public String getAction() {
		return this.action;
	}
	
	public int getErrorCode() {
		return this.errorCode;
	}
	
	public String getErrorMessage() {
		return this.errorMessage;
	}
	
	public String getResponseMessage() {
		return this.responseMessage;
	}
	
	
	/**
	 * Returns the live map itself, or null if nothing has been added.
	 */
	public Map<String, Object> getWBEMClasses() {
		return this.wbemClasses;
	}
	
	public void setAction(String pAction) {
		this.action = pAction;
	}
	
	public void setErrorCode(int pErrorCode) {
		this.errorCode = pErrorCode;
	}
	
	public void setErrorMessage(String pErrorMessage) {
		this.errorMessage = pErrorMessage;
	}
	
	public void setResponseMessage(String pResponseMessage) {
		this.responseMessage = pResponseMessage;
	}
	
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("WBEMObject:"+NEWLINE+NEWLINE);
		_sb.append("action = "+this.action+NEWLINE);
		_sb.append("errorCode = "+this.errorCode+NEWLINE);
		_sb.append("errorMessage = "+this.errorMessage+NEWLINE);
		_sb.append("WBEMClasses:"+NEWLINE+NEWLINE);
		
			
			// Classes print in HashMap order.
			if (this.wbemClasses != null && this.wbemClasses.values() != null) {
				
				Iterator _iter = this.wbemClasses.values().iterator();
				while (_iter != null && _iter.hasNext()) {
					Object _tmp = _iter.next();
					// A List value is printed element by element. Any other value is cast to
					// WBEMClass.
					if (_tmp instanceof List) {
						List _list = (List) _tmp;
						for (int i = 0; i < _list.size(); i++) {
							WBEMClass _wbemc = (WBEMClass) _list.get(i);
							_sb.append(_wbemc.toString()+NEWLINE);
						}
					} else {
						WBEMClass _wbemc = (WBEMClass) _tmp;
						_sb.append(_wbemc.toString()+NEWLINE);
					}
				}
			}
		return _sb.toString();
	}
}
