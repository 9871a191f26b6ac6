/*
 * Reads a collection of MibFile objects from an XML file and writes one Java source file for each
 * MIB group that has scalar children and each table that has column or index nodes. generate picks
 * the MIBs and stores the destination directory, package name and current MIB in fields that the
 * builders read, then generateStubs walks the node tree depth first. For each class, one
 * StringBuilder is passed through the build methods in a fixed order: header, SnmpVariable
 * constants, fields, constructor, getMibName, variable lists, populate, getters, setters, toString
 * and closing brace. Field, method and constant names come from MIB node names by stripping a
 * shared prefix and swapping reserved words through the static maps at the end.
 */
package com.obviro.devicedriver.base.snmpapi;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.redcell.rci.snmp.MibSizeConstraint;
import com.obviro.redcell.rci.snmp.MibValidValue;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 
 * SnmpStubGen will read the mibs.xml and generate SnmpStub java classes 
 * using the mibs the data contains 
 * 
 */
public class SnmpStubGen {
	
	/**
	 * generate snmp stub class to the specified directory, for the mib with given name
	 */
	public void generate(File mibsFile, String mibName, File destDir, String pkgName) throws Exception
	{
        // destDir and pkgName must be set before generateStubs runs, because getJaveFile and
        // buildJavaHeader read these fields rather than taking parameters.
        this.destDir = destDir;
        this.pkgName = pkgName;
        
        // If the deserialized object is not a Collection, this cast throws ClassCastException
        // before any file is written.
        @SuppressWarnings("unchecked")
        Collection<MibFile> mibs = (Collection<MibFile>) OWDataXMLUtility.fromXML(mibsFile);
        for (MibFile mib : mibs) 
        {
            System.out.println("looking at '" + mib.getName() + "'");
            // The match is exact and case-sensitive; every MIB with this name is generated, and if
            // none matches nothing is written and no error is raised.
            if (mib.getName().equals(mibName))
            {
                System.out.println("found match '" + mib.getName() + "'");
                // The MIB is kept in a field because buildGetMibNameMethod and buildJavaDoc print
                // its name into the generated code.
                this.mib = mib;
                generateStubs(mib.getRootNode());
            }
        }
	}
	
	/**
	 * generate all snmp stubs 
	 */
    public void generate(File mibsFile, File destDir, String basePkgName) throws Exception 
    {
        // pkgName is not taken from the arguments here; it is recomputed below for each MIB from
        // basePkgName, so each MIB's classes land in their own package.
        this.destDir = destDir;

        @SuppressWarnings("unchecked")
        Collection<MibFile> mibs = (Collection<MibFile>) OWDataXMLUtility.fromXML(mibsFile);
        for (MibFile mib : mibs) 
        {
            // MIBs whose name starts with redcell in any letter case are skipped; all others are
            // generated.
            if (!mib.getName().toLowerCase().startsWith("redcell"))
            {
                this.mib = mib;
                pkgName = getPackageName(mib, basePkgName);
                generateStubs(mib.getRootNode());
            }
        }
    }
    
    /**
     * figure out the package for this mib
     */
    private String getPackageName(MibFile mib, String basePkgName)
    {
        return getPackageName(mib.getName(), basePkgName);
    }
    
    /**
     * figure out the package for this mib
     */
    protected static String getPackageName(String mibName, String basePkgName)
    {
        // Drops the listed punctuation, lowercases the rest, removes a trailing mib, then renames
        // a few results. Example: IF-MIB gives ifmib, then if, then ifmib from KEYWORD_MIB_MAP, so
        // the result is basePkgName plus .ifmib; RFC1213-MIB gives rfc1213.
        StringBuilder buff = new StringBuilder();
        for (int i = 0; i < mibName.length(); i++)
        {
            char ch = mibName.charAt(i);
            // Only the characters in this string are dropped; dots, spaces and digits are kept as
            // they are.
            if ("-_/\\+=@#$%^&!".indexOf(ch) == -1)
            {
                buff.append(Character.toLowerCase(ch));
            }
        }
        mibName = buff.toString();
        // The check runs after lowercasing, so MIB, Mib and mib suffixes are all removed.
        if (mibName.endsWith("mib"))
        {
            mibName = mibName.substring(0,mibName.length() - 3);
        }
        if (KEYWORD_MIB_MAP.containsKey(mibName))
        {
            mibName = KEYWORD_MIB_MAP.get(mibName);
        }
        
        return basePkgName + "." + mibName;
    }
    
    /**
     * generates the snmp stub classes
     */
    private void generateStubs(MibNode node) throws Exception
    {
        // A TABLE node becomes a table-entry class and an OBJECT node a group class, each only
        // when it has at least one matching child; nodes of other view types produce nothing
        // themselves.
        if (node.getViewType().equals(VIEW_TYPE_TABLE))
        {
            List<MibNode> scalars = getScalarNodes(node);
            if (scalars.size() > 0)
            {
                generateTableEntryStub(node, scalars);
            }
        }
        else if (node.getViewType().equals("OBJECT"))
        {
            List<MibNode> scalars = getScalarNodes(node);
            if (scalars.size() > 0)
            {
                generateGroupStub(node, scalars);
            }
        }
        // Children are visited whether or not a class was written for this node, so groups and
        // tables nested anywhere below still get their own classes.
        List<MibNode> children = node.getChildren();
        for (MibNode cNode : children)
        {
            generateStubs(cNode);
        }
    }

    /**
     * generates SnmpTableEntry class
     */
	private void generateTableEntryStub(MibNode table, List<MibNode> scalars) throws Exception {

        // The class name and file come first because the header needs the name and the file path
        // needs pkgName, already set by generate.
        String name = getClassName(table);
        File file = getJaveFile(name);

        StringBuilder buff = new StringBuilder();
        buildJavaHeader(buff, name, table, scalars);
        // Constants are emitted before the prefix is computed because they use the full node
        // names, not the stripped ones.
        buildVariableDefs(buff, table, scalars);

        // figure out the shared prefix
        String baseName = getBaseName(getNames(scalars));
        // The base name comes from every scalar, index nodes included, and the same value must
        // reach every later builder so fields, populate, getters, setters and toString all use
        // identical variable names.
        buildClassVariables(buff, table, scalars, baseName);
        buildJavaConstructor(buff, table, name);
        buildGetMibNameMethod(buff, table);
        buildGetReadableVariablesMethod(buff, table, scalars);
        buildGetWritableVariablesMethod(buff, table, scalars);
        buildPopulateMethod(buff, table, scalars, baseName);
        buildGetterMethods(buff, table, scalars, baseName);
        buildSetterMethods(buff, table, scalars, baseName);
        buildToStringMethod(buff, table, scalars, baseName);
        buildJavaFooter(buff);

        System.out.println("generating table class " + file.getAbsolutePath());
        SdkFileHelper.writeFile(file, buff.toString(), true);
	}
	
	/**
	 * generates SnmpGroup class
	 */
    private void generateGroupStub(MibNode group, List<MibNode> scalars) throws Exception
    {

        String name = getClassName(group);
        File file = getJaveFile(name);

        StringBuilder buff = new StringBuilder();
        // Same build sequence as generateTableEntryStub; buildJavaHeader and buildPopulateMethod
        // check the node's view type themselves, so a group here gets the SnmpGroup interface and
        // a single populate method.
        buildJavaHeader(buff, name, group, scalars);
        buildVariableDefs(buff, group, scalars);

        // figure out the shared prefix
        String baseName = getBaseName(getNames(scalars));
        buildClassVariables(buff, group, scalars, baseName);
        buildJavaConstructor(buff, group, name);
        buildGetMibNameMethod(buff, group);
        buildGetReadableVariablesMethod(buff, group, scalars);
        buildGetWritableVariablesMethod(buff, group, scalars);
        buildPopulateMethod(buff, group, scalars, baseName);
        buildGetterMethods(buff, group, scalars, baseName);
        buildSetterMethods(buff, group, scalars, baseName);
        buildToStringMethod(buff, group, scalars, baseName);
        buildJavaFooter(buff);

        System.out.println("generating group class " + file.getAbsolutePath());
        SdkFileHelper.writeFile(file, buff.toString(), true);
    }
    
    /*
     * provides the getter methods for varaiables
     */
    private void buildGetterMethods(StringBuilder buff, MibNode node, List<MibNode> scalars, String baseName)
    {
        // Every scalar, including index and read-only nodes, gets a getter, while setters are
        // limited to writable nodes.
        for (MibNode var : scalars) 
        {
            SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());

            buildJavaDoc(buff, var, type, "  ");
            
            String name = getVariableName(var, baseName);
            // The field name with its first letter capitalized becomes the method suffix, so field
            // index gives Index.
            String methodName = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (VAR_METHOD_NAME_MAP.containsKey(methodName))
            {
                methodName = VAR_METHOD_NAME_MAP.get(methodName);
            }

            buff.append("  ").append(getAnnotationStatement(var)).append("\n");
            // The comparison is by class name, so only a Java type of java.lang.Boolean selects
            // the is prefix; primitive boolean would not match.
            boolean isReturnBool = type.getJavaType().getName().equals(Boolean.class.getName());
            // The prefix carries its leading space because getDataType is appended right before
            // it, producing text such as public <type> getIndex() {.
            String methodPrefix = (isReturnBool) ? " is" : " get";
            buff.append("  public ").append(type.getDataType()).append(methodPrefix).append(methodName).append("() {\n");
            buff.append("    return ").append(name).append(";\n");
            buff.append("  }\n\n");
        }
    }

    /*
     * builds the annotation statement
     */
    private String getAnnotationStatement(MibNode node)
    {
        // Builds text such as @SnmpVariableInfo(oid="...", name="ifIndex", syntax="...",
        // access="read-only"); values are inserted without escaping, so a double quote in them
        // would end the generated string literal.
        StringBuilder buff = new StringBuilder();
        buff.append("@SnmpVariableInfo(");
        buff.append("oid=\"").append(node.getOID()).append("\", ");
        buff.append("name=\"").append(node.getName()).append("\", ");
        buff.append("syntax=\"").append(node.getSyntax()).append("\", ");
        // metasyntax is written only when present; access comes last so it carries no trailing
        // comma.
        if (!MiscUtil.isEmpty(node.getMetaSyntax()))
        {
            buff.append("metasyntax=\"").append(node.getMetaSyntax()).append("\", ");
        }
        buff.append("access=\"").append(node.getAccess()).append("\"");
        buff.append(")");
        return buff.toString();
    }
    
    /*
     * provides the setter methods for varaiables
     */
    private void buildSetterMethods(StringBuilder buff, MibNode node, List<MibNode> scalars, String baseName)
    {

        for (MibNode var : scalars) 
        {

            // Writable means the access string contains write, so read-write and write-only get a
            // setter while read-only and read-create do not.
            if (!isWritableNode(var))
            {
                continue;
            }


            SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());

            buildJavaDoc(buff, var, type, "  ");

            String name = getVariableName(var, baseName);
            String methodName = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            if (VAR_METHOD_NAME_MAP.containsKey(methodName))
            {
                methodName = VAR_METHOD_NAME_MAP.get(methodName);
            }

            // The parameter shares the field's name, which is why the generated body assigns
            // through this.
            buff.append("  public void set").append(methodName).append("(" + type.getDataType() + " " + name + ") {\n");
            buff.append("    this.").append(name).append(" = " + name + ";\n");
            buff.append("  }\n\n");
        }
    }
    
    /**
     * figures out the variable names used by nodes while stripping the baseName
     */
    private void buildClassVariables(StringBuilder buff, MibNode node, List<MibNode> scalars, String baseName)
    {
        // Emits one protected field per scalar, named by getVariableName with the shared prefix
        // removed and initialized from getVariableDefault, e.g. protected <type> index =
        // <default>;.
        for (MibNode var : scalars) 
        {
            SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());
            buff.append("  protected ").append(type.getDataType()).append(" ");
            buff.append(getVariableName(var, baseName)).append(" = ");
            buff.append(getVariableDefault(type, var)).append(";\n");
        }
        buff.append('\n');
    }
    
    /**
     * get the variable default value
     */
    private String getVariableDefault(SnmpType type, MibNode var)
    {
        // Starts from the type's default text and swaps only the Integer.MIN_VALUE default for -1
        // when the node lists enumerated values or has a size constraint whose minimum is zero or
        // more; any other default passes through unchanged. Example: a node whose type default is
        // Integer.MIN_VALUE and which lists up(1) and down(2) gets -1.
        String defaultValue = type.getVariableDefault();
        if (defaultValue.equals("Integer.MIN_VALUE"))
        {
            if (var.getValuesConstraint() != null && var.getValuesConstraint().size() > 0)
            {
                defaultValue = "-1";
            }
            else if (var.getSizeConstraint() != null && var.getSizeConstraint().getMin() > -1)
            {
                defaultValue = "-1";
            }
        }
        return defaultValue;
    }
    
	/**
     * figures out the variable name for this var
     */
	private String getVariableName(MibNode node,  String baseName)
	{
	    // Removes the shared prefix, lowercases the first remaining letter, prefixes a when the
	    // result starts with a digit, then swaps reserved names. Example: base if and node ifIndex
	    // give index; base x and node x1a give 1a, then a1a.
	    String name = node.getName().substring(baseName.length());
	    // An empty remainder would give no identifier, so it is rejected; getBaseName keeps its
	    // result shorter than every name it was given, so this fires only when a different base is
	    // passed in.
	    if (MiscUtil.isEmpty(name))
	    {
	        throw new IllegalArgumentException("invalid baseName '" + baseName + "' for variable '" + node.getName() + "'");
	    }
	    name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
	    if (Character.isDigit(name.charAt(0)))
	    {
	        name = "a" + name;
	    }
	    
	    // VAR_NAME_MAP is checked last, on the final lowercased name, so a remainder of Class
	    // becomes class and then clss.
	    if (VAR_NAME_MAP.containsKey(name))
	    {
	        return VAR_NAME_MAP.get(name);
	    }
	    
        return name;
	}
	
	/**
	 * build the list of SnmpValue's for the table/group
	 */
	private void buildVariableDefs(StringBuilder buff, MibNode node, List<MibNode> scalars)
	{
	    // Two passes: the first finds the longest constant name so the second can hand padRight a
	    // width of that length plus one, lining up the initializers.
	    int maxLen = 0;
	    for (MibNode var : scalars)
	    {
	        String name = getStaticVariableName(var);
	        if (name.length() > maxLen)
	        {
	            maxLen = name.length();
	        }
	    }
	    
        for (MibNode var : scalars) 
        {
            SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());
            buff.append("  public static final SnmpVariable ");
            buff.append(MiscUtil.padRight(getStaticVariableName(var), ' ', maxLen + 1));
            buff.append(" = new SnmpVariable(");
            // Each constant is written as new SnmpVariable("oid","name",SnmpType.X) with the full
            // node name; type.toString() follows SnmpType., so it must name a constant of that
            // type for the generated code to compile.
            buff.append('"').append(var.getOID()).append("\",");
            buff.append('"').append(var.getName()).append("\",");
            buff.append("SnmpType.").append(type.toString()).append(");\n");
         }
         buff.append('\n');
	}
	
	/**
     * build the toString method for the table/group
     */
    private void buildToStringMethod(StringBuilder buff, MibNode node, List<MibNode> scalars, String baseName)
    {
        // The generated toString appends one name = 'value' line per scalar, using the stripped
        // field name for both the label and the value.
        buff.append("  /*\n");
        buff.append("   * (non-Javadoc)\n");
        buff.append("   * @see java.lang.Object#toString()\n");
        buff.append("   */\n");
        buff.append("   public String toString() {\n");
        buff.append("     StringBuilder buff = new StringBuilder();\n");
        for (MibNode var : scalars) 
        {
            String varName = getVariableName(var, baseName);
            buff.append("     buff.append(\"" + varName + " = '\").append(" + varName + ").append(\"'\\n\");\n");
        }
        buff.append("     return buff.toString();\n");
        buff.append("   }\n\n");
    }
    
	/**
	 * build the static constant name for this variable
	 */
	private String getStaticVariableName(MibNode var)
	{
	    // Inserts an underscore before each uppercase letter that follows a non-uppercase one,
	    // then uppercases everything. Examples: sysUpTime gives SYS_UP_TIME; ifHCInOctets gives
	    // IF_HCIN_OCTETS, because a run of capitals stays together; dot1dBase gives DOT1D_BASE.
	    StringBuilder buff = new StringBuilder();

	    // go thru and add _ to string
	    String name = var.getName();
	    // lastch starts at 0, but the i > 0 test already keeps the first character from getting an
	    // underscore.
	    char lastch = 0;
	    for (int i = 0; i < name.length(); i++)
	    {
	        char ch = name.charAt(i);
	        if (i > 0 && Character.isUpperCase(ch) && !Character.isUpperCase(lastch))
	        {
	            buff.append('_');
	        }
	        buff.append(ch);
	        lastch = ch;
	    }

	    return buff.toString().toUpperCase();
	}

    /**
     * build the getReadableVariables method
     */
    private void buildGetReadableVariablesMethod(StringBuilder buff, MibNode node, List<MibNode> scalars)
    {
        // Index nodes are left out of both variable lists, and readable means access starts with
        // read, so read-only, read-write and read-create are included but accessible-for-notify is
        // not.
        buff.append("  /**\n");
        buff.append("   * provides list of scalar variables supported by this class\n");
        buff.append("   */\n");
        buff.append("  public List<SnmpVariable> getReadableVariables() {\n");
        // Each constant is followed by a comma, which Java accepts after the last array element,
        // so no special case is needed; with no entries the generated method returns an empty
        // list.
        buff.append("    return Arrays.asList( new SnmpVariable[] {\n");
        for (MibNode var : scalars) 
        {
            if (var.getViewType().equals(VIEW_TYPE_INDEX))
            {
                continue;
            }

            if (isReadableNode(var))
            {
                buff.append("      ").append(getStaticVariableName(var)).append(",\n");
            }
        }
        buff.append("    });\n");
        buff.append("  }\n\n");
    }

    /**
     * build the getWritableVariables method
     */
    private void buildGetWritableVariablesMethod(StringBuilder buff, MibNode node, List<MibNode> scalars)
    {
        buff.append("  /**\n");
        buff.append("   * provides list of scalar variables supported by this class\n");
        buff.append("   */\n");
        buff.append("  public List<SnmpVariable> getWritableVariables() {\n");
        buff.append("    return Arrays.asList( new SnmpVariable[] {\n");
        for (MibNode var : scalars) 
        {
            if (var.getViewType().equals(VIEW_TYPE_INDEX))
            {
                continue;
            }

            // Uses the same contains-write test as buildSetterMethods, so every variable listed
            // here also has a setter.
            if (isWritableNode(var))
            {
                buff.append("      ").append(getStaticVariableName(var)).append(",\n");
            }
        }
        buff.append("    });\n");
        buff.append("  }\n\n");
    }
    
    /*
     * populate methods
     */
    private void buildPopulateMethod(StringBuilder buff, MibNode node, List<MibNode> scalars, String baseName)
    {
        // Table classes get two populate methods, one by variable and value and one by instance
        // sub-identifiers; group classes get only the first.
        boolean isTable = node.getViewType().equals(VIEW_TYPE_TABLE);
        if (isTable)
        {
            buff.append("  /**\n");
            buff.append("   * called to populate data based on SNMP getNext \n");
            buff.append("   * request for those variables the device supports\n");
            buff.append("   */\n");
        }
        else
        {
            buff.append("  /**\n");
            buff.append("   * called to populate data based on SNMP get \n");
            buff.append("   * request for those variables the device supports\n");
            buff.append("   */\n");
        }
        buff.append("  public void populate(SnmpVariable variable, Object value) {\n");
        // The generated body is a chain: each non-index scalar adds if (variable == CONST)
        // this.field = SnmpValueUtil.<convert>(variable, value); followed by else, so the next
        // iteration's if becomes else if and the last else leads into the throw. With no non-index
        // scalars the body is only the throw.
        buff.append("   ");
        for (MibNode var : scalars) 
        {
            if (var.getViewType().equals(VIEW_TYPE_INDEX))
            {
                continue;
            }
            

            SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());
            
            String staticName = getStaticVariableName(var);
            String varName = getVariableName(var, baseName);

            
            // The generated test compares references with ==, so callers must pass this class's
            // own static SnmpVariable constants, not equal copies.
            buff.append(" if (variable == ").append(staticName).append(")\n");
            buff.append("      this.").append(varName).append(" = SnmpValueUtil.").append(type.getConvertMethod());
            buff.append("(variable, value);\n");
            buff.append("    else");
        }
        buff.append("\n      throw new IllegalArgumentException(\"Unknown variable '\" + variable.getName()+ \"'\");\n");
        buff.append("  }\n\n");
        
        if (isTable)
        {
            List<MibNode> indexes = getTableIndexesInOrder(scalars);
            buff.append("  /**\n");
            buff.append("   * called to populate the instance based variables \n");
            buff.append("   */\n");
            buff.append("  public void populate(int[] instance) {\n");
            
            int index = 1;
            
            if (indexes.size() > 0)
            {
                // start is the generated cursor into the instance array; each index advances it by
                // the number of sub-identifiers it consumed.
                buff.append("    int start = 0;\n");
            }
            else
            {
                buff.append("    // TODO no indexes defined in mib, will need to maunally implement\n");
            }
            
            for (MibNode var : indexes)
            {
                if (var.getIndexPosition() != index)
                {
                    buff.append("    // TODO missing index info, need to update manually " + index + " !=" +var.getIndexPosition() + "\n");
                }
                SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());
                String varName = getVariableName(var, baseName);
                
                // Example for the variable-length branch: if instance[start] is 3 at run time, the
                // generated code reads the value and then moves start by 4.
                if (isVariableLengthIndex(type, var))
                {
                    buff.append("    ").append(varName).append(" = SnmpValueUtil.");
                    buff.append(getInstanceConvertMethod(var, type)).append(";\n");
                    // For a variable-length index, start advances past the length sub-identifier
                    // at instance[start] and the number of sub-identifiers it gives.
                    buff.append("    start += instance[start] + 1;\n");
                }
                else
                {
                    int len = getInstanceLength(type, var);
                    // A string type with no fixed type length reads len sub-identifiers as
                    // characters. len comes from a fixed size constraint, e.g. SIZE(6) gives 6.
                    // A fixed-size index has no length sub-identifier, so the read starts at
                    // instance[start] (the method skips the position it is given).
                    if (type.getInstanceLength() == -1 && type.getJavaType() == String.class)
                    {
                        buff.append("    ").append(varName).append(" = SnmpValueUtil.getInstanceAsString(instance, start - 1, ").append(len).append(");\n");
                    }
                    else
                    {
                        buff.append("    ").append(varName).append(" = SnmpValueUtil.");
                        buff.append(getInstanceConvertMethod(var, type)).append(";\n");
                    }
                    // len is baked into the generated code as a literal, e.g. a node with SIZE(6)
                    // emits start += 6.
                    buff.append("    start += ").append(len).append(";\n");
                }
                index += 1;
            }
            buff.append("  }\n\n");
        }
    }
    
    /**
     * used to determine if an index is variable length
     */
    private boolean isVariableLengthIndex(SnmpType type, MibNode node)
    {
        // BITS is always variable length; a type whose Java type is String or a supertype of it is
        // variable unless the type has a fixed instance length or the node's size constraint has
        // equal min and max; any other type is fixed. Example: SIZE(0..255) is variable, SIZE(6)
        // is fixed, no constraint is variable.
        if (type == SnmpType.BITS)
        {
            return true;
        }
        else if (type.getJavaType().isAssignableFrom(String.class))
        {
            // see if mib provides length data
            if (type.getInstanceLength() == -1)
            {
                // double check to see if size constraints provided
                MibSizeConstraint contraint = node.getSizeConstraint();
                if (contraint != null)
                {
                    return contraint.getMax() != contraint.getMin();
                }
                return true;
            }
            return false;
        }
        return false;
    }

    
    /**
     * gets the instance length for type
     */
    private int getInstanceLength(SnmpType type, MibNode node)
    {
        // A size constraint with equal, positive min and max wins, e.g. SIZE(4) gives 4; otherwise
        // the type's own instance length is returned, including when the constraint is a range or
        // has min 0.
        MibSizeConstraint contraint = node.getSizeConstraint();
        if (contraint != null && contraint.getMin() == contraint.getMax() && contraint.getMin() > 0)
        {
            return (int) contraint.getMin();
        }
        return type.getInstanceLength();
    }
    
    /**
     * gets the list of table scalars
     */
    private List<MibNode> getTableIndexesInOrder(List<MibNode> scalars)
    {
        // Keeps only INDEX nodes from the column list, in list order; the sort is skipped for zero
        // or one entry since nothing can be out of order.
        List<MibNode> indexes = new ArrayList<MibNode>();
        for (MibNode var : scalars) 
        {
            if (var.getViewType().equals(VIEW_TYPE_INDEX))
            {
                indexes.add(var);
            }
        }
        if (indexes.size() > 1)
        {
            Collections.sort(indexes, new IndexComparator());
        }
        return indexes;
    }
    
    /**
     * gets instance convert method defined by the type
     */
    private String getInstanceConvertMethod(MibNode node, SnmpType type)
    {
        // Produces call text such as <method>(instance, start), so the generated populate(int[]
        // instance) must declare start first, which buildPopulateMethod does whenever any index
        // exists.
        return type.getInstanceConvertMethod() + "(instance, start)";
    }
    
    /**
     * generates the constructur
     */
    private void buildJavaConstructor(StringBuilder buff, MibNode node, String name)
    {
        // The generated constructor is public, takes no arguments and has an empty body; fields
        // start from the defaults set in buildClassVariables.
        buff.append("  public ").append(name).append("() {\n");
        buff.append("  }\n\n");
    }

    /**
     * build the getMibName method
     */
    private void buildGetMibNameMethod(StringBuilder buff, MibNode node)
    {
        buff.append("  /**\n");
        buff.append("   * provides the name of the mib class was derived from\n");
        buff.append("   */\n");
        buff.append("  public String getMibName() {\n");
        // Yields text such as IF-MIB::ifTable, using the MIB stored in the mib field by generate.
        buff.append("    return \"").append(mib.getName()).append("::").append(node.getName()).append("\";\n");
        buff.append("  }\n\n");
    }

    /**
	 * creates the class header for this node
	 */
	private void buildJavaHeader(StringBuilder buff, String name, MibNode node, List<MibNode> scalars)
	{
	    // Writes the package, imports and class declaration up to the opening brace; the two
	    // import lists differ only in the interface the class implements.
	    boolean isTable = node.getViewType().equals(VIEW_TYPE_TABLE);
	    buff.append("package ").append(pkgName).append(";\n\n");
	    
	    if (isTable)
	    {
	        for (String imp :TABLE_IMPORTS)
	        {
	            buff.append("import ").append(imp).append(";\n");
	        }
	    }
	    else
	    {
	        for (String imp :GROUP_IMPORTS)
	        {
	            buff.append("import ").append(imp).append(";\n");
	        }
	    }
	    
	    for (MibNode var : scalars)
	    {
	        SnmpType type = SnmpType.valueOf(var.getSyntax(), var.getMetaSyntax());
	        // BigInteger is imported once, on the first scalar whose Java type is BigInteger; the
	        // break stops duplicate import lines.
	        if (type.getJavaType().getName().equals(BigInteger.class.getName()))
	        {
	            buff.append("import ").append(BigInteger.class.getName()).append(";\n");
	            break;
	        }
	    }
	    
	    buff.append('\n');
	    // type is null here, so the class Javadoc has no default-value line.
	    buildJavaDoc(buff, node, null, "");

	    buff.append("public class ").append(name).append(" implements ").append((isTable) ? SnmpTableEntry.class.getSimpleName() : SnmpGroup.class.getSimpleName()).append('\n');
	    buff.append("{\n");
	}
    
    /**
     * builds java doc block 
     */
    private void buildJavaDoc(StringBuilder buff, MibNode node, SnmpType type, String spacer)
    {
        // Builds a Javadoc block indented by spacer: a Represents line naming node and MIB,
        // description and comment as pre blocks, enumerated values as a list, and, when type is
        // given, the default from getVariableDefault, the same text buildClassVariables uses.
        String desc = node.getDescription();
        String comment = node.getComment();

        buff.append(spacer).append("/**\n");
        buff.append(spacer).append(" * Represents " + node.getName() + " as defined in " + mib.getName() + "\n");
        buff.append(spacer).append(" *\n");

        buildJavaDocLines(buff, desc, spacer);
        buildJavaDocLines(buff, comment, spacer);

        List<MibValidValue> values = node.getValuesConstraint();
        // Enumerated values render as value - name items, e.g. 1 - up.
        if (values != null && values.size() > 0)
        {
            buff.append(spacer).append(" *<ul>\n");
            for (MibValidValue val : values)
            {
                buff.append(spacer).append(" *<li> ");
                buff.append(val.getValue()).append(" - ");
                buff.append(val.getName()).append("\n");
            }
            buff.append(spacer).append(" *</ul>\n");
        }
        
        if (type != null)
        {
            buff.append(spacer).append(" *\n");
            buff.append(spacer).append(" * Default value is ").append(getVariableDefault(type, node)).append("\n");

        }
        buff.append(spacer).append(" */\n");
    }

    /**
     * build java doc lines, prevent any / chars from occurring, since they may cause errors
     */
    private void buildJavaDocLines(StringBuilder buff, String comments, String spacer)
    {
        // Empty text adds nothing; otherwise each line is placed after the spacer and a star
        // inside a pre block.
        if (!MiscUtil.isEmpty(comments))
        {
            buff.append(spacer).append(" * <pre>\n");
            String lines[] = comments.split("\n");
            for (String line : lines)
            {
                if (line.indexOf("/*") != -1 || line.indexOf("*/") != -1)
                {
                    line = line.replace('/', '|');
                }
                buff.append(spacer).append(" * ").append(line).append('\n');
            }
            buff.append(spacer).append(" * </pre>\n");
        }
    }
	
	/**
	 * creates the class footer for this node
	 */
	private void buildJavaFooter(StringBuilder buff)
	{
	    // Closes the class body opened by buildJavaHeader.
	    buff.append("}\n");
	}

	
	/**
	 * gets file in which java code for this class will be generated to
	 */
	private File getJaveFile(String name)
	{
	    // Turns the package into directories under destDir, e.g. package a.b.mibs and class
	    // IfTable give destDir/a/b/mibs/IfTable.java.
	    return new File(destDir, pkgName.replace('.', '/') + '/' + name + ".java");
	}
	
	/**
	 * figures out the class name for this node
	 */
	private String getClassName(MibNode node)
	{
	    // Removes hyphens, capitalizes the first letter and adds Table or Group unless already
	    // present, then applies CLASS_NAME_MAP. Examples: ifTable gives IfTable; system gives
	    // SystemGroup; a group named snmp gives SnmpGroup, then SnmpInfo.
	    String name = node.getName();
	    if (name.indexOf('-') != -1)
	    {
	        name = MiscUtil.stripChar(name, '-');
	    }
	    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
	    if (node.getViewType().equals(VIEW_TYPE_TABLE))
	    {
	        if (!name.endsWith("Table"))
	        {
	            name += "Table";
	        }
	    }
	    else if (!name.endsWith("Group"))
	    {
	        name += "Group";
	    }
	    // A generated class named SnmpGroup would share its name with the SnmpGroup interface it
	    // is declared to implement and would not compile, hence the rename.
	    if (CLASS_NAME_MAP.containsKey(name))
	    {
	        return CLASS_NAME_MAP.get(name);
	    }
		return name;
	}
	
	/**
	 * collects the scalar nodes of a group, or the column and index nodes of a table
	 * 
	 */
	private List<MibNode> getScalarNodes(MibNode node)
	{
	    // A table is taken to have its entry row as the first child; columns and index nodes come
	    // from that row's children, in stored order, while for a group only direct SCALAR children
	    // count, not nested groups or tables.
	    List<MibNode> result = new ArrayList<MibNode>();
	    List<MibNode> children = null;
	    
	    boolean isTable = node.getViewType().equals(VIEW_TYPE_TABLE);
	    if (isTable)
	    {
	        children = node.getChildren(0).getChildren();
	    }
	    else
	    {
	        children = node.getChildren();
	    }
	    for (MibNode cNode : children)
	    {
	        if (isTable)
	        {
	            if (cNode.getViewType().equals(VIEW_TYPE_COLUMN) || cNode.getViewType().equals(VIEW_TYPE_INDEX))
	            {
	                result.add(cNode);
	            }
	        }
	        else
	        {
	            if (cNode.getViewType().equals(VIEW_TYPE_SCALAR))
	            {
	                result.add(cNode);
	            }
	        }
	    }
	    return result;
	}
	
	/**
	 * checks if a node is writable 
	 */
	private boolean isWritableNode(MibNode node)
	{
	    // A null access string throws NullPointerException here and in isReadableNode; read-write
	    // and write-only both count as writable.
	    return node.getAccess().indexOf("write") != -1;
	}
	
	/**
     * checks if a node is readable 
     */
    private boolean isReadableNode(MibNode node)
    {
        return node.getAccess().startsWith("read");
    }

    
	/**
	 * extracts the names for all mib nodes in the list
	 */
	private static List<String> getNames(List<MibNode> nodes)
	{
	    List<String> names = new ArrayList<String>();
        for (MibNode node : nodes)
        {
            names.add(node.getName());
        }
        return names;
	}

	/**
	 * find the base names shared by all names
	 */
	protected static String getBaseName(List<String> names)
	{
	    // Fewer than two names give no prefix, so a lone scalar keeps its full name as the field
	    // name.
	    if (names == null || names.size() < 2)
	    {
	        return "";
	    }
	    
        String baseName = null;
        
	    // find the base name
	    int idx = 0;
	    boolean same = true;
	    
	    char ch = ' ';
	    // Compares the character at idx across all names and advances while they agree; reaching
	    // the end of any name returns the empty prefix, so the result is always shorter than every
	    // name. Example: ifIndex, ifDescr and ifType agree on i and f and differ at position 2,
	    // giving if; ifIndex and if give the empty prefix.
	    while( same)
	    {
	        for (int i = 0; i < names.size(); i++)
	        {
	            String name = names.get(i);
	            if (idx >= name.length())
	            {
	                return "";
	            }

	            if (i == 0)
	            {
	                ch = name.charAt(idx);
	            }
	            else if (ch != name.charAt(idx))
	            {
	                same = false;
	            }
	        }
	        if (same)
	        {
	            idx += 1;
	        }
	    }
	       
        baseName = names.get(0).substring(0, idx);
	    return baseName;
	}
	
	/**
	 * main method
	 */
	public static void main(String[] args) 
	{
	    try
	    {
            // Expects a driver directory name and an optional MIB name; without a MIB name every
            // MIB not starting with redcell is generated.
            if (args.length == 0)
            {
                System.out.println("usage: owlaunch " + SnmpStubGen.class.getName() + " [driver-dir] {mib-name}");
                System.exit(1);
            }
            
            String owareappdir = args[0];
            String mibName = (args.length > 1) ? args[1] : null;

            // The root comes from the oware.user.root system property, falling back to /dorado, so
            // mibs.xml is read from <root>/owareapps/<driver-dir>/server/conf/mibs.xml.
            File owareapps = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/");
            File mibsFile = new File(owareapps, owareappdir + "/server/conf/mibs.xml");

            if (!mibsFile.exists())
            {
                System.out.println("file not found: " + mibsFile.getAbsolutePath()); 
                System.exit(1);
            }

            File destDir = new File(owareapps, owareappdir + "/src/main/java");
            // Sources go under the driver's src/main/java in package
            // com.obviro.devicedriver.<driver-dir>.mibs; in the all-MIBs run each MIB adds its own
            // segment through getPackageName.
            String pkgName = "com.obviro.devicedriver." + owareappdir + ".mibs";
            
            System.out.println("starting stub generation:");
            System.out.println("  mibs file: " + mibsFile.getAbsolutePath());
            System.out.println("   dest dir: " + destDir.getAbsolutePath());

            System.out.println("   mib name: " + mibName);
            System.out.println("    package: " + pkgName);
                        
            SnmpStubGen client = new SnmpStubGen();
            if (mibName == null)
            {
                client.generate(mibsFile, destDir, pkgName);
            }
            else
            {
                client.generate(mibsFile, mibName, destDir, pkgName);
            }
	    }
	    catch (Exception e)
	    {
	        // Any failure is only printed; main then returns without calling System.exit.
	        e.printStackTrace();
	    }
	}
	
	/**
	 * Replacement field names for results of getVariableName that are Java keywords or literals,
	 * plus instance and variable; the generated populate(int[] instance) assigns index fields
	 * without this, so a field named instance would be hidden by the parameter.
	 */
	private static Map<String, String> VAR_NAME_MAP = new HashMap<String, String>();
	static
	{
        VAR_NAME_MAP.put("abstract", "abstrct");
        VAR_NAME_MAP.put("assert", "assrt");
        VAR_NAME_MAP.put("boolean", "bool");
        VAR_NAME_MAP.put("break", "brk");
        VAR_NAME_MAP.put("byte", "byt");
        VAR_NAME_MAP.put("case", "thecase");
        VAR_NAME_MAP.put("catch", "ctch");
        VAR_NAME_MAP.put("char", "ch");
        VAR_NAME_MAP.put("class", "clss");
        VAR_NAME_MAP.put("const", "consant");
        VAR_NAME_MAP.put("continue", "cont");
        VAR_NAME_MAP.put("default", "dflt");
        VAR_NAME_MAP.put("do", "doit");
        VAR_NAME_MAP.put("double", "dbl");
        VAR_NAME_MAP.put("else", "lse");
        VAR_NAME_MAP.put("enum", "enumer");
        VAR_NAME_MAP.put("extends", "xtds");
        VAR_NAME_MAP.put("final", "fnl");
        VAR_NAME_MAP.put("finally", "fnlly");
        VAR_NAME_MAP.put("float", "flt");
        VAR_NAME_MAP.put("for", "fr");
        VAR_NAME_MAP.put("goto", "goTo");
        VAR_NAME_MAP.put("if", "intf");
        VAR_NAME_MAP.put("implements", "impl");
        VAR_NAME_MAP.put("import", "imprt");
        VAR_NAME_MAP.put("instanceof", "instof");
        VAR_NAME_MAP.put("int", "nbr");
        VAR_NAME_MAP.put("interface", "intf");
        VAR_NAME_MAP.put("long", "lnbr");
        VAR_NAME_MAP.put("native", "ntv");
        VAR_NAME_MAP.put("new", "nw");
        VAR_NAME_MAP.put("package", "pkg");
        VAR_NAME_MAP.put("private", "prvt");
        VAR_NAME_MAP.put("protected", "prtctd");
        VAR_NAME_MAP.put("public", "pblc");
        VAR_NAME_MAP.put("return", "rtrn");
        VAR_NAME_MAP.put("short", "shrt");
        VAR_NAME_MAP.put("static", "sttc");
        VAR_NAME_MAP.put("strictfp", "strctfp");
        VAR_NAME_MAP.put("super", "spr");
        VAR_NAME_MAP.put("switch", "swtch");
        VAR_NAME_MAP.put("synchronized", "sync");
        VAR_NAME_MAP.put("this", "me");
        VAR_NAME_MAP.put("throw", "thrw");
        VAR_NAME_MAP.put("throws", "thrws");
        VAR_NAME_MAP.put("transient", "trans");
        VAR_NAME_MAP.put("try", "tryit");
        VAR_NAME_MAP.put("void", "vd");
        VAR_NAME_MAP.put("volatile", "vltl");
        VAR_NAME_MAP.put("while", "whl");
        VAR_NAME_MAP.put("false", "fls");
        VAR_NAME_MAP.put("null", "nll");
        VAR_NAME_MAP.put("true", "tr");
        VAR_NAME_MAP.put("instance", "inst");
        VAR_NAME_MAP.put("variable", "var");
	}
	
	/**
	 * Consulted by buildGetterMethods and buildSetterMethods with the capitalized field name
	 * before it is placed after get, is or set.
	 */
	private static Map<String, String> VAR_METHOD_NAME_MAP = new HashMap<String, String>();
    static
    {
        VAR_METHOD_NAME_MAP.put("abstrct", "abstract");
        VAR_METHOD_NAME_MAP.put("assrt", "assert");
        VAR_METHOD_NAME_MAP.put("bool", "boolean");
        VAR_METHOD_NAME_MAP.put("brk", "break");
        VAR_METHOD_NAME_MAP.put("byt", "byte");
        VAR_METHOD_NAME_MAP.put("thecase", "case");
        VAR_METHOD_NAME_MAP.put("ctch", "catch");
        VAR_METHOD_NAME_MAP.put("ch", "char");
        VAR_METHOD_NAME_MAP.put("clss", "class");
        VAR_METHOD_NAME_MAP.put("consant", "const");
        VAR_METHOD_NAME_MAP.put("cont", "continue");
        VAR_METHOD_NAME_MAP.put("dflt", "default");
        VAR_METHOD_NAME_MAP.put("doit", "do");
        VAR_METHOD_NAME_MAP.put("dbl", "double");
        VAR_METHOD_NAME_MAP.put("lse", "else");
        VAR_METHOD_NAME_MAP.put("enumer", "enum");
        VAR_METHOD_NAME_MAP.put("xtds", "extends");
        VAR_METHOD_NAME_MAP.put("fnl", "final");
        VAR_METHOD_NAME_MAP.put("fnlly", "finally");
        VAR_METHOD_NAME_MAP.put("flt", "float");
        VAR_METHOD_NAME_MAP.put("fr", "for");
        VAR_METHOD_NAME_MAP.put("goTo", "goto");
        VAR_METHOD_NAME_MAP.put("impl", "implements");
        VAR_METHOD_NAME_MAP.put("imprt", "import");
        VAR_METHOD_NAME_MAP.put("instof", "instanceof");
        VAR_METHOD_NAME_MAP.put("nbr", "int");
        VAR_METHOD_NAME_MAP.put("intf", "interface");
        VAR_METHOD_NAME_MAP.put("lnbr", "long");
        VAR_METHOD_NAME_MAP.put("ntv", "native");
        VAR_METHOD_NAME_MAP.put("nw", "new");
        VAR_METHOD_NAME_MAP.put("pkg", "package");
        VAR_METHOD_NAME_MAP.put("prvt", "private");
        VAR_METHOD_NAME_MAP.put("prtctd", "protected");
        VAR_METHOD_NAME_MAP.put("pblc", "public");
        VAR_METHOD_NAME_MAP.put("rtrn", "return");
        VAR_METHOD_NAME_MAP.put("shrt", "short");
        VAR_METHOD_NAME_MAP.put("sttc", "static");
        VAR_METHOD_NAME_MAP.put("strctfp", "strictfp");
        VAR_METHOD_NAME_MAP.put("spr", "super");
        VAR_METHOD_NAME_MAP.put("swtch", "switch");
        VAR_METHOD_NAME_MAP.put("sync", "synchronized");
        VAR_METHOD_NAME_MAP.put("me", "this");
        VAR_METHOD_NAME_MAP.put("thrw", "throw");
        VAR_METHOD_NAME_MAP.put("thrws", "throws");
        VAR_METHOD_NAME_MAP.put("trans", "transient");
        VAR_METHOD_NAME_MAP.put("tryit", "try");
        VAR_METHOD_NAME_MAP.put("vd", "void");
        VAR_METHOD_NAME_MAP.put("vltl", "volatile");
        VAR_METHOD_NAME_MAP.put("whl", "while");
        VAR_METHOD_NAME_MAP.put("fls", "false");
        VAR_METHOD_NAME_MAP.put("nll", "null");
        VAR_METHOD_NAME_MAP.put("tr", "true");
        VAR_METHOD_NAME_MAP.put("inst", "instance");
        VAR_METHOD_NAME_MAP.put("var", "variable");
    }

    /**
     * Applied by getPackageName after the mib suffix is removed, e.g. if from IF-MIB becomes
     * ifmib.
     */
    private static Map<String, String> KEYWORD_MIB_MAP = new HashMap<String, String>();
    static
    {
        KEYWORD_MIB_MAP.put("if", "ifmib");
        KEYWORD_MIB_MAP.put("for", "formib");
        KEYWORD_MIB_MAP.put("then", "thenmib");
        KEYWORD_MIB_MAP.put("private", "privatemib");
        KEYWORD_MIB_MAP.put("static", "staticmib");
    }

    private static Map<String, String> CLASS_NAME_MAP = new HashMap<String, String>();
    static
    {
        CLASS_NAME_MAP.put("SnmpGroup", "SnmpInfo");
        CLASS_NAME_MAP.put("SnmpTableEntry", "SnmpEntry");
    }

    // imports for group & table classes
    private static final String[] GROUP_IMPORTS = {
        Arrays.class.getName(),
        List.class.getName(),
        SnmpGroup.class.getName(),
        SnmpType.class.getName(),
        SnmpValueUtil.class.getName(), 
        SnmpVariable.class.getName(), 
        SnmpVariableInfo.class.getName(), 
    };

    private static final String[] TABLE_IMPORTS = {
        Arrays.class.getName(),
        List.class.getName(),
        SnmpTableEntry.class.getName(),
        SnmpType.class.getName(),
        SnmpValueUtil.class.getName(), 
        SnmpVariable.class.getName(), 
        SnmpVariableInfo.class.getName(), 
    };
    
    
    /**
     * Compared with MibNode.getViewType(); groups are recognized by the literal OBJECT in
     * generateStubs rather than by a constant here.
     */
    private static final String VIEW_TYPE_TABLE = "TABLE";
    private static final String VIEW_TYPE_COLUMN= "COLUMN";
    private static final String VIEW_TYPE_SCALAR = "SCALAR";
    private static final String VIEW_TYPE_INDEX = "INDEX";

    /**
     * Set by generate before any stub is built and read by getJaveFile, buildJavaHeader,
     * buildGetMibNameMethod and buildJavaDoc; in the all-MIBs run pkgName and mib change for each
     * MIB.
     */
    private File destDir;
    private String pkgName;
    private MibFile mib;
    
}
