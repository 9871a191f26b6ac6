package com.obviro.devicedriver.base.gui;

import com.obviro.devicedriver.base.util.XmlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Defines the layout of fields (data) displayed in the GUI.
 * 
 */
public class GuiLayout 
{
  private static Logger log = Logger.getLogger(GuiLayout.class);
  private static boolean debug = log.isDebugEnabled();

  private GuiField[] fields     = null;
  private String msgCat         = "SNMP_GUI";
  private long refreshInt       = 10000;
  private boolean isTable       = false;
  private boolean refresh       = false;
  private String tooltip        = null;
  private int width             = 0;

  public GuiLayout()
  {
    super();
  }

  /**
   * Reads the layout XML file configured for the service (below the
   * oware.user.root directory) and loads a layout used to display
   * information of a service in the GUI.
   *  
   * @throws SAXException
   * @throws IOException
   */
  public void load(String pServiceId) 
    throws FileNotFoundException, SAXException, IOException
  {
    // A per-service property picks the file relative to the root. For service "abc" it is
    // "com.obviro.gui.layout.path.abc".
    String _fpath = System.getProperty("com.obviro.gui.layout.path." + pServiceId, 
      "/owareapps/lib/layout.xml");
    // The root and relative path are joined without a separator, so the relative path must start
    // with "/". The defaults give "/dorado/owareapps/lib/layout.xml".
    String _path = System.getProperty("oware.user.root", "/dorado") + _fpath;
    File _configFile = new File(_path);
    load(_configFile);
  }

  /**
   * Reads the given layout XML file and loads a layout
   * used to display information of a service in the GUI.
   *  
   * @throws SAXException
   * @throws IOException
   */
  public void load(File pGuiConfigFile) 
    throws FileNotFoundException, SAXException, IOException
  {
    DOMParser _parser = new DOMParser();
    // A failure to set a feature is only printed, and parsing continues with the parser's own
    // setting.
    try {
      _parser.setFeature("http://xml.org/sax/features/validation", false);
      _parser.setFeature("http://apache.org/xml/features/continue-after-fatal-error", false);
      // do not resolve external entities or DTDs
      _parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      _parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      _parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    } 
    catch (Exception e) {
      e.printStackTrace();
    }

    FileInputStream _stream = new FileInputStream(pGuiConfigFile); 
    // The stream is closed even when parsing throws.
    try {
      _parser.parse(new InputSource(_stream));
    } finally {
      _stream.close();
    }
    Document _doc = _parser.getDocument();

    Node _guiLayout = XmlUtil.findNode(_doc, "GUI-LAYOUT");
    if ( _guiLayout != null ) {
      // When this node is missing, width stays 0 and tooltip null, not the 125 and "" defaults
      // used here.
      tooltip    = XmlUtil.getAttribute(_guiLayout, "tooltip", "");
      msgCat     = XmlUtil.getAttribute(_guiLayout, "message-category", msgCat);
      // A non-numeric interval or width throws NumberFormatException out of load.
      refreshInt = Long.parseLong(XmlUtil.getAttribute(_guiLayout, "refresh-interval", "10000"));
      width      = Integer.parseInt(XmlUtil.getAttribute(_guiLayout, "width", "125"));
      // Only the exact lowercase text "true" turns these flags on.
      isTable    = XmlUtil.getAttribute(_guiLayout, "table", "false").equals("true");
      refresh    = XmlUtil.getAttribute(_guiLayout, "refresh", "false").equals("true");
      if ( debug ) {
        log.debug("load: message-category=" + msgCat +
          " table=" + isTable +
          " refresh-interval=" + refreshInt);
      }
      // The message category is read above, before the fields load, because each field uses it to
      // look up its header label.
      List<Node> _nodes = XmlUtil.getNodeList(_guiLayout, "FIELD");
      fields = new GuiField[_nodes.size()];
      if ( debug ) log.debug("load: found " + _nodes.size() + " fields");
      for (int i = 0; i < _nodes.size(); i++) {
        fields[i] = new GuiField();
        fields[i].load(_nodes.get(i), msgCat);
      }
    } else {
      // The earlier values stay in place, so fields can remain null and getFieldCount returns 0.
      log.warn("load: could not find GUI-LAYOUT node");
    }
  }

  /**
   * If true indicates that data is displayed in a tabular format. 
   */
  public boolean isTable()
  {
    return isTable;
  }

  /**
   * If true indicates that table should be refreshed automatically. 
   */
  public boolean refresh()
  {
    return refresh;
  }

  /**
   * Approximate width of frame being displayed. 
   */
  public int getWidth()
  {
    return width;
  }

  /**
   * How often to refresh the table.
   * Default is 10000 milliseconds.
   */
  public long getRefreshInterval()
  {
    return refreshInt;
  }

  /**
   * The number of columns displayed.
   */
  public int getFieldCount()
  {
    return (fields == null ? 0 : fields.length);
  }

  /**
   * Returns an array of GuiField.
   */
  public GuiField[] getFields()
  {
    // Never returns null; with no layout loaded the result is an empty array.
    if ( fields == null ) fields = new GuiField[0]; 
    return fields;
  }

  /**
   * Text to display when hovering over a row in the table.
   */
  public String getToolTip()
  {
    return (tooltip == null ? "" : tooltip);
  }
}
