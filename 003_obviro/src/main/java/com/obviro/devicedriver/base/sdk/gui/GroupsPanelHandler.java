package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.Group;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.widgets.GroupDialogResponse;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Keeps the group tree widget and the profile's groups in step. Each tree node holds one group:
 * node name is the description, text is the name, value is the ID. The style marks the level:
 * RootStyle for top-level groups and DefaultStyle for anything nested below them.
 */
public class GroupsPanelHandler {
	private static Logger log = Logger.getLogger(GroupsPanelHandler.class);
	private IOWGDataWidget tree, popup;
	private IOWExplorerNodeContainer groupPopupNodes, rootPopupNodes;
	private Profile profile;
	private IOWRuntimeForm form;
	private IOWFormLauncher launcher;

	private final static String POPUP_VALUE_ADD = "ADD", POPUP_VALUE_EDIT = "EDIT", POPUP_VALUE_DELETE = "DELETE";

	public GroupsPanelHandler(Profile pProfile, IOWRuntimeForm pForm, IOWGDataWidget pTree, IOWGDataWidget pPopup) {
		profile = pProfile;
		form = pForm;
		launcher = form.getFormController().getCurrentFormLauncher();
		tree = pTree;
		popup = pPopup;
	}

	public void intitialize() {
		buildPopupNodes();

		// Initialize tree
		IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
		Group _rootGrp = profile.getGroups();
		// With no groups in the profile, a childless placeholder is used so the tree comes up
		// empty instead of failing.
		if (_rootGrp == null) {
			_rootGrp = mkGroup("ROOT", null, null);
		}
		OWBaseVector<Group> _children = _rootGrp.getChildren();
		int _size = _children == null ? 0 : _children.size();
		for (int i = 0; i < _size; i++) {
			Group _tmp = _children.get(i);
			// Only top-level groups get RootStyle. nodeRightClick, nodeDoubleClick and
			// getCompoentID tell them apart from nested groups by this style.
			OWExplorerNodeContainer _node = new OWExplorerNodeContainer(_tmp.getDescription(), _tmp.getName(), _tmp.getID(), "RootStyle");
			_root.add(_node);

			// Loop over child nodes
			int _nodeCnt = _tmp.getChildren() == null ? 0 : _tmp.getChildren().size();
			for (int j = 0; j < _nodeCnt; j++) {
				addGroup(_tmp.getChildren(j), _node);
			}
		}

		// Refresh tree
		tree.setRoot(_root);
		tree.refresh();
		tree.expandAllNodes();
	}

	/**
	 * Returns new group object with the passed values
	 */
	private static Group mkGroup(String pID, String pName, String pDesc) {
		Group _node = new Group();
		_node.setID(pID);
		_node.setName(pName);
		_node.setDescription(pDesc);
		return _node;
	}

	/**
	 * Recursive, so nesting depth follows the group hierarchy. Every node below the top level gets
	 * DefaultStyle.
	 */
	private void addGroup(Group pGroup, OWExplorerNodeContainer pNode) {
		// Create new node and add it to the parent
		OWExplorerNodeContainer _node = new OWExplorerNodeContainer(pGroup.getDescription(), pGroup.getName(), pGroup
				.getID(), "DefaultStyle");
		pNode.add(_node);

		// For all children
		OWBaseVector<Group> _children = pGroup.getChildren();
		int _size = _children == null ? 0 : _children.size();
		for (int i = 0; i < _size; i++) {
			addGroup(pGroup.getChildren(i), _node);
		}
	}

	private void buildPopupNodes() {
		// Root popup menu only has an option to add groups
		rootPopupNodes = new OWExplorerNodeContainer("", "", "", "");
		rootPopupNodes.add(new OWExplorerNodeContainer("", "Add", "" + POPUP_VALUE_ADD, "AddStyle"));

		// Group popup menu has an option to add, edit and delete groups
		groupPopupNodes = new OWExplorerNodeContainer("", "", "", "");
		groupPopupNodes.add(new OWExplorerNodeContainer("", "Add", "" + POPUP_VALUE_ADD, "AddStyle"));
		groupPopupNodes.add(new OWExplorerNodeContainer("", "Edit", "" + POPUP_VALUE_EDIT, "EditStyle"));
		groupPopupNodes.add(new OWExplorerNodeContainer("", "Delete", "" + POPUP_VALUE_DELETE, "DeleteStyle"));
	}

	private void addNode(IOWExplorerNodeContainer pNode) {
		log.debug("addNode: parent is " + pNode.getNode().getText());
		try {
			// Get the new group node. This method will display the add/edit dialog
			GroupDialogResponse _resp = DialogUtil.getGroup(launcher, mkGroupResponse(true, null), tree.getRoot());
			if (_resp.getCancelled())
				return;

			// Create new node and add it
			OWExplorerNodeContainer _new = new OWExplorerNodeContainer(_resp.getDescription(), _resp.getName(), _resp
					.getID(), "DefaultStyle");
			// The new group is appended as the last child of the clicked node.
			tree.insertNode(pNode, _new, pNode.getChildren().size());
		}
		catch (Exception e) {
			GuiUtil.showError((Component)form, e);
		}
	}

	private void editNode(IOWExplorerNodeContainer pNode) {
		log.debug("editNode: " + pNode.getNode().getText());
		try {
			// Get the modified group. This method will display the add/edit dialog
			GroupDialogResponse _resp = DialogUtil.getGroup(launcher, mkGroupResponse(false, pNode), tree.getRoot());
			if (_resp.getCancelled())
				return;

			// Set node with the modified data
			pNode.getNode().setName(_resp.getDescription());
			pNode.getNode().setText(_resp.getName());
			pNode.getNode().setValue(_resp.getID());
			tree.nodeChanged(pNode);
		}
		catch (Exception e) {
			GuiUtil.showError((Component)form, e);
		}
	}

	private void deleteNode(IOWExplorerNodeContainer pNode) {
		log.debug("deleteNode: " + pNode.getNode().getText());
		try {
			// Build list of groups to be deleted (the node and all its children)
			List<Group> _groups = new ArrayList<Group>();
			// The list holds the node first, then its descendants depth-first.
			buildGroupList(_groups, pNode);

			// Get compoent id of the parent root node
			String _compId = getCompoentID(pNode);

			// Find references in the profile for any of the passed groups
			ProfileUtil.checkForReferences(profile, _groups, _compId);

			// Remove groups from tree
			tree.removeSelectedNodes();
		}
		catch (OWUserException e) {
			GuiUtil.showWarning((Component)form, e);
		}
		catch (Exception e) {
			GuiUtil.showError((Component)form, e);
		}
	}

	/**
	 * Returns the ID associated with the COMPONENT node for the passed node
	 */
	private String getCompoentID(IOWExplorerNodeContainer pNode) {
		IOWExplorerNodeContainer _parent = tree.getParentNodeContainer(pNode);
		while (_parent != null && _parent.getNode().getStyleID().equals("DefaultStyle")) {
			_parent = tree.getParentNodeContainer(_parent);
		}

		// Reached only when every ancestor is nested. The caller reports this as an error.
		if (_parent == null) {
			throw new RuntimeException("Could not find correct parent node");
		}
		return _parent.getNode().getValue();
	}

	private void buildGroupList(List<Group> pGroups, IOWExplorerNodeContainer pNode) {
		// Add node to the list and process its children
		pGroups.add(mkGroup(pNode));
		Vector<IOWExplorerNodeContainer> _children = pNode.getChildren();
		int _size = _children.size();
		for (int i = 0; i < _size; i++) {
			buildGroupList(pGroups, _children.get(i));
		}
	}

	/**
	 * For an add, pNode is null and the ID, name and description are left unset.
	 */
	private GroupDialogResponse mkGroupResponse(boolean pIsAdd, IOWExplorerNodeContainer pNode) {
		GroupDialogResponse _resp = new GroupDialogResponse();

		_resp.setIsAdd(pIsAdd);
		if (pNode != null) {
			_resp.setID(pNode.getNode().getValue());
			_resp.setName(pNode.getNode().getText());
			_resp.setDescription(pNode.getNode().getName());
		}
		return _resp;
	}

	/**
	 * Replaces the profile's whole child group list with what the tree now shows. Groups added,
	 * edited or removed only in the tree reach the profile here.
	 */
	public void saveToProfile() {
		// Recurse through the tree to get all groups, then save
		IOWExplorerNodeContainer _root = tree.getRoot();

		// Build the list of groups to be saved
		OWBaseVector<Group> _groups = new OWBaseVector<Group>(Group.class);

		// For all children add to group list
		Vector<IOWExplorerNodeContainer> _children = _root.getChildren();
		int _size = _children.size();
		for (int i = 0; i < _size; i++) {
			addGroup(_groups, _children.get(i));
		}

		// Set profile groups
		Group _rootGrp = profile.getGroups();
		if (_rootGrp == null) {
			_rootGrp = mkGroup("ROOT", null, null);
			profile.setGroups(_rootGrp);
		}
		_rootGrp.setChildren(_groups);
	}

	private void addGroup(OWBaseVector<Group> pGroups, IOWExplorerNodeContainer pNode) {
		// Add this group to the GROUPS list
		Group _grp = mkGroup(pNode);
		pGroups.add(_grp);

		// For all children add to group list
		Vector<IOWExplorerNodeContainer> _children = pNode.getChildren();
		int _size = _children == null ? 0 : _children.size();
		// A child list is set only when there is at least one child. Leaf groups keep whatever
		// default Group has.
		if (_size > 0) {
			OWBaseVector<Group> _groups = new OWBaseVector<Group>(Group.class);
			_grp.setChildren(_groups);
			for (int i = 0; i < _size; i++) {
				addGroup(_groups, _children.get(i));
			}
		}
	}

	/**
	 * The inverse of the node built in addGroup(Group, ...). ID comes from the value, name from
	 * the text, description from the node name.
	 */
	private Group mkGroup(IOWExplorerNodeContainer pNode) {
		Group _grp = new Group();
		_grp.setID(pNode.getNode().getValue());
		_grp.setName(pNode.getNode().getText());
		_grp.setDescription(pNode.getNode().getName());

		return _grp;
	}

	public void popupClick() {
		log.debug("popupClicked");

		// Get selected node from tree
		IOWExplorerNodeContainer _node = tree.getSelectedNodeContainer();
		if (_node == null) {
			log.warn("popupClicked: Node not selected");
			return;
		}

		// Get selected popup menu item
		String _menu = popup.getSelectedValue();
		// A null menu value is only logged. No action is taken.
		if (_menu == null) {
			log.error("popupClicked: Invalid menu selected");
		}
		else if (_menu.equals(POPUP_VALUE_ADD)) {
			addNode(_node);
		}
		else if (_menu.equals(POPUP_VALUE_EDIT)) {
			editNode(_node);
		}
		else if (_menu.equals(POPUP_VALUE_DELETE)) {
			deleteNode(_node);
		}
		else {
			log.error("popupClicked: Invalid menu value; " + _menu);
		}
	}

	public void nodeRightClick() {
		log.debug("nodeRightClick: setting correct popup menu");

		// Use the root popup menu for root nodes; else use the group menu
		IOWExplorerNode _node = tree.getSelectedNode();
		if (_node != null) {
			log.warn("nodeRightClick: StyleID = " + _node.getStyleID() + " ID " + _node.getValue());
			// Top-level nodes only offer Add. Nested groups also offer Edit and Delete.
			if (_node.getStyleID().equals("RootStyle")) {
				popup.setRoot(rootPopupNodes);
			}
			else {
				popup.setRoot(groupPopupNodes);
			}
		}
		else {
			log.warn("nodeRightClick: No node selected");
			// With nothing selected, an empty menu is shown.
			popup.setRoot(new OWExplorerNodeContainer("", "", "", ""));
		}
		popup.refresh();
	}

	public void nodeDoubleClick() {
		log.debug("nodeDoubleClick");

		// If the node selected is not the root then allow edit
		IOWExplorerNodeContainer _node = tree.getSelectedNodeContainer();
		// Top-level nodes are not editable by double-click.
		if (_node != null && _node.getNode().getStyleID().equals("DefaultStyle")) {
			editNode(_node);
		}
	}
}
