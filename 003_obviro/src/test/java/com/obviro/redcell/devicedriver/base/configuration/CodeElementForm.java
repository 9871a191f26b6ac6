/*
 * A test form that edits one Code, its value and name, held as the new data of a BaseConfig and
 * used as the element form of the configuration manager forms. setData loads the fields from a
 * config, and getData writes them back into a new Code and makes its value the config's ID. The
 * table methods supply the two columns the manager shows.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.devicedriver.base.configuration.IConfigMgr;
import com.obviro.devicedriver.base.configuration.IConfigMgrContext;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.devicedriver.base.profile.Code;
import com.obviro.runtime.IOWBaseBean;

import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Element form for the ConfigMgr and ConfigListMgr runs and tests (a driver's part in the host): edits
 * one code, value and name, held as the new data of a BaseConfig whose ID is the value.
 */
public class CodeElementForm extends OWFCParentPanel implements IDataForm, IConfigMgrContext {
	/**
	 * Package-visible so tests can type into the fields directly.
	 */
	final JTextField value = new JTextField(8), name = new JTextField(16);
	private BaseConfig config;

	public CodeElementForm() {
		add(new JLabel("Value"));
		add(value);
		add(new JLabel("Name"));
		add(name);
	}

	public void setData(IOWBaseBean pData) {
		config = (BaseConfig) pData;
		Code _code = (Code) config.getNewData();
		value.setText(_code.getValue());
		name.setText(_code.getName());
		// Only a config being created lets its value, and so its ID, be changed.
		value.setEditable(CREATE.equals(config.getAction()));
	}

	public boolean isDataValid() {
		// A blank or spaces-only value is not valid, since the value becomes the ID.
		return value.getText().trim().length() > 0;
	}

	public IOWBaseBean getData() {
		Code _code = new Code();
		// The value is trimmed before it becomes the ID; the name is kept as typed.
		_code.setValue(value.getText().trim());
		_code.setName(name.getText());
		config.setNewData(_code);
		config.setID(_code.getValue());
		return config;
	}

	/**
	 * The form needs nothing from the manager.
	 */
	public void setContext(IConfigMgr pContext) {
	}

	public List<?> getTableValues(BaseConfig pElement) {
		Code _code = (Code) pElement.getNewData();
		return Arrays.asList(_code.getValue(), _code.getName());
	}

	public BaseConfig cloneDefaults(BaseConfig pDefaults) {
		// The copy takes the default code's value and name onto a new BaseConfig, with no ID or
		// action set here.
		Code _default = (Code) pDefaults.getNewData(), _code = new Code();
		_code.setValue(_default.getValue());
		_code.setName(_default.getName());
		BaseConfig _config = new BaseConfig();
		_config.setNewData(_code);
		return _config;
	}

	public List<?> getTableHeaders(ConfigMgrData pData) {
		return Arrays.asList("Value", "Name");
	}

	public List<?> getHeaderStyles(ConfigMgrData pData) {
		// The value column sorts numerically and the name column alphabetically, in the order of
		// getTableHeaders.
		return Arrays.asList(STYLE_SORT_NUMBER, STYLE_SORT_ALPHA);
	}
}
