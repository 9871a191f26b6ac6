/*
 * Walks a directory tree, reads each XML file (except those ending in log4j.xml) through
 * OWDataXMLUtility, and turns every ClassIdentifier, ClassIdentifierImportNPC and Profile model
 * found into a "soi.<id>=<type>|<model>" property line. main checks the directory and the output
 * file, prints the known common equipment types, writes a header, and then lets processFile
 * recurse and append everything to one shared StringBuffer. The processData overloads all funnel
 * into add, which drops some entries and formats the rest. The buffer is written to soimap.prop
 * only after the whole tree has been scanned, so an error that escapes to main exits before the
 * file is touched.
 */
package com.obviro.devicedriver.base.tools;

import RedCell.Config.ClassIdentifier;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.xmlparser.OWXMLParseException;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.equipment.ClassIdentifierImportNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentDefs;
import com.obviro.runtime.OWBaseVector;

import java.io.File;

import javax.xml.stream.XMLStreamException;

/**
 * <B>Description</B>:
 *
 * <P>
 * Will scan the given directory scanning all xml files then load the seed file
 * to extract all the ClassIdentifier and Profile data to generate a property
 * file that will hold all the soi to common type mapping.
 *
 * <P>
 * Usage: owlaunch com.obviro.devicedriver.base.tools.BuildSysObjIdMap <dir>
 *
 */
public class BuildSysObjIdMap
{
    /**
     * When true, each file that adds at least one entry gets a comment block with its absolute
     * path ahead of its lines; it is set here and not changed in this class.
     */
    private static boolean showFileTagsAsComment = true;

    public static void main(String[] args)
    {
        try
        {
            // With no arguments the usage text is printed and the process exits with status 1.
            if (args.length == 0)
            {
                System.out.println("Usage: owlaunch com.obviro.devicedriver.base.tools.BuildSysObjIdMap <root-dir>");
                System.out.println("Example: owlaunch com.obviro.devicedriver.base.profile."
                                   + "MakeLegacyProfile D:/dorado/tmp");
                System.exit(1);
            }
            File _dir = new File(args[0]);
            // The argument must name an existing directory, not a plain file.
            if (!_dir.exists() || !_dir.isDirectory())
            {
                System.out.println("invalid directory '" + _dir.getAbsolutePath() + "'");
                System.exit(1);
            }
            // The output path hangs off the oware.user.root system property, defaulting to
            // "/dorado"; with a root of /opt/x the file is
            // /opt/x/owareapps/ddbase/lib/soimap.prop.
            File _propFile = new File(System.getProperty("oware.user.root", "/dorado") +
                                      "/owareapps/ddbase/lib/soimap.prop");
            // Only an existing read-only file stops the run; a file that does not exist yet passes
            // this check.
            if (_propFile.exists() && !_propFile.canWrite())
            {
                System.out.println("can't write to '" + _propFile.getAbsolutePath() +
                                   "', may need to check it out of p4");
                System.exit(1);
            }
            System.out.println("Scanning '" + _dir.getAbsolutePath() + "'");
            System.out.println("Mapping file will be written to '" + _propFile.getAbsolutePath() + "'");
            System.out.println("Current List of Common Equipment Types:");
            // This listing is for the user only; each code is shown next to the message fetched
            // under "common.equipment.types.<code>", and none of it goes into the output.
            for (int i=0; i<IEquipmentDefs.EQPMGR_CT_TABLE.length; i++)
            {
                String _display = OWMSGQuery.fetchMessage("common.equipment.types." +
                                                          IEquipmentDefs.EQPMGR_CT_TABLE[i], 1L);
                System.out.println("  " + IEquipmentDefs.EQPMGR_CT_TABLE[i] + "  -> " + _display);
            }
            StringBuffer _buff = new StringBuffer();
            buildHeader(_buff);
            processFile(_buff, _dir);
            System.out.println("saving '" + _propFile.getAbsolutePath() + "'");
            SdkFileHelper.writeFile(_propFile, _buff.toString(), true);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Writes the comment header that documents the line format; it must go first so the entries
     * follow it.
     */
    private static void buildHeader(StringBuffer pBuff)
    {
        pBuff.append("#\n");
        pBuff.append("# THIS IS A GENERATED FILE DO NOT MODIFY\n");
        pBuff.append("#\n");
        pBuff.append("# To manually add sysObjectId mappings edit the \n");
        pBuff.append("# mansoimap.properties file \n");
        pBuff.append("#\n");
        pBuff.append("# Property Format:\n");
        pBuff.append("#\n");
        pBuff.append("# soi.<sysobjectid>=<RC_COMMON_TYPE_CODE>{|<RC_MODEL_NAME>}\n");
        pBuff.append("#\n");
    }


    /**
     * Recurses depth first; directories are descended in the order listFiles returns, which the
     * JDK does not guarantee, so the order of lines can differ between runs. The ".xml" test
     * ignores case but the log4j.xml exclusion does not.
     */
    private static void processFile(StringBuffer pBuff, File pFile) throws Exception
    {
        if (pFile.isDirectory())
        {
            File[] _list = pFile.listFiles();
            for (File _file : _list)
            {
                processFile(pBuff, _file);
            }
        }
        else if (pFile.getName().toLowerCase().endsWith(".xml") && !pFile.getName().endsWith("log4j.xml"))
        {
            try
            {
                // Tracks whether this file has produced anything yet, so the path comment is
                // written once per file and only for files holding at least one object of the
                // three handled types.
                boolean _found = false;
                // Each parsed object is tested against the three types in turn; any other kind of
                // object is ignored.
                Object[] _objs = OWDataXMLUtility.fromXML(pFile).toArray();
                for (Object _obj : _objs)
                {
                    if (_obj instanceof ClassIdentifier)
                    {
                        if (!_found)
                        {
                            _found = true;
                            if (showFileTagsAsComment)
                                pBuff.append("#\n# ").append(pFile.getAbsolutePath()).append("\n#\n");
                        }
                        processData(pBuff, (ClassIdentifier)_obj);
                    }
                    else if (_obj instanceof ClassIdentifierImportNPC)
                    {
                        if (!_found)
                        {
                            _found = true;
                            if (showFileTagsAsComment)
                                pBuff.append("#\n# ").append(pFile.getAbsolutePath()).append("\n#\n");
                        }
                        processData(pBuff, (ClassIdentifierImportNPC)_obj);
                    }
                    else if (_obj instanceof Profile)
                    {
                        if (!_found)
                        {
                            _found = true;
                            if (showFileTagsAsComment)
                                pBuff.append("#\n# ").append(pFile.getAbsolutePath()).append("\n#\n");
                        }
                        processData(pBuff, (Profile)_obj);
                    }
                }
            }
            catch(XMLStreamException e)
            {
                System.out.println("Not a valid XML file, skipping '" + pFile.getAbsolutePath());
            }
            catch(OWXMLParseException e)
            {
                System.out.println("Unable to parse '" + pFile.getAbsolutePath() +
                                   "' possibly contains references to classes that don't exits in this env.");
            }
            catch(Exception e)
            {
                // A null exception message prints as an empty string, followed by the exception
                // class in brackets.
                System.out.println("ERROR: Problem loading seed file: '" + pFile.getAbsolutePath() + "' " +
                                   (e.getMessage() == null ? "" : e.getMessage()) +
                                   " [" + e.getClass().getName() + "]");
            }
        }
    }

    /**
     * A ClassIdentifier's class identifier is used as the sysObjectId key.
     */
    private static void processData(StringBuffer pBuff, ClassIdentifier pData)
    {
        add(pBuff, pData.getClassIdentifier(), pData.getCommonType(), pData.getModel());
    }

    private static void processData(StringBuffer pBuff, ClassIdentifierImportNPC pData)
    {
        add(pBuff, pData.getClassIdentifier(), pData.getCommonType(), pData.getModel());
    }

    /**
     * Drops models starting with "All", ids under the two listed prefixes, and entries with an
     * empty common type; otherwise appends one line. For example id "1.2.3", type "T" and model
     * "A|B" give "soi.1.2.3=T|A B".
     */
    private static void add(StringBuffer pBuff, String pSysObjId, String pType, String pModel)
    {
        // skip special cases
        if (pModel != null && pModel.startsWith("All"))
            return;

        if (pSysObjId.startsWith("1.3.6.1.4.1.3477"))
            return;

        if (pSysObjId.startsWith("1.3.6.1.4.1.311"))
            return;

        // skip entries without a common type
        if (MiscUtil.isEmpty(pType))
            return;

        pBuff.append("soi.").append(pSysObjId).append("=").append(pType);
        if (!MiscUtil.isEmpty(pModel))
            pBuff.append("|").append(pModel.replace('|', ' '));
        pBuff.append('\n');
    }

    /**
     * Each model in the profile yields its own line; a null model list counts as empty.
     */
    private static void processData(StringBuffer pBuff, Profile pData)
    {
        OWBaseVector<Model> _models = pData.getModels();
        int _size = (_models == null ? 0 : _models.size());
        for (int i=0; i<_size; i++)
            processData(pBuff, _models.get(i));
    }

    private static void processData(StringBuffer pBuff, Model pData)
    {
        // For a Model, its name fills the model part of the line.
        add(pBuff, pData.getSysObjectId(), pData.getCommonType(), pData.getName());
    }
}
