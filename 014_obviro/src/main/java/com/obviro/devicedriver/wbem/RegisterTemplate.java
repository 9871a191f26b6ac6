/*
 * Loads WBEM template files into system settings. Each file is made of name=value lines, one of
 * which must carry the template id. processTemplate reads the whole file first, then has the
 * settings manager create one setting per distinct name under the WBEM owner and that id. It then
 * wraps them in a setting group and commits settings and group in one BOM call. main runs this for
 * one named file or for every .tpl file in the wbem lib directory, then asks a running app server
 * to reload its properties.
 */
package com.obviro.devicedriver.wbem;

import RedCell.SettingsChanged;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.rci.systemsettings.ISystemSettingsMgr54;
import com.obviro.redcell.rci.systemsettings.SystemSettingsFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class RegisterTemplate
{
    private static Logger log = Logger.getLogger( RegisterTemplate.class );
    /**
     * Owner under which every setting and group is created.
     */
    private static String WBEM_OWNER = "WBEM";
    private static String COMMENT_TAG = "#";
    private static String PROP_DELIMITER = "=";
    /**
     * Any line that contains this text anywhere is taken as the template id line and is not stored
     * as a setting.
     */
    private static String TEMPLATEID_TAG = "wbem.template.id";


    /**
     * Processes the template at once, with value as the verbose flag; any exception is printed and
     * swallowed, so the caller cannot tell whether it succeeded.
     */
    public RegisterTemplate(IOWBOMClient pBOM, String pFile, boolean value, int value2, boolean value3)
    {
        try
        {
          processTemplate(pFile, pBOM, value);
        }
        catch (Exception pE)
        {
          pE.printStackTrace();
        }
    }

    /**
     * With no argument, processes every .tpl file in owareapps/wbem/lib under oware.user.root;
     * with an argument, only that file. Exits with 0 after the reload step and with 1 after any
     * caught exception.
     */
    public static void main( String[] args )
    {
        try
        {
            IOWBOMClient _client = new OWBOMOptimisticClient();

            if (args.length == 0)
            {
                // then process all wbem tpl files in the owareapps/wbem/lib directory
                String _tplPath = System.getProperty("oware.user.root", "\\dorado") +
                                  System.getProperty("file.separator", "\\")+ "owareapps" +
                                  System.getProperty("file.separator", "\\")+ "wbem" +
                                  System.getProperty("file.separator", "\\")+ "lib";
                // The backslash separator and the "\\dorado" root apply only when those system
                // properties are unset; with root "/opt/x" and separator "/" the path is
                // "/opt/x/owareapps/wbem/lib".
                File _fileDir = new File(_tplPath);
                File [] _tplFiles = _fileDir.listFiles(new WBEMFileFilter());
                
                // listFiles gives null when the directory is missing or unreadable; that case and
                // an empty result both print usage and exit with 0.
                if (_tplFiles == null || _tplFiles.length == 0)
                {
                	System.out.println("Usage: RegisterTemplate <full_template_filename>");
                  System.exit(0);	
                }

                // Each file is committed on its own, so an exception in a later file leaves
                // earlier files already committed and skips the reload.
                for (int i=0; i < _tplFiles.length; i++)
                {
                    // process the tpl file
                    processTemplate(_tplFiles[i], _client, true);
                }
            }
            else
            {
                processTemplate(args[0], _client, true);
            }

            // Reload runs once, after all files are processed.
            reloadProperties(true);
            System.exit( 0 );
        }
        catch ( Exception _e )
        {
            _e.printStackTrace();
        }

        // Reached only after an exception, since the success path has already exited.
        System.exit( 1 );
    }


    /**
     * Wraps the name in a File; I/O errors are logged and rethrown, while other exceptions pass up
     * unlogged.
     */
    public static void processTemplate(String pTemplateFilename, IOWBOMClient pBOM, boolean pVerbose)
      throws Exception
    {
      try 
      {
        File _templateFile = new File(pTemplateFilename);
        processTemplate(_templateFile, pBOM, pVerbose);       
      } catch (FileNotFoundException e) {
          log.error("", e);
          throw e;
      } catch (IOException e) {
          log.error("", e);
          throw e;
      } 
    }

  
    /**
     * Lines starting with '#' are skipped, and so are lines whose '=' is missing or in the first
     * column. Name and value are split at the first '=' and trimmed: "a.b = x=y" gives name "a.b"
     * and value "x=y". I/O errors and a missing template id are thrown to the caller after the
     * reader is closed.
     */
    public static void processTemplate( File pTemplateFile, IOWBOMClient pBOM, boolean pVerbose )
        throws Exception
    {
        
        BufferedReader _rdr = null;
        try
        {
            File _templateFile = pTemplateFile;
            // FileReader throws FileNotFoundException when the file is missing; the finally block
            // below closes the reader on every path once it is open.
            _rdr = new BufferedReader( new FileReader( _templateFile ) );
            List _itemsToCommit = new ArrayList();

            ISystemSettingsMgr54 _sysSettingsMgr = SystemSettingsFactory.createSystemSettingsMgr();
            String _templateId = null;
            List<String> _names = new ArrayList<String>();
            List<String> _values = new ArrayList<String>();
            String _name = null;
            String _value = null;
            String _line = null;
            List _systemSettings = new ArrayList();
            // The loop ends when ready() turns false, which for a file reader happens once all
            // data has been read.
            while ( _rdr.ready() )
            {
                _line = _rdr.readLine();

                if (_line.startsWith(COMMENT_TAG))
                {
                    continue;
                }

                // Checked before the plain '=' test, so "wbem.template.id=tplA" sets the id and
                // never becomes a setting; with several id lines the last one wins.
                if (_line.indexOf(TEMPLATEID_TAG) != -1)
                {
                    int _idx = (_line.indexOf(PROP_DELIMITER));

                    // -1 means no '=' and 0 means an empty name; either way the line is skipped.
                    if ( _idx < 1 )
                    {
                    	continue;
                    }
                    if (log.isDebugEnabled())
                    {
                        log.debug("Processing template id - " + _line);
                    }
                    
                    // "wbem.template.id = tplA" gives the id "tplA".
                    _templateId = _line.substring(_idx+1).trim();
                }
                else if (_line.indexOf(PROP_DELIMITER) != -1)
                {
                    if (log.isDebugEnabled())
                    {
                        log.debug("Processing line - " + _line);
                    }
                    
                    int _idx = (_line.indexOf(PROP_DELIMITER));
                    
                    if ( _idx < 1 )
                    {
                    	continue;
                    }
                    
                    _name = _line.substring(0, _idx).trim();
                    _value = _line.substring(_idx+1).trim();
                    // Names and values go into parallel lists in file order, so duplicate names
                    // survive until the map is built.
                    _names.add(_name);
                    _values.add(_value);
                }
             }

            // Raised only after the whole file has been read.
            if (_templateId == null)
            {
                throw (new Exception("Incomplete Template. Missing " +
                                     TEMPLATEID_TAG + " property in file"));                
            }

            // The same list is handed to createSystemSettingGroup and then to commitObjects as the
            // deletes.
            List _pendingDeletes = new ArrayList();

            Map<String, String> _nameValueMap = new HashMap<String, String>();
            Iterator<String> _namesIter = _names.iterator();
            Iterator<String> _valuesIter = _values.iterator();
            // Both iterators advance together to pair each name with its value; for "x=1" followed
            // by "x=2", x maps to "2" and a duplicate message is printed.
            while (_namesIter.hasNext())
            {
                _name = _namesIter.next();
                if (_nameValueMap.containsKey(_name))
                	System.out.println("Processed Duplicate: " + _name);
                _nameValueMap.put(_name, _valuesIter.next());
            }
            
            // A file with only the id line leaves the map empty, so no settings are created, yet a
            // group is still created below with an empty list.
            if(!_nameValueMap.isEmpty())
                _systemSettings.addAll(_sysSettingsMgr.createSystemSetting(WBEM_OWNER, _templateId, _nameValueMap, pBOM));

            _itemsToCommit.addAll(_systemSettings);

            // The group is built after the settings because it is made from the settings list.
            _itemsToCommit.addAll(_sysSettingsMgr.createSystemSettingGroup(WBEM_OWNER,
                                                                           _templateId,
                                                                           _systemSettings,
                                                                           _pendingDeletes,
                                                                           pBOM ));

            // Counts the settings the manager returned, not the lines read.
            if (pVerbose)
            	System.out.println( "Processed " + _systemSettings.size() + " template settings.");

            // Settings and group go to the BOM in a single commit.
            pBOM.commitObjects(_itemsToCommit, _pendingDeletes );
        }
        catch (FileNotFoundException e)
        {
            throw e;
        }
        catch (IOException e)
        {
            throw e;
        }
        finally
        {
            if ( _rdr != null )
            {
               _rdr.close();
            }
        }
    }


    private static void reloadProperties(boolean pVerbose)
    {
        // When no app server is active nothing is reloaded; otherwise a SettingsChanged event is
        // passed to the ReloadProperties rule.
        if ( OWAppServerUtility.isServerActive() )
        {
        	if (pVerbose)
        		System.out.println("Running Appserver found - reloading properties." );
            SettingsChanged _event = new SettingsChanged();
            RedCellRuleEngineUtil.callRule("RedCell.ReloadProperties", _event);
        	if (pVerbose)
        		System.out.println("Running Appserver found - reloading properties done.");
        }
        else
        {
        	if (pVerbose)
        		System.out.println("No Running Appserver found - not reloading properties.");            
        }
     }


    private static class WBEMFileFilter implements FileFilter
    {
        @Override
        public boolean accept(File pFile)
        {
            // Plain endsWith, so the match is case-sensitive: "a.TPL" is not picked up.
            if (pFile.getName().endsWith(".tpl"))
            {
                return true;
            }
            return false;
        }
    }
}
