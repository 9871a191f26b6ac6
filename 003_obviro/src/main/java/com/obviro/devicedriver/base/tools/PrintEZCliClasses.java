/*
 * Finds classes whose definition files declare EZ mediation XML and prints that XML for each. main
 * checks the source directory, and process walks it recursively, sending each .cef or .npf file to
 * load. load parses the XML and gathers the package, name and superclass into a ClassInfo. When an
 * ExEZMediationXML key is present, it loads the class by name into the classes list. printResults
 * then instantiates each listed class and pretty-prints the mediation XML from its bean info.
 */
package com.obviro.devicedriver.base.tools;

import com.obviro.devicedriver.base.util.XmlUtil;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEZMediation;

import java.io.File;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oware.ezmediation.OWEZAuthentication;
import oware.ezmediation.OWEZNPBean;

public class PrintEZCliClasses {

  /**
   * load fills this list during the walk and printResults reads it. Entries arrive through an
   * unchecked cast, so nothing checks on adding that they are OWEZNPBean subclasses.
   */
  private ArrayList<Class<OWEZNPBean>> classes = new ArrayList<Class<OWEZNPBean>>();

  /**
   * Holds the values gathered from one definition file; ezcli is set when the file has an
   * ExEZMediationXML entry.
   */
  class ClassInfo {
    String pkg;
    String name;
    String superpkg;
    String supername;
    boolean ezcli = false;

    @Override
    public String toString() {
      if (supername == null || superpkg == null) {
        return pkg + "." + name;
      } else {
        return pkg + "." + name + "\n |- " + superpkg + "." + supername;
      }
    }
  }


  public PrintEZCliClasses() {}

  /**
   * Walks depth-first, so results follow listFiles order. listFiles returns null when a directory
   * cannot be listed, and that directory is then skipped. Files are matched by the ending of their
   * absolute path.
   */
  private void process(File pFile) {

    if (pFile.isDirectory()) {
      File _files[] = pFile.listFiles();
      if (_files == null) {
        return;
      }
      for (File _file : _files) {
        process(_file);
      }
    }
    else if (pFile.getAbsolutePath().endsWith(".cef") ||
        pFile.getAbsolutePath().endsWith(".npf")) {

      load(pFile);
    }
  }


  private void printResults() {
    for (Class<OWEZNPBean> _cls : classes) {

      System.out.println(_cls.getName() + "\n");

      try {
        // Each class is built through its no-argument constructor, and a failure prints its stack
        // trace before the loop moves on.
        Object _instance = _cls.newInstance();
        // An instance that is neither kind prints only the class name printed above.
        if (_instance instanceof OWEZNPBean) {
          print(((OWEZNPBean) _instance).getBaseBeanInfo());
        } else if (_instance instanceof OWEZAuthentication) {
          print(((OWEZAuthentication) _instance).getBaseBeanInfo());
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Returns without output when there is no bean info, no mediation object or no XML string.
   */
  private void print(OWBaseBeanInfo pBeanInfo) {
    try {
      if (pBeanInfo == null) {
        return;
      }
      OWEZMediation _ezmed = pBeanInfo.getClassOWEZMediation();

      if (_ezmed == null) {
        return;
      }

      String _xml = _ezmed.getXMLString();

      if (_xml != null) {
        Document _doc = XmlUtil.parseXML(_xml);
        /*
         * Pretty-print with an indent of 2 and a line width of 65.
         */
        OutputFormat format = new OutputFormat(_doc);
        format.setLineWidth(65);
        format.setIndenting(true);
        format.setIndent(2);
        Writer out = new StringWriter();

        /*
         * Serialize the document into the string writer.
         */
        XMLSerializer serializer = new XMLSerializer(out, format);
        serializer.serialize(_doc);
        System.out.println();
        System.out.println(out.toString());
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  @SuppressWarnings("unchecked")
  private void load(File pFile) {

    try {

      System.out.println("reading " + pFile.getAbsolutePath());

      // OWClass is looked for first, and OWNPClass only when it is absent. A file with neither is
      // read but adds nothing.
      Document _doc = XmlUtil.parseXML(pFile);
      Node _node = XmlUtil.findNode(_doc, "OWClass");
      if (_node == null) {
        _node = XmlUtil.findNode(_doc, "OWNPClass");
      }
      if (_node != null) {

        ClassInfo _class = new ClassInfo();

        load(_class, _node);

        if (_class.ezcli) {

          // The class must be on the classpath under package plus name. A failure prints a message
          // and the file adds nothing.
          String _clsname = _class.pkg + "." + _class.name;
          try {
            classes.add((Class<OWEZNPBean>)Class.forName(_clsname));
          }
          catch (Exception e) {
            System.out.print("could not load class '" + _clsname + "' " + e.getMessage());
          }
        }
      }
    }
    catch (Exception e) {
     e.printStackTrace();
    }
  }


  /**
   * Recurses through every element below pNode. It reads the KEY attribute, or LISTNAME when KEY
   * is absent, and stores the node text for the keys it knows. Since all descendants are visited,
   * a key that appears twice keeps the value of the later node in document order.
   */
  private void load(ClassInfo pClass, Node pNode) {

    if (pNode == null) {
      return;
    }

    String _key = XmlUtil.getAttribute(pNode, "KEY");
    if (_key == null) {
      _key = XmlUtil.getAttribute(pNode, "LISTNAME");
    }

    if (_key != null) {
      if (_key.equals("PDPakName")) {
        pClass.pkg = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("PDOWType")) {
        pClass.name = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("PDSupClass")) {
        pClass.supername = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("PDSupPack")) {
        pClass.superpkg = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("ExEZMediationXML")) {
        pClass.ezcli = true;
      }
    }

    NodeList _children = pNode.getChildNodes();
    Node _node = null;
    for (int i = 0; i < _children.getLength(); i++) {
      _node = _children.item(i);
      if (_node.getNodeType() == Node.ELEMENT_NODE) {
        load(pClass, _node);
      }
    }
  }


  public static void main(String[] args) {
    try {

      // Defaults to owareapps under the user root system property.
      String _srcDirStr =
          System.getProperty("oware.user.root", "/dorado") + "/owareapps/";

      /** Check arguments **/
      if (args.length == 1 && args[0].equals("-?")) {
        System.out.println(
            "Usage: owlaunch com.obviro.devicedriver.base.tools.PrintEZCliClasses <directory>");
        System.out.println("");
        System.out.println("Will default to root install directory");
        System.out.println("");
        System.out.println(
            "Example: owlaunch com.obviro.devicedriver.base.tools.PrintEZCliClasses");
        System.out.println("  D:/dorado/owareapps/cisco/src");
        System.exit(1);
      }

      if (args.length > 0) {
        _srcDirStr = args[0];
      }

      /** validate directory **/
      File _srcDir = new File(_srcDirStr);
      // A missing path or a plain file ends the run with status 1 before any walk.
      if (!_srcDir.exists() || !_srcDir.isDirectory()) {
        System.out.println("ERROR: directory does not exist");
        System.exit(1);
      }

      PrintEZCliClasses _app = new PrintEZCliClasses();
      _app.process(_srcDir);
      _app.printResults();

    }
    catch (Throwable t) {
      // Any throwable, errors included, ends the process with status 1; a completed run exits with
      // 0.
      t.printStackTrace();
      System.exit(1);
    }
    System.exit(0);
  }
}
