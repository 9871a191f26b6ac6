/* Stand-in for the host's MibToNpc: compiles a MIB file (imports from its directory and the host's
   standard MIBs, owareapps/redcell/mibs) into a MibFile: the module's OID tree as MibNodes (view
   types NODE, OBJECT, SCALAR, TABLE, ROW, COLUMN, INDEX, NOTIFICATION) and its SMIv1 traps. */
package com.obviro.redcell.snmp.parser;

import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.redcell.rci.snmp.MibSizeConstraint;
import com.obviro.redcell.rci.snmp.MibValidValue;
import com.obviro.redcell.rci.snmp.MibVariable;
import com.obviro.runtime.OWBaseVector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jsmiparser.smi.SmiModule;
import org.jsmiparser.smi.SmiNamedNumber;
import org.jsmiparser.smi.SmiNotificationType;
import org.jsmiparser.smi.SmiObjectType;
import org.jsmiparser.smi.SmiOidNode;
import org.jsmiparser.smi.SmiOidValue;
import org.jsmiparser.smi.SmiRange;
import org.jsmiparser.smi.SmiRow;
import org.jsmiparser.smi.SmiTable;
import org.jsmiparser.smi.SmiTrapType;
import org.jsmiparser.smi.SmiType;
import org.jsmiparser.smi.SmiVariable;

public class MibToNpc {
	public static MibFile parseMibFile(File pFile, String pOwner) throws MibLoaderException {
		MibLoader _loader = new MibLoader();
		_loader.addDir(pFile.getAbsoluteFile().getParentFile());
		_loader.addDir(new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/redcell/mibs"));
		_loader.load(pFile);
		SmiModule _module = _loader.getModule();
		MibFile _mib = new MibFile();
		_mib.setName(_module.getId());
		_mib.setLastUpdated(new Date(pFile.lastModified()));
		if (_module.getModuleIdentity() != null) {
			try {
				String _updated = _module.getModuleIdentity().getLastUpdated();
				_mib.setLastUpdated(new SimpleDateFormat(_updated.length() > 11 ? "yyyyMMddHHmm'Z'" : "yyMMddHHmm'Z'").parse(_updated));
			} catch (Exception e) {
				// keep the file's date
			}
		}
		// the module's top nodes: its OID values whose parent holds none of its values
		SmiOidNode _parent = null;
		OWBaseVector<MibNode> _tops = new OWBaseVector<MibNode>(MibNode.class);
		for (SmiOidValue _value : _module.getOidValues()) {
			SmiOidNode _node = _value.getNode();
			if (_node != null && _node.getParent() != null && value(_node.getParent(), _module) == null) {
				_parent = _node.getParent();
				_tops.add(node(_node, _module));
			}
		}
		if (_tops.size() == 1) {
			_mib.setRootNode(_tops.get(0));
		} else if (_parent != null) {
			SmiOidValue _pv = _parent.getSingleValue();
			MibNode _root = new MibNode();
			_root.setName(_pv == null ? _parent.getOidStr() : _pv.getId());
			_root.setOID(_parent.getOidStr());
			_root.setType("OBJECT IDENTIFIER");
			_root.setViewType("NODE");
			_root.setChildren(_tops);
			_mib.setRootNode(_root);
		}
		OWBaseVector<MibNode> _traps = new OWBaseVector<MibNode>(MibNode.class);
		for (SmiTrapType _trap : _module.getTrapTypes()) {
			MibNode _node = new MibNode();
			_node.setName(_trap.getId());
			_node.setOID(_trap.getEnterpriseOid().getOidStr() + ".0." + _trap.getSpecificType());
			_node.setType("TRAP-TYPE");
			_node.setViewType("NOTIFICATION");
			_node.setDescription(_trap.getDescription());
			_node.setVariables(variables(_trap.getVariables()));
			_traps.add(_node);
		}
		_mib.setTraps(_traps);
		return _mib;
	}

	/** the value of pNode that pModule defines */
	private static SmiOidValue value(SmiOidNode pNode, SmiModule pModule) {
		for (SmiOidValue _value : pNode.getValues()) if (_value.getModule() == pModule) return _value;
		return null;
	}

	private static MibNode node(SmiOidNode pNode, SmiModule pModule) {
		SmiOidValue _value = value(pNode, pModule);
		MibNode _node = new MibNode();
		_node.setName(_value.getId());
		_node.setOID(pNode.getOidStr());
		_node.setType("OBJECT IDENTIFIER");
		_node.setViewType("OBJECT");
		if (_value instanceof SmiObjectType) {
			SmiObjectType _object = (SmiObjectType) _value;
			_node.setType("OBJECT-TYPE");
			_node.setDescription(_object.getDescription());
			_node.setAccess(_object.getMaxAccessToken() != null ? _object.getMaxAccessToken().getId()
					: _object.getAccessToken() == null ? null : _object.getAccessToken().getId());
			_node.setViewType(_value instanceof SmiTable ? "TABLE" : _value instanceof SmiRow ? "ROW" : "SCALAR");
		}
		if (_value instanceof SmiVariable) syntax(_node, (SmiVariable) _value);
		if (_value instanceof SmiNotificationType) {
			_node.setType("NOTIFICATION-TYPE");
			_node.setViewType("NOTIFICATION");
			_node.setDescription(((SmiNotificationType) _value).getDescription());
			_node.setVariables(variables(((SmiNotificationType) _value).getObjects()));
		}
		for (SmiOidNode _child : pNode.getChildren())
			if (value(_child, pModule) != null) _node.getChildren().add(node(_child, pModule));
		return _node;
	}

	/** syntax: the ASN.1 base type; meta syntax: the named type it is declared with */
	private static void syntax(MibNode pNode, SmiVariable pVariable) {
		SmiVariable _var = pVariable;
		if (_var.isColumn()) {
			pNode.setViewType("COLUMN");
			List<org.jsmiparser.smi.SmiIndex> _indexes = _var.getRow().getIndexes();
			for (int i = 0; i < _indexes.size(); i++) {
				if (_indexes.get(i).getColumn() == _var) {
					pNode.setViewType("INDEX");
					pNode.setIndexPosition(i + 1);
				}
			}
		}
		String _base;
		switch (_var.getPrimitiveType()) {
		case OCTET_STRING: case IP_ADDRESS: case OPAQUE: _base = "OCTET STRING"; break;
		case OBJECT_IDENTIFIER: _base = "OBJECT IDENTIFIER"; break;
		case BITS: _base = "BITS"; break;
		default: _base = "INTEGER";
		}
		pNode.setSyntax(_base);
		for (SmiType _type = _var.getType(); _type != null; _type = _type.getBaseType()) {
			if (_type.getId() != null && !_type.getId().equals(_base)) {
				pNode.setMetaSyntax(_type.getId());
				break;
			}
		}
		List<SmiRange> _ranges = _var.getRangeConstraints() != null ? _var.getRangeConstraints()
				: _var.getSizeConstraints() == null ? null : _var.getSizeConstraints().getSizeConstraints();
		if (_ranges != null && !_ranges.isEmpty()) {
			MibSizeConstraint _size = new MibSizeConstraint();
			_size.setMin(_ranges.get(0).getMinValue().longValue());
			_size.setMax(_ranges.get(_ranges.size() - 1).getMaxValue().longValue());
			pNode.setSizeConstraint(_size);
		}
		if (_var.getEnumValues() != null) {
			OWBaseVector<MibValidValue> _values = new OWBaseVector<MibValidValue>(MibValidValue.class);
			for (SmiNamedNumber _n : _var.getEnumValues()) {
				MibValidValue _v = new MibValidValue();
				_v.setName(_n.getId());
				_v.setValue(_n.getValue().longValue());
				_values.add(_v);
			}
			pNode.setValuesConstraint(_values);
		}
	}

	private static OWBaseVector<MibVariable> variables(List<SmiVariable> pObjects) {
		OWBaseVector<MibVariable> _vars = new OWBaseVector<MibVariable>(MibVariable.class);
		for (SmiVariable _object : pObjects) {
			MibVariable _var = new MibVariable();
			_var.setName(_object.getId());
			_var.setOID(_object.getOidStr());
			_vars.add(_var);
		}
		return _vars;
	}
}
