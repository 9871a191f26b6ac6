/* Stand-in for the host's BOM: a client over one store kept in memory for the whole process.
   Objects are held by their handle (OID); queries filter the stored objects; a commit stores the
   object (its key computed by updateKEY), a delete removes it (a later commit of it only commits
   the delete); a pass-through DELETE of rows by their OIDs, or of a table's rows by one column's value,
   removes those objects, other SQL is only logged. An attribute query answers an attribute an object's inventory view
   holds when its bean has none. getStoredObjects gives the host example, the tests and the inventory
   stand-ins the store as a whole. */
package com.obviro.core.bom;

import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class OWBOMOptimisticClient implements IOWBOMClient, IOWBOMInternalUseMarker {
	private static final Logger log = Logger.getLogger(OWBOMOptimisticClient.class);
	private static final Map<String, IOWBean> store = new LinkedHashMap<String, IOWBean>();
	private final Set<IOWBean> forUpdate = new LinkedHashSet<IOWBean>(), deleted = new LinkedHashSet<IOWBean>();
	/** The rows a pass-through DELETE names by their OID column: DELETE FROM t WHERE t_oid IN ('oid', ...). */
	private static final Pattern DELETE_BY_VALUE = Pattern.compile("(?is)\\s*DELETE\\s+FROM\\s+(\\w+)\\s+WHERE\\s+ow_(\\w+)\\s*=\\s*'((?:[^']|'')*)'\\s*");
	private static final Pattern DELETE_BY_OID = Pattern.compile("(?is)\\s*DELETE\\s+FROM\\s+\\w+\\s+WHERE\\s+\\w+_oid\\s+IN\\s*\\((.*)\\)\\s*");

	/** Every object stored, in the order first committed. */
	public static List<IOWBean> getStoredObjects() {
		synchronized (store) {
			return new ArrayList<IOWBean>(store.values());
		}
	}

	public OWBOMResult getObject(OWBOMQuery pQuery) throws OWBOMAPIException {
		return new OWBOMResult(find(pQuery).get(0));
	}

	public OWBOMResult getObjects(OWBOMQuery pQuery) throws OWBOMAPIException {
		return new OWBOMResult(find(pQuery));
	}

	public OWBOMResult getObjectsAttributes(OWBOMQuery pQuery, List<String> pAttributes) throws OWBOMAPIException {
		HashMap<String, List<Object>> _columns = new HashMap<String, List<Object>>();
		List<Object> _oids = new Vector<Object>();
		_columns.put("mapHandle", _oids);
		for (String _name : pAttributes) {
			_columns.put(_name, new Vector<Object>()); // callers read a column as a List or as a Vector
		}
		for (IOWBean _o : find(pQuery)) {
			_oids.add(_o.getHandle().getOID());
			for (String _name : pAttributes) {
				Object _value = _o.readProperty(_name);
				_columns.get(_name).add(_value != null ? _value : InvDataMgr.viewProperty(_o.getHandle().getOID(), _name));
			}
		}
		List<HashMap<String, List<Object>>> _result = new ArrayList<HashMap<String, List<Object>>>();
		_result.add(_columns);
		return new OWBOMResult(_result);
	}

	public IOWBean getObjectForUpdate(IOWBean pObject) {
		forUpdate.add(pObject);
		return pObject;
	}

	public void commitObject(IOWBean pObject) throws OWBOMAPIException {
		if (deleted.contains(pObject)) return;
		String _oid = pObject.getHandle().getOID();
		if (pObject instanceof OWBean) {
			OWBean _bean = (OWBean) pObject;
			_bean.updateKEY();
			if (_bean.isNewInstance() && _bean.getKEY() != null) {
				for (IOWBean _o : getStoredObjects()) {
					if (_o != pObject && _o.getClass() == pObject.getClass() && _bean.getKEY().equals(((OWBean) _o).getKEY())) {
						throw new OWBOMDupAddObjectException(pObject.getClass().getName() + " with key " + _bean.getKEY() + " is stored already");
					}
				}
			}
			_bean.setKEY(this, _bean.getKEY());
			_bean.setNewInstance(this, false);
			_bean.setUnChanged(this);
		}
		synchronized (store) {
			store.put(_oid, pObject);
		}
		forUpdate.remove(pObject);
		log.debug("stored " + pObject.getClass().getName() + " " + _oid);
	}

	public void commitObjects(List pObjects) throws OWBOMAPIException {
		for (Object _o : pObjects) {
			commitObject((IOWBean) _o);
		}
	}

	public void commitObjects(List pObjects, List pDeletes) throws OWBOMAPIException {
		commitObjects(pObjects);
		deleteObjects(pDeletes);
	}

	public void commitAll() throws OWBOMAPIException {
		commitObjects(new ArrayList<IOWBean>(forUpdate));
	}

	public void deleteObject(IOWBean pObject) {
		synchronized (store) {
			store.remove(pObject.getHandle().getOID());
		}
		forUpdate.remove(pObject);
		deleted.add(pObject);
		log.debug("deleted " + pObject.getClass().getName() + " " + pObject.getHandle().getOID());
	}

	public void deleteObjects(List pObjects) {
		for (Object _o : pObjects) {
			deleteObject((IOWBean) _o);
		}
	}

	public void executePassThruQuery(OWBOMPassThruQuery pQuery) {
		Matcher _m = DELETE_BY_VALUE.matcher(pQuery.getSql());
		if (_m.matches()) {
			for (IOWBean _o : getStoredObjects()) {
				if (_o instanceof OWBean && ((OWBean) _o).getJDBCTableNames().contains(_m.group(1).toLowerCase())
						&& _m.group(3).replace("''", "'").equals(String.valueOf(column(_o, _m.group(2))))) {
					synchronized (store) {
						store.remove(_o.getHandle().getOID());
					}
				}
			}
			return;
		}
		_m = DELETE_BY_OID.matcher(pQuery.getSql());
		if (!_m.matches()) {
			log.info("pass-through SQL not run (no database): " + pQuery.getSql());
			return;
		}
		for (String _oid : _m.group(1).split(",")) {
			synchronized (store) {
				store.remove(_oid.trim().replaceAll("^'|'$", ""));
			}
		}
	}

	/** The value of the bean's attribute of the column (ow_ + the attribute's name in lower case). */
	private static Object column(IOWBean pBean, String pColumn) {
		for (java.lang.reflect.Method _g : pBean.getClass().getMethods()) {
			if (_g.getParameterCount() == 0 && _g.getName().equalsIgnoreCase("get" + pColumn)) {
				try {
					return _g.invoke(pBean);
				} catch (ReflectiveOperationException _e) {
					return null;
				}
			}
		}
		return null;
	}

	private Vector<IOWBean> find(OWBOMQuery pQuery) throws OWBOMNotFoundException {
		Vector<IOWBean> _found = new Vector<IOWBean>();
		for (IOWBean _o : getStoredObjects()) {
			if (pQuery.matches(_o)) {
				_found.add(_o);
				if (_found.size() == pQuery.getMaxQuerySize()) break;
			}
		}
		if (_found.isEmpty()) {
			throw new OWBOMNotFoundException("nothing stored matches the " + pQuery.getClass().getSimpleName());
		}
		return _found;
	}
}
