/*
 * Provides an abstract panel for reviewing and editing an ordered list of BaseConfig items held in
 * a ConfigMgrData bean, and tracks for each item whether it is to be created, updated or deleted.
 * setData copies the bean's element list into the elements hash keyed by ID, builds one table row
 * per item not marked DELETE, and records each row's starting position in orderHash. Button
 * triggers reach handleTrigger, which dispatches to the add, edit, view, delete, apply, cancel and
 * move handlers. Add, edit and view load the form named by formPanelName into DropInPanel and hand
 * it a BaseConfig, and apply reads that object back into elements and the table. Handlers move the
 * state field through refreshForm(int), which decides which buttons are enabled or visible.
 * getData walks the table in display order to rebuild the element list, promotes untouched items
 * to UPDATE once the order has moved, and appends the deleted items at the end.
 */
package com.obviro.redcell.devicedriver.base.configuration;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.configuration.IConfigMgrContext;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogEvent;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellFrameworkUtil;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Subclasses must supply the screen-data, reference, model-storage and popup hooks declared
 * abstract here. The list editing, the drop-in form handling and the button state logic are all
 * inherited unchanged from this class.
 */
public abstract class ConfigListMgrGENERIC extends  OWFCParentPanel implements com.obviro.runtime.IOWEventListener,  com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm, com.obviro.devicedriver.base.configuration.IConfigMgr,  com.obviro.legacy.redcell.common.interfaces.IRCOptionDialogListener, com.obviro.redcell.ddi.common.IDataForm, com.obviro.redcell.ddi.service.IServiceContext {
   private String id = null;
   private int editMode = 1;
   private IOWRuleEngineClient ruleEngineClient = null;

   public void onShow() {

      super.onShow();
   }

   /**
    * Runtime events are first recorded through storeModel(IOWRuntime), which forwards to the
    * abstract storeModel with a null name. setScreenData then pushes the stored values back onto
    * the widgets, so a subclass sees each event in its model before the screen is redrawn.
    */
   public void action(com.obviro.runtime.OWEvent event) {
      storeModel(event);
      setScreenData();
   }

   /**
    * Subclass hook. action() calls the paired setScreenData after every event it stores, so
    * setScreenData must tolerate being called repeatedly.
    */
   public abstract void getScreenData();

   public abstract void setScreenData();

   public abstract void setReference(boolean pReference);

   public abstract boolean getReference();

   /**
    * Backing value for getTitle; setTitle writes it after passing the same text to the superclass.
    */
   protected String P1_title = "";
   public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P5 = null;

   /**
    * setData casts this reference to IRCTitleBorderPanel to set the border title, so it must be
    * assigned, and must implement that interface, before setData runs.
    */
   public com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC titleRef = null;
   public com.obviro.common.widget.components.interfaces.IOWGSplitPane P2 = null;
   public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P3 = null;

   protected String btnView_text = new String();
   /**
    * enableComponents and refreshForm dereference every button field without a null check, so each
    * button must be assigned before either is called.
    */
   public com.obviro.common.widget.components.interfaces.IOWGButton btnView = null;

   protected String btnMoveTop_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnMoveTop = null;

   protected String btnMoveBottom_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnMoveBottom = null;

   protected String btnMoveUp_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnMoveUp = null;

   protected String btnMoveDown_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnMoveDown = null;

   protected String btnCancel_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnCancel = null;

   protected String btnApply_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnApply = null;

 /**
  * Each constructor ends with onGenericCreate, so the list widget style models exist as soon as
  * construction finishes, whichever constructor is used.
  */
 public   ConfigListMgrGENERIC() {
      super();
      setFrameworkName("");

      onGenericCreate();
   }

   
   /**
    * The ID is stored before the framework name is set and before the style models are built.
    */
   public   ConfigListMgrGENERIC(String pId) {
      super();
      setId(pId);
      setFrameworkName("");

      onGenericCreate();
   }

   
   /**
    * The form property table is passed straight to the superclass; no ID is set on this path.
    */
   public   ConfigListMgrGENERIC(java.util.Hashtable pFormProps) {
      super(pFormProps);
      setFrameworkName("");

      onGenericCreate();
   }



   public void onCreate() {

      super.onCreate();
   }



   public void onClose() {
      super.onClose();
   }



   /**
    * This method runs inside the constructor, before any subclass field initializers have run. A
    * subclass that overrides it must therefore not rely on its own initialized fields, and it must
    * still reach __ListWidgetInit, or the style models stay null.
    */
   public void onGenericCreate() {


      __ListWidgetInit();


     // Any other initialization code can go here in your subclass
   }



  public void initListeners() throws Exception {

     // Any other setting of listeners can go here in your subclass
   }



   // Internal listener methods
   protected abstract void dopopupLauncher1();

   /**
    * The state moves to ADD first, which disables the list and the other buttons and shows the
    * drop-in area before the form is loaded. All earlier drop-in panels are removed, so only the
    * newly added form is active, and applyClicked later reads that single active instance.
    */
   private void addButtonClicked() {
      if (log.isDebugEnabled()) log.debug("addButtonClicked");
      try {
         refreshForm(STATE_ADD);
         DropInPanel.removeAllDropInPanels();
         IDataForm dataForm = (IDataForm) DropInPanel.addDropInPanel(formPanelName);
         ((OWFCParentPanel) dataForm).setFormLauncher(getFormLauncher());
         if (dataForm instanceof IConfigMgrContext) {
            ((IConfigMgrContext) dataForm).setContext(this);
         }

         // A new item can come from two sources: defaults cloned by a form that implements
         // IConfigMgrContext, or a fresh instance of the configured class. If neither source is
         // set, _config stays null and the form receives null.
         BaseConfig _config = null;
         // lets the form supply its own create defaults
         if (mgrData.getCreateDefaults() !=  null && dataForm instanceof IConfigMgrContext) {
            // This branch needs both create defaults and a context-aware form. With defaults set
            // but a plain form, the code falls through to the class-name branch.
            _config = ((IConfigMgrContext) dataForm).cloneDefaults(mgrData.getCreateDefaults());
         } else if(mgrData.getConfigClassName() !=  null) {
            // Reflection needs a public no-argument constructor on the named class. A missing
            // class or a failed instantiation throws into the catch below, so the user sees an
            // error and no form is shown.
            _config  = (BaseConfig)Class.forName(mgrData.getConfigClassName()).newInstance();
            _config.setSupportData(mgrData.getData());
         }

         // Marking the new object CREATE lets applyClicked keep that action, and lets
         // deleteButtonClicked later drop the item outright instead of flagging it.
         if(_config != null)
            _config.setAction(ACTION_CREATE);

         dataForm.setData(_config);


         // The same show-then-fix sequence is used in add, details and edit, so every form that
         // appears in DropInPanel goes through RedCellFrameworkUtil's adjustment.
         DropInPanel.showPanel(dataForm);
         RedCellFrameworkUtil.hackDropInPanelFix(DropInPanel);

      } catch (Exception e) {
         FormUtil.showError(this, e);
      }
   }

   /**
    * Reads the edited BaseConfig back from the active form, checks it, sets its action, stores it
    * in elements under its ID, then adds or updates the matching table row. Any early return
    * leaves the state unchanged and the form open, so the user can correct the entry or cancel.
    */
   private void applyClicked() {
      if (log.isDebugEnabled()) log.debug("applyClicked");
      try {
         IDataForm dataForm = (IDataForm)DropInPanel.getActiveFormInstance();
         // The form performs its own validation. When it refuses, the method returns silently,
         // because the form is expected to have reported the problem itself.
         if (!dataForm.isDataValid()) return;
         BaseConfig _config = (BaseConfig) dataForm.getData();
         if(_config == null)
            log.error("applyClicked: config data returned from form is null is NULL!");
         if (log.isDebugEnabled()) {
            log.debug("applyClicked: id is '" + _config.getID()  + "' action = " + _config.getAction() + " state is " + state);
         }

         // Every element is keyed by its ID in elements, in orderHash and in the row names, so an
         // item without an ID cannot be stored and is rejected here.
         if(FormUtil.isEmpty(_config.getID())) {
            log.warn("applyClicked: data form did not set ID on BaseConfig!");
            FormUtil.showError(ConfigListMgrGENERIC.this, 7, "ID");
            return;
         }

         // When adding, a clash with an existing key is refused unless the existing entry has a
         // null action or the new entry carries DELETE. Example: existing "eth0" is DISPLAY and
         // the new "eth0" is CREATE, so error 18 is shown with "eth0" and nothing changes. The
         // inner null test on the new action is redundant, so the condition amounts to "new action
         // is null or not DELETE".
         if(state == STATE_ADD && elements.containsKey(_config.getID())) {
            BaseConfig _existing = (BaseConfig)elements.get(_config.getID());
            if( _existing.getAction() != null && (_config.getAction() == null || (_config.getAction() != null && !_config.getAction().equals(ACTION_DELETE)))) {
               FormUtil.showError(ConfigListMgrGENERIC.this, 18, _config.getID());
               return;
            }
         }

         // Example of the branches: an item created earlier in this session was switched to UPDATE
         // by editButtonClicked, so isEditCreate restores CREATE. A loaded item showing DISPLAY
         // becomes UPDATE in edit state and CREATE in add state. An item that already says CREATE
         // is left as it is.
         if(isEditCreate) {
            _config.setAction(ACTION_CREATE);
         } else if(_config.getAction() == null || !_config.getAction().equals(ACTION_CREATE)) {
             // set action
            _config.setAction((state == STATE_ADD) ? ACTION_CREATE : ACTION_UPDATE);
         }
         // The flag is cleared here because it only covers the edit just applied. isChanged
         // records that the list now differs from what setData received.
         isEditCreate = false;
         isChanged = true;

         // add/update elements; an edit that changed the ID drops the entry under its old key
         if(state == STATE_EDIT) {
            // The selected row still carries the old ID, since the row text is only rewritten
            // further down. Comparing the row name with the new ID is therefore how a rename is
            // detected.
            OWExplorerNodeContainer _oldRow = (OWExplorerNodeContainer)ListWidget.getSelectedNodeContainer();
            if(_oldRow != null && !_config.getID().equals(_oldRow.getName()))
               elements.remove(_oldRow.getName());
         }
         // A put on an unchanged ID replaces the earlier object. After a rename the entry goes in
         // under the new key, and the old key was removed just above.
         elements.put(_config.getID(), _config);

         if (log.isDebugEnabled()) {
            log.debug("applyClicked: getting table data for " + _config.getID());
         }

         // The row's name, value and text are all set to the ID. getSelectedElement and
         // deleteButtonClicked rely on the row name matching an elements key.
         String _cellName = _config.getID();

         // add to table
         int _rowNbr = 0;
         OWExplorerNodeContainer _row = null;
         if(state == STATE_ADD) {
            if (log.isDebugEnabled()) {
               log.debug("applyClicked: adding row to table, id is " + _cellName);
            }

            IOWExplorerNodeContainer _root = ListWidget.getRoot();
            Vector _rows = _root.getChildren();
            _rowNbr = (_rows == null) ? 0 : _rows.size();

            // The row style follows the item's active flag. Both style names match styles
            // registered in __ListWidgetInit.
            _row = new OWExplorerNodeContainer(_cellName, _cellName, _cellName,
                                               (_config.getActiveNode() ? DEFAULT_STYLE : INACTIVE_STYLE));
            // The row is appended at the end of the table, refreshed, and then selected. Selecting
            // it means the refreshForm at the end of this method sees one selected row and enables
            // Edit or View and Delete for it.
            _root.add(_row);
            ListWidget.refresh();


            ListWidget.selectNode(_row);
         } else {
            if(log.isDebugEnabled())
               log.debug("applyClicked: updating row to table, id is " + _cellName);

            // Editing updates whichever row is selected. The selection cannot change while
            // editing, because refreshForm disables the list in every state except SELECT.
            _row = (OWExplorerNodeContainer)ListWidget.getSelectedNodeContainer();

            if (log.isDebugEnabled()) {
              log.debug("applyClicked: updating row, name is " + _row.getName());
            }

            IOWExplorerNode _node = _row.getNode();
            _node.setText(_cellName);
            _node.setName(_cellName);
            _node.setValue(_cellName);
            _node.setStyleID((_config.getActiveNode() ? DEFAULT_STYLE : INACTIVE_STYLE));
            // The node is changed in place, and nodeChanged makes the widget repaint that row with
            // its new text and style.
            ListWidget.nodeChanged(_row);
         }

         // The form panel is removed before returning to SELECT, so isDataValid no longer finds an
         // active form and the outer data check can pass.
         DropInPanel.removeDropInPanel(formPanelName);

         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Rebuilds the table from elementList in list order, skipping items marked DELETE, and records
    * each shown item's position in a fresh orderHash as a string. Example: A DISPLAY, B DELETE, C
    * DISPLAY gives rows A and C, with orderHash A to "0" and C to "1". Every element must carry a
    * non-null action, because equals is called on it.
    */
   private void buildTable() {
      if (log.isDebugEnabled()) {
         log.debug("buildTable");
      }

      int _index = 0;
      // orderHash is recreated on every rebuild, so getData compares the current order with the
      // order from the last setData, not with any earlier one.
      orderHash = new Hashtable();
      IOWExplorerNodeContainer _root = ListWidget.getRoot();
      _root.removeAll();

      // add to table
      IOWExplorerNodeContainer _row = null;

      BaseConfig _item = null;
      String _name = null;
      for (Iterator _iter = elementList.iterator(); _iter.hasNext();) {
         _item = (BaseConfig)_iter.next();
         _name = _item.getID();
         if (log.isDebugEnabled()) log.debug("buildTable: looking at row key " + _name);

         // Items marked DELETE get no row and no index, so the items after them are numbered
         // without gaps.
         if (!_item.getAction().equals(ACTION_DELETE)) {
            orderHash.put(_name, _index + "");

            _row = new OWExplorerNodeContainer(_name, _name, _name, (_item.getActiveNode() ? DEFAULT_STYLE : INACTIVE_STYLE));
            _root.add(_row);

            _index++;
         }
      }
      ListWidget.refresh();

   }


   /**
    * Closes the form without reading its data. If the edit began on an item marked CREATE,
    * editButtonClicked had switched it to UPDATE, so CREATE is restored here; otherwise the
    * element's action is left as it was.
    */
   private void cancelClicked() {
      if (log.isDebugEnabled()) log.debug("cancelClicked");
      try {
         if (isEditCreate) {
            BaseConfig _config = getSelectedElement();
            _config.setAction(ACTION_CREATE);
            isEditCreate = false;
         }
         DropInPanel.removeDropInPanel(formPanelName);
         refreshForm(STATE_SELECT);

      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Deletes the selected rows after confirmation. The state moves to DELETE before the dialog,
    * which disables the list and all action buttons, and it always returns to SELECT at the end,
    * whether the user confirmed or not.
    */
   private void deleteButtonClicked() {
      if (log.isDebugEnabled()) log.debug("deleteButtonClicked");
      try {

         refreshForm(STATE_DELETE);
         // Message 27 is fetched with the entity name substituted, so the prompt names the kind of
         // item being deleted.
         String _msg = OWMSGQuery.fetchMessageByNumberWithSubstitution(27L, "Juniper_Dialogs", new String[] {entityName + ""});
         RCOptionDialogUtil.showConfirmDialog(getFormLauncher(), this, "0", _msg, FormUtil.TITLE_CONFIRM,
                                              0, 3);
         // confirmChoice is written by optionDialogClosed with the index of the clicked button.
         // Deletion only goes ahead when that value is 0 at this point.
         if (confirmChoice == 0) {
            IOWExplorerNodeContainer[] _nodes = ListWidget.getSelectedNodeContainersArray();

            if (_nodes.length > 0) {
               isChanged = true;
            }

            String _name = null;
            // Items still marked CREATE are removed from elements entirely, so getData never
            // returns them. Every other item stays in elements marked DELETE, so getData still
            // hands it back at the end of the list.
            for (int i = 0; i < _nodes.length; i++) {
               _name = _nodes[i].getNode().getName();
               BaseConfig _config = (BaseConfig)elements.get(_name);

               if (_config.getAction() != null && _config.getAction().equals(ACTION_CREATE)) {
                  elements.remove(_name);
               } else {
                  _config.setAction(ACTION_DELETE);
               }
            }
            // Removing the rows afterwards keeps the table consistent with elements; getData
            // treats elements with no row as leftovers.
            ListWidget.removeSelectedNodes();

         }
         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Shows the selected item in its form without allowing changes to be applied. Unlike add and
    * edit, the state is set to VIEW only after the form is shown. In VIEW, refreshForm shows
    * Cancel but not Apply, so the user leaves this mode through cancelClicked.
    */
   public void detailsButtonClicked() {
      if(log.isDebugEnabled()) log.debug("detailsButtonClicked");
      try {
         // show the panel
         DropInPanel.removeAllDropInPanels();
         IDataForm dataForm = (IDataForm)DropInPanel.addDropInPanel(formPanelName);
         ((OWFCParentPanel)dataForm).setFormLauncher(getFormLauncher());
         if(dataForm instanceof IConfigMgrContext) {
            ((IConfigMgrContext)dataForm).setContext(this);
         }

         BaseConfig _config = getSelectedElement();
         // Support data from mgrData is attached before the form receives the object, as in edit
         // and in the class-name branch of add.
         _config.setSupportData(mgrData.getData());

         dataForm.setData(_config);

         DropInPanel.showPanel(dataForm);
         RedCellFrameworkUtil.hackDropInPanelFix(DropInPanel);
         refreshForm(STATE_VIEW);
      } catch (Exception e) {
         FormUtil.showError(this, e);
      }
   }

   /**
    * Loads the selected item into the form for changes. An item still marked CREATE is shown to
    * the form as UPDATE, and isEditCreate records this so that applyClicked or cancelClicked can
    * put CREATE back afterwards.
    */
   private void editButtonClicked() {
      if (log.isDebugEnabled()) log.debug("editButtonClicked");
      try {
         DropInPanel.removeAllDropInPanels();

         IDataForm dataForm = (IDataForm)DropInPanel.addDropInPanel(formPanelName);
         ((OWFCParentPanel)dataForm).setFormLauncher(getFormLauncher());
         if(dataForm instanceof IConfigMgrContext) {
            ((IConfigMgrContext)dataForm).setContext(this);
         }

         BaseConfig _config = getSelectedElement();
         if(_config.getAction() != null && _config.getAction().equals(ACTION_CREATE)) {
            _config.setAction(ACTION_UPDATE);
            if (log.isDebugEnabled())  log.debug("editing an item that was just created");
            if (log.isDebugEnabled()) log.debug("editing _id: " + _config.getID());
            isEditCreate = true;
         } else {
            // The flag is cleared explicitly so that a value left from an earlier edit cannot make
            // apply or cancel force CREATE onto an item that never had it.
            isEditCreate = false;
         }

         _config.setSupportData(mgrData.getData());
         dataForm.setData(_config);

         DropInPanel.showPanel(dataForm);
         RedCellFrameworkUtil.hackDropInPanelFix(DropInPanel);
         refreshForm(STATE_EDIT);

      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * These are the action values written to and compared with BaseConfig.getAction(). DISPLAY is
    * never assigned here; it is only compared in getData, where it is promoted to UPDATE after a
    * reorder.
    */
   private static final String ACTION_DELETE = "DELETE";
   private static final String ACTION_DISPLAY = "DISPLAY";
   private static final String ACTION_UPDATE = "UPDATE";
   private static final String ACTION_CREATE = "CREATE";

   /**
    * These names must match the style names registered on the list model in __ListWidgetInit,
    * because rows pick their look by these strings.
    */
   private static final String DEFAULT_STYLE  = "DefaultStyle";
   private static final String INACTIVE_STYLE = "InactiveStyle";

   /**
    * The state field takes these values. refreshForm derives every button's enabled and visible
    * flags from the state, the selection count and mgrData's permissions.
    */
   private static final int STATE_VIEW = 4;
   private static final int STATE_DELETE = 3;
   private static final int STATE_EDIT = 2;
   private static final int STATE_ADD = 1;
   private static final int STATE_SELECT = 0;
   /**
    * Sets every button and the list to the same flag, without regard to state or selection. A
    * later refreshForm call replaces these settings with the state-based rules.
    */
   public void enableComponents(boolean pEnable) {
      if (log.isDebugEnabled()) log.debug("enableComponents: " + pEnable);
      btnView.setEnabled(pEnable);
      btnMoveTop.setEnabled(pEnable);
      btnMoveBottom.setEnabled(pEnable);
      btnMoveUp.setEnabled(pEnable);
      btnMoveDown.setEnabled(pEnable);
      btnCancel.setEnabled(pEnable);
      btnApply.setEnabled(pEnable);
      ListWidget.setEnabled(pEnable);
      btnEdit.setEnabled(pEnable);
      btnDelete.setEnabled(pEnable);
      btnAdd.setEnabled(pEnable);
   }

   /**
    * Rebuilds mgrData's element list in on-screen order and returns mgrData, even when an error
    * was shown along the way. A clone of elements is used so that entries found in the table can
    * be struck off, leaving only the items that have no row.
    */
   public IOWBaseBean getData() {
      try {
         // first lets build our list from the elements hash
         OWBaseVector _list = new OWBaseVector(BaseConfig.class);

         // first lets create a COPY of the elements hash
         IOWExplorerNodeContainer _node = null;
         String _name = null;
         OWBaseHashtable _elementsClone = (OWBaseHashtable)elements.clone();

         String _action = null;
         BaseConfig _config = null;

         // build the list in table order
         boolean orderChanged = false;
         String _origIndex = null;
         int _index = 0;
         // Walks the rows top to bottom. A row whose name has no entry in the clone is skipped, so
         // it adds nothing and does not advance _index.
         for (Iterator _iter = ListWidget.getRoot().getChildren().iterator(); _iter.hasNext();) {
            _node = (IOWExplorerNodeContainer)_iter.next();
            _name = _node.getNode().getName();
            _config = (BaseConfig)_elementsClone.get(_name);
            if (_config == null)  continue;
            _action = _config.getAction();
            _origIndex = (String)orderHash.get(_name);
            // orderChanged latches true at the first row whose recorded position differs from its
            // current one. Example: orderHash A 0, B 1, C 2, and the table reads A, C, B. A
            // matches, then C is at 1 against "2", so C and B both become UPDATE while A stays
            // DISPLAY. Rows added in this session have no recorded position, so they never trigger
            // the latch. Deleting A shifts B to 0 against "1", which also counts as a reorder.
            orderChanged = (!orderChanged) ? (_origIndex != null &&  !_origIndex.equals(_index + "")) : orderChanged;
            // here lets check if there has been a reorder

            if(_action.equals(ACTION_DISPLAY)) {
               if(orderChanged) {
                  // reorder happened, just set all to update
                  _config.setAction(ACTION_UPDATE);
               }
            }
            _list.add(_config);
            _elementsClone.remove(_name);
            _index++;
         }

         // add the remaining elements that are not in the table to the end of the list
         for (Iterator _iter = _elementsClone.iterator(); _iter.hasNext();) {
            _config = (BaseConfig)_iter.next();
            _list.add(_config);
         }

         // save _list back to mgrData
         mgrData.setElementList(_list);
         // The original elements hash is stored, not the clone that was emptied above, so mgrData
         // receives every entry, including the deleted ones.
         mgrData.setElements(elements);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }

      return mgrData;
   }

   /**
    * Maps the selected row back to its BaseConfig through the row name. It returns null when
    * nothing is selected, or when the name has no entry in elements, and logs a warning in the
    * second case.
    */
   private BaseConfig getSelectedElement() {
      if (log.isDebugEnabled()) log.debug("getSelectedElement");
      OWExplorerNodeContainer _sNode = (OWExplorerNodeContainer)ListWidget.getSelectedNodeContainer();

      if (_sNode == null) {
         log.debug("getSelectedElement: selected node was null");
         return null;
      }

      if (log.isDebugEnabled()) {
         log.debug("getSelectedElement: selected node is " + _sNode.getName() + "/" + _sNode.getValue() + "/" + _sNode.getText());
      }
      String _name = _sNode.getName();
      if (log.isDebugEnabled()) {
         log.debug("getSelectedElement: looking for node " + _name);
      }

      BaseConfig _data = (BaseConfig)elements.get(_name);
      if(_data == null)
         log.warn("could not find element for key " + _name);
      return _data;
   }



   /**
    * Reports invalid while any form is active in DropInPanel, in add, edit or view. This forces
    * the user to apply or cancel before the list's data can be taken.
    */
   public boolean isDataValid() {
      if(log.isDebugEnabled()) log.debug("isDataValid");

      // lets make sure the dropin panel is not showing.. if it is the user needs to cancel or apply!
      if(DropInPanel.getActiveFormInstance() != null) {
         FormUtil.showError(this, 19, entityName + "");
         return false;
      }
      return true;
   }


   /**
    * Returns false for a null key or before setData has built elements. Items marked DELETE stay
    * in elements, so their IDs still count as used.
    */
   public boolean isIdUsed(String pKey) {
      if(pKey != null && elements != null)
         return elements.containsKey(pKey);
      return false;
   }

   /**
    * Each selected node is moved on its own through a one-element array, in selection order. The
    * loop direction therefore decides the final relative order of the moved nodes.
    */
   public void moveBottom() {
      if (log.isDebugEnabled()) log.debug("moveBottom");
      try {
         Object[] _oneNode = new Object[1];
         IOWExplorerNodeContainer[] _nodes = ListWidget.getSelectedNodeContainersArray();
         if (log.isDebugEnabled()) log.debug("moveBottom: found " + _nodes.length + " items");

         for (int i = 0; i < _nodes.length; i++) {
            if (log.isDebugEnabled()) log.debug("moveBottom: moving " + i);
            _oneNode[0] = _nodes[i];
            ListWidget.moveLast(_oneNode);
         }
         // After any move the table is refreshed, the same nodes are reselected, and refreshForm
         // recomputes the move buttons from the new first index. A changed order later makes
         // getData mark DISPLAY items as UPDATE.
         ListWidget.refresh();
         ListWidget.selectNodes(_nodes);
         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   public void moveDown() {
      if (log.isDebugEnabled()) log.debug("moveDown");
      try {
         Object[] _oneNode = new Object[1];
         IOWExplorerNodeContainer[] _nodes = ListWidget.getSelectedNodeContainersArray();
         if (log.isDebugEnabled()) log.debug("moveDown: found " + _nodes.length + " items");

         // Unlike moveBottom and moveUp, this walks the selection from last to first, so the node
         // nearest the end is moved before the ones above it.
         for (int i = _nodes.length-1; i >= 0; i--) {
            if (log.isDebugEnabled()) log.debug("moveDown: moving " + i);
            _oneNode[0] = _nodes[i];
            ListWidget.moveNext(_oneNode);
         }
         ListWidget.refresh();
         ListWidget.selectNodes(_nodes);
         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   public void moveTop() {
      if (log.isDebugEnabled()) log.debug("moveTop");
      try {
         Object[] _oneNode = new Object[1];
         IOWExplorerNodeContainer[] _nodes = ListWidget.getSelectedNodeContainersArray();
         if (log.isDebugEnabled()) log.debug("moveTop: found " + _nodes.length + " items");

         // Also walks the selection backwards, so the last selected node is moved first and the
         // first selected node is the one moved last.
         for (int i = _nodes.length-1; i >= 0; i--) {
            if (log.isDebugEnabled()) log.debug("moveTop: moving " + i);
            _oneNode[0] = _nodes[i];
            ListWidget.moveFirst(_oneNode);
         }
         ListWidget.refresh();
         ListWidget.selectNodes(_nodes);
         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   public void moveUp() {
      if (log.isDebugEnabled()) log.debug("moveUp");
      try {
         Object[] _oneNode = new Object[1];
         IOWExplorerNodeContainer[] _nodes = ListWidget.getSelectedNodeContainersArray();
         if (log.isDebugEnabled()) log.debug("moveUp: found " + _nodes.length + " items");

         for (int i = 0; i < _nodes.length; i++) {
            if (log.isDebugEnabled()) log.debug("moveUp: moving " + i);
            _oneNode[0] = _nodes[i];
            ListWidget.movePrevious(_oneNode);
         }
         ListWidget.refresh();
         ListWidget.selectNodes(_nodes);
         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Records which dialog button was pressed. deleteButtonClicked reads the value right after
    * showing the confirmation.
    */
   public void optionDialogClosed(RCOptionDialogEvent pEvent) {
      confirmChoice = pEvent.getButtonClicked();
   }

   /**
    * Recomputes all button states from the current state, the number of selected rows, the index
    * of the first selected row, and the list size. It also controls the visibility of Cancel,
    * Apply and DropInPanel, so it must run after every state change and every selection change.
    */
   private void refreshForm() {
      try {
         int _selected = ListWidget.getSelectionCount();
         if (log.isDebugEnabled()) {
            log.debug("refreshForm: selected is " + _selected + "; state is " + state);
         }

         // setup for moving
         IOWExplorerNode[] _nodes = ListWidget.getSelectedNodesArray();
         int _index = -1;
         // A missing root or child vector counts as an empty list. _index stays -1 when nothing is
         // selected, and with _selected at 0 that leaves every move button disabled.
         int _listSize = (ListWidget.getRoot() == null || ListWidget.getRoot().getChildren() == null) ? 0 : ListWidget.getRoot().getChildren().size();
         if (log.isDebugEnabled()) log.debug("_listSize: " + _listSize);
         if (_nodes != null && _selected > 0) {
            _index = ListWidget.getIndex(_nodes);
         }
         if (log.isDebugEnabled()) log.debug("getSelectedIndex(): " + _index);


         // When the selected item has its own no-edit or no-delete flag, those flags narrow what
         // mgrData allows. Without a resolvable item, only mgrData's permissions are used.
         BaseConfig _config = getSelectedElement();
         boolean _isOpenEditor = (state == STATE_ADD || state == STATE_EDIT);

         if (_config != null) {
            boolean _isEditable = (mgrData.getEnableEdit() && (!_config.getIsNonEdit() && !_isOpenEditor));
            boolean _isDeletable = (mgrData.getEnableDelete() && (!_config.getIsNonDelete() && !_isOpenEditor));
            // Edit and View each need exactly one selected row in SELECT state, while Delete
            // accepts any number of rows above zero.
            btnEdit.setEnabled(_isEditable && state == STATE_SELECT && _selected == 1);
            btnView.setEnabled(!_isEditable && state == STATE_SELECT && _selected == 1);
            btnDelete.setEnabled(_isDeletable && state == STATE_SELECT && _selected > 0);
         } else {
            btnEdit.setEnabled(mgrData.getEnableEdit() && state == STATE_SELECT && _selected == 1);
            btnView.setEnabled(!mgrData.getEnableEdit() && state == STATE_SELECT && _selected == 1);
            btnDelete.setEnabled(mgrData.getEnableDelete() && state == STATE_SELECT && _selected > 0);
         }
         btnView.setVisible(!mgrData.getEnableEdit());
         btnEdit.setVisible(mgrData.getEnableEdit());
         btnAdd.setEnabled(mgrData != null && mgrData.getEnableAdd() && state == STATE_SELECT);

         ListWidget.setEnabled(state == STATE_SELECT);

         // re-order stuff
         boolean _move = mgrData != null && mgrData.getEnableEdit() && state == STATE_SELECT && _selected > 0;
         btnMoveDown.setEnabled(_move && (_index + _selected) < _listSize);
         btnMoveUp.setEnabled(_move && _index > 0);
         btnMoveTop.setEnabled(_move && (_index > 0));
         btnMoveBottom.setEnabled(_move && (_index + _selected) < _listSize);

         // Cancel shows in ADD, EDIT and VIEW, but Apply only in ADD and EDIT, so a viewed item
         // can only be closed. The drop-in area follows the same rule as Cancel.
         btnCancel.setVisible((state == STATE_ADD || state == STATE_EDIT || state == STATE_VIEW));
         btnApply.setVisible((state == STATE_ADD || state == STATE_EDIT));
         DropInPanel.setVisible((state == STATE_ADD || state == STATE_EDIT || state == STATE_VIEW));

      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Every state change goes through this method, so the buttons always match the state that was
    * just set.
    */
   private void refreshForm(int pNewState) {
      state = pNewState;
      refreshForm();
   }

   /**
    * Only the service ID is kept. The component ID and the type appear only in the debug log.
    */
   public void setContext(String pServiceId, String pComponentId, int pType) {
      if (log.isDebugEnabled()) log.debug("setContext: " + pComponentId + ":" +  pServiceId + " (" + pType + ")");
      serviceID = pServiceId;
   }

   /**
    * Loads a new ConfigMgrData bean and resets the panel to SELECT. A bean of another type throws
    * a ClassCastException, which is reported through showError.
    */
   public void setData(IOWBaseBean pData) {
      if (log.isDebugEnabled()) {
         log.debug("setData");
      }

      isChanged = false;
      try {
         mgrData = (ConfigMgrData) pData;
         elementList = mgrData.getElementList();

         // create elements hash
         BaseConfig _config = null;
         // The hash is rebuilt from scratch, so entries from a previous bean do not survive. With
         // duplicate IDs the later item replaces the earlier one in elements, while buildTable
         // still makes a row for each.
         elements = new OWBaseHashtable(BaseConfig.class);
         for (Iterator _iter = elementList.iterator(); _iter.hasNext();) {
            _config  = (BaseConfig)_iter.next();
            elements.put(_config.getID(), _config);
         }

         // The form name must be known before the user can press Add, Edit or View.
         // updateFormPanel can replace it later.
         formPanelName = mgrData.getFormPanelName();

         // build the table
         buildTable();

         // lets set the border title
         String _title = OWMSGQuery.fetchMessageByNumber(mgrData.getTitleMsgNumber(), mgrData.getMsgCategory());

         ((IRCTitleBorderPanel)titleRef).setBorderTitle(_title);

         // entityName feeds the tooltips below, the delete confirmation text, the isDataValid
         // error and the drop-in border title. Until setData runs it keeps its default value.
         entityName = OWMSGQuery.fetchMessageByNumber(mgrData.getEntityMsgNumber(), mgrData.getMsgCategory());

         // Each tooltip comes from the form resources by key; the given English text and the
         // entity name are passed along as the fallback and the substitution argument.
         btnAdd.setToolTipText(getFormResource().getString("AddTT", "Add " + entityName + "...", new String[] {entityName}));
         btnEdit.setToolTipText(getFormResource().getString("EditTT", "Edit selected " + entityName, new String[] {entityName}));
         btnView.setToolTipText(getFormResource().getString("ViewTT", "View selected " + entityName, new String[] {entityName}));
         btnDelete.setToolTipText(getFormResource().getString("DeleteTT", "Delete selected " + entityName, new String[] {entityName}));



         // set dropinpanel Title
         if(!mgrData.getHideBorder() &&  getFormType() == 1) {
            (( OWDropInPanel)DropInPanel).setBorder(new TitledBorder( null, entityName + " Properties", TitledBorder.DEFAULT_JUSTIFICATION,
                                                     TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(0, 0, 0)));
         }

         // refreshForm runs last, after the table is built and mgrData is set, because it reads
         // both to decide which buttons to enable.
         refreshForm(STATE_SELECT);
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Only recomputes button states; the state itself is left as it is.
    */
   private void tableSelectionChanged() {
      refreshForm();
   }

   /**
    * Stores the new form name in mgrData and then reads it back, so the field and the bean hold
    * the same value. Later Add, Edit and View actions load the new form.
    */
   public void updateFormPanel(String pFormName) {
      try {
         mgrData.setFormPanelName(pFormName);
         formPanelName = mgrData.getFormPanelName();
      } catch (Exception e) {
         FormUtil.showError(this,e);
      }
   }

   /**
    * Static descriptor that the runtime can read without an instance. It names the form
    * ConfigListMgr and gives an empty tooltip.
    */
   public static com.obviro.runtime.OWRuntimeFormInfo  getRuntimeFormInfo() {
      com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
      com.obviro.common.widget.components.OWImageInfo _imgInfo = new com.obviro.common.widget.components.OWImageInfo();
      com.obviro.runtime.OWFormAssociationSet aSet = new com.obviro.runtime.OWFormAssociationSet();
      java.util.Vector plat = new java.util.Vector();

      _info.setFormName("ConfigListMgr");
      _info.setFullFormName("com.obviro.redcell.devicedriver.base.configuration.ConfigListMgr");
      _info.setToolTipText("");
      _info.setTitle("ConfigListMgr");
      return _info;
   }

   /**
    * Returns the text last passed to setTitle, or an empty string before any call.
    */
   public java.lang.String  getTitle() {
      return P1_title;
   }

   public void setTitle(java.lang.String  pValue) {
      super.setTitle(pValue);
      P1_title = pValue;
   }

   /**
    * Builds the style models for the list widget: an item model holding DefaultStyle and
    * InactiveStyle, and two header models that share the same six header style objects. The item
    * styles differ only in font and foreground; the header styles differ only in name and sort
    * code.
    */
   private void __ListWidgetInit() {
      ListWidgetStyleModel = new OWExplorerModel();
      ListWidgetColHeaderStyleModel = new OWExplorerTableModel(1);
      ListWidgetRowHeaderStyleModel = new OWExplorerTableModel(2);
      ListWidgetStyleRoot = ListWidgetStyleModel.getRoot();
      ListWidgetColHeaderStyleRoot = ListWidgetColHeaderStyleModel.getRoot();
      ListWidgetRowHeaderStyleRoot = ListWidgetRowHeaderStyleModel.getRoot();

      // Normal rows use a plain black font on white.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_DefaultStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_DefaultStyle.setDNDData(null);
      ListWidget_DefaultStyle.setOWBorder(null);
      ListWidget_DefaultStyle.setAccelerator(null);
      ListWidget_DefaultStyle.setActionCommand("");
      ListWidget_DefaultStyle.setBackground(new java.awt.Color(255, 255, 255));
      ListWidget_DefaultStyle.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_DefaultStyleconstraints = new OWConstraintsInfo();
      ListWidget_DefaultStyle.setConstraints(ListWidget_DefaultStyleconstraints);
      ListWidget_DefaultStyle.setDisabledIcon(null);
      ListWidget_DefaultStyle.setDisabledSelectedIcon(null);
      ListWidget_DefaultStyle.setEditable(false);
      ListWidget_DefaultStyle.setEnabled(true);
      ListWidget_DefaultStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_DefaultStyle.setForeground(new java.awt.Color(0, 0, 0));
      ListWidget_DefaultStyle.setGroupId(0);
      ListWidget_DefaultStyle.setHeight(0);
      ListWidget_DefaultStyle.setHelpID("");
      ListWidget_DefaultStyle.setHorizontalAlignment(2);
      ListWidget_DefaultStyle.setHorizontalTextPosition(2);
      ListWidget_DefaultStyle.setIcon(null);
      ListWidget_DefaultStyle.setMenuWidget(0);
      ListWidget_DefaultStyle.setMessageID("");
      ListWidget_DefaultStyle.setMnemonic(0);
      ListWidget_DefaultStyle.setName("DefaultStyle");
      ListWidget_DefaultStyle.setOnAction("");
      ListWidget_DefaultStyle.setOnDragOff(null);
      ListWidget_DefaultStyle.setOnDropOn(null);
      ListWidget_DefaultStyle.setOnMouseClick("");
      ListWidget_DefaultStyle.setOnMouseDoubleClick("");
      ListWidget_DefaultStyle.setOnMousePopup("");
      ListWidget_DefaultStyle.setOnNodeCollapsed("");
      ListWidget_DefaultStyle.setOnNodeExpanded("");
      ListWidget_DefaultStyle.setOnNodeWillCollapse("");
      ListWidget_DefaultStyle.setOnNodeWillExpand("");
      ListWidget_DefaultStyle.setOpaque(true);
      ListWidget_DefaultStyle.setPressedIcon(null);
      ListWidget_DefaultStyle.setReserved1Tag("");
      ListWidget_DefaultStyle.setReserved2Tag("");
      ListWidget_DefaultStyle.setRolloverEnabled(false);
      ListWidget_DefaultStyle.setRolloverIcon(null);
      ListWidget_DefaultStyle.setRolloverSelectedIcon(null);
      ListWidget_DefaultStyle.setSelected(false);
      ListWidget_DefaultStyle.setSelectedIcon(null);
      ListWidget_DefaultStyle.setSort(0);
      ListWidget_DefaultStyle.setSourceKey(null);
      ListWidget_DefaultStyle.setSubThemeID("");
      ListWidget_DefaultStyle.setTableWidget(0);
      ListWidget_DefaultStyle.setTag("");
      ListWidget_DefaultStyle.setTargetKeys(null);
      ListWidget_DefaultStyle.setText("");
      ListWidget_DefaultStyle.setThemeCompID("");
      ListWidget_DefaultStyle.setThemeID("");
      ListWidget_DefaultStyle.setToolTipText("");
      ListWidget_DefaultStyle.setToolbarWidget(1);
      ListWidget_DefaultStyle.setVerticalAlignment(0);
      ListWidget_DefaultStyle.setVerticalTextPosition(0);
      ListWidget_DefaultStyle.setVisible(true);
      ListWidget_DefaultStyle.setWidth(0);
      ListWidget_DefaultStyle.setX(0);
      ListWidget_DefaultStyle.setY(0);

      ListWidgetStyleModel.addStyle(ListWidget_DefaultStyle);

      // Rows whose item reports an inactive node use an italic grey font, with the same white
      // background and alignment as DefaultStyle.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_InactiveStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_InactiveStyle.setDNDData(null);
      ListWidget_InactiveStyle.setOWBorder(null);
      ListWidget_InactiveStyle.setAccelerator(null);
      ListWidget_InactiveStyle.setActionCommand("");
      ListWidget_InactiveStyle.setBackground(new java.awt.Color(255, 255, 255));
      ListWidget_InactiveStyle.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_InactiveStyleconstraints = new OWConstraintsInfo();
      ListWidget_InactiveStyle.setConstraints(ListWidget_InactiveStyleconstraints);
      ListWidget_InactiveStyle.setDisabledIcon(null);
      ListWidget_InactiveStyle.setDisabledSelectedIcon(null);
      ListWidget_InactiveStyle.setEditable(false);
      ListWidget_InactiveStyle.setEnabled(true);
      ListWidget_InactiveStyle.setFont(new java.awt.Font("Dialog.italic", java.awt.Font.ITALIC , 12));
      ListWidget_InactiveStyle.setForeground(new java.awt.Color(153, 153, 153));
      ListWidget_InactiveStyle.setGroupId(0);
      ListWidget_InactiveStyle.setHeight(0);
      ListWidget_InactiveStyle.setHelpID("");
      ListWidget_InactiveStyle.setHorizontalAlignment(2);
      ListWidget_InactiveStyle.setHorizontalTextPosition(2);
      ListWidget_InactiveStyle.setIcon(null);
      ListWidget_InactiveStyle.setMenuWidget(0);
      ListWidget_InactiveStyle.setMessageID("");
      ListWidget_InactiveStyle.setMnemonic(0);
      ListWidget_InactiveStyle.setName("InactiveStyle");
      ListWidget_InactiveStyle.setOnAction("");
      ListWidget_InactiveStyle.setOnDragOff(null);
      ListWidget_InactiveStyle.setOnDropOn(null);
      ListWidget_InactiveStyle.setOnMouseClick("");
      ListWidget_InactiveStyle.setOnMouseDoubleClick("");
      ListWidget_InactiveStyle.setOnMousePopup("");
      ListWidget_InactiveStyle.setOnNodeCollapsed("");
      ListWidget_InactiveStyle.setOnNodeExpanded("");
      ListWidget_InactiveStyle.setOnNodeWillCollapse("");
      ListWidget_InactiveStyle.setOnNodeWillExpand("");
      ListWidget_InactiveStyle.setOpaque(true);
      ListWidget_InactiveStyle.setPressedIcon(null);
      ListWidget_InactiveStyle.setReserved1Tag("");
      ListWidget_InactiveStyle.setReserved2Tag("");
      ListWidget_InactiveStyle.setRolloverEnabled(false);
      ListWidget_InactiveStyle.setRolloverIcon(null);
      ListWidget_InactiveStyle.setRolloverSelectedIcon(null);
      ListWidget_InactiveStyle.setSelected(false);
      ListWidget_InactiveStyle.setSelectedIcon(null);
      ListWidget_InactiveStyle.setSort(0);
      ListWidget_InactiveStyle.setSourceKey(null);
      ListWidget_InactiveStyle.setSubThemeID("");
      ListWidget_InactiveStyle.setTableWidget(0);
      ListWidget_InactiveStyle.setTag("");
      ListWidget_InactiveStyle.setTargetKeys(null);
      ListWidget_InactiveStyle.setText("");
      ListWidget_InactiveStyle.setThemeCompID("");
      ListWidget_InactiveStyle.setThemeID("");
      ListWidget_InactiveStyle.setToolTipText("");
      ListWidget_InactiveStyle.setToolbarWidget(1);
      ListWidget_InactiveStyle.setVerticalAlignment(0);
      ListWidget_InactiveStyle.setVerticalTextPosition(0);
      ListWidget_InactiveStyle.setVisible(true);
      ListWidget_InactiveStyle.setWidth(0);
      ListWidget_InactiveStyle.setX(0);
      ListWidget_InactiveStyle.setY(0);

      ListWidgetStyleModel.addStyle(ListWidget_InactiveStyle);

      // All six header styles use white text on a blue background, are centred, and are disabled;
      // apart from the name, only the value passed to setSort varies between them.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_Header_ColumnHeaderStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_Header_ColumnHeaderStyle.setDNDData(null);
      ListWidget_Header_ColumnHeaderStyle.setOWBorder(null);
      ListWidget_Header_ColumnHeaderStyle.setAccelerator(null);
      ListWidget_Header_ColumnHeaderStyle.setActionCommand("");
      ListWidget_Header_ColumnHeaderStyle.setBackground(new java.awt.Color(51, 51, 255));
      ListWidget_Header_ColumnHeaderStyle.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_Header_ColumnHeaderStyleconstraints = new OWConstraintsInfo();
      ListWidget_Header_ColumnHeaderStyle.setConstraints(ListWidget_Header_ColumnHeaderStyleconstraints);
      ListWidget_Header_ColumnHeaderStyle.setDisabledIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setDisabledSelectedIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setEditable(false);
      ListWidget_Header_ColumnHeaderStyle.setEnabled(false);
      ListWidget_Header_ColumnHeaderStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_Header_ColumnHeaderStyle.setForeground(new java.awt.Color(255, 255, 255));
      ListWidget_Header_ColumnHeaderStyle.setGroupId(0);
      ListWidget_Header_ColumnHeaderStyle.setHeight(0);
      ListWidget_Header_ColumnHeaderStyle.setHelpID("");
      ListWidget_Header_ColumnHeaderStyle.setHorizontalAlignment(0);
      ListWidget_Header_ColumnHeaderStyle.setHorizontalTextPosition(0);
      ListWidget_Header_ColumnHeaderStyle.setIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setMenuWidget(0);
      ListWidget_Header_ColumnHeaderStyle.setMessageID("");
      ListWidget_Header_ColumnHeaderStyle.setMnemonic(0);
      ListWidget_Header_ColumnHeaderStyle.setName("ColumnHeaderStyle");
      ListWidget_Header_ColumnHeaderStyle.setOnAction("");
      ListWidget_Header_ColumnHeaderStyle.setOnDragOff(null);
      ListWidget_Header_ColumnHeaderStyle.setOnDropOn(null);
      ListWidget_Header_ColumnHeaderStyle.setOnMouseClick("");
      ListWidget_Header_ColumnHeaderStyle.setOnMouseDoubleClick("");
      ListWidget_Header_ColumnHeaderStyle.setOnMousePopup("");
      ListWidget_Header_ColumnHeaderStyle.setOnNodeCollapsed("");
      ListWidget_Header_ColumnHeaderStyle.setOnNodeExpanded("");
      ListWidget_Header_ColumnHeaderStyle.setOnNodeWillCollapse("");
      ListWidget_Header_ColumnHeaderStyle.setOnNodeWillExpand("");
      ListWidget_Header_ColumnHeaderStyle.setOpaque(true);
      ListWidget_Header_ColumnHeaderStyle.setPressedIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setReserved1Tag("");
      ListWidget_Header_ColumnHeaderStyle.setReserved2Tag("");
      ListWidget_Header_ColumnHeaderStyle.setRolloverEnabled(false);
      ListWidget_Header_ColumnHeaderStyle.setRolloverIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setRolloverSelectedIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setSelected(false);
      ListWidget_Header_ColumnHeaderStyle.setSelectedIcon(null);
      ListWidget_Header_ColumnHeaderStyle.setSort(1);
      ListWidget_Header_ColumnHeaderStyle.setSourceKey(null);
      ListWidget_Header_ColumnHeaderStyle.setSubThemeID("");
      ListWidget_Header_ColumnHeaderStyle.setTableWidget(0);
      ListWidget_Header_ColumnHeaderStyle.setTag("");
      ListWidget_Header_ColumnHeaderStyle.setTargetKeys(null);
      ListWidget_Header_ColumnHeaderStyle.setText("");
      ListWidget_Header_ColumnHeaderStyle.setThemeCompID("");
      ListWidget_Header_ColumnHeaderStyle.setThemeID("");
      ListWidget_Header_ColumnHeaderStyle.setToolTipText("");
      ListWidget_Header_ColumnHeaderStyle.setToolbarWidget(1);
      ListWidget_Header_ColumnHeaderStyle.setVerticalAlignment(0);
      ListWidget_Header_ColumnHeaderStyle.setVerticalTextPosition(0);
      ListWidget_Header_ColumnHeaderStyle.setVisible(true);
      ListWidget_Header_ColumnHeaderStyle.setWidth(0);
      ListWidget_Header_ColumnHeaderStyle.setX(0);
      ListWidget_Header_ColumnHeaderStyle.setY(0);

      // The same style instance is handed to both the column header model and the row header
      // model, so both describe their headers with identical settings.
      ListWidgetColHeaderStyleModel.addStyle(ListWidget_Header_ColumnHeaderStyle);
      ListWidgetRowHeaderStyleModel.addStyle(ListWidget_Header_ColumnHeaderStyle);

      // This style shares sort code 3 with SortByNumber further down.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_Header_NumberHeaderStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_Header_NumberHeaderStyle.setDNDData(null);
      ListWidget_Header_NumberHeaderStyle.setOWBorder(null);
      ListWidget_Header_NumberHeaderStyle.setAccelerator(null);
      ListWidget_Header_NumberHeaderStyle.setActionCommand("");
      ListWidget_Header_NumberHeaderStyle.setBackground(new java.awt.Color(51, 51, 255));
      ListWidget_Header_NumberHeaderStyle.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_Header_NumberHeaderStyleconstraints = new OWConstraintsInfo();
      ListWidget_Header_NumberHeaderStyle.setConstraints(ListWidget_Header_NumberHeaderStyleconstraints);
      ListWidget_Header_NumberHeaderStyle.setDisabledIcon(null);
      ListWidget_Header_NumberHeaderStyle.setDisabledSelectedIcon(null);
      ListWidget_Header_NumberHeaderStyle.setEditable(false);
      ListWidget_Header_NumberHeaderStyle.setEnabled(false);
      ListWidget_Header_NumberHeaderStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_Header_NumberHeaderStyle.setForeground(new java.awt.Color(255, 255, 255));
      ListWidget_Header_NumberHeaderStyle.setGroupId(0);
      ListWidget_Header_NumberHeaderStyle.setHeight(0);
      ListWidget_Header_NumberHeaderStyle.setHelpID("");
      ListWidget_Header_NumberHeaderStyle.setHorizontalAlignment(0);
      ListWidget_Header_NumberHeaderStyle.setHorizontalTextPosition(0);
      ListWidget_Header_NumberHeaderStyle.setIcon(null);
      ListWidget_Header_NumberHeaderStyle.setMenuWidget(0);
      ListWidget_Header_NumberHeaderStyle.setMessageID("");
      ListWidget_Header_NumberHeaderStyle.setMnemonic(0);
      ListWidget_Header_NumberHeaderStyle.setName("NumberHeaderStyle");
      ListWidget_Header_NumberHeaderStyle.setOnAction("");
      ListWidget_Header_NumberHeaderStyle.setOnDragOff(null);
      ListWidget_Header_NumberHeaderStyle.setOnDropOn(null);
      ListWidget_Header_NumberHeaderStyle.setOnMouseClick("");
      ListWidget_Header_NumberHeaderStyle.setOnMouseDoubleClick("");
      ListWidget_Header_NumberHeaderStyle.setOnMousePopup("");
      ListWidget_Header_NumberHeaderStyle.setOnNodeCollapsed("");
      ListWidget_Header_NumberHeaderStyle.setOnNodeExpanded("");
      ListWidget_Header_NumberHeaderStyle.setOnNodeWillCollapse("");
      ListWidget_Header_NumberHeaderStyle.setOnNodeWillExpand("");
      ListWidget_Header_NumberHeaderStyle.setOpaque(true);
      ListWidget_Header_NumberHeaderStyle.setPressedIcon(null);
      ListWidget_Header_NumberHeaderStyle.setReserved1Tag("");
      ListWidget_Header_NumberHeaderStyle.setReserved2Tag("");
      ListWidget_Header_NumberHeaderStyle.setRolloverEnabled(false);
      ListWidget_Header_NumberHeaderStyle.setRolloverIcon(null);
      ListWidget_Header_NumberHeaderStyle.setRolloverSelectedIcon(null);
      ListWidget_Header_NumberHeaderStyle.setSelected(false);
      ListWidget_Header_NumberHeaderStyle.setSelectedIcon(null);
      ListWidget_Header_NumberHeaderStyle.setSort(3);
      ListWidget_Header_NumberHeaderStyle.setSourceKey(null);
      ListWidget_Header_NumberHeaderStyle.setSubThemeID("");
      ListWidget_Header_NumberHeaderStyle.setTableWidget(0);
      ListWidget_Header_NumberHeaderStyle.setTag("");
      ListWidget_Header_NumberHeaderStyle.setTargetKeys(null);
      ListWidget_Header_NumberHeaderStyle.setText("");
      ListWidget_Header_NumberHeaderStyle.setThemeCompID("");
      ListWidget_Header_NumberHeaderStyle.setThemeID("");
      ListWidget_Header_NumberHeaderStyle.setToolTipText("");
      ListWidget_Header_NumberHeaderStyle.setToolbarWidget(1);
      ListWidget_Header_NumberHeaderStyle.setVerticalAlignment(0);
      ListWidget_Header_NumberHeaderStyle.setVerticalTextPosition(0);
      ListWidget_Header_NumberHeaderStyle.setVisible(true);
      ListWidget_Header_NumberHeaderStyle.setWidth(0);
      ListWidget_Header_NumberHeaderStyle.setX(0);
      ListWidget_Header_NumberHeaderStyle.setY(0);

      ListWidgetColHeaderStyleModel.addStyle(ListWidget_Header_NumberHeaderStyle);
      ListWidgetRowHeaderStyleModel.addStyle(ListWidget_Header_NumberHeaderStyle);

      // This style shares sort code 1 with ColumnHeaderStyle.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_Header_SortByAlpha = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_Header_SortByAlpha.setDNDData(null);
      ListWidget_Header_SortByAlpha.setOWBorder(null);
      ListWidget_Header_SortByAlpha.setAccelerator(null);
      ListWidget_Header_SortByAlpha.setActionCommand("");
      ListWidget_Header_SortByAlpha.setBackground(new java.awt.Color(51, 51, 255));
      ListWidget_Header_SortByAlpha.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_Header_SortByAlphaconstraints = new OWConstraintsInfo();
      ListWidget_Header_SortByAlpha.setConstraints(ListWidget_Header_SortByAlphaconstraints);
      ListWidget_Header_SortByAlpha.setDisabledIcon(null);
      ListWidget_Header_SortByAlpha.setDisabledSelectedIcon(null);
      ListWidget_Header_SortByAlpha.setEditable(false);
      ListWidget_Header_SortByAlpha.setEnabled(false);
      ListWidget_Header_SortByAlpha.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_Header_SortByAlpha.setForeground(new java.awt.Color(255, 255, 255));
      ListWidget_Header_SortByAlpha.setGroupId(0);
      ListWidget_Header_SortByAlpha.setHeight(0);
      ListWidget_Header_SortByAlpha.setHelpID("");
      ListWidget_Header_SortByAlpha.setHorizontalAlignment(0);
      ListWidget_Header_SortByAlpha.setHorizontalTextPosition(0);
      ListWidget_Header_SortByAlpha.setIcon(null);
      ListWidget_Header_SortByAlpha.setMenuWidget(0);
      ListWidget_Header_SortByAlpha.setMessageID("");
      ListWidget_Header_SortByAlpha.setMnemonic(0);
      ListWidget_Header_SortByAlpha.setName("SortByAlpha");
      ListWidget_Header_SortByAlpha.setOnAction("");
      ListWidget_Header_SortByAlpha.setOnDragOff(null);
      ListWidget_Header_SortByAlpha.setOnDropOn(null);
      ListWidget_Header_SortByAlpha.setOnMouseClick("");
      ListWidget_Header_SortByAlpha.setOnMouseDoubleClick("");
      ListWidget_Header_SortByAlpha.setOnMousePopup("");
      ListWidget_Header_SortByAlpha.setOnNodeCollapsed("");
      ListWidget_Header_SortByAlpha.setOnNodeExpanded("");
      ListWidget_Header_SortByAlpha.setOnNodeWillCollapse("");
      ListWidget_Header_SortByAlpha.setOnNodeWillExpand("");
      ListWidget_Header_SortByAlpha.setOpaque(true);
      ListWidget_Header_SortByAlpha.setPressedIcon(null);
      ListWidget_Header_SortByAlpha.setReserved1Tag("");
      ListWidget_Header_SortByAlpha.setReserved2Tag("");
      ListWidget_Header_SortByAlpha.setRolloverEnabled(false);
      ListWidget_Header_SortByAlpha.setRolloverIcon(null);
      ListWidget_Header_SortByAlpha.setRolloverSelectedIcon(null);
      ListWidget_Header_SortByAlpha.setSelected(false);
      ListWidget_Header_SortByAlpha.setSelectedIcon(null);
      ListWidget_Header_SortByAlpha.setSort(1);
      ListWidget_Header_SortByAlpha.setSourceKey(null);
      ListWidget_Header_SortByAlpha.setSubThemeID("");
      ListWidget_Header_SortByAlpha.setTableWidget(0);
      ListWidget_Header_SortByAlpha.setTag("");
      ListWidget_Header_SortByAlpha.setTargetKeys(null);
      ListWidget_Header_SortByAlpha.setText("");
      ListWidget_Header_SortByAlpha.setThemeCompID("");
      ListWidget_Header_SortByAlpha.setThemeID("");
      ListWidget_Header_SortByAlpha.setToolTipText("");
      ListWidget_Header_SortByAlpha.setToolbarWidget(1);
      ListWidget_Header_SortByAlpha.setVerticalAlignment(0);
      ListWidget_Header_SortByAlpha.setVerticalTextPosition(0);
      ListWidget_Header_SortByAlpha.setVisible(true);
      ListWidget_Header_SortByAlpha.setWidth(0);
      ListWidget_Header_SortByAlpha.setX(0);
      ListWidget_Header_SortByAlpha.setY(0);

      ListWidgetColHeaderStyleModel.addStyle(ListWidget_Header_SortByAlpha);
      ListWidgetRowHeaderStyleModel.addStyle(ListWidget_Header_SortByAlpha);

      // This is the only header style with sort code 2.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_Header_SortByAlphaNoCase = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_Header_SortByAlphaNoCase.setDNDData(null);
      ListWidget_Header_SortByAlphaNoCase.setOWBorder(null);
      ListWidget_Header_SortByAlphaNoCase.setAccelerator(null);
      ListWidget_Header_SortByAlphaNoCase.setActionCommand("");
      ListWidget_Header_SortByAlphaNoCase.setBackground(new java.awt.Color(51, 51, 255));
      ListWidget_Header_SortByAlphaNoCase.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_Header_SortByAlphaNoCaseconstraints = new OWConstraintsInfo();
      ListWidget_Header_SortByAlphaNoCase.setConstraints(ListWidget_Header_SortByAlphaNoCaseconstraints);
      ListWidget_Header_SortByAlphaNoCase.setDisabledIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setDisabledSelectedIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setEditable(false);
      ListWidget_Header_SortByAlphaNoCase.setEnabled(false);
      ListWidget_Header_SortByAlphaNoCase.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_Header_SortByAlphaNoCase.setForeground(new java.awt.Color(255, 255, 255));
      ListWidget_Header_SortByAlphaNoCase.setGroupId(0);
      ListWidget_Header_SortByAlphaNoCase.setHeight(0);
      ListWidget_Header_SortByAlphaNoCase.setHelpID("");
      ListWidget_Header_SortByAlphaNoCase.setHorizontalAlignment(0);
      ListWidget_Header_SortByAlphaNoCase.setHorizontalTextPosition(0);
      ListWidget_Header_SortByAlphaNoCase.setIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setMenuWidget(0);
      ListWidget_Header_SortByAlphaNoCase.setMessageID("");
      ListWidget_Header_SortByAlphaNoCase.setMnemonic(0);
      ListWidget_Header_SortByAlphaNoCase.setName("SortByAlphaNoCase");
      ListWidget_Header_SortByAlphaNoCase.setOnAction("");
      ListWidget_Header_SortByAlphaNoCase.setOnDragOff(null);
      ListWidget_Header_SortByAlphaNoCase.setOnDropOn(null);
      ListWidget_Header_SortByAlphaNoCase.setOnMouseClick("");
      ListWidget_Header_SortByAlphaNoCase.setOnMouseDoubleClick("");
      ListWidget_Header_SortByAlphaNoCase.setOnMousePopup("");
      ListWidget_Header_SortByAlphaNoCase.setOnNodeCollapsed("");
      ListWidget_Header_SortByAlphaNoCase.setOnNodeExpanded("");
      ListWidget_Header_SortByAlphaNoCase.setOnNodeWillCollapse("");
      ListWidget_Header_SortByAlphaNoCase.setOnNodeWillExpand("");
      ListWidget_Header_SortByAlphaNoCase.setOpaque(true);
      ListWidget_Header_SortByAlphaNoCase.setPressedIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setReserved1Tag("");
      ListWidget_Header_SortByAlphaNoCase.setReserved2Tag("");
      ListWidget_Header_SortByAlphaNoCase.setRolloverEnabled(false);
      ListWidget_Header_SortByAlphaNoCase.setRolloverIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setRolloverSelectedIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setSelected(false);
      ListWidget_Header_SortByAlphaNoCase.setSelectedIcon(null);
      ListWidget_Header_SortByAlphaNoCase.setSort(2);
      ListWidget_Header_SortByAlphaNoCase.setSourceKey(null);
      ListWidget_Header_SortByAlphaNoCase.setSubThemeID("");
      ListWidget_Header_SortByAlphaNoCase.setTableWidget(0);
      ListWidget_Header_SortByAlphaNoCase.setTag("");
      ListWidget_Header_SortByAlphaNoCase.setTargetKeys(null);
      ListWidget_Header_SortByAlphaNoCase.setText("");
      ListWidget_Header_SortByAlphaNoCase.setThemeCompID("");
      ListWidget_Header_SortByAlphaNoCase.setThemeID("");
      ListWidget_Header_SortByAlphaNoCase.setToolTipText("");
      ListWidget_Header_SortByAlphaNoCase.setToolbarWidget(1);
      ListWidget_Header_SortByAlphaNoCase.setVerticalAlignment(0);
      ListWidget_Header_SortByAlphaNoCase.setVerticalTextPosition(0);
      ListWidget_Header_SortByAlphaNoCase.setVisible(true);
      ListWidget_Header_SortByAlphaNoCase.setWidth(0);
      ListWidget_Header_SortByAlphaNoCase.setX(0);
      ListWidget_Header_SortByAlphaNoCase.setY(0);

      ListWidgetColHeaderStyleModel.addStyle(ListWidget_Header_SortByAlphaNoCase);
      ListWidgetRowHeaderStyleModel.addStyle(ListWidget_Header_SortByAlphaNoCase);

      // This style uses sort code 0, the same value the two item styles use.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_Header_NoSort = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_Header_NoSort.setDNDData(null);
      ListWidget_Header_NoSort.setOWBorder(null);
      ListWidget_Header_NoSort.setAccelerator(null);
      ListWidget_Header_NoSort.setActionCommand("");
      ListWidget_Header_NoSort.setBackground(new java.awt.Color(51, 51, 255));
      ListWidget_Header_NoSort.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_Header_NoSortconstraints = new OWConstraintsInfo();
      ListWidget_Header_NoSort.setConstraints(ListWidget_Header_NoSortconstraints);
      ListWidget_Header_NoSort.setDisabledIcon(null);
      ListWidget_Header_NoSort.setDisabledSelectedIcon(null);
      ListWidget_Header_NoSort.setEditable(false);
      ListWidget_Header_NoSort.setEnabled(false);
      ListWidget_Header_NoSort.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_Header_NoSort.setForeground(new java.awt.Color(255, 255, 255));
      ListWidget_Header_NoSort.setGroupId(0);
      ListWidget_Header_NoSort.setHeight(0);
      ListWidget_Header_NoSort.setHelpID("");
      ListWidget_Header_NoSort.setHorizontalAlignment(0);
      ListWidget_Header_NoSort.setHorizontalTextPosition(0);
      ListWidget_Header_NoSort.setIcon(null);
      ListWidget_Header_NoSort.setMenuWidget(0);
      ListWidget_Header_NoSort.setMessageID("");
      ListWidget_Header_NoSort.setMnemonic(0);
      ListWidget_Header_NoSort.setName("NoSort");
      ListWidget_Header_NoSort.setOnAction("");
      ListWidget_Header_NoSort.setOnDragOff(null);
      ListWidget_Header_NoSort.setOnDropOn(null);
      ListWidget_Header_NoSort.setOnMouseClick("");
      ListWidget_Header_NoSort.setOnMouseDoubleClick("");
      ListWidget_Header_NoSort.setOnMousePopup("");
      ListWidget_Header_NoSort.setOnNodeCollapsed("");
      ListWidget_Header_NoSort.setOnNodeExpanded("");
      ListWidget_Header_NoSort.setOnNodeWillCollapse("");
      ListWidget_Header_NoSort.setOnNodeWillExpand("");
      ListWidget_Header_NoSort.setOpaque(true);
      ListWidget_Header_NoSort.setPressedIcon(null);
      ListWidget_Header_NoSort.setReserved1Tag("");
      ListWidget_Header_NoSort.setReserved2Tag("");
      ListWidget_Header_NoSort.setRolloverEnabled(false);
      ListWidget_Header_NoSort.setRolloverIcon(null);
      ListWidget_Header_NoSort.setRolloverSelectedIcon(null);
      ListWidget_Header_NoSort.setSelected(false);
      ListWidget_Header_NoSort.setSelectedIcon(null);
      ListWidget_Header_NoSort.setSort(0);
      ListWidget_Header_NoSort.setSourceKey(null);
      ListWidget_Header_NoSort.setSubThemeID("");
      ListWidget_Header_NoSort.setTableWidget(0);
      ListWidget_Header_NoSort.setTag("");
      ListWidget_Header_NoSort.setTargetKeys(null);
      ListWidget_Header_NoSort.setText("");
      ListWidget_Header_NoSort.setThemeCompID("");
      ListWidget_Header_NoSort.setThemeID("");
      ListWidget_Header_NoSort.setToolTipText("");
      ListWidget_Header_NoSort.setToolbarWidget(1);
      ListWidget_Header_NoSort.setVerticalAlignment(0);
      ListWidget_Header_NoSort.setVerticalTextPosition(0);
      ListWidget_Header_NoSort.setVisible(true);
      ListWidget_Header_NoSort.setWidth(0);
      ListWidget_Header_NoSort.setX(0);
      ListWidget_Header_NoSort.setY(0);

      ListWidgetColHeaderStyleModel.addStyle(ListWidget_Header_NoSort);
      ListWidgetRowHeaderStyleModel.addStyle(ListWidget_Header_NoSort);

      // This is the last of the six header styles; its sort code 3 repeats NumberHeaderStyle's.
      com.obviro.common.widget.components.explorer.OWExplorerStyleInfo ListWidget_Header_SortByNumber = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
      ListWidget_Header_SortByNumber.setDNDData(null);
      ListWidget_Header_SortByNumber.setOWBorder(null);
      ListWidget_Header_SortByNumber.setAccelerator(null);
      ListWidget_Header_SortByNumber.setActionCommand("");
      ListWidget_Header_SortByNumber.setBackground(new java.awt.Color(51, 51, 255));
      ListWidget_Header_SortByNumber.setComponentAttribState(null);
      OWConstraintsInfo ListWidget_Header_SortByNumberconstraints = new OWConstraintsInfo();
      ListWidget_Header_SortByNumber.setConstraints(ListWidget_Header_SortByNumberconstraints);
      ListWidget_Header_SortByNumber.setDisabledIcon(null);
      ListWidget_Header_SortByNumber.setDisabledSelectedIcon(null);
      ListWidget_Header_SortByNumber.setEditable(false);
      ListWidget_Header_SortByNumber.setEnabled(false);
      ListWidget_Header_SortByNumber.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      ListWidget_Header_SortByNumber.setForeground(new java.awt.Color(255, 255, 255));
      ListWidget_Header_SortByNumber.setGroupId(0);
      ListWidget_Header_SortByNumber.setHeight(0);
      ListWidget_Header_SortByNumber.setHelpID("");
      ListWidget_Header_SortByNumber.setHorizontalAlignment(0);
      ListWidget_Header_SortByNumber.setHorizontalTextPosition(0);
      ListWidget_Header_SortByNumber.setIcon(null);
      ListWidget_Header_SortByNumber.setMenuWidget(0);
      ListWidget_Header_SortByNumber.setMessageID("");
      ListWidget_Header_SortByNumber.setMnemonic(0);
      ListWidget_Header_SortByNumber.setName("SortByNumber");
      ListWidget_Header_SortByNumber.setOnAction("");
      ListWidget_Header_SortByNumber.setOnDragOff(null);
      ListWidget_Header_SortByNumber.setOnDropOn(null);
      ListWidget_Header_SortByNumber.setOnMouseClick("");
      ListWidget_Header_SortByNumber.setOnMouseDoubleClick("");
      ListWidget_Header_SortByNumber.setOnMousePopup("");
      ListWidget_Header_SortByNumber.setOnNodeCollapsed("");
      ListWidget_Header_SortByNumber.setOnNodeExpanded("");
      ListWidget_Header_SortByNumber.setOnNodeWillCollapse("");
      ListWidget_Header_SortByNumber.setOnNodeWillExpand("");
      ListWidget_Header_SortByNumber.setOpaque(true);
      ListWidget_Header_SortByNumber.setPressedIcon(null);
      ListWidget_Header_SortByNumber.setReserved1Tag("");
      ListWidget_Header_SortByNumber.setReserved2Tag("");
      ListWidget_Header_SortByNumber.setRolloverEnabled(false);
      ListWidget_Header_SortByNumber.setRolloverIcon(null);
      ListWidget_Header_SortByNumber.setRolloverSelectedIcon(null);
      ListWidget_Header_SortByNumber.setSelected(false);
      ListWidget_Header_SortByNumber.setSelectedIcon(null);
      ListWidget_Header_SortByNumber.setSort(3);
      ListWidget_Header_SortByNumber.setSourceKey(null);
      ListWidget_Header_SortByNumber.setSubThemeID("");
      ListWidget_Header_SortByNumber.setTableWidget(0);
      ListWidget_Header_SortByNumber.setTag("");
      ListWidget_Header_SortByNumber.setTargetKeys(null);
      ListWidget_Header_SortByNumber.setText("");
      ListWidget_Header_SortByNumber.setThemeCompID("");
      ListWidget_Header_SortByNumber.setThemeID("");
      ListWidget_Header_SortByNumber.setToolTipText("");
      ListWidget_Header_SortByNumber.setToolbarWidget(1);
      ListWidget_Header_SortByNumber.setVerticalAlignment(0);
      ListWidget_Header_SortByNumber.setVerticalTextPosition(0);
      ListWidget_Header_SortByNumber.setVisible(true);
      ListWidget_Header_SortByNumber.setWidth(0);
      ListWidget_Header_SortByNumber.setX(0);
      ListWidget_Header_SortByNumber.setY(0);

      ListWidgetColHeaderStyleModel.addStyle(ListWidget_Header_SortByNumber);
      ListWidgetRowHeaderStyleModel.addStyle(ListWidget_Header_SortByNumber);
   }



   /**
    * __ListWidgetInit assigns these models and their roots during construction, and they stay null
    * if that method does not run.
    */
   protected OWExplorerModel ListWidgetStyleModel = null;
   protected OWExplorerTableModel ListWidgetColHeaderStyleModel = null;
   protected OWExplorerTableModel ListWidgetRowHeaderStyleModel = null;

   protected  IOWExplorerNodeContainer ListWidgetStyleRoot = null;
   protected  IOWExplorerNodeContainer ListWidgetColHeaderStyleRoot = null;
   protected  IOWExplorerNodeContainer ListWidgetRowHeaderStyleRoot = null;

   protected String ListWidget_selectedItem = new String();
   protected String ListWidget_selectedText = new String();
   protected String ListWidget_selectedValue = new String();
   /**
    * The central list. buildTable, applyClicked, refreshForm and the move methods all dereference
    * it, so it must be assigned before setData runs. Each row's name is an element ID.
    */
   public com.obviro.common.widget.components.interfaces.IOWGDataWidget ListWidget = null;

   protected String btnEdit_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnEdit = null;

   protected String btnDelete_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnDelete = null;

   protected String btnAdd_text = new String();
   public com.obviro.common.widget.components.interfaces.IOWGButton btnAdd = null;

   public com.obviro.common.widget.components.interfaces.IOWGStandardPanel P4 = null;


   /**
    * Hosts the single item form. setData casts it to OWDropInPanel to set a border, so it must be
    * that concrete type when the border is enabled and the form type is 1.
    */
   public com.obviro.common.widget.components.interfaces.IOWGDropInPanel DropInPanel = null;

   /**
    * Trigger names containing a dot go to the superclass. Known plain names are matched exactly
    * and case-sensitively, so "trgrMoveup" must keep its lowercase u. A plain name that matches
    * nothing is ignored. After each handled trigger the controller is told not to re-read screen
    * data; the handlers catch their own errors, so mostly superclass exceptions reach the rethrow.
    */
   public void handleTrigger(String pTriggerName) throws Exception  {
      try {
         if (pTriggerName.indexOf(".") > -1) {
            super.handleTrigger(pTriggerName);
            return;
         }
         if (pTriggerName.equals("detailsTrig")) {

            detailsButtonClicked();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("moveBottomTrg")) {

            moveBottom();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("moveTopTrg")) {

            moveTop();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("trgrMoveDown")) {

            moveDown();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("trgrMoveup")) {

            moveUp();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("selectionTrigger")) {

            tableSelectionChanged();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("cancelTrigger")) {

            cancelClicked();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("applyTrigger")) {

            applyClicked();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("editTrigger")) {

            editButtonClicked();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("deleteTrigger")) {

            deleteButtonClicked();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("addTrigger")) {

            addButtonClicked();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
         if (pTriggerName.equals("refreshTrigger")) {
            refreshForm();

            if (getFormController() != null) getFormController().setUseGetScreenData(false);
            return;
         }
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Gives each direct child that is a runtime form this form's controller, with the flag true,
    * and then stops that child's listeners. Deeper descendants are reached only if a child does
    * the same.
    */
   public void stopListeners() throws Exception {
      java.awt.Component[] _comps = this.getComponents();
      for (int _i = 0; _i < _comps.length; _i++) {
         java.awt.Component _comp = _comps[_i];

         if (_comp instanceof com.obviro.runtime.IOWRuntimeForm) {
            ((OWFCParentPanel) _comp).setFormController(getFormController(), true);
            ((com.obviro.runtime.IOWRuntimeForm) _comp).stopListeners();
         }
      }
   }

   /**
    * Connection callbacks only print to standard error; no state on this panel changes.
    */
   public void exceptionOccurred(Exception pException) {
      pException.printStackTrace();
   }

   public void disconnectOccurred(String pFailureDescription) {
      System.err.println("A disconnect occurred, reason: " + pFailureDescription);
   }

   


   /**
    * The bean loaded by setData and returned by getData. It is shared with the data forms through
    * setSupportData and carries the permission flags used by refreshForm.
    */
   public ConfigMgrData mgrData = null;
   /**
    * Maps each ID to its BaseConfig, including items marked DELETE, which have no table row.
    * Apply, delete and getData all read and write it.
    */
   public OWBaseHashtable elements = null;
   /**
    * The logger is named after the runtime subclass, because getClass() is evaluated per instance.
    */
   public Logger log = Logger.getLogger(getClass());
   /**
    * True only between editing an item marked CREATE and the following apply or cancel, which
    * restore CREATE and clear the flag.
    */
   private boolean isEditCreate = false;
   /**
    * Set by apply and by a delete with a selection, and cleared by setData.
    */
   private boolean isChanged = false;
   private String formPanelName = null;
   /**
    * Used in messages, tooltips and the border title; setData replaces it with the bean's entity
    * message.
    */
   private String entityName = "Element";
   public String serviceID = null;
   /**
    * The list exactly as received by setData. getData stores a newly ordered list on mgrData and
    * does not update this field.
    */
   public OWBaseVector elementList = null;
   /**
    * Maps each shown ID to its row index at the last buildTable, stored as a decimal string.
    * getData compares these with the current positions to detect a reorder.
    */
   public Hashtable orderHash = null;

   /**
    * Index of the last button clicked in the option dialog. It starts at 0, the value
    * deleteButtonClicked treats as confirmation.
    */
   private int confirmChoice = 0;
   /**
    * One of the STATE_ constants. It is changed only through refreshForm(int) and read by
    * refreshForm and applyClicked.
    */
   private int state = STATE_SELECT;

   public abstract Vector readModel(String pName);
   /**
    * The single-argument form stores the runtime object with a null name. action() uses it for
    * every event.
    */
   public void storeModel(IOWRuntime pRuntimeObject) {
      storeModel(null, pRuntimeObject);
   }

   public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

   /**
    * Fixed size for the form; neither value depends on the list contents.
    */
   public int getFormWidth() {
      return 572;
   }

   public int getFormHeight() {
      return 261;
   }



}
