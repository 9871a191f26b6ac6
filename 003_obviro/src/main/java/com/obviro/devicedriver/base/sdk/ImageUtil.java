package com.obviro.devicedriver.base.sdk;

import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.sdk.comp.IconComparator;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.OWBaseVector;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collection;
import java.util.Collections;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * This class contains static methods for working with images and icons.
 * 
 */

public class ImageUtil
{
  // the logger
  private static Logger log = Logger.getLogger(ImageUtil.class);

  // are we in debug mode?
  private static boolean debug = log.isDebugEnabled();
  
  // the id of the icon style template
  public static final String ICON_STYLE_TEMPLATE_ID = "TmplIconStyle";
  
  public static final String VENDOR_ICON_EMC = "";
  
  /**
   * Returns the default vendor icons as pairs of icon class and vendor name.
   */
  private static String[][] getDefaultVendorIcons()
  {
    // Each row pairs an icon class, used with path type 0, with the vendor name shown in the combo
    // box. A new array is built on every call, so callers may change it freely.
    String result[][] =
    { {"com.obviro.devicedriver.base.icons.v.43.png", "3Com" }, 
      {"com.obviro.devicedriver.base.icons.v.664.png", "Adtran" }, 
      {"com.obviro.devicedriver.base.icons.v.11898.png", "Agere Systems" },
      {"com.obviro.devicedriver.base.icons.v.207.png", "Allied Telesis" }, 
      {"com.obviro.devicedriver.base.icons.v.14823.png", "Aruba Networks" },
      {"com.obviro.devicedriver.base.icons.v.529.png", "Ascend" }, 
      {"com.obviro.devicedriver.base.icons.v.6889.png", "Avaya" },
      {"com.obviro.devicedriver.base.icons.v.1584.png", "Bay Networks" }, 
      {"com.obviro.devicedriver.base.icons.v.1588.png", "Brocade" },
      {"com.obviro.devicedriver.base.icons.v.1065.png", "Canon" }, 
      {"com.obviro.devicedriver.base.icons.v.9.png", "Cisco" }, 
      {"com.obviro.devicedriver.base.icons.v.232.png", "Compaq" }, 
      {"com.obviro.devicedriver.base.icons.v.674.png", "Dell" },
      {"com.obviro.devicedriver.base.icons.v.1359.png", "Digital" }, 
      {"com.obviro.devicedriver.base.icons.v.3477.png", "Dorado Software" },
      {"com.obviro.devicedriver.base.icons.v.106.png", "EMC" }, 
      {"com.obviro.devicedriver.base.icons.v.52.png", "Enterasys" },
      {"com.obviro.devicedriver.base.icons.v.1916.png", "Extreme Networks" }, 
      {"com.obviro.devicedriver.base.icons.v.1991.png", "Foundry" },
      {"com.obviro.devicedriver.base.icons.v.11.png", "Hewlett Packard" }, 
      {"com.obviro.devicedriver.base.icons.v.2.png", "IBM" },
      {"com.obviro.devicedriver.base.icons.v.343.png", "Intel" }, 
      {"com.obviro.devicedriver.base.icons.v.2636.png", "Juniper Networks" },
      {"com.obviro.devicedriver.base.icons.v.244.png", "Lantronix" }, 
      {"com.obviro.devicedriver.base.icons.v.641.png", "Lexmark" },
      {"com.obviro.devicedriver.base.icons.v.3955.png", "Linksys" }, 
      {"com.obviro.devicedriver.base.icons.v.13565.png", "Lucent" },
      {"com.obviro.devicedriver.base.icons.v.311.png", "Microsoft" }, 
      {"com.obviro.devicedriver.base.icons.v.2590.png", "Minolta" },
      {"com.obviro.devicedriver.base.icons.v.161.png", "Motorola" }, 
      {"com.obviro.devicedriver.base.icons.v.4526.png", "Netgear" },
      {"com.obviro.devicedriver.base.icons.v.94.png", "Nokia" }, 
      {"com.obviro.devicedriver.base.icons.v.18.png", "Nortel Networks" },
      {"com.obviro.devicedriver.base.icons.v.23.png", "Novell" }, 
      {"com.obviro.devicedriver.base.icons.v.2001.png", "Oki Data" },
      {"com.obviro.devicedriver.base.icons.v.42.png", "Sun" }, 
      {"com.obviro.devicedriver.base.icons.v.117.png", "Telebit" },
      {"com.obviro.devicedriver.base.icons.v.294.png", "Texas Instruments" },
      {"com.obviro.devicedriver.base.icons.v.223.png", "Unisys Corp" },
      {"com.obviro.devicedriver.base.icons.v.0.png", "Unknown" },
      {"com.obviro.devicedriver.base.icons.v.253.png", "Xerox" }    
    };
    return result;
  }
  
  /**
   * Scales an image file that is too big. If the height or width are larger than the specified sizes
   * then the the scale will be calculated based on the which dimension is larger. The return file object
   * will be a JPG formatted image.
   * 
   * @param pFile the original file
   * @param pMaxWidth the max. width
   * @param pMaxHeight the max. height
   * @return the resultant image file
   * @throws Exception
   */
  public static File scaleImage(File pFile, int pMaxWidth, int pMaxHeight) throws Exception
  {
    // Only used for the timing in the final debug message.
    long _start = System.currentTimeMillis();
    
    // don't use a disk cache for image streams
    ImageIO.setUseCache(false);
    
    // try to read the file as an image
    BufferedImage _img = null;
    // Any read failure returns the original file unchanged, so callers cannot tell an unreadable
    // file from one that needed no scaling.
    try
    {
      _img = ImageIO.read(pFile);
    }
    catch (Exception e)
    {
      log.error("problem reading file " + pFile.getAbsolutePath(), e);
      return pFile;
    }
    
    // was is an image file?
    if (_img == null)
    {
      // ImageIO.read returns null when no installed reader recognises the format.
      log.error("problem reading file " + pFile.getAbsolutePath());
      return pFile;
    }
    
    int _width = _img.getWidth();
    int _height = _img.getHeight();

    // if this image is already the correct size then leave it alone
    if (_width <= pMaxWidth && _height <= pMaxHeight)
    {
      if (debug)
        log.debug("Image Size is OK: " + _width + "x" + _height);
      return pFile;
    }
    
    if (debug)
      log.debug("Orig Image Size: " + _width + "x" + _height);
    
    // determine scale by width
    double _scale = 100.0;
    // The starting 100.0 only means no limit yet. One side always exceeds its maximum here, so at
    // least one ratio below 1 replaces it and the scale always ends below 1.
    if (_width > pMaxWidth)
    {
      if (debug)
        log.debug("Width too large: " + _width);
      _scale = (double)pMaxWidth / (double)_width;
    }

    // determine scale by height
    if (_height > pMaxHeight)
    {
      if (debug)
        log.debug("Height too large: " + _height);      
      double _tmpScale = (double)pMaxHeight / (double)_height;
      // The smaller ratio wins so both sides fit. Example: 1600x1200 into 800x800 gives 0.5 by
      // width and 0.667 by height, and 0.5 yields 800x600.
      if (_tmpScale < _scale)
      {
        if (debug)
          log.debug("Scaling by height ...");
        _scale = _tmpScale;
      }
    }

    if (debug)
      log.debug("Scaling Factor: " + _scale);
    
    // compute the new image size
    _width = (int)(_width * _scale);
    _height = (int)(_height * _scale);
    if (log.isDebugEnabled())
      log.debug("New Image Size: " + _width + "x" + _height);
    
    // The casts truncate, so a very thin image can shrink to zero. For example, 5000x20 into
    // 100x100 scales by 0.02 to 100x0, and the file is returned unscaled.
    if (_width == 0 || _height == 0)
    {
      if (debug)
        log.debug("Invalid size: " + _width + "x" + _height);
      return pFile;
    }

    // scale the image
    AffineTransform _trans = new AffineTransform();
    // The scaled copy is drawn into the top-left corner of the same buffer. The original pixels
    // outside it remain and are cut away by getSubimage when writing.
    _trans.scale(_scale, _scale);
    Graphics2D g = _img.createGraphics();
    g.drawRenderedImage(_img, _trans);
    g.dispose();
    
    // delete the old file if we are going to write a JPG
    String _outFileName = pFile.getAbsolutePath();
    boolean _delete = false;
    // The check ignores case. Any other extension, including .jpeg, is replaced by .jpg, and the
    // input file is removed after writing.
    if (!_outFileName.toLowerCase().endsWith(".jpg"))
    {
      _delete = true; // remove the old file if we are writing JPG to a different file name
      
      // A name without an extension gets .jpg appended instead.
      int _pos = _outFileName.lastIndexOf(".");
      if (_pos != -1)
        _outFileName = _outFileName.substring(0, _pos) + ".jpg";
      else
        _outFileName += ".jpg";
    }
    
    File _newFile = new File(_outFileName);
    
    // write the image to the file
    BufferedImage _rgb = new BufferedImage(_width, _height, BufferedImage.TYPE_INT_RGB);
    Graphics2D _rg = _rgb.createGraphics();
    _rg.drawImage(_img.getSubimage(0, 0, _width, _height), 0, 0, null);
    _rg.dispose();
    boolean _status = ImageIO.write(_rgb, "jpg", _newFile);
    // The input file is deleted only after the write reports success and only when the name
    // changed, so a .jpg input is overwritten in place.
    if (_status)
    {
      if (_delete)
        pFile.delete();
    }
    else
    {
      log.error("problem writing file " + _newFile.getAbsolutePath());
      return pFile;
    }
    
    if (debug)
      log.debug("Finished: " + (System.currentTimeMillis() - _start) + "ms");
    
    return _newFile;
  }
  
  /**
   * Returns the pixel dimensions of an image.
   * 
   * @param pFile the file to read
   * @return the image dimensions (<code>null</code> if the file was not readable as an image)
   */
  public static Dimension getDimensions(File pFile)
  {
    if (debug)
      log.debug("getDimensions: " + pFile.getAbsolutePath());
    
    try
    {
      // Only the file name suffix is checked here. Content that cannot be decoded still yields
      // null from the read below.
      if (!isImageFile(pFile))
        return null;

      if (debug)
        log.debug("getDimensions: reading file " + pFile.getAbsolutePath());
      
      BufferedImage _img = ImageIO.read(pFile);
      if (_img == null)
        return null;
      else
        return new Dimension(_img.getWidth(), _img.getHeight());
    }
    catch (Exception e)
    {
      // Any read error is logged and reported as null rather than thrown.
      log.error("problem reading image: ", e);
      return null;
    }
  }
  
  /**
   * Returns <code>true</code> if the file provided is JPG, PNG, or GIF.
   * 
   * @param pFile the file to check
   * @return <code>true</code> if <code>pFile</code> is a supported format.
   */
  public static boolean isImageFile(File pFile)
  {
    if (debug)
      log.debug("isImageFile: " + pFile.getAbsolutePath());
    
    // The comparison ignores case, and .jpeg is accepted as well as the three formats in the doc
    // comment.
    String _name = pFile.getName().toLowerCase(); // make it easy to compare
    
    return (_name.endsWith(".gif") || _name.endsWith(".jpg") || _name.endsWith(".png") || _name.endsWith(".jpeg"));
  }
  
  /**
   * Sets the icon on a label with a file selector.
   * 
   * @param pComponent the parent component
   * @param pProfile the profile with the image folder
   * @param pLabel the label to set the image on
   * @param pPath the icon path or class, empty to select a file
   * @param pPrompt <code>true</code> if the user should be prompted to select icon
   */
  public static void setLabelIcon(Component pComponent, Profile pProfile, OWFCLabel pLabel, String pPath, boolean pPrompt)
  {
    // pLabel must not be null. These calls run before the try block, so a null label throws to the
    // caller.
    log.debug("setLabelIcon: pLabel=" + pLabel.getName());
    log.debug("setLabelIcon: pPath=" + pPath);

    try
    {
      File _imgFile = null;
      
      // prompt for file
      if (MiscUtil.isEmpty(pPath))
      {
        if (pPrompt)
        {
          _imgFile = SdkFileHelper.selectImageFile(pComponent);
          if (_imgFile == null)
          {
            log.debug("setLabelIcon: user selected cancel");
            return;
          }
        }
      }
      else
      {
        // Paths starting with "com." are icon class names resolved below the profile. The tooltip
        // keeps the class name rather than the file path.
        if (pPath.startsWith("com."))
        {
          String path = SdkFileHelper.iconClassToPath(pProfile, pPath);
          _imgFile = new File(path);
          pLabel.setToolTipText(pPath);
          pLabel.setIcon(new ImageIcon(_imgFile.getAbsolutePath()));
          pLabel.setText("");
          return;
        }
        _imgFile = new File(pPath);
      }
      
      if (_imgFile != null)
      {
        log.debug("setLabelIcon: ********* user selected " + _imgFile.getAbsolutePath());
        pLabel.setToolTipText(_imgFile.getAbsolutePath());
        pLabel.setIcon(new ImageIcon(_imgFile.getAbsolutePath()));
        pLabel.setText("");
      }
      else
      {
        pLabel.setToolTipText("");
        pLabel.setIcon(null);
        pLabel.setText("<not set>");
      }
    }
    catch (Exception e)
    {
      // On any failure the label is reset to the same not set state as an empty selection.
      pLabel.setToolTipText("");
      pLabel.setText("<not set>");
      pLabel.setIcon(null);
      GuiUtil.showError(pComponent, e); // tell the user whats up
    }
  }
  
  /**
   * Creates/returns an icon name for a table cell based on the specified icon.
   * 
   * @param pTable the table to the cell editor on
   * @param pIcon the icon to create an editor for
   * @return the formatted icon
   */
  public static String getCellIconStyle(IOWGDataWidget pTable, String pIcon)
  {
    try
    {
      // no icon uses the default style
      if (MiscUtil.isEmpty(pIcon))
        return "DefaultStyle";
   
      // check if an icon exists for this
      String _id = pIcon.replace(' ', '_').replace('\\', '_').replace('/', '_');
      // The style id is the icon text with spaces and slashes turned into underscores, so
      // "C:\icons\my icon.png" becomes "C:_icons_my_icon.png". Icons that differ only in those
      // characters share one id, and so share the first style made for it. An existing style is
      // reused, so each id is set up once per table.
      IOWExplorerStyleInfo _styleInfo = pTable.getStyle(_id);
      
      if (_styleInfo == null) // create a new cell editor for this icon
      {
        try
        {
          // Styles are copied from the template, which the table must already hold. A null result
          // and a NullPointerException both mean it is absent.
          _styleInfo = pTable.copyStyle(ImageUtil.ICON_STYLE_TEMPLATE_ID, _id);
          if (_styleInfo == null)
          {
            log.error("getCellIconStyle: " + ImageUtil.ICON_STYLE_TEMPLATE_ID + " did not exist on table, DefaultStyle is assumed.");
            return "DefaultStyle";
          }
        }
        catch (NullPointerException e)
        {
          log.error("getCellIconStyle: " + ImageUtil.ICON_STYLE_TEMPLATE_ID + " did not exist on table, DefaultStyle is assumed.");
          return "DefaultStyle";
        }
        
        OWImageInfo _imgInfo = new OWImageInfo();
        
        // Names starting with "com.obviro" get path type 0, logged as a class path; all others get
        // type 3, logged as a file path. This prefix is narrower than the "com." used by
        // setLabelIcon.
        if (pIcon.startsWith("com.obviro"))
        {
          if (debug)
            log.debug("setting class path to " + pIcon);
          _imgInfo.setPathType(0);
        }
        else
        {
          _imgInfo.setPathType(3);
          if (debug)
            log.debug("setting file path to " + pIcon);
        }
        
        _imgInfo.setPath(pIcon);
        _styleInfo.setIcon(_imgInfo);
        // Registering the style makes the next call with the same icon take the reuse branch.
        pTable.addStyle(_styleInfo);
      }
      
      // return the style id
      return _id;
    }
    catch (Exception e)
    {
      // Any other failure falls through to DefaultStyle.
      e.printStackTrace();
    }
    
    // if we make it here, all is hope lost
    return "DefaultStyle";
  }

  /**
   * Lists only the profile's own icons, without the default device or component icons.
   */
  public static void buildIconList(Profile pProfile, IOWGDataWidget pComboBox, String pDefaultIcon)
  {
    buildIconList(pProfile, pComboBox, pDefaultIcon, false, false);
  }
  
  /**
   * Tacks all icons onto the combo box given.
   * 
   * @param pProfile the parent profile
   * @param pComboBox the combo box
   * @param pDefaultIcon the default value
   */
  public static void buildIconList(Profile pProfile, IOWGDataWidget pComboBox, String pDefaultIcon,
      boolean pIncDefaultDevice, boolean pIncDefaultComp)
  {
    try
    {
      IOWExplorerNodeContainer _root = pComboBox.getRoot();
      // The None entry uses the shared DefaultStyle and an empty value and always comes first.
      // Nodes are appended to whatever root the widget returns.
      _root.add(new OWExplorerNodeContainer("None", "No Icon", "", "DefaultStyle"));
      
      int _cnt = 1; // start numbering the styles at 1
      
      // sort the icons
      OWBaseVector<DriverIcon> _icons = pProfile.getDriverIcons();
      // Sorts the list returned by getDriverIcons in place before the styles are numbered.
      Collections.sort(_icons, new IconComparator());
      
      // Driver source root. For example, profile "MyDriver" with oware.user.root unset gives
      // "/dorado/owareapps/MyDriver/src/".
      String _srcDir = System.getProperty("oware.user.root", "/dorado") + "/owareapps/" + pProfile.getName() + "/src/";
      for (DriverIcon _icon : _icons)
      {
        // create a default style for this type
        String _styleID = "IconStyle" + _cnt++;
        // One counter runs across all groups, so the ids IconStyle1, IconStyle2 and so on are
        // unique within a call. The template must exist on the widget, otherwise the style calls
        // below throw and end the list.
        IOWExplorerStyleInfo _styleInfo = pComboBox.copyStyle(ImageUtil.ICON_STYLE_TEMPLATE_ID, _styleID);
        OWImageInfo _imgInfo = new OWImageInfo();
        _imgInfo.setPathType(3);
        // Profile icons named as com.obviro classes are shown from their file below the driver
        // source tree, always with path type 3, rather than loaded as classes.
        if (_icon.getIconPath().startsWith("com.obviro"))
          _imgInfo.setPath(getIconFilePath(_srcDir, _icon.getIconPath()));
        else
          _imgInfo.setPath(_icon.getIconPath());
        _styleInfo.setIcon(_imgInfo);
        pComboBox.addStyle(_styleInfo);

        // add the class
        _root.add(new OWExplorerNodeContainer("", _icon.getName(), _icon.getIconPath(), _styleID));
      }
      
      if (pIncDefaultDevice)
      {
        // add default device icons
        for (String _icon : ProfileTypeDefs.DEFAULT_ICONS)
        {
          String _styleID = "IconStyle" + _cnt++;
          IOWExplorerStyleInfo _styleInfo = pComboBox.copyStyle(ImageUtil.ICON_STYLE_TEMPLATE_ID, _styleID);
          OWImageInfo _imgInfo = new OWImageInfo();
          // Built-in default icons are class names and use path type 0.
          _imgInfo.setPathType(0);
          _imgInfo.setPath(_icon);
          _styleInfo.setIcon(_imgInfo);
          pComboBox.addStyle(_styleInfo);

          // add the class
          String _name = OWMSGQuery.fetchMessage(_icon, 1L);
          if (_name == null)
            _name = "Unknown";
          _root.add(new OWExplorerNodeContainer("", _name, _icon, _styleID));
        }
      }
      
      if (pIncDefaultComp)
      {
        // add default component icons
        for (String _icon : ProfileTypeDefs.DEFAULT_COMPONENT_ICONS)
        {
          String _styleID = "IconStyle" + _cnt++;
          IOWExplorerStyleInfo _styleInfo = pComboBox.copyStyle(ImageUtil.ICON_STYLE_TEMPLATE_ID, _styleID);
          OWImageInfo _imgInfo = new OWImageInfo();
          _imgInfo.setPathType(0);
          _imgInfo.setPath(_icon);
          _styleInfo.setIcon(_imgInfo);
          pComboBox.addStyle(_styleInfo);

          // add the class
          String _name = OWMSGQuery.fetchMessage(_icon, 1L);
          if (_name == null)
            _name = "Unknown";
          _root.add(new OWExplorerNodeContainer("", _name, _icon, _styleID));
        }
      }
      
      // The root is set and refreshed before the default is selected, so the selection can find
      // the new nodes.
      pComboBox.setRoot(_root);
      pComboBox.refresh();
      
      // set the default value
      GuiUtil.setExplorerCombo(pComboBox, pDefaultIcon);
      pComboBox.setViewCount(10);
    }
    
    catch (Exception e)
    {
      // Errors are only printed, and the combo keeps whatever entries were added before the
      // failure.
      e.printStackTrace();
    }
    
  }

  /**
   * Tacks all vendor icons onto the combo box given.
   * 
   * @param pProfile the parent profile
   * @param pComboBox the combo box
   * @param pDefaultIcon the default value
   */
  public static void buildVendorIconList(Profile pProfile, IOWGDataWidget pComboBox, String pDefaultIcon)
  {
    try
    {
      IOWExplorerNodeContainer _root = pComboBox.getRoot();
      // Same layout as buildIconList: None, then the sorted profile icons, then the built-in
      // vendor defaults in table order.
      _root.add(new OWExplorerNodeContainer("None", "No Icon", "", "DefaultStyle"));
      
      int _cnt = 1; // start numbering the styles at 1
      
      // sort the icons
      OWBaseVector<DriverIcon> _icons = pProfile.getDriverIcons();
      Collections.sort(_icons, new IconComparator());
      
      String _srcDir = System.getProperty("oware.user.root", "/dorado") + "/owareapps/" + pProfile.getName() + "/src/";
      for (DriverIcon _icon : _icons)
      {
        // create a default style for this type
        String _styleID = "IconStyle" + _cnt++;
        IOWExplorerStyleInfo _styleInfo = pComboBox.copyStyle(ImageUtil.ICON_STYLE_TEMPLATE_ID, _styleID);
        OWImageInfo _imgInfo = new OWImageInfo();
        _imgInfo.setPathType(3);
        if (_icon.getIconPath().startsWith("com.obviro"))
          _imgInfo.setPath(getIconFilePath(_srcDir, _icon.getIconPath()));
        else
          _imgInfo.setPath(_icon.getIconPath());
        _styleInfo.setIcon(_imgInfo);
        pComboBox.addStyle(_styleInfo);

        // add the class
        _root.add(new OWExplorerNodeContainer("", _icon.getName(), _icon.getIconPath(), _styleID));
      }
      
      // add default vendor icons
      String[][] defaults = getDefaultVendorIcons();
      // Vendor defaults are not sorted and continue the numbering from the profile icons. Their
      // value is the icon class and their label is the vendor name.
      for (String[] _iconInfo : defaults)
      {
        String _styleID = "IconStyle" + _cnt++;
        IOWExplorerStyleInfo _styleInfo = pComboBox.copyStyle(ImageUtil.ICON_STYLE_TEMPLATE_ID, _styleID);
        OWImageInfo _imgInfo = new OWImageInfo();
        _imgInfo.setPathType(0);
        _imgInfo.setPath(_iconInfo[0]);
        _styleInfo.setIcon(_imgInfo);
        pComboBox.addStyle(_styleInfo);

        // add the class
        _root.add(new OWExplorerNodeContainer("", _iconInfo[1], _iconInfo[0], _styleID));
      }
      
      pComboBox.setRoot(_root);
      pComboBox.refresh();
      
      // set the default value
      GuiUtil.setExplorerCombo(pComboBox, pDefaultIcon);
      pComboBox.setViewCount(10);
    }
    
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
  }
  
  /**
   * Converts an icon class name into a file path below the driver source directory.
   */
  private static String getIconFilePath(String pDriverSrcDir, String pClassName)
  {
    // Only the last dot is kept as the extension separator, and all earlier dots become slashes.
    // Example: src "/s/" and "com.obviro.icons.AppIcon.png" give
    // "/s/com/obviro/icons/AppIcon.png". A name with no dot makes substring throw.
    String _pkg = pClassName.substring(0, pClassName.lastIndexOf('.'));
    String _name = pClassName.substring(pClassName.lastIndexOf('.'));
    
    if (debug)
    {
      log.debug("getIconFilePath: pkg = '" + _pkg + "'");
      log.debug("getIconFilePath: name = '" + _name + "'");
      log.debug("getIconFilePath: src = '" + pDriverSrcDir + "'");
    }
    
    return pDriverSrcDir + _pkg.replace('.', '/') + _name;
  }
  
  /**
   * Returns <code>true</code> if the icon name of the path given matches that of an icon already
   * in the profile directory.
   * 
   * @param pIcons the icons to check
   * @param pIconPath the path to check against
   * @return <code>false</code> if the icon does not already exist in the profile
   */
  public static boolean doesIconExist(Collection<DriverIcon> pIcons, String pIconPath)
  {
    // Matching uses the bare name only and is case-sensitive, so icons in different folders with
    // the same file name count as the same.
    String _name = ImageUtil.getImageFileName(pIconPath);
    if (debug)
      log.debug("icon name is '" + _name + "'");

    // A null collection means no match.
    if (pIcons != null)
    {
      String _existingName = null;
      for (DriverIcon _icon : pIcons)
      {
        // Class-style paths are reduced with getImageClassName, which throws
        // IllegalArgumentException when fewer than two dots are present.
        if (_icon.getIconPath().startsWith("com.obviro"))
          _existingName = ImageUtil.getImageClassName(_icon.getIconPath());
        else
          _existingName = ImageUtil.getImageFileName(_icon.getIconPath());
        
        if (debug)
          log.debug("checking '" + _existingName + "'");
        
        if (_name.equals(_existingName))
        {
          if (debug)
            log.debug("found match '" + _existingName + "'");
          return true;
        }
      }
    }

    if (debug)
      log.debug("no match found for '" + _name + "'");
    return false;
  }
  
  /**
   * Returns the name portion of an internal dorado image class string.
   * Example:
   * <br>
   * com.obviro.devicedriver.base.icons.AppIcon.png -> AppIcon.png
   * 
   * @param pImgClass the iteral image class string
   * @return the name portion
   * @throws IllegalArgumentException this is thrown if the format of the class name is not recognized
   */
  public static String getImageClassName(String pImgClass)
  {
    // At least two dots are needed, and everything after the second to last is returned, so
    // "AppIcon.png" alone is rejected.
    int _pos = pImgClass.lastIndexOf('.');
    if (_pos == -1)
      throw new IllegalArgumentException("invalid image class format; '" + pImgClass + "'");

    String _tmp = pImgClass.substring(0, _pos);
    _pos = _tmp.lastIndexOf('.');
    if (_pos == -1)
      throw new IllegalArgumentException("invalid image class format; '" + pImgClass + "'");
    
    return pImgClass.substring(_pos+1);
  }
  
  /**
   * Returns the file name of a file path.
   * Example:
   * <br>
   * /foo/foo.jpg -> foo.jpg
   * C:/foo/foo.jpg -> foo.jpg
   * 
   * @param pImgFile the file path image class string
   * @return the name portion
   */
  public static String getImageFileName(String pImgFile)
  {
    // Only the separators of the running platform split the path, so on Unix a backslash path
    // comes back whole.
    File f = new File(pImgFile);
    return f.getName();
  }
}
