/*
 * Reads every .cef file under a directory into Table objects, links them by superclass, and prints
 * an indented inheritance report. main has to call process, then analyse, then report: analyse
 * builds classMap, internalTables, externalTables and childTables from the loaded tables, and
 * report and printTable only read those. Each file is parsed as DOM, and the recursive load
 * overloads walk its element tree, picking values by their KEY or LISTNAME attribute into the
 * Table and its Attribute list. Tables with no superclass are printed as internal roots, tables
 * whose superclass is not among the loaded files are grouped under that superclass as external,
 * and every other table is printed beneath its parent through childTables.
 */
package com.obviro.devicedriver.base.tools;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.base.util.XmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <B>Description</B>:
 *
 * <P>
 * This analyses the CEF files and produces some reports about table inheritance
 * (including hierarchy), and attributes.
 *
 * <P>
 * This is useful to understand or triage a problem.
 *
 */
public class CefAnalysis
{
    /**
     * Holds only tables that have both a Java name and a package; load(File) drops the rest.
     */
    private List<Table> tables = new ArrayList<Table>();
    /**
     * Maps each table's getJava() value to the table; if two tables share that value, the later
     * one replaces the earlier.
     */
    Map<String, Table> classMap = new HashMap<String, Table>();
    Map<String, String> supMap = new HashMap<String, String>();
    List<Table> internalTables = new ArrayList<Table>();
    /**
     * Keyed by a superclass name that no loaded table defines, giving the tables that extend it.
     */
    Map<String, List<Table>> externalTables = new HashMap<String, List<Table>>();
    /**
     * Keyed by superclass name and holding every table that has a superclass, including those also
     * listed in externalTables; printTable uses it to find children.
     */
    Map<String, List<Table>> childTables = new HashMap<String, List<Table>>();
    boolean printAttributes = false;

    public CefAnalysis(boolean pPrintAttributes)
    {
        this.printAttributes = pPrintAttributes;
    }

    /**
     * Recurses through subdirectories; the ".cef" suffix test is case-sensitive.
     */
    private void process(File pFile)
    {
        if (pFile.isDirectory())
        {
            File[] _files = pFile.listFiles();
            for (File _file : _files)
                process(_file);
        }
        else if (pFile.getAbsolutePath().endsWith(".cef"))
            load(pFile);
    }

    ///////////////////////////////////////////////////////////////////////////
    // read cef files
    ///////////////////////////////////////////////////////////////////////////
    private void load(File pCefFile)
    {
        try
        {
            System.out.println("reading " + pCefFile.getAbsolutePath());
            // Any exception while parsing or reading is printed and only this file is skipped; the
            // scan goes on.
            Document _cefDoc = XmlUtil.parseXML(pCefFile);
            Node _cefNode = XmlUtil.findNode(_cefDoc, "OWClass");
            Table _table = new Table(pCefFile);
            load(_table, _cefNode);
            // make sure table is valid and add it.
            if (_table.javaname == null || _table.javapkg == null)
                System.out.println("Invalid Table: " + pCefFile.getAbsolutePath());
            else
                tables.add(_table);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // load the table info from the cef node and its children
    private void load(Table pTable, Node pNode)
    {
        // The key comes from KEY, falling back to LISTNAME; a node with neither still has its
        // children walked, and when a key repeats, the later node in document order overwrites the
        // field.
        String _key = XmlUtil.getAttribute(pNode, "KEY");
        if (_key == null)
            _key = XmlUtil.getAttribute(pNode, "LISTNAME");
        if (_key != null)
        {
            if (_key.equals("PDPakName"))
                pTable.javapkg = XmlUtil.getNodeText(pNode);
            else if (_key.equals("PDOWType"))
                pTable.javaname = XmlUtil.getNodeText(pNode);

            else if (_key.equals("PDSupPack"))
                pTable.superpkg = XmlUtil.getNodeText(pNode);

            else if (_key.equals("PDSupClass"))
                pTable.supername = XmlUtil.getNodeText(pNode);

            else if (_key.equals("ClassCustomTblName"))
                pTable.table = XmlUtil.getNodeText(pNode);

            else if (_key.equals("ClassAttribs"))
            {
                // A fresh list is built for each ClassAttribs node, so a second ClassAttribs node
                // in the same file replaces the first one's attributes.
                ArrayList<Attribute> _attributes = new ArrayList<Attribute>();
                load(_attributes, pNode);
                pTable.attributes = _attributes;
                return;  // IMPORTANT: don't parse the children cause processing already done
            }
        }

        // parse children if any nodes
        if (pNode != null)
        {
            NodeList _children = pNode.getChildNodes();
            Node _node = null;

            // Only element children are visited; text and comment nodes are skipped.
            for (int i = 0; i < _children.getLength(); i++)
            {
                _node = _children.item(i);
                if (_node.getNodeType() == Node.ELEMENT_NODE)
                    load(pTable, _node);
            }
        }
    }

    // load a collection of common attribute info
    @SuppressWarnings( { "unchecked" })
    private void load(ArrayList<Attribute> pList, Node pNode)
    {
        // Depends on document order: AttribMetaType starts a new Attribute, and AttribLabel and
        // AttribJavaType fill in the most recent one. A label or Java type before any meta type
        // makes get(-1) throw, which load(File) catches, so the whole file is skipped. For example
        // MetaType "String", Label "a", MetaType "OWObject", JavaType "x.Y", Label "b" gives two
        // attributes.
        String _key = XmlUtil.getAttribute(pNode, "KEY");
        if (_key == null)
            _key = XmlUtil.getAttribute(pNode, "LISTNAME");
        if (_key != null)
        {
            // start of one
            if (_key.equals("AttribMetaType"))
            {
                Attribute _attrib = new Attribute();
                _attrib.metatype = XmlUtil.getNodeText(pNode);
                pList.add(_attrib);
            }

            // get last attribute and stick the requested value in there
            else if (_key.equals("AttribLabel"))
            {
                Attribute _attrib = pList.get(pList.size() - 1);
                _attrib.name = XmlUtil.getNodeText(pNode);
            }

            else if (_key.equals("AttribJavaType"))
            {
                Attribute _attrib = pList.get(pList.size() - 1);
                _attrib.javatype = XmlUtil.getNodeText(pNode);
            }
        }

        if (pNode != null)
        {
            NodeList _children = pNode.getChildNodes();
            Node _node = null;

            for (int i = 0; i < _children.getLength(); i++)
            {
                _node = _children.item(i);
                if (_node.getNodeType() == Node.ELEMENT_NODE)
                    load(pList, _node);
            }
        }
    }

    private void analyse()
    {
        // build class map
        for (Table _table : tables)
        {
            // The map has to be complete before the split below, because a table's superclass is
            // looked up in it.
            classMap.put(_table.getJava(), _table);

            if (_table.hasSuper())
                supMap.put(_table.getJava(), _table.getSuper());
        }

        // split into _external/_internal class tables
        for (Table _table : tables)
        {
            // A table with a superclass found in classMap goes to neither list here and is only
            // reached through childTables. For A with no superclass, B extending A, and C
            // extending an unloaded x.Z: internal is [A], external is {x.Z: [C]}, and children are
            // {A: [B], x.Z: [C]}.
            if (!_table.hasSuper())
                internalTables.add(_table);
            else
            {
                // parent is not defined in the loaded cef files
                if (!classMap.containsKey(_table.getSuper()))
                {
                    List<Table> _tbls = externalTables.get(_table.getSuper());
                    if (_tbls == null)
                    {
                        _tbls = new ArrayList<Table>();
                        externalTables.put(_table.getSuper(), _tbls);
                    }

                    _tbls.add(_table);
                }
            }
        }

        // group by children superclass
        for (Table _table : tables)
        {
            // Every table with a superclass is grouped here, whether or not that superclass was
            // loaded.
            if (_table.hasSuper())
            {
                List<Table> _tbls = childTables.get(_table.getSuper());
                if (_tbls == null)
                {
                    _tbls = new ArrayList<Table>();
                    childTables.put(_table.getSuper(), _tbls);
                }

                _tbls.add(_table);
            }
        }
    }

    private void report()
    {
        // report external tables
        System.out.println("\nTable Extending Other Components:");
        System.out.println("=================================\n");
        // External groups are printed sorted by superclass name; internal tables follow in load
        // order.
        ArrayList<String> _extTables = new ArrayList<String>(externalTables.keySet());
        Collections.sort(_extTables);
        for (String _name : _extTables)
        {
            System.out.println(_name);
            List<Table> _tables = externalTables.get(_name);
            for (Table _table : _tables)
                printTable(_table, "  ");
            System.out.println();
        }

        // report internal tables
        System.out.println("\nTable Internal To Driver:");
        System.out.println("=========================\n");
        for (Table _table : internalTables)
        {
            printTable(_table, "");
            System.out.println();
        }
    }

    /**
     * Prints one table line, optionally its attributes, and then recurses into its children with
     * two more spaces of indent, so each inheritance level is indented one step further.
     */
    private void printTable(Table pTable, String pIndent)
    {
        if (pTable.javaname == null || pTable.javapkg == null)
            System.out.println("Invalid Table: " + pTable.file.getAbsolutePath());
        else
        {
            System.out.println(pIndent + pTable.getJava() + " '" + pTable.getTableName() +
                           "'  (" + pTable.attributes.size() + ")");
            if (pTable.attributes.size() == 0)
                System.out.println(pTable.getJava() + ".override.table=" + "TODO");

            if (printAttributes)
            {
                // print something orderly so humans can read it
                int _maxAttribLen = 10;
                for (Attribute _attribute : pTable.attributes)
                {
                    if (_attribute.name.length() > _maxAttribLen)
                        _maxAttribLen = _attribute.name.length();
                }

                for (Attribute _attribute : pTable.attributes)
                {
                    String _type = _attribute.metatype;
                    // For OWObject attributes the Java type is shown in place of the meta type,
                    // when one is given.
                    if (_type.equals("OWObject") && !MiscUtil.isEmpty(_attribute.javatype))
                        _type = _attribute.javatype;

                    System.out.println(pIndent + "  " +
                                       MiscUtil.padRight(_attribute.name, ' ', _maxAttribLen + 2) + _type);
                }
            }

            // show children tables
            List<Table> _children = childTables.get(pTable.getJava());
            if (_children != null)
            {
                for (Table _child : _children)
                    printTable(_child, pIndent + "  ");
            }
        }
    }

    public static void main(String[] args)
    {
        try
        {
            // Defaults to <oware.user.root>/owareapps/ with attributes off; "-?" as the only
            // argument prints usage and exits with status 1.
            String _srcDirStr = System.getProperty("oware.user.root", "/dorado")
                                    + "/owareapps/";
            boolean _prnAttribs = false;

            if (args.length == 1 && args[0].equals("-?"))
            {
                System.out.println("Usage: owlaunch com.obviro.devicedriver.base.tools.CefAnalysis "
                                + "<directory> <print-attributes>");
                System.out.println("");
                System.out.println("Will default to root install directory and NOT printing attributes");
                System.out.println("");
                System.out.println("Example: owlaunch com.obviro.devicedriver.base.tools.CefAnalysis");
                System.out.println("  D:/dorado/owareapps/cisco/src true");
                System.exit(1);
            }

            if (args.length > 0)
                _srcDirStr = args[0];

            if (args.length > 1)
                _prnAttribs = args[1].equalsIgnoreCase("true");

            File _srcDir = new File(_srcDirStr);
            if (!_srcDir.exists() || !_srcDir.isDirectory())
            {
                System.out.println("ERROR: directory does not exist");
                System.exit(1);
            }
            // process must finish loading every file before analyse runs, since classification
            // depends on the complete classMap.
            CefAnalysis _app = new CefAnalysis(_prnAttribs);
            _app.process(_srcDir);

            // build the inheritance info
            _app.analyse();

            // dump out tables
            _app.report();
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            System.exit(1);
        }

        System.exit(0);
    }
}
