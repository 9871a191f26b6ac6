/*
 * Builds and runs a Swing form for SNMP connection settings: a credentials picker, a name, an IP
 * address, a port, read and write community strings, a version, retries and a timeout, plus Cancel
 * and OK buttons. Every constructor calls onCreate, which creates each widget, sets its validation
 * limits and grid cell, and adds it to a twelve-row, six-column grid layout. onCreate then calls
 * setGUIDefaults to apply text, bounds, colours and fonts. Each text-bearing widget is mirrored by
 * an inherited _text field: getScreenData fills the mirrors from the screen and setScreenData
 * writes them back. Lifecycle hooks and both buttons fire named triggers through the form
 * controller when one is set, or through handleTrigger when it is not. Named components can also
 * be read, changed or invoked through reflection helpers.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Concrete Swing form over SnmpAuthDialogGENERIC; the widget fields, their _text mirrors, the
 * table models and the pre_ and post_ hooks are not declared in this class, and this class
 * creates, places and drives them.
 */
public class SnmpAuthDialogJAVAGUI extends SnmpAuthDialogGENERIC {
   MouseEvent mouseEvent = null;
   /**
    * Starts false and is touched only by setReference and getReference.
    */
   boolean isReference = false;

   /**
    * Builds the whole widget tree during construction. Any exception from onCreate is printed,
    * then replaced by a RuntimeException whose message names only the concrete class; the original
    * exception is not attached as its cause.
    */
   public SnmpAuthDialogJAVAGUI() {
      try {
         // onCreate must run before any lifecycle method, because every later method dereferences
         // the widget fields it creates.
         this.onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   /**
    * Passes the id to the superclass constructor, which Java runs before onCreate; failures are
    * handled as in the no-argument constructor.
    */
   public SnmpAuthDialogJAVAGUI(String pId) {
      super(pId);

      try {
         this.onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   /**
    * Passes the property table to the superclass constructor first; an onCreate failure is printed
    * and rethrown as in the other constructors.
    */
   public SnmpAuthDialogJAVAGUI(Hashtable pFormProps) {
      super(pFormProps);

      try {
         this.onCreate();
      } catch (Exception e) {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
      }
   }

   /**
    * Wraps the given work in a new OWFormThread on each call; no thread object is reused between
    * calls.
    */
   public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
      return new OWFormThread(pWork);
   }

   public int getFormType() {
      return 1;
   }

   /**
    * Sets the window title and fires initTrg between pre_onShow and post_onShow. With no
    * controller, the trigger runs locally and any exception it throws is printed and swallowed, so
    * post_onShow is still reached; with a controller, the form itself is passed as the trigger
    * source.
    */
   public void onShow() {
      this.pre_onShow();
      this.checkComponentInstancesForReferencePanel(this, "onShow");
      // Form1_title is set to SNMP Credentials in onCreate, so this is the title unless something
      // changes it in between.
      this.setTitle(Form1_title);
      if(this.getFormController() == null) {
         try {
            this.handleTrigger("initTrg");
         } catch (Exception e) {
            System.out.println("Exception in handle trigger : initTrg");
            e.printStackTrace();
         }
      } else {
         // Unlike the button handlers, which pass the clicked button, this passes the whole form
         // as the source of initTrg.
         this.getFormController().processTrigger("initTrg", this);
      }

      this.post_onShow();
   }

   /**
    * Runs the superclass close before stopping listeners, so superclass cleanup does not depend on
    * this form's listener shutdown.
    */
   public void onClose() {
      this.pre_onClose();
      super.onClose();
      this.checkComponentInstancesForReferencePanel(this, "onClose");

      // A failure while stopping listeners is printed and swallowed, so post_onClose is still
      // called.
      try {
         this.stopListeners();
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.post_onClose();
   }

   /**
    * Sets the window icon when a controller exists, queues focus to the IP address field and makes
    * OK the default button, between the pre and post hooks.
    */
   public void onVisible() {
      this.pre_onVisible();
      this.checkComponentInstancesForReferencePanel(this, "onVisible");
      if(this.getFormController() != null) {
         this.getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif", "", 0));
      }

      // A missing controller is reported by printing a message and dumping the current stack;
      // execution continues without an icon.
      if(this.getFormController() == null) {
         System.out.println("Cant set icon, form controller null!");
         Thread.dumpStack();
      }

      // invokeLater runs the focus request later on the event dispatch thread, after the events
      // already queued ahead of it, rather than during this call.
      SwingUtilities.invokeLater(new OWMethodRunner(this.fldIpAddr, "requestFocus"));
      // The cast needs btnOk to be a JButton; any other type makes it throw ClassCastException
      // before post_onVisible runs.
      OWWindowUtils.setButtonAsDefaultOnForm((JButton)this.btnOk);
      this.post_onVisible();
   }

   /**
    * With a controller, the busy flag is set true and then set false straight away; with none,
    * only the hooks and the reference check run.
    */
   public void onActivate() {
      this.pre_onActivate();
      this.checkComponentInstancesForReferencePanel(this, "onActivate");
      if(this.getFormController() != null) {
         this.getFormController().setBusy(true);
      }

      if(this.getFormController() != null) {
         this.getFormController().setBusy(false);
      }

      this.post_onActivate();
   }

   /**
    * Runs only the hooks and the reference check; no trigger fires on deactivation.
    */
   public void onDeactivate() {
      this.pre_onDeactivate();
      this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
      this.post_onDeactivate();
   }

   /**
    * The superclass init runs between pre_onInit and the reference check, so post_onInit sees its
    * results.
    */
   public void onInit() {
      this.pre_onInit();
      super.onInit();
      this.checkComponentInstancesForReferencePanel(this, "onInit");
      this.post_onInit();
   }

   /**
    * Applies display settings to each widget built in onCreate and assigns again the starting
    * texts set there, so calling it later resets typed values in the text fields. Each bounds
    * rectangle equals the grid cell the widget gets in onCreate: for a field in row n, y = 25 × (n
    * − 1) + 3, so row 9 gives y 203 for fldTimeout.
    */
   public void setGUIDefaults() {
      this.pre_setGUIDefaults();
      this.checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
      // Label for the timeout units. x 185 is the 130 and 45 columns plus its left inset of 10,
      // and width 90 is the two 50 columns it spans minus that inset.
      this.lblTimeoutUnits.setText("(seconds)");
      ((OWFCLabel)this.lblTimeoutUnits).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblTimeoutUnits).setVerticalAlignment(0);
      ((OWFCLabel)this.lblTimeoutUnits).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblTimeoutUnits).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblTimeoutUnits).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblTimeoutUnits).setName("lblTimeoutUnits");
      ((OWFCLabel)this.lblTimeoutUnits).setBounds(new Rectangle(185, 203, 90, 22));
      // Every label gets tab index -1, and every field and button gets 0.
      this.lblTimeoutUnits.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblTimeoutUnits, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblTimeoutUnits, new ColorUIResource(-3355444));
      this.lblTimeoutUnits.setEnabled(true);
      this.lblTimeoutUnits.setAllowDrop(false);
      this.lblTimeoutUnits.setAllowDrag(false);
      this.lblTimeoutUnits.setVisible(true);
      // Every label is set non-opaque, and every input field and button is set opaque.
      this.lblTimeoutUnits.setOpaque(false);
      // Style 2 is Font.ITALIC, so this label is the only italic one; the other labels and fields
      // use 0, Font.PLAIN, and the buttons use 1, Font.BOLD.
      OWThemeUtility.setFont(this.lblTimeoutUnits, new Font("Dialog.italic", 2, 10));
      ((OWFCNumberTextField)this.fldTimeout).setSelectAllOnTab(false);
      ((OWFCNumberTextField)this.fldTimeout).setSelectAllOnFocus(false);
      // Resets the timeout to 3, inside the 1 and 60 bounds set in onCreate. x 133 is the 130
      // first column plus the field inset of 3, and width 42 is the 45 column minus that inset.
      this.fldTimeout.setText("3");
      this.fldTimeout.setEditable(true);
      ((OWFCNumberTextField)this.fldTimeout).setName("fldTimeout");
      ((OWFCNumberTextField)this.fldTimeout).setBounds(new Rectangle(133, 203, 42, 22));
      // The tooltip text is shown as written.
      this.fldTimeout.setToolTipText("Timout value in seconds");
      this.fldTimeout.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldTimeout, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldTimeout, new ColorUIResource(-1));
      this.fldTimeout.setEnabled(true);
      this.fldTimeout.setAllowDrop(false);
      this.fldTimeout.setAllowDrag(false);
      this.fldTimeout.setVisible(true);
      this.fldTimeout.setOpaque(true);
      OWThemeUtility.setFont(this.fldTimeout, new Font("Dialog.plain", 0, 12));
      ((OWFCNumberTextField)this.fldRetries).setSelectAllOnTab(false);
      ((OWFCNumberTextField)this.fldRetries).setSelectAllOnFocus(false);
      // Resets retries to 1, the lower bound of the 1 to 5 range set in onCreate; this field sits
      // one row above the timeout, at y 178 = 25 × 7 + 3.
      this.fldRetries.setText("1");
      this.fldRetries.setEditable(true);
      ((OWFCNumberTextField)this.fldRetries).setName("fldRetries");
      ((OWFCNumberTextField)this.fldRetries).setBounds(new Rectangle(133, 178, 42, 22));
      this.fldRetries.setToolTipText("Number of retries to attempt during device connectivity");
      this.fldRetries.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldRetries, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldRetries, new ColorUIResource(-1));
      this.fldRetries.setEnabled(true);
      this.fldRetries.setAllowDrop(false);
      this.fldRetries.setAllowDrag(false);
      this.fldRetries.setVisible(true);
      this.fldRetries.setOpaque(true);
      OWThemeUtility.setFont(this.fldRetries, new Font("Dialog.plain", 0, 12));
      // Empty trigger names leave the version widget's click, double-click and popup without any
      // trigger.
      this.fldVersion.setOnMouseClick("");
      this.fldVersion.setOnMouseDoubleClick("");
      this.fldVersion.setOnMousePopup("");
      this.fldVersion.setOnMouseClick("");
      this.fldVersion.setOnMouseDoubleClick("");
      this.fldVersion.setOnMousePopup("");
      ((OWGDataWidget)this.fldVersion).setName("fldVersion");
      ((OWGDataWidget)this.fldVersion).setBounds(new Rectangle(133, 153, 42, 22));
      this.fldVersion.setToolTipText("SNMP Version for device");
      this.fldVersion.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldVersion, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldVersion, new ColorUIResource(-1118482));
      this.fldVersion.setEnabled(true);
      this.fldVersion.setAllowDrop(false);
      this.fldVersion.setAllowDrag(false);
      this.fldVersion.setVisible(true);
      this.fldVersion.setOpaque(true);
      OWThemeUtility.setFont(this.fldVersion, new Font("Dialog.plain", 0, 12));
      this.fldVersion.setViewType(7);
      ((OWFCTextField)this.fldName).setSelectAllOnTab(false);
      ((OWFCTextField)this.fldName).setSelectAllOnFocus(false);
      // The name field spans columns 2 to 5, so its width of 242 is 45 + 50 + 50 + 100 minus the
      // inset of 3. It is cleared on each call.
      this.fldName.setText("");
      this.fldName.setEditable(true);
      ((OWFCTextField)this.fldName).setName("fldName");
      ((OWFCTextField)this.fldName).setBounds(new Rectangle(133, 28, 242, 22));
      this.fldName.setToolTipText("Unique name for this authentication instance");
      this.fldName.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldName, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldName, new ColorUIResource(-1));
      this.fldName.setEnabled(true);
      this.fldName.setAllowDrop(false);
      this.fldName.setAllowDrag(false);
      this.fldName.setVisible(true);
      this.fldName.setOpaque(true);
      OWThemeUtility.setFont(this.fldName, new Font("Dialog.plain", 0, 12));
      ((OWFCTextField)this.fldWriteCom).setSelectAllOnTab(false);
      ((OWFCTextField)this.fldWriteCom).setSelectAllOnFocus(false);
      // Write community in row 6 at y 128 = 25 × 5 + 3; like the other free-text fields, it is
      // cleared on each call.
      this.fldWriteCom.setText("");
      this.fldWriteCom.setEditable(true);
      ((OWFCTextField)this.fldWriteCom).setName("fldWriteCom");
      ((OWFCTextField)this.fldWriteCom).setBounds(new Rectangle(133, 128, 242, 22));
      this.fldWriteCom.setToolTipText("SNMP Write Community String for device");
      this.fldWriteCom.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldWriteCom, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldWriteCom, new ColorUIResource(-1));
      this.fldWriteCom.setEnabled(true);
      this.fldWriteCom.setAllowDrop(false);
      this.fldWriteCom.setAllowDrag(false);
      this.fldWriteCom.setVisible(true);
      this.fldWriteCom.setOpaque(true);
      OWThemeUtility.setFont(this.fldWriteCom, new Font("Dialog.plain", 0, 12));
      // Each label sits in the first column at x 10, its left inset, with width 120, the 130
      // column minus that inset; only y changes from row to row.
      this.lblTimeout.setText("Timeout");
      ((OWFCLabel)this.lblTimeout).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblTimeout).setVerticalAlignment(0);
      ((OWFCLabel)this.lblTimeout).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblTimeout).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblTimeout).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblTimeout).setName("lblTimeout");
      ((OWFCLabel)this.lblTimeout).setBounds(new Rectangle(10, 203, 120, 22));
      this.lblTimeout.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblTimeout, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblTimeout, new ColorUIResource(-3355444));
      this.lblTimeout.setEnabled(true);
      this.lblTimeout.setAllowDrop(false);
      this.lblTimeout.setAllowDrag(false);
      this.lblTimeout.setVisible(true);
      this.lblTimeout.setOpaque(false);
      OWThemeUtility.setFont(this.lblTimeout, new Font("Dialog.plain", 0, 12));
      // The name label is in row 2, so y 28 = 25 + 3, level with fldName.
      this.lblName.setText("Name");
      ((OWFCLabel)this.lblName).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblName).setVerticalAlignment(0);
      ((OWFCLabel)this.lblName).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblName).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblName).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblName).setName("lblName");
      ((OWFCLabel)this.lblName).setBounds(new Rectangle(10, 28, 120, 22));
      this.lblName.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblName, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblName, new ColorUIResource(-3355444));
      this.lblName.setEnabled(true);
      this.lblName.setAllowDrop(false);
      this.lblName.setAllowDrag(false);
      this.lblName.setVisible(true);
      this.lblName.setOpaque(false);
      OWThemeUtility.setFont(this.lblName, new Font("Dialog.plain", 0, 12));
      // Retries label at y 178, level with fldRetries in row 8.
      this.lblRetries.setText("Retries");
      ((OWFCLabel)this.lblRetries).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblRetries).setVerticalAlignment(0);
      ((OWFCLabel)this.lblRetries).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblRetries).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblRetries).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblRetries).setName("lblRetries");
      ((OWFCLabel)this.lblRetries).setBounds(new Rectangle(10, 178, 120, 22));
      this.lblRetries.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblRetries, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblRetries, new ColorUIResource(-3355444));
      this.lblRetries.setEnabled(true);
      this.lblRetries.setAllowDrop(false);
      this.lblRetries.setAllowDrag(false);
      this.lblRetries.setVisible(true);
      this.lblRetries.setOpaque(false);
      OWThemeUtility.setFont(this.lblRetries, new Font("Dialog.plain", 0, 12));
      // Version label at y 153, level with fldVersion in row 7.
      this.lblVersion.setText("Version");
      ((OWFCLabel)this.lblVersion).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblVersion).setVerticalAlignment(0);
      ((OWFCLabel)this.lblVersion).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblVersion).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblVersion).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblVersion).setName("lblVersion");
      ((OWFCLabel)this.lblVersion).setBounds(new Rectangle(10, 153, 120, 22));
      this.lblVersion.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblVersion, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblVersion, new ColorUIResource(-3355444));
      this.lblVersion.setEnabled(true);
      this.lblVersion.setAllowDrop(false);
      this.lblVersion.setAllowDrag(false);
      this.lblVersion.setVisible(true);
      this.lblVersion.setOpaque(false);
      OWThemeUtility.setFont(this.lblVersion, new Font("Dialog.plain", 0, 12));
      // Write Community label at y 128, level with fldWriteCom in row 6.
      this.lblWriteCommunity.setText("Write Community");
      ((OWFCLabel)this.lblWriteCommunity).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblWriteCommunity).setVerticalAlignment(0);
      ((OWFCLabel)this.lblWriteCommunity).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblWriteCommunity).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblWriteCommunity).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblWriteCommunity).setName("lblWriteCommunity");
      ((OWFCLabel)this.lblWriteCommunity).setBounds(new Rectangle(10, 128, 120, 22));
      this.lblWriteCommunity.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblWriteCommunity, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblWriteCommunity, new ColorUIResource(-3355444));
      this.lblWriteCommunity.setEnabled(true);
      this.lblWriteCommunity.setAllowDrop(false);
      this.lblWriteCommunity.setAllowDrag(false);
      this.lblWriteCommunity.setVisible(true);
      this.lblWriteCommunity.setOpaque(false);
      OWThemeUtility.setFont(this.lblWriteCommunity, new Font("Dialog.plain", 0, 12));
      // A single click on the credentials widget fires the trgCredsChng trigger by name; no other
      // widget in this form is wired to a mouse trigger.
      this.fldCreds.setOnMouseClick("trgCredsChng");
      this.fldCreds.setOnMouseDoubleClick("");
      this.fldCreds.setOnMousePopup("");
      this.fldCreds.setOnMouseClick("trgCredsChng");
      this.fldCreds.setOnMouseDoubleClick("");
      this.fldCreds.setOnMousePopup("");
      ((OWGDataWidget)this.fldCreds).setName("fldCreds");
      ((OWGDataWidget)this.fldCreds).setBounds(new Rectangle(133, 3, 242, 22));
      this.fldCreds.setTabIndex(0);
      // fldCreds gets its own foreground colour, unlike the single foreground value shared by
      // every other widget here.
      OWThemeUtility.setForeground(this.fldCreds, new ColorUIResource(-10066177));
      OWThemeUtility.setBackground(this.fldCreds, new ColorUIResource(-1118482));
      this.fldCreds.setEnabled(true);
      this.fldCreds.setAllowDrop(false);
      this.fldCreds.setAllowDrag(false);
      this.fldCreds.setVisible(true);
      this.fldCreds.setOpaque(true);
      OWThemeUtility.setFont(this.fldCreds, new Font("Dialog.plain", 0, 12));
      this.fldCreds.setViewType(7);
      // Credentials label in row 1, at the top of the form.
      this.lblCreds.setText("Credentials");
      ((OWFCLabel)this.lblCreds).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblCreds).setVerticalAlignment(0);
      ((OWFCLabel)this.lblCreds).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblCreds).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblCreds).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblCreds).setName("lblCreds");
      ((OWFCLabel)this.lblCreds).setBounds(new Rectangle(10, 3, 120, 22));
      this.lblCreds.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblCreds, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblCreds, new ColorUIResource(-3355444));
      this.lblCreds.setEnabled(true);
      this.lblCreds.setAllowDrop(false);
      this.lblCreds.setAllowDrag(false);
      this.lblCreds.setVisible(true);
      this.lblCreds.setOpaque(false);
      OWThemeUtility.setFont(this.lblCreds, new Font("Dialog.plain", 0, 12));
      ((OWFCTextField)this.fldReadCom).setSelectAllOnTab(false);
      ((OWFCTextField)this.fldReadCom).setSelectAllOnFocus(false);
      // Read community in row 5 at y 103 = 25 × 4 + 3; it spans four columns and is cleared on
      // each call.
      this.fldReadCom.setText("");
      this.fldReadCom.setEditable(true);
      ((OWFCTextField)this.fldReadCom).setName("fldReadCom");
      ((OWFCTextField)this.fldReadCom).setBounds(new Rectangle(133, 103, 242, 22));
      this.fldReadCom.setToolTipText("SNMP Read Community String for device");
      this.fldReadCom.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldReadCom, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldReadCom, new ColorUIResource(-1));
      this.fldReadCom.setEnabled(true);
      this.fldReadCom.setAllowDrop(false);
      this.fldReadCom.setAllowDrag(false);
      this.fldReadCom.setVisible(true);
      this.fldReadCom.setOpaque(true);
      OWThemeUtility.setFont(this.fldReadCom, new Font("Dialog.plain", 0, 12));
      ((OWFCNumberTextField)this.fldPort).setSelectAllOnTab(false);
      ((OWFCNumberTextField)this.fldPort).setSelectAllOnFocus(false);
      // 161 is the standard SNMP agent port, and it lies within the 1 and 65536 bounds set on this
      // field in onCreate.
      this.fldPort.setText("161");
      this.fldPort.setEditable(true);
      ((OWFCNumberTextField)this.fldPort).setName("fldPort");
      ((OWFCNumberTextField)this.fldPort).setBounds(new Rectangle(133, 78, 42, 22));
      this.fldPort.setToolTipText("SNMP Port number of device");
      this.fldPort.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldPort, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldPort, new ColorUIResource(-1));
      this.fldPort.setEnabled(true);
      this.fldPort.setAllowDrop(false);
      this.fldPort.setAllowDrag(false);
      this.fldPort.setVisible(true);
      this.fldPort.setOpaque(true);
      OWThemeUtility.setFont(this.fldPort, new Font("Dialog.plain", 0, 12));

      // Sets the same three IP validation flags as onCreate; if one throws, the exception is
      // printed, the remaining flags in this block are skipped, and the rest of the styling still
      // runs.
      try {
         this.fldIpAddr.setAllowFirstOctetZero(false);
         this.fldIpAddr.setValidate(true);
         this.fldIpAddr.setAllowWildCard(false);
      } catch (Exception e) {
         e.printStackTrace();
      }

      ((OWFCIPTextField)this.fldIpAddr).setSelectAllOnTab(false);
      ((OWFCIPTextField)this.fldIpAddr).setSelectAllOnFocus(false);
      // Starts empty, so no address is filled in; onVisible moves focus here.
      this.fldIpAddr.setText("");
      this.fldIpAddr.setEditable(true);
      ((OWFCIPTextField)this.fldIpAddr).setName("fldIpAddr");
      ((OWFCIPTextField)this.fldIpAddr).setBounds(new Rectangle(133, 53, 242, 22));
      // IP field in row 3 at y 53, spanning four columns like the name field.
      this.fldIpAddr.setToolTipText("IP Address of device");
      this.fldIpAddr.setTabIndex(0);
      OWThemeUtility.setForeground(this.fldIpAddr, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.fldIpAddr, new ColorUIResource(-1));
      this.fldIpAddr.setEnabled(true);
      this.fldIpAddr.setAllowDrop(false);
      this.fldIpAddr.setAllowDrag(false);
      this.fldIpAddr.setVisible(true);
      this.fldIpAddr.setOpaque(true);
      OWThemeUtility.setFont(this.fldIpAddr, new Font("Dialog.plain", 0, 12));
      // Read Community label at y 103, level with fldReadCom.
      this.lblReadCommunity.setText("Read Community");
      ((OWFCLabel)this.lblReadCommunity).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblReadCommunity).setVerticalAlignment(0);
      ((OWFCLabel)this.lblReadCommunity).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblReadCommunity).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblReadCommunity).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblReadCommunity).setName("lblReadCommunity");
      ((OWFCLabel)this.lblReadCommunity).setBounds(new Rectangle(10, 103, 120, 22));
      this.lblReadCommunity.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblReadCommunity, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblReadCommunity, new ColorUIResource(-3355444));
      this.lblReadCommunity.setEnabled(true);
      this.lblReadCommunity.setAllowDrop(false);
      this.lblReadCommunity.setAllowDrag(false);
      this.lblReadCommunity.setVisible(true);
      this.lblReadCommunity.setOpaque(false);
      OWThemeUtility.setFont(this.lblReadCommunity, new Font("Dialog.plain", 0, 12));
      // Port label at y 78, level with fldPort in row 4.
      this.lblPort.setText("Port");
      ((OWFCLabel)this.lblPort).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblPort).setVerticalAlignment(0);
      ((OWFCLabel)this.lblPort).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblPort).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblPort).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblPort).setName("lblPort");
      ((OWFCLabel)this.lblPort).setBounds(new Rectangle(10, 78, 120, 22));
      this.lblPort.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblPort, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblPort, new ColorUIResource(-3355444));
      this.lblPort.setEnabled(true);
      this.lblPort.setAllowDrop(false);
      this.lblPort.setAllowDrag(false);
      this.lblPort.setVisible(true);
      this.lblPort.setOpaque(false);
      OWThemeUtility.setFont(this.lblPort, new Font("Dialog.plain", 0, 12));
      // IP Address label at y 53, level with fldIpAddr in row 3.
      this.lblIpAddr.setText("IP Address");
      ((OWFCLabel)this.lblIpAddr).setHorizontalAlignment(2);
      ((OWFCLabel)this.lblIpAddr).setVerticalAlignment(0);
      ((OWFCLabel)this.lblIpAddr).setDisplayedMnemonic(0);
      ((OWFCLabel)this.lblIpAddr).setHorizontalTextPosition(11);
      ((OWFCLabel)this.lblIpAddr).setVerticalTextPosition(0);
      ((OWFCLabel)this.lblIpAddr).setName("lblIpAddr");
      ((OWFCLabel)this.lblIpAddr).setBounds(new Rectangle(10, 53, 120, 22));
      this.lblIpAddr.setTabIndex(-1);
      OWThemeUtility.setForeground(this.lblIpAddr, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.lblIpAddr, new ColorUIResource(-3355444));
      this.lblIpAddr.setEnabled(true);
      this.lblIpAddr.setAllowDrop(false);
      this.lblIpAddr.setAllowDrag(false);
      this.lblIpAddr.setVisible(true);
      this.lblIpAddr.setOpaque(false);
      OWThemeUtility.setFont(this.lblIpAddr, new Font("Dialog.plain", 0, 12));
      ((OWFCButton2)this.btnCancel).setName("btnCancel");
      ((OWFCButton2)this.btnCancel).setBounds(new Rectangle(178, 302, 97, 25));
      // Cancel is in row 11. y 302 is nine 25-unit rows plus the 74 row plus the inset of 3; x 178
      // is 130 + 45 + 3, and width 97 is the two 50 columns minus 3.
      this.btnCancel.setTabIndex(0);
      OWThemeUtility.setForeground(this.btnCancel, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.btnCancel, new ColorUIResource(-1118482));
      this.btnCancel.setEnabled(true);
      this.btnCancel.setAllowDrop(false);
      this.btnCancel.setAllowDrag(false);
      this.btnCancel.setVisible(true);
      this.btnCancel.setOpaque(true);
      OWThemeUtility.setFont(this.btnCancel, new Font("Dialog.bold", 1, 12));
      ((OWFCButton2)this.btnOk).setName("btnOk");
      ((OWFCButton2)this.btnOk).setBounds(new Rectangle(278, 302, 97, 25));
      // OK is in the fifth column: x 278 is 130 + 45 + 50 + 50 + 3 and width 97 is 100 − 3, on the
      // same row as Cancel.
      this.btnOk.setTabIndex(0);
      OWThemeUtility.setForeground(this.btnOk, new ColorUIResource(-16777216));
      OWThemeUtility.setBackground(this.btnOk, new ColorUIResource(-1118482));
      this.btnOk.setEnabled(true);
      this.btnOk.setAllowDrop(false);
      this.btnOk.setAllowDrag(false);
      this.btnOk.setVisible(true);
      this.btnOk.setOpaque(true);
      OWThemeUtility.setFont(this.btnOk, new Font("Dialog.bold", 1, 12));
      // Runs after all defaults above, so anything post_setGUIDefaults sets overrides these
      // values.
      this.post_setGUIDefaults();
   }

   /**
    * Builds the form in a fixed order: superclass create, clear, size, grid, background, then each
    * widget, and finally setGUIDefaults and post_onCreate. Each widget is created, named, given
    * validation rules where it has them, has its _text mirror seeded, and is added with its own
    * grid constraints.
    */
   public void onCreate() {
      super.onCreate();
      // Removes any children left from an earlier call, so running onCreate again does not add the
      // widgets twice.
      this.removeAll();
      // The size comes from the superclass form width and height, not from getPreferredSize.
      this.setSize(super.getFormWidth(), super.getFormHeight());
      OWGridLayout layout = new OWGridLayout();
      // Nine 25-unit rows hold the nine field rows, so each field row is 25 units tall.
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      layout.addRow(new Double("25"), false);
      // Row 10 holds no widget and leaves 74 units of space below the timeout row. The 28 row
      // below it holds both buttons, and the last row is a 5-unit margin.
      layout.addRow(new Double("74"), true);
      layout.addRow(new Double("28"), false);
      layout.addRow(new Double("5"), false);
      // Six columns totalling 380: 130 for labels, 45 for the short numeric fields, two of 50, one
      // of 100 and a 5-unit margin that no widget uses.
      layout.addColumn(new Double("130"), false);
      // This 45 column and the 74 row are the only ones added with true as their second argument.
      layout.addColumn(new Double("45"), true);
      layout.addColumn(new Double("50"), false);
      layout.addColumn(new Double("50"), false);
      layout.addColumn(new Double("100"), false);
      layout.addColumn(new Double("5"), false);
      this.setLayout(layout);
      this.setAllowDrag(false);
      this.setAllowDrop(false);

      // Theme lookup and background are guarded, so a theme failure is printed and construction
      // continues with the default background.
      try {
         OWThemeUtility.getInstance();
         OWThemeUtility.setBackground(this, new Color(-1118482));
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Form1 is the name of the form itself; each child receives its own name below.
      this.setName("Form1");
      this.Form1_title = "SNMP Credentials";
      // The name set on each widget is the key that getGUIPropertyValue, setGUIPropertyValue and
      // callGUIMethod look up.
      this.lblTimeoutUnits = new OWFCLabel();
      ((OWFCLabel)this.lblTimeoutUnits).setName("lblTimeoutUnits");
      this.lblTimeoutUnits_text = "(seconds)";
      // Row 9, columns 3 and 4. All constraints in this form use fill 4, anchor 108 and top inset
      // 3, with a left inset of 10 for labels and 3 for fields and buttons.
      OWGridConstraints lblTimeoutUnitsConstraints = new OWGridConstraints();
      lblTimeoutUnitsConstraints.row = 9;
      lblTimeoutUnitsConstraints.column = 3;
      lblTimeoutUnitsConstraints.rowspan = 1;
      lblTimeoutUnitsConstraints.colspan = 2;
      lblTimeoutUnitsConstraints.fill = 4;
      lblTimeoutUnitsConstraints.anchor = 108;
      lblTimeoutUnitsConstraints.insets.top = 3;
      lblTimeoutUnitsConstraints.insets.left = 10;
      lblTimeoutUnitsConstraints.insets.bottom = 0;
      lblTimeoutUnitsConstraints.insets.right = 0;
      lblTimeoutUnitsConstraints.preferredHeight = 16;
      lblTimeoutUnitsConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblTimeoutUnits, lblTimeoutUnitsConstraints);
      this.fldTimeout = new OWFCNumberTextField();
      ((OWFCNumberTextField)this.fldTimeout).setName("fldTimeout");

      // Requires a non-blank whole number with no sign or decimal point, bounded by 1 and 60; the
      // decimal bounds repeat the integer ones. If one setter throws, the exception is printed and
      // the later setters in this block are skipped.
      try {
         this.fldTimeout.setValidate(true);
         this.fldTimeout.setAllowBlank(false);
         this.fldTimeout.setAllowMinusSign(false);
         this.fldTimeout.setAllowDecimalPoint(false);
         this.fldTimeout.setMaxIntValue(new BigInteger("60"));
         this.fldTimeout.setMinIntValue(new BigInteger("1"));
         this.fldTimeout.setMaxDecimalValue(new BigInteger("60"));
         this.fldTimeout.setMinDecimalValue(new BigInteger("1"));
      } catch (Exception e) {
         e.printStackTrace();
      }

      ((OWFCNumberTextField)this.fldTimeout).setSelectAllOnTab(false);
      ((OWFCNumberTextField)this.fldTimeout).setSelectAllOnFocus(false);
      // The widget text and its _text mirror start equal, so getScreenData called straight away
      // yields 3.
      this.fldTimeout.setText("3");
      this.fldTimeout.setEditable(true);
      this.fldTimeout_text = "3";
      OWGridConstraints fldTimeoutConstraints = new OWGridConstraints();
      fldTimeoutConstraints.row = 9;
      fldTimeoutConstraints.column = 2;
      fldTimeoutConstraints.rowspan = 1;
      fldTimeoutConstraints.colspan = 1;
      fldTimeoutConstraints.fill = 4;
      fldTimeoutConstraints.anchor = 108;
      fldTimeoutConstraints.insets.top = 3;
      fldTimeoutConstraints.insets.left = 3;
      fldTimeoutConstraints.insets.bottom = 0;
      fldTimeoutConstraints.insets.right = 0;
      fldTimeoutConstraints.preferredHeight = 20;
      fldTimeoutConstraints.preferredWidth = 4;
      this.add((OWFCNumberTextField)this.fldTimeout, fldTimeoutConstraints);
      this.fldRetries = new OWFCNumberTextField();
      ((OWFCNumberTextField)this.fldRetries).setName("fldRetries");

      // Uses the same rules as the timeout but with bounds 1 and 5. For example, 6 lies above the
      // upper bound, and 2.5 needs the decimal point that this field disallows.
      try {
         this.fldRetries.setValidate(true);
         this.fldRetries.setAllowBlank(false);
         this.fldRetries.setAllowMinusSign(false);
         this.fldRetries.setAllowDecimalPoint(false);
         this.fldRetries.setMaxIntValue(new BigInteger("5"));
         this.fldRetries.setMinIntValue(new BigInteger("1"));
         this.fldRetries.setMaxDecimalValue(new BigInteger("5"));
         this.fldRetries.setMinDecimalValue(new BigInteger("1"));
      } catch (Exception e) {
         e.printStackTrace();
      }

      ((OWFCNumberTextField)this.fldRetries).setSelectAllOnTab(false);
      ((OWFCNumberTextField)this.fldRetries).setSelectAllOnFocus(false);
      this.fldRetries.setText("1");
      this.fldRetries.setEditable(true);
      // Mirror seeded with the same 1 that the widget shows.
      this.fldRetries_text = "1";
      OWGridConstraints fldRetriesConstraints = new OWGridConstraints();
      fldRetriesConstraints.row = 8;
      fldRetriesConstraints.column = 2;
      fldRetriesConstraints.rowspan = 1;
      fldRetriesConstraints.colspan = 1;
      fldRetriesConstraints.fill = 4;
      fldRetriesConstraints.anchor = 108;
      fldRetriesConstraints.insets.top = 3;
      fldRetriesConstraints.insets.left = 3;
      fldRetriesConstraints.insets.bottom = 0;
      fldRetriesConstraints.insets.right = 0;
      fldRetriesConstraints.preferredHeight = 20;
      fldRetriesConstraints.preferredWidth = 4;
      this.add((OWFCNumberTextField)this.fldRetries, fldRetriesConstraints);
      // The version is a data widget rather than a text field, so it has no _text mirror, and
      // getScreenData and setScreenData skip it.
      this.fldVersion = new OWGDataWidget();
      ((OWGDataWidget)this.fldVersion).setName("fldVersion");
      this.fldVersion.setFloatable(true);
      this.fldVersion.setSort(0);
      this.fldVersion.setClip(0);
      this.fldVersion.setLines(0);
      this.fldVersion.setAutoResizeMode(0);
      this.fldVersion.setSelectionMode(0);
      this.fldVersion.setCellHeightSpacing(6);
      this.fldVersion.setCellWidthSpacing(1);
      this.fldVersion.setRowSelectionAllowed(true);
      this.fldVersion.setColSelectionAllowed(false);
      this.fldVersion.setViewCount(6);
      this.fldVersion.setOrientation(0);
      this.fldVersion.setStretch(0);
      this.fldVersion.setAutoToolTipPolicy(0);
      this.fldVersion.setVerticalAlignment(1);
      this.fldVersion.setHorizontalAlignment(2);
      this.fldVersion.setScrollToRow(-1);
      this.fldVersion.setSelectionBackground(new Color(-3355393));
      this.fldVersion.setSelectionForeground(new Color(-16777216));
      this.fldVersion.setLinesColor(new Color(-6710887));
      // Its rows and headers come from three model objects held in fields that this class does not
      // create.
      this.fldVersion.setModel(this.fldVersionStyleModel);
      this.fldVersion.setColumnHeaderModel(this.fldVersionColHeaderStyleModel);
      this.fldVersion.setRowHeaderModel(this.fldVersionRowHeaderStyleModel);
      this.fldVersion.setAutoRefresh(true);
      this.fldVersion.setViewType(7);
      OWGridConstraints fldVersionConstraints = new OWGridConstraints();
      // The version widget is in row 7, column 2, spanning one column like the numeric fields.
      fldVersionConstraints.row = 7;
      fldVersionConstraints.column = 2;
      fldVersionConstraints.rowspan = 1;
      fldVersionConstraints.colspan = 1;
      fldVersionConstraints.fill = 4;
      fldVersionConstraints.anchor = 108;
      fldVersionConstraints.insets.top = 3;
      fldVersionConstraints.insets.left = 3;
      fldVersionConstraints.insets.bottom = 0;
      fldVersionConstraints.insets.right = 0;
      fldVersionConstraints.preferredHeight = 25;
      fldVersionConstraints.preferredWidth = 31;
      this.add((OWGDataWidget)this.fldVersion, fldVersionConstraints);
      // Free-text name in row 2, spanning columns 2 to 5; no validation rules are set on it.
      this.fldName = new OWFCTextField();
      ((OWFCTextField)this.fldName).setName("fldName");
      ((OWFCTextField)this.fldName).setSelectAllOnTab(false);
      ((OWFCTextField)this.fldName).setSelectAllOnFocus(false);
      this.fldName.setText("");
      this.fldName.setEditable(true);
      this.fldName_text = "";
      OWGridConstraints fldNameConstraints = new OWGridConstraints();
      fldNameConstraints.row = 2;
      fldNameConstraints.column = 2;
      fldNameConstraints.rowspan = 1;
      fldNameConstraints.colspan = 4;
      fldNameConstraints.fill = 4;
      fldNameConstraints.anchor = 108;
      fldNameConstraints.insets.top = 3;
      fldNameConstraints.insets.left = 3;
      fldNameConstraints.insets.bottom = 0;
      fldNameConstraints.insets.right = 0;
      fldNameConstraints.preferredHeight = 20;
      fldNameConstraints.preferredWidth = 4;
      this.add((OWFCTextField)this.fldName, fldNameConstraints);
      // Free-text write community in row 6, with no validation rules.
      this.fldWriteCom = new OWFCTextField();
      ((OWFCTextField)this.fldWriteCom).setName("fldWriteCom");
      ((OWFCTextField)this.fldWriteCom).setSelectAllOnTab(false);
      ((OWFCTextField)this.fldWriteCom).setSelectAllOnFocus(false);
      this.fldWriteCom.setText("");
      this.fldWriteCom.setEditable(true);
      this.fldWriteCom_text = "";
      OWGridConstraints fldWriteComConstraints = new OWGridConstraints();
      fldWriteComConstraints.row = 6;
      fldWriteComConstraints.column = 2;
      fldWriteComConstraints.rowspan = 1;
      fldWriteComConstraints.colspan = 4;
      fldWriteComConstraints.fill = 4;
      fldWriteComConstraints.anchor = 108;
      fldWriteComConstraints.insets.top = 3;
      fldWriteComConstraints.insets.left = 3;
      fldWriteComConstraints.insets.bottom = 0;
      fldWriteComConstraints.insets.right = 0;
      fldWriteComConstraints.preferredHeight = 20;
      fldWriteComConstraints.preferredWidth = 4;
      this.add((OWFCTextField)this.fldWriteCom, fldWriteComConstraints);
      // Timeout label in row 9, column 1, next to fldTimeout.
      this.lblTimeout = new OWFCLabel();
      ((OWFCLabel)this.lblTimeout).setName("lblTimeout");
      this.lblTimeout_text = "Timeout";
      OWGridConstraints lblTimeoutConstraints = new OWGridConstraints();
      lblTimeoutConstraints.row = 9;
      lblTimeoutConstraints.column = 1;
      lblTimeoutConstraints.rowspan = 1;
      lblTimeoutConstraints.colspan = 1;
      lblTimeoutConstraints.fill = 4;
      lblTimeoutConstraints.anchor = 108;
      lblTimeoutConstraints.insets.top = 3;
      lblTimeoutConstraints.insets.left = 10;
      lblTimeoutConstraints.insets.bottom = 0;
      lblTimeoutConstraints.insets.right = 0;
      lblTimeoutConstraints.preferredHeight = 16;
      lblTimeoutConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblTimeout, lblTimeoutConstraints);
      // Labels follow the same pattern: a text mirror and a first-column cell on the same row as
      // the field they name.
      this.lblName = new OWFCLabel();
      ((OWFCLabel)this.lblName).setName("lblName");
      this.lblName_text = "Name";
      OWGridConstraints lblNameConstraints = new OWGridConstraints();
      lblNameConstraints.row = 2;
      lblNameConstraints.column = 1;
      lblNameConstraints.rowspan = 1;
      lblNameConstraints.colspan = 1;
      lblNameConstraints.fill = 4;
      lblNameConstraints.anchor = 108;
      lblNameConstraints.insets.top = 3;
      lblNameConstraints.insets.left = 10;
      lblNameConstraints.insets.bottom = 0;
      lblNameConstraints.insets.right = 0;
      lblNameConstraints.preferredHeight = 16;
      lblNameConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblName, lblNameConstraints);
      this.lblRetries = new OWFCLabel();
      ((OWFCLabel)this.lblRetries).setName("lblRetries");
      this.lblRetries_text = "Retries";
      OWGridConstraints lblRetriesConstraints = new OWGridConstraints();
      lblRetriesConstraints.row = 8;
      lblRetriesConstraints.column = 1;
      lblRetriesConstraints.rowspan = 1;
      lblRetriesConstraints.colspan = 1;
      lblRetriesConstraints.fill = 4;
      lblRetriesConstraints.anchor = 108;
      lblRetriesConstraints.insets.top = 3;
      lblRetriesConstraints.insets.left = 10;
      lblRetriesConstraints.insets.bottom = 0;
      lblRetriesConstraints.insets.right = 0;
      lblRetriesConstraints.preferredHeight = 16;
      lblRetriesConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblRetries, lblRetriesConstraints);
      this.lblVersion = new OWFCLabel();
      ((OWFCLabel)this.lblVersion).setName("lblVersion");
      this.lblVersion_text = "Version";
      OWGridConstraints lblVersionConstraints = new OWGridConstraints();
      lblVersionConstraints.row = 7;
      lblVersionConstraints.column = 1;
      lblVersionConstraints.rowspan = 1;
      lblVersionConstraints.colspan = 1;
      lblVersionConstraints.fill = 4;
      lblVersionConstraints.anchor = 108;
      lblVersionConstraints.insets.top = 3;
      lblVersionConstraints.insets.left = 10;
      lblVersionConstraints.insets.bottom = 0;
      lblVersionConstraints.insets.right = 0;
      lblVersionConstraints.preferredHeight = 16;
      lblVersionConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblVersion, lblVersionConstraints);
      this.lblWriteCommunity = new OWFCLabel();
      ((OWFCLabel)this.lblWriteCommunity).setName("lblWriteCommunity");
      this.lblWriteCommunity_text = "Write Community";
      OWGridConstraints lblWriteCommunityConstraints = new OWGridConstraints();
      lblWriteCommunityConstraints.row = 6;
      lblWriteCommunityConstraints.column = 1;
      lblWriteCommunityConstraints.rowspan = 1;
      lblWriteCommunityConstraints.colspan = 1;
      lblWriteCommunityConstraints.fill = 4;
      lblWriteCommunityConstraints.anchor = 108;
      lblWriteCommunityConstraints.insets.top = 3;
      lblWriteCommunityConstraints.insets.left = 10;
      lblWriteCommunityConstraints.insets.bottom = 0;
      lblWriteCommunityConstraints.insets.right = 0;
      lblWriteCommunityConstraints.preferredHeight = 16;
      lblWriteCommunityConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblWriteCommunity, lblWriteCommunityConstraints);
      // Set up like fldVersion except that it sits in row 1 and spans four columns; setGUIDefaults
      // later adds its click trigger.
      this.fldCreds = new OWGDataWidget();
      ((OWGDataWidget)this.fldCreds).setName("fldCreds");
      this.fldCreds.setFloatable(true);
      this.fldCreds.setSort(0);
      this.fldCreds.setClip(0);
      this.fldCreds.setLines(0);
      this.fldCreds.setAutoResizeMode(0);
      this.fldCreds.setSelectionMode(0);
      this.fldCreds.setCellHeightSpacing(6);
      this.fldCreds.setCellWidthSpacing(1);
      this.fldCreds.setRowSelectionAllowed(true);
      this.fldCreds.setColSelectionAllowed(false);
      this.fldCreds.setViewCount(6);
      this.fldCreds.setOrientation(0);
      this.fldCreds.setStretch(0);
      this.fldCreds.setAutoToolTipPolicy(0);
      this.fldCreds.setVerticalAlignment(1);
      this.fldCreds.setHorizontalAlignment(2);
      this.fldCreds.setScrollToRow(-1);
      this.fldCreds.setSelectionBackground(new Color(-3355393));
      this.fldCreds.setSelectionForeground(new Color(-16777216));
      this.fldCreds.setLinesColor(new Color(-6710887));
      this.fldCreds.setModel(this.fldCredsStyleModel);
      this.fldCreds.setColumnHeaderModel(this.fldCredsColHeaderStyleModel);
      this.fldCreds.setRowHeaderModel(this.fldCredsRowHeaderStyleModel);
      this.fldCreds.setAutoRefresh(true);
      this.fldCreds.setViewType(7);
      OWGridConstraints fldCredsConstraints = new OWGridConstraints();
      fldCredsConstraints.row = 1;
      fldCredsConstraints.column = 2;
      fldCredsConstraints.rowspan = 1;
      fldCredsConstraints.colspan = 4;
      fldCredsConstraints.fill = 4;
      fldCredsConstraints.anchor = 108;
      fldCredsConstraints.insets.top = 3;
      fldCredsConstraints.insets.left = 3;
      fldCredsConstraints.insets.bottom = 0;
      fldCredsConstraints.insets.right = 0;
      fldCredsConstraints.preferredHeight = 25;
      fldCredsConstraints.preferredWidth = 31;
      this.add((OWGDataWidget)this.fldCreds, fldCredsConstraints);
      this.lblCreds = new OWFCLabel();
      ((OWFCLabel)this.lblCreds).setName("lblCreds");
      this.lblCreds_text = "Credentials";
      OWGridConstraints lblCredsConstraints = new OWGridConstraints();
      lblCredsConstraints.row = 1;
      lblCredsConstraints.column = 1;
      lblCredsConstraints.rowspan = 1;
      lblCredsConstraints.colspan = 1;
      lblCredsConstraints.fill = 4;
      lblCredsConstraints.anchor = 108;
      lblCredsConstraints.insets.top = 3;
      lblCredsConstraints.insets.left = 10;
      lblCredsConstraints.insets.bottom = 0;
      lblCredsConstraints.insets.right = 0;
      lblCredsConstraints.preferredHeight = 16;
      lblCredsConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblCreds, lblCredsConstraints);
      // Free-text read community in row 5, spanning four columns.
      this.fldReadCom = new OWFCTextField();
      ((OWFCTextField)this.fldReadCom).setName("fldReadCom");
      ((OWFCTextField)this.fldReadCom).setSelectAllOnTab(false);
      ((OWFCTextField)this.fldReadCom).setSelectAllOnFocus(false);
      this.fldReadCom.setText("");
      this.fldReadCom.setEditable(true);
      this.fldReadCom_text = "";
      OWGridConstraints fldReadComConstraints = new OWGridConstraints();
      fldReadComConstraints.row = 5;
      fldReadComConstraints.column = 2;
      fldReadComConstraints.rowspan = 1;
      fldReadComConstraints.colspan = 4;
      fldReadComConstraints.fill = 4;
      fldReadComConstraints.anchor = 108;
      fldReadComConstraints.insets.top = 3;
      fldReadComConstraints.insets.left = 3;
      fldReadComConstraints.insets.bottom = 0;
      fldReadComConstraints.insets.right = 0;
      fldReadComConstraints.preferredHeight = 20;
      fldReadComConstraints.preferredWidth = 4;
      this.add((OWFCTextField)this.fldReadCom, fldReadComConstraints);
      // Port takes whole numbers between the bounds 1 and 65536; blanks, signs and decimal points
      // are disallowed.
      this.fldPort = new OWFCNumberTextField();
      ((OWFCNumberTextField)this.fldPort).setName("fldPort");

      try {
         this.fldPort.setValidate(true);
         this.fldPort.setAllowBlank(false);
         this.fldPort.setAllowMinusSign(false);
         this.fldPort.setAllowDecimalPoint(false);
         this.fldPort.setMaxIntValue(new BigInteger("65536"));
         this.fldPort.setMinIntValue(new BigInteger("1"));
         this.fldPort.setMaxDecimalValue(new BigInteger("65536"));
         this.fldPort.setMinDecimalValue(new BigInteger("1"));
      } catch (Exception e) {
         e.printStackTrace();
      }

      ((OWFCNumberTextField)this.fldPort).setSelectAllOnTab(false);
      ((OWFCNumberTextField)this.fldPort).setSelectAllOnFocus(false);
      // Starts at 161 on both the widget and its mirror.
      this.fldPort.setText("161");
      this.fldPort.setEditable(true);
      this.fldPort_text = "161";
      OWGridConstraints fldPortConstraints = new OWGridConstraints();
      fldPortConstraints.row = 4;
      fldPortConstraints.column = 2;
      fldPortConstraints.rowspan = 1;
      fldPortConstraints.colspan = 1;
      fldPortConstraints.fill = 4;
      fldPortConstraints.anchor = 108;
      fldPortConstraints.insets.top = 3;
      fldPortConstraints.insets.left = 3;
      fldPortConstraints.insets.bottom = 0;
      fldPortConstraints.insets.right = 0;
      fldPortConstraints.preferredHeight = 20;
      fldPortConstraints.preferredWidth = 4;
      this.add((OWFCNumberTextField)this.fldPort, fldPortConstraints);
      // IP validation forbids a zero first octet and wildcards; setGUIDefaults sets these same
      // three flags again.
      this.fldIpAddr = new OWFCIPTextField();
      ((OWFCIPTextField)this.fldIpAddr).setName("fldIpAddr");

      try {
         this.fldIpAddr.setAllowFirstOctetZero(false);
         this.fldIpAddr.setValidate(true);
         this.fldIpAddr.setAllowWildCard(false);
      } catch (Exception e) {
         e.printStackTrace();
      }

      ((OWFCIPTextField)this.fldIpAddr).setSelectAllOnTab(false);
      ((OWFCIPTextField)this.fldIpAddr).setSelectAllOnFocus(false);
      this.fldIpAddr.setText("");
      this.fldIpAddr.setEditable(true);
      this.fldIpAddr_text = "";
      OWGridConstraints fldIpAddrConstraints = new OWGridConstraints();
      fldIpAddrConstraints.row = 3;
      fldIpAddrConstraints.column = 2;
      fldIpAddrConstraints.rowspan = 1;
      fldIpAddrConstraints.colspan = 4;
      fldIpAddrConstraints.fill = 4;
      fldIpAddrConstraints.anchor = 108;
      fldIpAddrConstraints.insets.top = 3;
      fldIpAddrConstraints.insets.left = 3;
      fldIpAddrConstraints.insets.bottom = 0;
      fldIpAddrConstraints.insets.right = 0;
      fldIpAddrConstraints.preferredHeight = 20;
      fldIpAddrConstraints.preferredWidth = 4;
      this.add((OWFCIPTextField)this.fldIpAddr, fldIpAddrConstraints);
      this.lblReadCommunity = new OWFCLabel();
      ((OWFCLabel)this.lblReadCommunity).setName("lblReadCommunity");
      this.lblReadCommunity_text = "Read Community";
      OWGridConstraints lblReadCommunityConstraints = new OWGridConstraints();
      lblReadCommunityConstraints.row = 5;
      lblReadCommunityConstraints.column = 1;
      lblReadCommunityConstraints.rowspan = 1;
      lblReadCommunityConstraints.colspan = 1;
      lblReadCommunityConstraints.fill = 4;
      lblReadCommunityConstraints.anchor = 108;
      lblReadCommunityConstraints.insets.top = 3;
      lblReadCommunityConstraints.insets.left = 10;
      lblReadCommunityConstraints.insets.bottom = 0;
      lblReadCommunityConstraints.insets.right = 0;
      lblReadCommunityConstraints.preferredHeight = 16;
      lblReadCommunityConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblReadCommunity, lblReadCommunityConstraints);
      this.lblPort = new OWFCLabel();
      ((OWFCLabel)this.lblPort).setName("lblPort");
      this.lblPort_text = "Port";
      OWGridConstraints lblPortConstraints = new OWGridConstraints();
      lblPortConstraints.row = 4;
      lblPortConstraints.column = 1;
      lblPortConstraints.rowspan = 1;
      lblPortConstraints.colspan = 1;
      lblPortConstraints.fill = 4;
      lblPortConstraints.anchor = 108;
      lblPortConstraints.insets.top = 3;
      lblPortConstraints.insets.left = 10;
      lblPortConstraints.insets.bottom = 0;
      lblPortConstraints.insets.right = 0;
      lblPortConstraints.preferredHeight = 16;
      lblPortConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblPort, lblPortConstraints);
      this.lblIpAddr = new OWFCLabel();
      ((OWFCLabel)this.lblIpAddr).setName("lblIpAddr");
      this.lblIpAddr_text = "IP Address";
      OWGridConstraints lblIpAddrConstraints = new OWGridConstraints();
      lblIpAddrConstraints.row = 3;
      lblIpAddrConstraints.column = 1;
      lblIpAddrConstraints.rowspan = 1;
      lblIpAddrConstraints.colspan = 1;
      lblIpAddrConstraints.fill = 4;
      lblIpAddrConstraints.anchor = 108;
      lblIpAddrConstraints.insets.top = 3;
      lblIpAddrConstraints.insets.left = 10;
      lblIpAddrConstraints.insets.bottom = 0;
      lblIpAddrConstraints.insets.right = 0;
      lblIpAddrConstraints.preferredHeight = 16;
      lblIpAddrConstraints.preferredWidth = 38;
      this.add((OWFCLabel)this.lblIpAddr, lblIpAddrConstraints);
      // The handler is named by a string, so the literal and the btnCancel_onAction method name
      // must stay the same.
      this.btnCancel = new OWFCButton2();
      ((OWFCButton2)this.btnCancel).setName("btnCancel");
      this.btnCancel.setText("Cancel");
      this.btnCancel.setMnemonic(67);
      this.btnCancel.setActionCommand("");
      ((OWFCButton2)this.btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
      this.btnCancel.setRolloverEnabled(false);
      this.btnCancel.setHorizontalAlignment(0);
      this.btnCancel.setHorizontalTextPosition(11);
      this.btnCancel.setVerticalAlignment(0);
      this.btnCancel.setVerticalTextPosition(0);
      OWGridConstraints btnCancelConstraints = new OWGridConstraints();
      // Both buttons share row 11; Cancel spans columns 3 and 4.
      btnCancelConstraints.row = 11;
      btnCancelConstraints.column = 3;
      btnCancelConstraints.rowspan = 1;
      btnCancelConstraints.colspan = 2;
      btnCancelConstraints.fill = 4;
      btnCancelConstraints.anchor = 108;
      btnCancelConstraints.insets.top = 3;
      btnCancelConstraints.insets.left = 3;
      btnCancelConstraints.insets.bottom = 0;
      btnCancelConstraints.insets.right = 0;
      btnCancelConstraints.preferredHeight = 26;
      btnCancelConstraints.preferredWidth = 78;
      this.add((OWFCButton2)this.btnCancel, btnCancelConstraints);
      // OK is bound to btnOk_onAction in the same way, and onVisible makes it the form's default
      // button.
      this.btnOk = new OWFCButton2();
      ((OWFCButton2)this.btnOk).setName("btnOk");
      this.btnOk.setText("OK");
      this.btnOk.setMnemonic(79);
      this.btnOk.setActionCommand("Button1");
      ((OWFCButton2)this.btnOk).addActionListener(new OWMethodActionAdapter(this, "btnOk_onAction"));
      this.btnOk.setRolloverEnabled(false);
      this.btnOk.setHorizontalAlignment(0);
      this.btnOk.setHorizontalTextPosition(11);
      this.btnOk.setVerticalAlignment(0);
      this.btnOk.setVerticalTextPosition(0);
      OWGridConstraints btnOkConstraints = new OWGridConstraints();
      btnOkConstraints.row = 11;
      // OK takes the single 100-unit column 5.
      btnOkConstraints.column = 5;
      btnOkConstraints.rowspan = 1;
      btnOkConstraints.colspan = 1;
      btnOkConstraints.fill = 4;
      btnOkConstraints.anchor = 108;
      btnOkConstraints.insets.top = 3;
      btnOkConstraints.insets.left = 3;
      btnOkConstraints.insets.bottom = 0;
      btnOkConstraints.insets.right = 0;
      btnOkConstraints.preferredHeight = 26;
      btnOkConstraints.preferredWidth = 78;
      this.add((OWFCButton2)this.btnOk, btnOkConstraints);
      // Needs every widget created above, because setGUIDefaults dereferences each one.
      this.setGUIDefaults();
      this.post_onCreate();
   }

   /**
    * Copies the current text of every text-bearing widget, labels and buttons included, into its
    * _text mirror; the two data widgets are not copied.
    */
   public void getScreenData() {
      this.checkComponentInstancesForReferencePanel(this, "getScreenData");
      this.lblTimeoutUnits_text = this.lblTimeoutUnits.getText();
      this.fldTimeout_text = this.fldTimeout.getText();
      this.fldRetries_text = this.fldRetries.getText();
      this.fldName_text = this.fldName.getText();
      this.fldWriteCom_text = this.fldWriteCom.getText();
      this.lblTimeout_text = this.lblTimeout.getText();
      this.lblName_text = this.lblName.getText();
      this.lblRetries_text = this.lblRetries.getText();
      this.lblVersion_text = this.lblVersion.getText();
      this.lblWriteCommunity_text = this.lblWriteCommunity.getText();
      this.lblCreds_text = this.lblCreds.getText();
      this.fldReadCom_text = this.fldReadCom.getText();
      this.fldPort_text = this.fldPort.getText();
      this.fldIpAddr_text = this.fldIpAddr.getText();
      this.lblReadCommunity_text = this.lblReadCommunity.getText();
      this.lblPort_text = this.lblPort.getText();
      this.lblIpAddr_text = this.lblIpAddr.getText();
      this.btnCancel_text = this.btnCancel.getText();
      this.btnOk_text = this.btnOk.getText();
   }

   /**
    * The reverse of getScreenData: passes each mirror to its widget's setText, so getScreenData
    * followed by this leaves the texts unchanged.
    */
   public void setScreenData() {
      this.checkComponentInstancesForReferencePanel(this, "setScreenData");
      this.lblTimeoutUnits.setText(this.lblTimeoutUnits_text);
      this.fldTimeout.setText(this.fldTimeout_text);
      this.fldRetries.setText(this.fldRetries_text);
      this.fldName.setText(this.fldName_text);
      this.fldWriteCom.setText(this.fldWriteCom_text);
      this.lblTimeout.setText(this.lblTimeout_text);
      this.lblName.setText(this.lblName_text);
      this.lblRetries.setText(this.lblRetries_text);
      this.lblVersion.setText(this.lblVersion_text);
      this.lblWriteCommunity.setText(this.lblWriteCommunity_text);
      this.lblCreds.setText(this.lblCreds_text);
      this.fldReadCom.setText(this.fldReadCom_text);
      this.fldPort.setText(this.fldPort_text);
      this.fldIpAddr.setText(this.fldIpAddr_text);
      this.lblReadCommunity.setText(this.lblReadCommunity_text);
      this.lblPort.setText(this.lblPort_text);
      this.lblIpAddr.setText(this.lblIpAddr_text);
      this.btnCancel.setText(this.btnCancel_text);
      this.btnOk.setText(this.btnOk_text);
   }

   /**
    * Depth-first walk over the given components. A child that is a runtime form receives this
    * form's controller and starts its own listeners, and the walk does not descend into it; any
    * other container is searched recursively. The cast assumes each runtime form is an
    * OWFCParentPanel; if one is not, the ClassCastException leaves this method uncaught.
    */
   private void initAllCompsListeners(Component[] pComps) throws Exception {
      for(int i = 0; i < pComps.length; ++i) {
         if(pComps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
            ((OWFCParentPanel)pComps[i]).initListeners();
         } else if(pComps[i] instanceof Container) {
            // Recursion reaches panels nested at any depth; a non-container leaf is skipped.
            this.initAllCompsListeners(((Container)pComps[i]).getComponents());
         }
      }

   }

   /**
    * Starts this form's own listeners before those of nested forms found at any depth.
    */
   public void initListeners() throws Exception {
      super.initListeners();
      Component[] comps = this.getComponents();
      this.initAllCompsListeners(comps);
   }

   public void setReference(boolean pIsReference) {
      this.isReference = pIsReference;
   }

   public boolean getReference() {
      return this.isReference;
   }

   /**
    * Stops this form's listeners, then those of runtime forms among the direct children only;
    * unlike initListeners, it does not search nested containers. Each child is given the
    * controller again just before it stops.
    */
   public void stopListeners() throws Exception {
      super.stopListeners();
      Component[] comps = this.getComponents();

      for(int i = 0; i < comps.length; ++i) {
         if(comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)comps[i]).setFormController(this.getFormController(), true);
            ((IOWRuntimeForm)comps[i]).stopListeners();
         }
      }

   }

   /**
    * Fixed at 389 by 266, whatever the grid sizes or the size set in onCreate.
    */
   public Dimension getPreferredSize() {
      return new Dimension(389, 266);
   }

   /**
    * Fires cancelTrg with the clicked button as its source. The busy flag is raised first and
    * cleared in finally, so it is reset even when processTrigger throws; without a controller, the
    * trigger runs locally and its exception is printed and swallowed.
    */
   public void btnCancel_onAction(ActionEvent pActionEvent) {
      // The event source must be a Component, or this cast throws before the busy flag is set.
      Component parentObj = (Component)pActionEvent.getSource();
      if(this.getFormController() != null) {
         this.getFormController().setBusy(true);
      }

      try {
         if(this.getFormController() == null) {
            try {
               this.handleTrigger("cancelTrg");
            } catch (Exception e) {
               System.out.println("Exception in handle trigger : cancelTrg");
               e.printStackTrace();
            }
         } else {
            this.getFormController().processTrigger("cancelTrg", parentObj);
         }
      } finally {
         // The controller is read again here; if it became null during the trigger, the busy flag
         // is not cleared.
         if(this.getFormController() != null) {
            this.getFormController().setBusy(false);
         }

      }

   }

   /**
    * Follows the same flow as btnCancel_onAction but fires OkTrg, spelled with a capital O, unlike
    * initTrg and cancelTrg.
    */
   public void btnOk_onAction(ActionEvent pActionEvent) {
      Component parentObj = (Component)pActionEvent.getSource();
      if(this.getFormController() != null) {
         this.getFormController().setBusy(true);
      }

      try {
         if(this.getFormController() == null) {
            try {
               this.handleTrigger("OkTrg");
            } catch (Exception e) {
               System.out.println("Exception in handle trigger : OkTrg");
               e.printStackTrace();
            }
         } else {
            this.getFormController().processTrigger("OkTrg", parentObj);
         }
      } finally {
         if(this.getFormController() != null) {
            this.getFormController().setBusy(false);
         }

      }

   }

   /**
    * Looks up a child by the name given in onCreate, such as fldPort, and reads the named property
    * from it. An unknown component name throws an Exception that names it.
    */
   public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if(comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      } else {
         return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName);
      }
   }

   /**
    * Looks up a child by name in the same way, then sets the named property to the given value; an
    * unknown name throws before anything is changed.
    */
   public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if(comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      } else {
         OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
      }
   }

   /**
    * Calls the named method on the named component with one argument and returns its result; an
    * unknown component name throws.
    */
   public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
      Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
      if(comp == null) {
         throw new Exception(pComponentName + " is an invalid component name!");
      } else {
         return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam);
      }
   }

   /**
    * Returns a new empty Vector whatever the name, so callers never receive rows from this form.
    */
   public Vector readModel(String pName) {
      Vector retVec = new Vector();
      return retVec;
   }

   /**
    * Stores nothing: neither the object name nor the runtime object is used.
    */
   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
      Object obj = null;
   }
}
