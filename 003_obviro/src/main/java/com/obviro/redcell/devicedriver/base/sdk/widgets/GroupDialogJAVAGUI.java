/*
 * Builds a small Swing dialog titled Group Editor, with text fields for ID, Name and Description
 * and Cancel and OK buttons. Every constructor calls onCreate, which places the widgets on a
 * five-row, five-column OWGridLayout and then calls setGUIDefaults to fix their bounds, colors and
 * fonts, so the widgets must exist before the defaults run. onShow and the two button handlers
 * send named triggers to the attached form controller, or to handleTrigger when none is attached.
 * getScreenData and setScreenData copy text between the widgets and their *_text mirror fields.
 * The script functions find any child by the name given to it with setName and reach it through
 * reflection.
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
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Concrete form over GroupDialogGENERIC. The widget fields assigned here, such as lblID and
 * fldName, are inherited, and each one is cast to its OWFC type where a method of that type is
 * needed.
 */
public class GroupDialogJAVAGUI extends GroupDialogGENERIC
{
  MouseEvent mouseEvent = null;
  /**
   * Set and read only through setReference and getReference; no other member of this class
   * consults it.
   */
  boolean isReference = false;

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Constructor
  public GroupDialogJAVAGUI()
  {
    try
    {
      // Runs after the superclass constructor, so inherited state is already in place when widgets
      // are built. A failure is printed and rethrown unchecked, so construction fails and no
      // half-built form is returned.
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Constructor
  public GroupDialogJAVAGUI(String pId)
  {
    // The id reaches the superclass before onCreate runs, so anything the superclass constructor
    // derives from it is available to onCreate, including getFormWidth and getFormHeight.
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Constructor
  public GroupDialogJAVAGUI(Hashtable pFormProps)
  {
    // Same as the id constructor: the properties table goes to the superclass first, then onCreate
    // builds the widgets.
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }

  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    // Returns a new OWFormThread wrapping pWork on each call; nothing is cached.
    return new OWFormThread(pWork);
  }

  public int getFormType()
  {
    return 1;
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Redefine the OnShow - Job is to init the form and call the Trigger
  public void onShow()
  {
    // Order: pre hook, reference-panel check, title, init trigger, post hook. The title comes from
    // Form1_title, which onCreate sets to Group Editor, so it is already set when the trigger
    // runs.
    pre_onShow();
    checkComponentInstancesForReferencePanel(this ,"onShow");
    setTitle(Form1_title);
    // Without a controller, the trigger runs locally through handleTrigger, and any exception is
    // printed and swallowed so showing goes on. With a controller, the controller gets the trigger
    // with this form as its source.
    if (getFormController() == null)
    {
      try
      {
        handleTrigger("initTrg");
      }
      catch (Exception _e)
      {
        System.out.println("Exception in handle trigger : initTrg");
        _e.printStackTrace();
      }
    }
    else
    {
      getFormController().processTrigger("initTrg",this);
    }
    post_onShow();
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////
  // Redefine the OnClose
  public void onClose()
  {
    // super.onClose runs before listeners stop. A failure in stopListeners is only printed, so
    // post_onClose still runs.
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this ,"onClose");

    // at the end, stop all listeners for this form
    try
    {
      stopListeners();
    }
    catch (Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }

  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this ,"onVisible");

    // The icon is set only through the controller. With none attached, a message and the current
    // stack are printed instead, and the method continues.
    if (getFormController()!=null)
      getFormController().setIcon(new OWImageInfo("com.obviro.devicedriver.base.icons.sdk.gif","",0));
    if (getFormController() == null)
    {
      System.out.println("Cant set icon, form controller null!");
      java.lang.Thread.dumpStack();
    }

    // The focus request on fldDescription goes onto the event queue with invokeLater rather than
    // running now, so it runs after the events already queued.
    SwingUtilities.invokeLater(
        new OWMethodRunner(fldDescription,"requestFocus"));
    // btnOk is cast to JButton here, so it must be one, or this line throws ClassCastException.
    OWWindowUtils.setButtonAsDefaultOnForm((JButton)(btnOk));

    post_onVisible();
  }

  public void onActivate()
  {
    // Same hook pattern as the other lifecycle methods: pre hook, reference-panel check under the
    // method's own name, then post hook.
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this ,"onActivate");
     if (getFormController()!=null)
           getFormController().setBusy(true);
       if (getFormController()!=null)
           getFormController().setBusy(false);
     post_onActivate();
       }

  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this ,"onDeactivate");
    post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    // super.onInit runs between the pre hook and the reference-panel check, so that check sees the
    // state after superclass initialisation.
    super.onInit();
    checkComponentInstancesForReferencePanel(this ,"onInit");
    post_onInit();
  }

  public void setGUIDefaults()
  {
    // Sets values on widgets that onCreate has already assigned. onCreate calls this only after
    // its last add, and calling it before the widgets exist would fail.
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this ,"setGUIDefaults");
    lblID.setText("ID");
    ((OWFCLabel)lblID).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel)lblID).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel)lblID).setDisplayedMnemonic(0);
    ((OWFCLabel)lblID).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel)lblID).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel)lblID).setName("lblID");
    ((OWFCLabel)lblID).setBounds(new Rectangle(10,3,110,25));
    // All three labels get tab index -1, while every field and button gets 0.
    lblID.setTabIndex(-1);
    OWThemeUtility.setForeground(lblID,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(lblID,new ColorUIResource(new Color(204,204,204)));
    lblID.setEnabled(true);
    lblID.setAllowDrop(false);
    lblID.setAllowDrag(false);
    lblID.setVisible(true);
    lblID.setOpaque(false);
    OWThemeUtility.setFont(lblID,new Font("Dialog.plain",Font.PLAIN,12));


    ((OWFCTextField)fldID).setSelectAllOnTab(false);
    ((OWFCTextField)fldID).setSelectAllOnFocus(false);
    // Field bounds line up with the labels. Each label spans x 10 to 120, and each field starts at
    // 123, the same 3-pixel gap as the fields' left inset in onCreate. 123 + 230 puts every
    // field's right edge at 353.
    fldID.setText("");
    fldID.setEditable(true);
    ((OWFCTextField)fldID).setName("fldID");
    ((OWFCTextField)fldID).setBounds(new Rectangle(123,3,230,25));
    fldID.setTabIndex(0);
    OWThemeUtility.setForeground(fldID,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(fldID,new ColorUIResource(new Color(255,255,255)));
    fldID.setEnabled(true);
    fldID.setAllowDrop(false);
    fldID.setAllowDrag(false);
    fldID.setVisible(true);
    fldID.setOpaque(true);
    OWThemeUtility.setFont(fldID,new Font("Dialog.plain",Font.PLAIN,12));


    ((OWFCTextField)fldDescription).setSelectAllOnTab(false);
    ((OWFCTextField)fldDescription).setSelectAllOnFocus(false);
    fldDescription.setText("");
    fldDescription.setEditable(true);
    ((OWFCTextField)fldDescription).setName("fldDescription");
    ((OWFCTextField)fldDescription).setBounds(new Rectangle(123, 56, 230, 25));
    // Fields are opaque with a white background, unlike the labels, which are set non-opaque with
    // a grey background.
    fldDescription.setTabIndex(0);
    OWThemeUtility.setForeground(fldDescription,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(fldDescription,new ColorUIResource(new Color(255,255,255)));
    fldDescription.setEnabled(true);
    fldDescription.setAllowDrop(false);
    fldDescription.setAllowDrag(false);
    fldDescription.setVisible(true);
    fldDescription.setOpaque(true);
    OWThemeUtility.setFont(fldDescription,new Font("Dialog.plain",Font.PLAIN,12));


    ((OWFCTextField)fldName).setSelectAllOnTab(false);
    ((OWFCTextField)fldName).setSelectAllOnFocus(false);
    // Rows stack with 3-pixel gaps, matching the top insets. ID runs from y 3 to 28, Name from 31
    // to 53 (height 22, not 25), and Description from 56 to 81.
    fldName.setText("");
    fldName.setEditable(true);
    ((OWFCTextField)fldName).setName("fldName");
    ((OWFCTextField)fldName).setBounds(new Rectangle(123, 31, 230, 22));
    fldName.setTabIndex(0);
    OWThemeUtility.setForeground(fldName,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(fldName,new ColorUIResource(new Color(255,255,255)));
    fldName.setEnabled(true);
    fldName.setAllowDrop(false);
    fldName.setAllowDrag(false);
    fldName.setVisible(true);
    fldName.setOpaque(true);
    OWThemeUtility.setFont(fldName,new Font("Dialog.plain",Font.PLAIN,12));


    lblName.setText("Name");
    ((OWFCLabel)lblName).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel)lblName).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel)lblName).setDisplayedMnemonic(0);
    ((OWFCLabel)lblName).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel)lblName).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel)lblName).setName("lblName");
    ((OWFCLabel)lblName).setBounds(new Rectangle(10,31,110,22));
    lblName.setTabIndex(-1);
    OWThemeUtility.setForeground(lblName,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(lblName,new ColorUIResource(new Color(204,204,204)));
    lblName.setEnabled(true);
    lblName.setAllowDrop(false);
    lblName.setAllowDrag(false);
    lblName.setVisible(true);
    lblName.setOpaque(false);
    OWThemeUtility.setFont(lblName,new Font("Dialog.plain",Font.PLAIN,12));


    lblDescription.setText("Description");
    ((OWFCLabel)lblDescription).setHorizontalAlignment(SwingConstants.LEFT);
    ((OWFCLabel)lblDescription).setVerticalAlignment(SwingConstants.CENTER);
    ((OWFCLabel)lblDescription).setDisplayedMnemonic(0);
    ((OWFCLabel)lblDescription).setHorizontalTextPosition(SwingConstants.TRAILING);
    ((OWFCLabel)lblDescription).setVerticalTextPosition(SwingConstants.CENTER);
    ((OWFCLabel)lblDescription).setName("lblDescription");
    ((OWFCLabel)lblDescription).setBounds(new Rectangle(10,56,110,25));
    lblDescription.setTabIndex(-1);
    OWThemeUtility.setForeground(lblDescription,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(lblDescription,new ColorUIResource(new Color(204,204,204)));
    lblDescription.setEnabled(true);
    lblDescription.setAllowDrop(false);
    lblDescription.setAllowDrag(false);
    lblDescription.setVisible(true);
    lblDescription.setOpaque(false);
    OWThemeUtility.setFont(lblDescription,new Font("Dialog.plain",Font.PLAIN,12));




    ((OWFCButton2)btnCancel).setName("btnCancel");
    ((OWFCButton2)btnCancel).setBounds(new Rectangle(156,84,97,25));
    // Both buttons sit at y 84, three pixels below Description's bottom at 81. Cancel spans x 156
    // to 253 and OK spans 256 to 353, so OK's right edge meets the fields' right edge, and the
    // 3-pixel gap between the buttons matches their left inset.
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(btnCancel,new ColorUIResource(new Color(238,238,238)));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    // Buttons use a bold 12-point font; labels and fields use a plain one.
    OWThemeUtility.setFont(btnCancel,new Font("Dialog.bold",Font.BOLD,12));





    ((OWFCButton2)btnOk).setName("btnOk");
    ((OWFCButton2)btnOk).setBounds(new Rectangle(256, 84, 97, 25));
    btnOk.setTabIndex(0);
    OWThemeUtility.setForeground(btnOk,new ColorUIResource(new Color(0,0,0)));
    OWThemeUtility.setBackground(btnOk,new ColorUIResource(new Color(238,238,238)));
    btnOk.setEnabled(true);
    btnOk.setAllowDrop(false);
    btnOk.setAllowDrag(false);
    btnOk.setVisible(true);
    btnOk.setOpaque(true);
    OWThemeUtility.setFont(btnOk,new Font("Dialog.bold",Font.BOLD,12));




    post_setGUIDefaults();
  }

  public void onCreate()
  {
    // Superclass creation runs first. removeAll then clears the container, so its only children
    // are the ones added below, and the size comes from the superclass form width and height.
    super.onCreate();
    removeAll();
    setSize(super.getFormWidth(), super.getFormHeight());

    // Five rows of 28, 25, 28, 28 and 5, totalling 114. Five columns of 120, 33, 100, 100 and 5.
    // Only the 33-wide column, the one commented as slack space, is added with true as its second
    // argument.
    OWGridLayout _layout = new OWGridLayout();
      _layout.addRow(new Double(28), false);
      _layout.addRow(new Double(25), false);
      _layout.addRow(new Double(28), false);
      _layout.addRow(new Double(28), false);
      _layout.addRow(new Double(5), false);
      _layout.addColumn(new Double(120), false); // LabelWidth
      _layout.addColumn(new Double(33), true); //GridSlackSpace
      _layout.addColumn(new Double(100), false);// Button1
      _layout.addColumn(new Double(100), false);// Button2
      _layout.addColumn(new Double(5), false); //RightSideInset

      setLayout(_layout);

      setAllowDrag(false);
      setAllowDrop(false);
      try
      {
        // The theme utility instance is obtained before the background is set. A failure here is
        // printed, and creation goes on.
        com.obviro.common.guiutil.OWThemeUtility.getInstance();
        OWThemeUtility.setBackground(this,new Color(238,238,238));
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
      }

      setName("Form1");
      // onShow reads this value when it sets the window title.
      Form1_title = "Group Editor";

    //Create Label ID
    lblID = new OWFCLabel();
    ((OWFCLabel)lblID).setName("lblID");
        lblID_text = "ID";
        // Every widget gets the same fill 4 and anchor 108; only row, column, spans, insets and
        // preferred size differ. Labels take column 1 with a left inset of 10, matching the x of
        // 10 that setGUIDefaults gives them.
        OWGridConstraints _lblIDConstraints = new OWGridConstraints();
            _lblIDConstraints.row = 1;
            _lblIDConstraints.column = 1;
            _lblIDConstraints.rowspan = 1;
            _lblIDConstraints.colspan = 1;
      _lblIDConstraints.fill = 4;
      _lblIDConstraints.anchor = 108;
            _lblIDConstraints.insets.top = 3;
            _lblIDConstraints.insets.left = 10;
            _lblIDConstraints.insets.bottom = 0;
            _lblIDConstraints.insets.right = 0;
            _lblIDConstraints.preferredHeight = 16;
            _lblIDConstraints.preferredWidth = 38;
        add(((OWFCLabel)(lblID)),_lblIDConstraints);

    //Create TextBox fldID
    fldID = new OWFCTextField();
    ((OWFCTextField)fldID).setName("fldID");
        ((OWFCTextField)fldID).setSelectAllOnTab(false);
        ((OWFCTextField)fldID).setSelectAllOnFocus(false);
              fldID.setText("");
            fldID.setEditable(true);
        // The widget text and its mirror both start empty, so a setScreenData before any edit
        // writes the same empty text back.
        fldID_text = "";
        // Fields start at column 2 and span three columns, with a left inset of 3, so they cover
        // the columns that the two buttons share below.
        OWGridConstraints _fldIDConstraints = new OWGridConstraints();
            _fldIDConstraints.row = 1;
            _fldIDConstraints.column = 2;
            _fldIDConstraints.rowspan = 1;
            _fldIDConstraints.colspan = 3;
      _fldIDConstraints.fill = 4;
      _fldIDConstraints.anchor = 108;
            _fldIDConstraints.insets.top = 3;
            _fldIDConstraints.insets.left = 3;
            _fldIDConstraints.insets.bottom = 0;
            _fldIDConstraints.insets.right = 0;
            _fldIDConstraints.preferredHeight = 20;
            _fldIDConstraints.preferredWidth = 4;
        add(((OWFCTextField)(fldID)),_fldIDConstraints);

    //Create TextBox fldDescription
    fldDescription = new OWFCTextField();
    ((OWFCTextField)fldDescription).setName("fldDescription");
        ((OWFCTextField)fldDescription).setSelectAllOnTab(false);
        ((OWFCTextField)fldDescription).setSelectAllOnFocus(false);
              // Description is created before Name, but its constraints put it on row 3, below
              // Name on row 2.
              fldDescription.setText("");
            fldDescription.setEditable(true);
        fldDescription_text = "";
        OWGridConstraints _fldDescriptionConstraints = new OWGridConstraints();
            _fldDescriptionConstraints.row = 3;
            _fldDescriptionConstraints.column = 2;
            _fldDescriptionConstraints.rowspan = 1;
            _fldDescriptionConstraints.colspan = 3;
      _fldDescriptionConstraints.fill = 4;
      _fldDescriptionConstraints.anchor = 108;
            _fldDescriptionConstraints.insets.top = 3;
            _fldDescriptionConstraints.insets.left = 3;
            _fldDescriptionConstraints.insets.bottom = 0;
            _fldDescriptionConstraints.insets.right = 0;
            _fldDescriptionConstraints.preferredHeight = 20;
            _fldDescriptionConstraints.preferredWidth = 4;
        add(((OWFCTextField)(fldDescription)),_fldDescriptionConstraints);

    //Create TextBox fldName
    fldName = new OWFCTextField();
    ((OWFCTextField)fldName).setName("fldName");
        ((OWFCTextField)fldName).setSelectAllOnTab(false);
        ((OWFCTextField)fldName).setSelectAllOnFocus(false);
              fldName.setText("");
            fldName.setEditable(true);
        fldName_text = "";
        OWGridConstraints _fldNameConstraints = new OWGridConstraints();
            _fldNameConstraints.row = 2;
            _fldNameConstraints.column = 2;
            _fldNameConstraints.rowspan = 1;
            _fldNameConstraints.colspan = 3;
      _fldNameConstraints.fill = 4;
      _fldNameConstraints.anchor = 108;
            _fldNameConstraints.insets.top = 3;
            _fldNameConstraints.insets.left = 3;
            _fldNameConstraints.insets.bottom = 0;
            _fldNameConstraints.insets.right = 0;
            _fldNameConstraints.preferredHeight = 20;
            _fldNameConstraints.preferredWidth = 4;
        add(((OWFCTextField)(fldName)),_fldNameConstraints);

    //Create Label lblName
    lblName = new OWFCLabel();
    ((OWFCLabel)lblName).setName("lblName");
        lblName_text = "Name";
        OWGridConstraints _lblNameConstraints = new OWGridConstraints();
            _lblNameConstraints.row = 2;
            _lblNameConstraints.column = 1;
            _lblNameConstraints.rowspan = 1;
            _lblNameConstraints.colspan = 1;
      _lblNameConstraints.fill = 4;
      _lblNameConstraints.anchor = 108;
            _lblNameConstraints.insets.top = 3;
            _lblNameConstraints.insets.left = 10;
            _lblNameConstraints.insets.bottom = 0;
            _lblNameConstraints.insets.right = 0;
            _lblNameConstraints.preferredHeight = 16;
            _lblNameConstraints.preferredWidth = 38;
        add(((OWFCLabel)(lblName)),_lblNameConstraints);

    //Create Label lblDescription
    lblDescription = new OWFCLabel();
    ((OWFCLabel)lblDescription).setName("lblDescription");
        lblDescription_text = "Description";
        OWGridConstraints _lblDescriptionConstraints = new OWGridConstraints();
            _lblDescriptionConstraints.row = 3;
            _lblDescriptionConstraints.column = 1;
            _lblDescriptionConstraints.rowspan = 1;
            _lblDescriptionConstraints.colspan = 1;
      _lblDescriptionConstraints.fill = 4;
      _lblDescriptionConstraints.anchor = 108;
            _lblDescriptionConstraints.insets.top = 3;
            _lblDescriptionConstraints.insets.left = 10;
            _lblDescriptionConstraints.insets.bottom = 0;
            _lblDescriptionConstraints.insets.right = 0;
            _lblDescriptionConstraints.preferredHeight = 16;
            _lblDescriptionConstraints.preferredWidth = 38;
        add(((OWFCLabel)(lblDescription)),_lblDescriptionConstraints);

    //Create Button btnCancel
    btnCancel = new OWFCButton2();
    ((OWFCButton2)btnCancel).setName("btnCancel");
      // Cancel has mnemonic C and an empty action command. Clicks reach btnCancel_onAction through
      // an adapter that names the method by string, so renaming the handler breaks the link
      // without any compile error.
      btnCancel.setText("Cancel");
      btnCancel.setMnemonic(KeyEvent.VK_C);
      btnCancel.setActionCommand("");
          ((OWFCButton2)btnCancel).addActionListener(
              new OWMethodActionAdapter(this, "btnCancel_onAction"));
            btnCancel.setRolloverEnabled(false);
      btnCancel.setHorizontalAlignment(SwingConstants.CENTER);
      btnCancel.setHorizontalTextPosition(SwingConstants.TRAILING);
      btnCancel.setVerticalAlignment(SwingConstants.CENTER);
      btnCancel.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _btnCancelConstraints = new OWGridConstraints();
            _btnCancelConstraints.row = 4;
            _btnCancelConstraints.column = 3;
            _btnCancelConstraints.rowspan = 1;
            _btnCancelConstraints.colspan = 1;
      _btnCancelConstraints.fill = 4;
      _btnCancelConstraints.anchor = 108;
            _btnCancelConstraints.insets.top = 3;
            _btnCancelConstraints.insets.left = 3;
            _btnCancelConstraints.insets.bottom = 0;
            _btnCancelConstraints.insets.right = 0;
            _btnCancelConstraints.preferredHeight = 26;
            _btnCancelConstraints.preferredWidth = 78;
        add(((OWFCButton2)(btnCancel)),_btnCancelConstraints);

    //Create Button btnOk
    btnOk = new OWFCButton2();
    ((OWFCButton2)btnOk).setName("btnOk");
      btnOk.setText("OK");
      btnOk.setMnemonic(KeyEvent.VK_O);
      // OK's action command is Button1; no handler in this class reads action commands.
      btnOk.setActionCommand("Button1");
          ((OWFCButton2)btnOk).addActionListener(
              new OWMethodActionAdapter(this, "btnOk_onAction"));
            btnOk.setRolloverEnabled(false);
      btnOk.setHorizontalAlignment(SwingConstants.CENTER);
      btnOk.setHorizontalTextPosition(SwingConstants.TRAILING);
      btnOk.setVerticalAlignment(SwingConstants.CENTER);
      btnOk.setVerticalTextPosition(SwingConstants.CENTER);
        OWGridConstraints _btnOkConstraints = new OWGridConstraints();
            // OK takes column 4 and Cancel column 3 on row 4, the same left-to-right order as
            // their x values of 256 and 156 in setGUIDefaults.
            _btnOkConstraints.row = 4;
            _btnOkConstraints.column = 4;
            _btnOkConstraints.rowspan = 1;
            _btnOkConstraints.colspan = 1;
      _btnOkConstraints.fill = 4;
      _btnOkConstraints.anchor = 108;
            _btnOkConstraints.insets.top = 3;
            _btnOkConstraints.insets.left = 3;
            _btnOkConstraints.insets.bottom = 0;
            _btnOkConstraints.insets.right = 0;
            _btnOkConstraints.preferredHeight = 26;
            _btnOkConstraints.preferredWidth = 78;
        add(((OWFCButton2)(btnOk)),_btnOkConstraints);

    // Defaults run last, after every widget exists, and post_onCreate follows them.
    setGUIDefaults();
    post_onCreate();
  }

  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this ,"getScreenData");
    // Copies every widget's current text into its mirror, labels and buttons included.
    // setScreenData below is the exact reverse.
    lblID_text = lblID.getText();
    fldID_text = fldID.getText();
    fldDescription_text = fldDescription.getText();
    fldName_text = fldName.getText();
    lblName_text = lblName.getText();
    lblDescription_text = lblDescription.getText();
    btnCancel_text = btnCancel.getText();
    btnOk_text = btnOk.getText();
  }

  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this ,"setScreenData");
    // Each mirror value goes straight to setText without any check, so whatever getScreenData or
    // other code left in a mirror is shown.
    lblID.setText(lblID_text);
    fldID.setText(fldID_text);
    fldDescription.setText(fldDescription_text);
    fldName.setText(fldName_text);
    lblName.setText(lblName_text);
    lblDescription.setText(lblDescription_text);
    btnCancel.setText(btnCancel_text);
    btnOk.setText(btnOk_text);
  }

  /////
  // Components
  /////
  private void initAllCompsListeners(Component[] pComps) throws Exception
  {
    // Depth-first walk over the children. A child that is an IOWRuntimeForm must also be an
    // OWFCParentPanel to pass the cast; it gets this form's controller, starts its own listeners,
    // and is not descended into here. Any other Container is searched recursively, and plain
    // components are skipped. An empty array ends the walk at once.
    for (int i = 0; i < pComps.length; i ++)
    {
      if (pComps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container)
      {
        initAllCompsListeners(((Container)pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception
  {
    // This form's own listeners start through the superclass before any nested form is reached.
    super.initListeners();
    Component[] _comps = getComponents();
    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference)
  {
    isReference = pIsReference;
  }

  public boolean getReference()
  {
    return isReference;
  }

  public void stopListeners() throws Exception
  {
    // Superclass listeners stop first. Only direct children are examined, and each nested form
    // gets this form's controller again before its listeners stop.
    super.stopListeners();
    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i ++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  //Access to window size
  public Dimension getPreferredSize()
  {
    // Always 350 by 125, independent of the form width and height that onCreate applies.
    return new java.awt.Dimension(350, 125);
  }


  public void btnCancel_onAction(ActionEvent pActionEvent)
  {
    // The event source is cast to Component and becomes the trigger source for the controller, so
    // this handler expects events fired by a component.
    Component _parentObj = (Component )pActionEvent.getSource();
    // Busy is set before the trigger and cleared in the finally block, so it is reset even when
    // processTrigger throws. The controller is looked up again at each step, so the finally block
    // acts on whichever controller is attached then.
    if (getFormController()!=null)
         getFormController().setBusy(true);
         
    try {         
      if (getFormController() == null)
      {
        try
        {
          handleTrigger("cancelTrg");
        }
        catch (Exception _e)
        {
          System.out.println("Exception in handle trigger : cancelTrg");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("cancelTrg",_parentObj);
      }    
    } finally {
               if (getFormController()!=null)
                   getFormController().setBusy(false);
           }    
  }
  public void btnOk_onAction(ActionEvent pActionEvent)
  {
    // Mirrors btnCancel_onAction but sends OkTrg. Trigger names are plain strings and must match
    // what the controller or handleTrigger expects.
    Component _parentObj = (Component )pActionEvent.getSource();
            
   if (getFormController()!=null)
       getFormController().setBusy(true);
   try {        
      if (getFormController() == null)
      {
        try
        {
          handleTrigger("OkTrg");
        }
        catch (Exception _e)
        {
          System.out.println("Exception in handle trigger : OkTrg");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("OkTrg",_parentObj);
      }    
    }  finally {               
                if (getFormController()!=null)
                    getFormController().setBusy(false);
                }        
  }

  /////
  // Script functions
  /////

  public Object getGUIPropertyValue(String pComponentName,
                                    String pPropertyName) throws Exception
  {
    // Lookup uses the name given through setName, such as fldName or btnOk. An unknown name such
    // as fldX throws an Exception with the message "fldX is an invalid component name!", and the
    // property is read reflectively only after the lookup succeeds.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
  }

  public void setGUIPropertyValue(String pComponentName,
                                  String pPropertyName,
                                  Object pPropertyValue) throws Exception
  {
    // Same name check as getGUIPropertyValue; the value is then written reflectively onto the
    // component that was found.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
  }

  public Object callGUIMethod(String pComponentName,
                              String pMethodName,
                              Object pParam) throws Exception
  {
    // Same name check; then pMethodName is invoked on the component with the single pParam, and
    // its result is returned.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
  }

    public Vector readModel(String pName)
    {
        // Returns a new empty Vector for any name, null included; no model is read.
        Vector _retVec = new Vector();
       return _retVec;
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        Object _obj = null;
   }

}
