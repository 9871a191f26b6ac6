package com.obviro.devicedriver.base.tools;

import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.util.XmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Converts all ref files found under a source directory into java files.
 */
public class RefToJava
{
  /* the default import list */
  public static final String[] DEFAULT_RULE_IMPORTS = {"com.obviro.runtime.AbstractRule", 
                                                       "com.obviro.core.ejb.ruleengine.OWRuleEngineException",
                                                       "com.obviro.common.collections.OWAVPVector",
                                                       "com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface",
                                                       "com.obviro.core.ejb.ruleengine.OWRuleEngineClient",
                                                       "com.obviro.core.ejb.ruleengine.OWRuleEngine",
                                                       "com.obviro.core.scheduler.*",
                                                       "com.obviro.core.mediation.snmp.OWVarBindList",
                                                       "com.obviro.core.mediation.snmp.OWVarBind",
                                                       "com.obviro.core.mediation.snmp.OWSnmpAPI",
                                                       "java.io.Serializable",
                                                       "org.apache.log4j.Logger",
                                                       "com.obviro.common.exception.*",
                                                       "com.obviro.common.utility.*",
                                                       "com.obviro.core.message.*",
                                                       "com.obviro.extensions.*",
                                                       "com.obviro.core.bom.*",
                                                       "com.obviro.runtime.*",
                                                       "java.util.*",
                                                       "gnu.regexp.*",
                                                       "java.io.*"};

  
  private File srcDir;
  /**
   * fromPkg and toPkg come from main as a pair: both set to transpose package names, or both null
   * to keep them.
   */
  private String fromPkg;
  private String toPkg;
  private static final boolean debug = false;

  private RefToJava(File pSrcDir, String pFromPkg, String pToPkg)
  {
    srcDir = pSrcDir;
    fromPkg = pFromPkg;
    toPkg = pToPkg;
  }

  //walk it
  private void process(File pFile)
  {
    // Recursive walk. Only files whose path ends in ".ref" (case-sensitive) are converted;
    // anything else is ignored.
    if (pFile.isDirectory())
    {
      File[] _files = pFile.listFiles();
      for (File _file : _files)
      {
        process(_file);
      }
    }
    else if (pFile.getAbsolutePath().endsWith(".ref"))
    {
      // got a .ref, process it
      convert(pFile);
    }

  }

  /**
   * Any failure on one ref file is printed and skipped, so the walk goes on with the remaining
   * files.
   */
  private void convert(File pFile)
  {
    try
    {
      System.out.println("converting " + pFile.getAbsolutePath());

      // open the ref file, and convert to a rule object
      Document _refDoc = XmlUtil.parseXML(pFile);
      // The "OWRule" element is the root of the search; every keyed node beneath it is gathered
      // into one RuleObj.
      Node _ruleNode = XmlUtil.findNode(_refDoc, "OWRule");
      RuleObj _rule = new RuleObj();
      convert(_rule, _ruleNode);

      // transpose the package name, if requested
      if (fromPkg != null && toPkg != null)
      {
        // since the transpose is done after generating code need to automatically add default star import.
        _rule.additionalImports.add(_rule.pkg + ".*");
        // The star import above must be built before this line so it keeps the package name from
        // before the rename. replaceFirst takes fromPkg as a regex and replaces only the first
        // match. For example, fromPkg "com.a" and toPkg "com.b" turn "com.a.rules" into
        // "com.b.rules".
        _rule.pkg = _rule.pkg.replaceFirst(fromPkg, toPkg);
        // The superclass package is transposed too, including the default "com.obviro.runtime" if
        // it matches.
        _rule.superpkg = _rule.superpkg.replaceFirst(fromPkg, toPkg);
      }


      // get a ref to the java file
      String _path = _rule.pkg;
      // Example: pkg "com.x.rules" and name "Foo" give srcDir/main/java/com/x/rules/Foo.java. If
      // the ref has no PDPakName, pkg is null and the transpose or this line throws, so the file
      // is skipped.
      _path = _path.replace('.', '/');
      File _javaFile = new File(srcDir, "main/java/"+_path+"/" + _rule.name + ".java");
      
      // write the java code
      System.out.println("writing to " + _javaFile.getAbsolutePath());
      SdkFileHelper.writeFile(_javaFile, _rule.toString(),true);

    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // extract the meta info from the node tree and place into its home
  private void convert(RuleObj pRule, Node pNode)
  {
    // try to convert node
    String _key = XmlUtil.getAttribute(pNode, "KEY");

    // KEY takes precedence; LISTNAME is only read when KEY is absent.
    if (_key == null)
    {
      // no key attribute, so try the LISTNAME
      _key = XmlUtil.getAttribute(pNode, "LISTNAME");
    }

    // A node with neither attribute sets nothing, but its children are still visited below.
    if (_key != null)
    {
      if (_key.equals("PDPakName"))
      {
        pRule.pkg = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("PDOWType"))
      {
        pRule.name = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("RuleMethodText"))
      {
        pRule.ruleMethod = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("RuleOtherMethodText"))
      {
        pRule.otherCode = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("RuleLockingType"))
      {
        // Non-numeric text throws NumberFormatException, and the whole ref file is skipped.
        pRule.locking = Integer.parseInt(XmlUtil.getNodeText(pNode));
      }
      else if (_key.equals("RuleExternalEventsNames"))
      {
        pRule.eventName = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("RuleImportsAsString"))
      {
        // RuleImportsAsString and RuleImports both assign imports, so whichever comes later in
        // document order wins.
        pRule.imports = XmlUtil.getNodeText(pNode);
      }
      else if (_key.equals("RuleImports"))
      {
        // there are older static "imports" lists that we need to find and convert 
        // to the new text fields
        populateOldImports(pRule, pNode);
      }
      else if (_key.equals("RuleAbstract"))
      {
        // Any text other than exactly "0" counts as true, including an empty string.
        pRule.isAbstract = !XmlUtil.getNodeText(pNode).equals("0");
      }
      else if (_key.equals("RuleWebServiceDeployable"))
      {
        pRule.isWebService = !XmlUtil.getNodeText(pNode).equals("0");
      }
      else if (_key.equals("PDSupClass"))
      {
        pRule.supername = XmlUtil.getNodeText(pNode);
      }    
      else if (_key.equals("PDSupPack"))
      {
        pRule.superpkg = XmlUtil.getNodeText(pNode);
      }
    }

    // process each of this node's children
    NodeList _children = pNode.getChildNodes();
    Node _node = null;
    // Only element children are followed. A key that appears again later in document order
    // overwrites the earlier value.
    for (int i = 0; i < _children.getLength(); ++i)
    {
      _node = _children.item(i);
      if (_node.getNodeType() != Node.ELEMENT_NODE)
        continue;
      convert(pRule, _node);
    }

  }

  // find the old static list of "imports" entries and convert them to the
  // new free-form code textfield
  private void populateOldImports(RuleObj pRule, Node pNode)
  {
    // Each element child's text becomes one import line; for example "java.util.List" becomes
    // "import java.util.List;\n". No children gives "", which is still non-null and so is emitted
    // by toString.
    NodeList _children = pNode.getChildNodes();
    Node _node = null;
    StringBuffer _code = new StringBuffer();
    for (int i = 0; i < _children.getLength(); ++i)
    {
      _node = _children.item(i);
      if (_node.getNodeType() != Node.ELEMENT_NODE)
        continue;
      _code.append("import ").append(XmlUtil.getNodeText(_node)).append(";\n");
    }
    pRule.imports = _code.toString();
  }

  // process a rule object and convert it to java code

  class RuleObj
  {
    /**
     * These defaults apply when the ref lacks the matching key. pkg, name, imports and ruleMethod
     * stay null in that case.
     */
    public String pkg;
    public String name;
    public String eventName = "oware.common.event";
    public String superpkg = "com.obviro.runtime";
    public String supername = "OWRule";
    public String imports;
    public String ruleMethod;
    public String otherCode = "";
    public int locking = 8;
    public boolean isAbstract = false;
    public boolean isWebService = false;
    public boolean isExtendOWRule = true; //default is extending OWRule.
    public List<String> additionalImports = new ArrayList<String>();

    //convert the rule object into java text
    @Override
    public String toString()
    {
      // Only a supername of exactly "OWRule" produces the AbstractRule<eventName> form. Any other
      // supername produces a direct subclass that implements IOWRule, sets lockingType and adds
      // the run/getParamSetName wrappers.
      boolean _extendAbstract = supername.equals("OWRule");
      StringBuffer _buff = new StringBuffer();

      // package
      _buff.append("package " + pkg + ";\n\n");
      
      //get the generic event name and superclass
      
      _buff.append("import " + superpkg + "."  + supername + ";\n");
      // eventName is a fully qualified class name. It is used as-is in the generated generic
      // argument, constructor, runRule signature and casts.
      _buff.append("import " + eventName + ";\n");
      //injects all default rule imports.
      for (String _import : DEFAULT_RULE_IMPORTS)
      {
        _buff.append("import " + _import + ";\n");
      }
      //injects any additional rules imports (required for re-write purposes, as we add a star import by default in conversion process).
      for (String _import : additionalImports)
      {
        _buff.append("import " + _import + ";\n");
      }
      _buff.append("\n");
      // Free-form import text is pasted verbatim after the fixed and additional imports.
      if (imports != null)
      {
        _buff.append("\n");
        _buff.append(imports);
        _buff.append("\n\n");
      }

      if (isAbstract)
      {
        if (_extendAbstract)
          _buff.append("public abstract class " + name + " extends AbstractRule<"  + eventName + "> implements Serializable\n");
        else
          _buff.append("public abstract class " + name + " extends " + supername + " implements Serializable, IOWRule\n");
      }
      else
      {
        // The generated class gets @SuppressWarnings only when it is concrete.
        _buff.append("@SuppressWarnings(\"serial\")\n");
        if (_extendAbstract)
          _buff.append("public class " + name + " extends AbstractRule<" + eventName + "> implements Serializable\n");
        else
          _buff.append("public class " + name + " extends " + supername + " implements Serializable, IOWRule\n");
      }
      _buff.append("{\n");
      _buff.append("  private static Logger log4j = Logger.getLogger(" + name + ".class);\n\n");

      // constructor

      if (_extendAbstract)
      {
        // EACH Rule must implement a default constructor which invokes the parent
        // with the correct message type i.e.
        //
        //  	public Derivatives () {
        //  		super(message.Derivatives.class);
        //  	}
        _buff.append("  public " + name + "()\n");
        _buff.append("  {\n");
        _buff.append("    super(" + eventName + ".class);\n");
        _buff.append("  }\n\n");
      }
      else
      {
        _buff.append("  public " + name + "()\n");
        _buff.append("  {\n");
        _buff.append("    super();\n");
        // locking reaches the output only in the non-AbstractRule form; its default is 8.
        _buff.append("    lockingType = " + locking + ";\n");
        _buff.append("  }\n\n");
      }

      // add the "other" methods
      if (otherCode != null)
      {
        _buff.append("  ").append(otherCode).append("\n\n");
      }

      // rule method
      if (_extendAbstract)
      {
        // accept method to override in child rule
        // EACH Rule must implement a method as follows which takes in instance of 
        // Message.
        _buff.append("  public void runRule(" + eventName + " pParamSet)\n");
        _buff.append("  throws Exception\n");
      }
      else
      {
        _buff.append("  public void runRule(" + eventName + " pParamSet)\n");
        _buff.append("  throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException\n");
      }
      _buff.append("  {\n");
      // A null or whitespace-only body gets a placeholder comment, so the generated method still
      // has a valid body.
      if (ruleMethod != null && ruleMethod.trim().length() != 0)
      {
        _buff.append("    ").append(ruleMethod).append("\n");
      }
      else
      {
        _buff.append("    // No code, should probably not be a rule!\n");
      }
      _buff.append("  }\n\n");

      if (!_extendAbstract)
      {
        // run method must be implemented in child
        // EACH Rule must implement a method as follows which takes in instance of 
        // Message.
        _buff.append("  public IOWEvent run(IOWEvent pParamSet)\n");
        _buff.append("  throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException\n");
        _buff.append("  {\n");
        _buff.append("    try {\n");
        _buff.append("      runRule((" + eventName + ")pParamSet);\n");
        _buff.append("      return pParamSet;\n");
        // The generated code unwraps the embedded exception and rethrows it as one of the declared
        // types. Anything else is wrapped in OWRuleEngineException.
        _buff.append("    } catch(Throwable e) {\n");
        _buff.append("      Object _ee = OWExceptionUtil.getEmbeddedException(e);\n");
        _buff.append("      if(_ee instanceof OWRuleEngineException) throw (OWRuleEngineException)_ee;\n");
        _buff.append("      else if(_ee instanceof OWRuleException) throw (OWRuleException)_ee;\n");
        _buff.append("      else if(_ee instanceof OWMutatorException) throw (OWMutatorException)_ee;\n");
        _buff.append("      else if(_ee instanceof OWUserException) throw (OWUserException)_ee;\n");
        _buff.append("      else throw new OWRuleEngineException((Throwable)_ee, null, 15, IOWExceptionDefs.CRITICAL, new String[] {getClass().getName()});\n");
        _buff.append("    }\n");
        _buff.append("  }\n\n");
        _buff.append("  public String getParamSetName()\n");
        _buff.append("  {\n");
        _buff.append("    return " + eventName + ".class.getName();\n");
        _buff.append("  }\n\n");
      }

      _buff.append("}\n");

      return _buff.toString();
    }
  }


  /* RefToJava <src-path> [<from-package> <to-package>] */
  public static void main(String[] args)
  {
    try
    {

      if (args.length == 0 || args[0].equals("-?"))
      {
        System.out.println("Usage: owlaunch com.obviro.devicedriver.base.tools.RefToJava");
        System.out.println("  <src-path> [<from-package> <to-package>]");
        System.out.println("");
        System.out.println("Example: owlaunch com.obviro.devicedriver.base.tools.RefToJava");
        System.out.println("  D:/dorado/owareapps/extreme/src");
        System.out.println("  com.obviro.redcell.devicedriver.extreme");
        System.out.println("  com.obviro.devicedriver.extreme.rules");
        System.exit(1);
      }

      // get a ref to the source directory
      File _srcDir = new File(args[0]);
      // The path is checked before the argument count, so a missing directory is reported first.
      if (!_srcDir.exists())
      {
        System.out.println("ERROR: meta directory does not exist");
        System.exit(1);
      }

      // valid number of args?
      if (args.length != 1 && args.length != 3)
      {
        System.out.println("ERROR: invalid number of arguments");
        System.exit(1);
      }

      // if transposing then sync from & to package paths
      String _from = null;
      String _to = null;
      if (args.length > 1)
      {
        _from = args[1];
        _to = args[2];

      }

      // process the meta dir (walks through all directories)
      RefToJava _app = new RefToJava(_srcDir, _from, _to);
      // Generated files land under srcDir/main/java inside the walked tree. They end in ".java",
      // so the walk never converts them again.
      _app.process(_srcDir);

    }
    catch (Throwable t)
    {
      t.printStackTrace();
      System.exit(1);
    }
    // Exits 0 even if some ref files failed, because convert only prints those errors.
    System.exit(0);
  }
}
