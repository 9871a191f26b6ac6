/*
 * Runs a wizard over a tree of steps. It holds the current step and its panel, shows each step's
 * form in the framework's drop-in panel, and restyles each step's explorer node as current,
 * complete or pending while the user moves. Next and previous follow a flattened list of the tree,
 * in which each step is followed by its descendants. setFramework and setSteps (or setFirstStep)
 * must run before init, which fetches the drop-in panel and shows the current form. setStep and
 * removeStep change the step collections and the explorer view together at runtime, and
 * getNextStep and getPreviousStep also switch framework buttons on and off as a side effect.
 */
package com.obviro.redcell.devicedriver.base.configuration.wizard;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardFramework;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStateController;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStep;
import com.obviro.legacy.redcell.common.interfaces.IRCWizardStepPanel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ConfigWizardStateController implements IRCWizardStateController {

	private IRCWizardFramework framework = null;
	/**
	 * Top-level steps only; nested steps are reached through getChildren, and every lookup and
	 * flattening walks them recursively.
	 */
	private Collection<IRCWizardStep> steps = null;
	/**
	 * Set to the first top-level step by setSteps or by id in setFirstStep, and afterwards only by
	 * launchFormForStep once a form has been shown without an exception.
	 */
	private IRCWizardStep currentStep = null;
	/**
	 * Panel of the step on screen; its data is written back through setData before another form is
	 * launched and in finish.
	 */
	private IRCWizardStepPanel currentStepPanel = null;
	private IOWGDropInPanel dropInPanel = null;
	private Serializable data = null;
	private Logger log = Logger.getLogger(ConfigWizardStateController.class);
	private String firstStepID = null;

	private static final String DEFAULT_ICON = "com.obviro.devicedriver.base.icons.wizard.gif";

	public ConfigWizardStateController() {
	}

	public void setFramework(IRCWizardFramework pFramework) {
		this.framework = pFramework;
	}

	public IRCWizardFramework getFramework() {
		return this.framework;
	}

	/**
	 * pSteps must not be null, since size() is called on it at once; an empty collection leaves
	 * currentStep unchanged.
	 */
	public void setSteps(Collection pSteps) {
		this.steps = pSteps;
		if (this.log.isDebugEnabled())
		{
			this.log.debug("# of Wizard Steps:" + this.steps.size());
		}
		if (this.steps.size() > 0)
		{
			this.currentStep = this.steps.iterator().next();
		}
	}

	/**
	 * Needs the framework and a non-null current step. Buttons 1 and 4 start disabled because the
	 * wizard opens on its first step.
	 */
	public void init() {
		this.dropInPanel = this.framework.getDropInPanel();
		launchFormForStep(this.currentStep);
		IOWExplorerNode _node = this.framework.getNodeForStep(this.currentStep);
		_node.setStyleID("defaultCurrentStyle");
		this.framework.updateNode(_node);
		this.framework.selectNode(_node);
		disableButton(1);
		disableButton(4);
	}

	/**
	 * Works in two phases. The first saves the outgoing panel's data and adds the new form; a
	 * failure there is caught, and the second phase still runs on whatever currentStepPanel holds.
	 * The second phase records pStep as current only after everything before it succeeds, so a
	 * failure leaves the previous step current.
	 */
	private void launchFormForStep(IRCWizardStep pStep) {
		try {
			if (this.currentStepPanel != null)
				this.currentStepPanel.setData();
			this.currentStepPanel = (IRCWizardStepPanel) this.dropInPanel
					.addDropInPanel(pStep.getFormName(), pStep.getId());
		} catch (IllegalArgumentException e) {
		} catch (Exception _e) {
			this.log.error("Exception occurred setting data on form", _e);
		}
		// Both the panel and the framework must be OWFCParentPanel instances; a ClassCastException
		// lands in the catch below.
		try {
			((OWFCParentPanel) this.currentStepPanel)
					.setFormLauncher(((OWFCParentPanel) this.framework)
							.getFormLauncher());
			this.currentStepPanel.initPanel(this);
			this.framework
					.setDescription(pStep.getDescription() != null ? pStep
							.getDescription() : "");
			this.framework
					.setIconName("com.obviro.devicedriver.base.icons.wizard.gif");
			this.dropInPanel.showPanel(pStep.getFormName(), pStep.getId());
			// The panel returned by addDropInPanel is replaced with the instance the drop-in panel
			// reports as active after showPanel.
			this.currentStepPanel = ((IRCWizardStepPanel) this.dropInPanel
					.getActiveFormInstance());
			this.currentStep = pStep;
		} catch (Exception _e) {
			this.log.error("Exception occurred displaying form", _e);
		}
	}

	public Collection<IRCWizardStep> getSteps() {
		return this.steps;
	}

	/**
	 * Advances only when the current panel validates. The outgoing node is marked complete before
	 * the next form is launched. getNextStep switches buttons even when it returns null at the
	 * last step.
	 */
	public void moveNext() {
		if (this.log.isDebugEnabled()) {
			this.log.debug("start: moveNext");
		}
		if (this.currentStepPanel.isDataValid()) {
			IRCWizardStep _nextStep = getNextStep();
			if (_nextStep != null) {
				IOWExplorerNode _node = this.framework
						.getNodeForStep(this.currentStep);
				_node.setStyleID("defaultCompleteStyle");
				this.framework.updateNode(_node);
				launchFormForStep(_nextStep);
				_node = this.framework.getNodeForStep(_nextStep);
				_node.setStyleID("defaultCurrentStyle");
				this.framework.updateNode(_node);
				this.framework.selectNode(_node);
			}
		}
	}

	/**
	 * Goes back without validating, and marks the step being left as pending.
	 */
	public void movePrevious() {
		if (this.log.isDebugEnabled()) {
			this.log.debug("start: movePrevious");
		}
		IRCWizardStep _prevStep = getPreviousStep();
		if (_prevStep != null) {
			IOWExplorerNode _node = this.framework
					.getNodeForStep(this.currentStep);
			_node.setStyleID("defaultPendingStyle");
			this.framework.updateNode(_node);
			launchFormForStep(_prevStep);
			_node = this.framework.getNodeForStep(_prevStep);
			_node.setStyleID("defaultCurrentStyle");
			this.framework.updateNode(_node);
			this.framework.selectNode(_node);
		}
	}

	/**
	 * The id is kept for moveFirst; an id that matches no step sets currentStep to null.
	 */
	public void setFirstStep(String pFirstStepID) {
		this.firstStepID = pFirstStepID;
		this.currentStep = getStepById(firstStepID);
	}

	/**
	 * Returns to the step remembered by setFirstStep and resets the buttons as init does, with
	 * button 2 enabled again.
	 */
	public void moveFirst() {
		if (this.log.isDebugEnabled()) {
			this.log.debug("start: moveFirst");
		}
		IRCWizardStep _firstStep = getStepById(firstStepID);
		if (_firstStep != null) {
			IOWExplorerNode _node = this.framework
					.getNodeForStep(this.currentStep);
			_node.setStyleID("defaultPendingStyle");
			this.framework.updateNode(_node);
			launchFormForStep(_firstStep);
			_node = this.framework.getNodeForStep(_firstStep);
			_node.setStyleID("defaultCurrentStyle");
			this.framework.updateNode(_node);
			this.framework.selectNode(_node);
			disableButton(1);
			disableButton(4);
			enableButton(2);
		}
	}

	/**
	 * Example: flat list [A, B, C] with B current gives index 1, so button 1 is disabled and A is
	 * returned. An index of 0, or -1 for a step not in the list, returns null.
	 */
	public IRCWizardStep getPreviousStep() {
		if (this.log.isDebugEnabled()) {
			this.log.debug("start: getPreviousStep");
		}
		Vector<IRCWizardStep> _allSteps = getFlatList();
		int _index = _allSteps.indexOf(this.currentStep);
		if (_index == 1) {
			disableButton(1);
		}
		disableButton(4);
		enableButton(2);
		if (_index > 0) {
			_index--;
			return _allSteps.get(_index);
		}
		return null;
	}

	/**
	 * Example: A has child B, then C, and B is current. The flat list is [A, B, C], and index 1
	 * equals size minus 2, so button 4 is enabled, button 2 disabled, and C is returned. A current
	 * step missing from the list gives index -1, which returns the first flattened step.
	 */
	public IRCWizardStep getNextStep() {
		if (this.log.isDebugEnabled()) {
			this.log.debug("start: getNextStep");
		}
		Vector<IRCWizardStep> _allSteps = getFlatList();
		int _index = _allSteps.indexOf(this.currentStep);
		if (_index == _allSteps.size() - 2) {
			enableButton(4);
			disableButton(2);
		}
		// Runs after enableButton(4) above, which disabled button 1, so button 1 ends up enabled.
		enableButton(1);
		if (_index < _allSteps.size() - 1) {
			_index++;
			return _allSteps.get(_index);
		}
		return null;
	}

	public IRCWizardStep getCurrentStep() {
		return this.currentStep;
	}

	public IRCWizardStep getStepById(String pId) {
		return getStepById(this.steps, pId);
	}

	/**
	 * Searches depth first, checking each step before its children, and the first id match wins.
	 * Every step's getId must be non-null because equals is called on it.
	 */
	public IRCWizardStep getStepById(Collection<IRCWizardStep> pSteps,
			String pId) {
		if (pSteps == null) {
			return null;
		}
		Iterator<IRCWizardStep> _stepList = pSteps.iterator();
		while (_stepList.hasNext()) {
			IRCWizardStep _step = _stepList.next();
			if (_step.getId().equals(pId)) {
				return _step;
			}
			_step = getStepById(_step.getChildren(), pId);
			if (_step != null) {
				return _step;
			}
		}
		return null;
	}

	public IRCWizardStep getParentStepById(String pId) {
		return getParentStepById(null, pId);
	}

	/**
	 * Returns null both for a top-level step and for an unknown id, so removeStep first confirms
	 * with getStepById that the step exists.
	 */
	public IRCWizardStep getParentStepById(IRCWizardStep pParentToCheck,
			String pId) {
		Collection<IRCWizardStep> _steps = null;
		if (pParentToCheck == null)
			_steps = this.steps;
		else {
			_steps = pParentToCheck.getChildren();
		}
		if (_steps == null) {
			return null;
		}
		Iterator<IRCWizardStep> _stepList = _steps.iterator();
		while (_stepList.hasNext()) {
			IRCWizardStep _step = _stepList.next();
			if (_step.getId().equals(pId)) {
				return pParentToCheck;
			}
			_step = getParentStepById(_step, pId);
			if (_step != null) {
				return _step;
			}
		}
		return null;
	}

	/**
	 * Rebuilt on every call, so steps added or removed through setStep and removeStep are
	 * reflected at once.
	 */
	private Vector<IRCWizardStep> getFlatList() {
		Vector<IRCWizardStep> _allSteps = new Vector<IRCWizardStep>();
		getFlatList(this.steps, _allSteps);
		return _allSteps;
	}

	private void getFlatList(Collection<IRCWizardStep> pStepsToCheck,
			Vector<IRCWizardStep> pAllSteps) {
		if (pStepsToCheck == null) {
			return;
		}
		Iterator<IRCWizardStep> _stepList = pStepsToCheck.iterator();
		while (_stepList.hasNext()) {
			IRCWizardStep _step = _stepList.next();
			pAllSteps.add(_step);
			getFlatList(_step.getChildren(), pAllSteps);
		}
	}

	/**
	 * Enabling button 4 also marks the current step's node complete and disables buttons 1 and 2.
	 * Callers that want one of those on must enable it afterwards.
	 */
	public void enableButton(int pButton) {
		this.framework.enableButton(pButton);
		if (pButton == 4) {
			IOWExplorerNode _node = this.framework
					.getNodeForStep(this.currentStep);
			_node.setStyleID("defaultCompleteStyle");
			this.framework.updateNode(_node);
			disableButton(1);
			disableButton(2);
		}
	}

	public void disableButton(int pButton) {
		this.framework.disableButton(pButton);
	}

	public void setData(Serializable pData) {
		this.data = pData;
	}

	public Serializable getData() {
		return this.data;
	}

	/**
	 * Requires a current step; a null one throws here.
	 */
	public String getCurrentHelpId() {
		return this.currentStep.getHelpId();
	}

	/**
	 * An index of -1 means append at the end.
	 */
	public void setStep(IRCWizardStep pStep) {
		setStep(pStep, -1);
	}

	public void setStep(IRCWizardStep pStep, int pIndex) {
		setStep(null, pStep, pIndex);
	}

	public void setStep(String pParentId, IRCWizardStep pStep) {
		setStep(pParentId, pStep, -1);
	}

	/**
	 * Adds or updates by step id. If no step in the tree has pStep's id, pStep goes under the step
	 * named by pParentId, or at top level, with a pending node. Otherwise the existing step's
	 * fields are overwritten where it stands and the parent is ignored. Insertion at an index
	 * casts the collection to Vector. Any exception is logged, not thrown.
	 */
	public void setStep(String pParentId, IRCWizardStep pStep, int pIndex) {
		try {
			Collection<IRCWizardStep> _root = null;
			IRCWizardStep _step = getStepById(pStep.getId());
			IRCWizardStep _parentStep = null;
			IOWExplorerNode _parentNode = null;
			IOWExplorerNode _node = null;
			IOWExplorerWidget _view = this.framework.getStepView();
			// A blank or whitespace-only parent id is treated like null, and so is an id that
			// matches no step; both go to top level.
			if ((pParentId != null) && (pParentId.trim().length() > 0)) {
				_parentStep = getStepById(pParentId);
			}
			if (_parentStep == null) {
				_root = this.steps;
				_parentNode = _view.getRoot().getNode();
			} else {
				_root = _parentStep.getChildren();
				_parentNode = this.framework.getNodeForStep(_parentStep);
			}
			if (_step == null) {
				if (pIndex == -1) {
					_root.add(pStep);
					IOWExplorerNodeContainer _nodeContainer = new OWExplorerNodeContainer(
							"", pStep.getTitle(), pStep.getId(),
							"defaultPendingStyle");
					_view.addNode(new Object[] { _parentNode, _nodeContainer });
				} else {
					((Vector<IRCWizardStep>) _root).insertElementAt(pStep,
							pIndex);
					IOWExplorerNodeContainer _nodeContainer = new OWExplorerNodeContainer(
							"", pStep.getTitle(), pStep.getId(),
							"defaultPendingStyle");
					_view.insertNode(new Object[] { _parentNode, _nodeContainer,
							new Integer(pIndex) });
				}
			} else {
				_step.setTitle(pStep.getTitle());
				_step.setDescription(pStep.getDescription());
				_step.setHelpId(pStep.getHelpId());
				String _oldFormName = _step.getFormName();
				_step.setFormName(pStep.getFormName());
				_step.setState(pStep.getState());
				_node = this.framework.getNodeForStep(pStep);
				// A changed form name removes the drop-in panel registered under the old name and
				// this step id.
				if (!_oldFormName.equals(pStep.getFormName())) {
					this.dropInPanel.removeDropInPanel(_oldFormName,
							pStep.getId());
				}
				_node.setText(pStep.getTitle());
				// States 1, 2 and 3 map to complete, current and pending. Any other value keeps
				// the node's old style, though its text is still updated.
				switch (pStep.getState()) {
				case 1:
					_node.setStyleID("defaultCompleteStyle");
					break;
				case 2:
					_node.setStyleID("defaultCurrentStyle");
					break;
				case 3:
					_node.setStyleID("defaultPendingStyle");
					break;
				}

				_view.nodeChanged(new Object[] { _node });
			}
		} catch (Exception _e) {
			this.log.error("Exception occurred in setStep", _e);
		}
	}

	/**
	 * An unknown id does nothing. The form, the explorer node and the entry in the parent's
	 * children, or the top-level collection, are removed in that order.
	 */
	public void removeStep(String pStepId) {
		IRCWizardStep _step = getStepById(pStepId);
		if (_step != null) {
			IRCWizardStep _parentStep = getParentStepById(pStepId);
			Collection<IRCWizardStep> _root = null;
			IOWExplorerNode _node = this.framework.getNodeForStep(_step);
			if (_parentStep == null) {
				_root = this.steps;
			} else
				_root = _parentStep.getChildren();
			this.dropInPanel
					.removeDropInPanel(_step.getFormName(), _step.getId());
			this.framework.getStepView().removeNode(new Object[] { _node });
			_root.remove(_step);
		}
	}

	/**
	 * Saves the shown panel's data; errors are logged, not passed to the caller.
	 */
	public void finish() {
		try {
			if (this.currentStepPanel != null)
				this.currentStepPanel.setData();
		} catch (Exception _e) {
			this.log.error("Exception occurred in finish", _e);
		}
	}

	/**
	 * Requires a panel to have been shown, which init does.
	 */
	public boolean isValidStep() {
		return this.currentStepPanel.isDataValid();
	}

}
