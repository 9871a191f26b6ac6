package com.obviro.devicedriver.base.sdk;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.data.OWDataXMLWriter;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.devicedriver.base.sdk.files.FormFileFilter;
import com.obviro.devicedriver.base.sdk.files.JavaFileFilter;
import com.obviro.devicedriver.base.sdk.files.RuleFileFilter;
import com.obviro.devicedriver.base.sdk.gui.DeviceDriverDirFilter;
import com.obviro.devicedriver.base.sdk.gui.ImagePreview;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.DriverIcon;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Group;
import com.obviro.redcell.devicedriver.base.profile.ImageType;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.redcell.devicedriver.base.sdk.BuildInformation;
import com.obviro.redcell.devicedriver.base.sdk.CliAuth;
import com.obviro.redcell.devicedriver.base.sdk.EventDef;
import com.obviro.redcell.devicedriver.base.sdk.GlobalSettings;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

/**
 * SdkFileHelper is utility class for the SDK that will read
 * and write files to and from the user repository.
 */
public class SdkFileHelper {
	
    /** Logger instance */
    private static Logger log = Logger.getLogger(SdkFileHelper.class);
    
    /** Set to whether log is in debug mode or not */
    private static boolean debug = log.isDebugEnabled();
    
    private static File lastImageDir = null;
    private static File lastMibDir = null;
    private static File lastRuleDir = null;

    /** Event definitions file content written when there are no event definitions */
    private static final String EMPTY_EVENT_CONF_FILE = "<?xml version=\"1.0\" standalone=\"yes\"?>\n<ow:owdata \n  xmlns:ow=\"urn:doradosoftware\" \n  xmlns:ns1=\"urn:com/obviro/assure/alarm\" \n  xmlns:tns=\"urn:com/obviro/redcell/rci/notifications\" \n  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n</ow:owdata>";
    
	// -- Driver API files --------------------------------------------------
    
	
	public static File getEventDefsFile( Profile pProfile ) {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pProfile.getName() + "/server/conf/eventdefs.xml");	
	}
	
	
    /**
     * Returns the profile path relative to the driver root.
     * 
     * @return the profile path
     */
	public static String getProfilePath()
	{
		return "server/conf/profile.xml";
	}

    /**
     * Returns the help set file of the SDK.
     * 
     * @return the help set file
     */
    public static File getHelpSetFile()
    {
        return new File(System.getProperty("oware.user.root", "/dorado") + 
            "/owareapps/ddbase/help/CoreDDSDKHelp.hs");
    }
	
	public static File getMibsFile( Profile pProfile ) {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pProfile.getName() + "/server/conf/mibs.xml");			
	}
	

	public static File getProfileMessagesFile( Profile pProfile ) {
	    return new File ( System.getProperty("oware.user.root", "/dorado") + 
	            "/owareapps/" + pProfile.getName() + "/lib/profile_msgs.properties");	        
	}
	// -- User Preferences files --------------------------------------------------
	
	
	public static File getSessionFile( Profile pProfile ) {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
			"/oware/prefs/user/com/obviro/ddbase/" + pProfile.getName() + "/session.xml");	
	}


	public static File getGlobalSettingsFile() {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
			"/oware/prefs/user/com/obviro/ddbase/sdk/settings.xml");		
	}
	
	public static File getMibsDirectory( Profile pProfile ) {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
			"/owareapps/" + pProfile.getName() + "/mibs");
	}
	
	
    // -- Templete files --------------------------------------------------
    
    
	public static File getDDIRuleTemplete() {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
		        "/owareapps/ddbase/lib/sdk/tmpl/DDIRule.tmpl" );			
	}


	public static File getDDIServiceRuleTemplete() {
		return new File ( System.getProperty("oware.user.root", "/dorado") + 
			"/owareapps/ddbase/lib/sdk/tmpl/DDIServiceRule.tmpl" );					
	}

    
    public static File getDDIServiceFormTemplete() {
        return new File ( System.getProperty("oware.user.root", "/dorado") + 
                "/owareapps/ddbase/lib/sdk/tmpl/DDIServiceForm.tmpl" );			        
    }

    
    // -- File Management Methods --------------------------------------------------
    
	public static List<String> getExistingDrivers() {
		List<String> _drivers = new ArrayList<String>();
		File _dir = new File( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps" );
		File[] _apps = _dir.listFiles();
		log.debug("getExistingDrivers: searching " + _dir.getAbsolutePath());
		for ( int i = 0; i < _apps.length; i++ ) {
			log.debug("getExistingDrivers: looking at " + _apps[i].getName());
			if ( isDriverDir( _apps[i] )) {
				log.debug("getExistingDrivers: found driver " + _apps[i].getName());
				_drivers.add( _apps[i].getName() );
			}
		}
		return _drivers;
	}
	

	public static OWSet<String> getExistingDriversAsSet() {
		return new OWSet<String>( String.class, getExistingDrivers() );
	}
	

	/**
	 * A driver directory is a directory containing a profile.
	 */
	public static boolean isDriverDir (File pDir) {
		if ( !pDir.isDirectory() ) {
			return false;
		}
		File _profile = new File( pDir, "server/conf/profile.xml" );
		return _profile.exists();
	}
	
	
	public static StringBuffer readFile( File pFile ) 
		throws IOException 
	{
		if ( !pFile.exists() ) {
			throw new IOException("File does not exist: " + pFile.getAbsolutePath());
		}
		if ( !pFile.canRead() ) {
			throw new IOException("Can't read file: " + pFile.getAbsolutePath());		
		}
		BufferedReader _reader = null;
		try {
			_reader = new BufferedReader( new FileReader( pFile ));
			StringBuffer _buff = new StringBuffer((int) pFile.length());
			for ( String _line = _reader.readLine(); _line != null; _line = _reader.readLine() ) {
				_buff.append( _line ).append('\n');
			}
			return _buff;
		} catch ( IOException e ) {
			throw e;
		} finally {
			if ( _reader != null ) {
				_reader.close();
			}
		}
	}
	

	public static void writeFile( File pFile, String pData, boolean pClobber ) 
		throws IOException
	{
		BufferedWriter _writer = null;
		try {		
			if ( pClobber ) {
				if ( pFile.exists() ) {
					pFile.delete();
				}
			} else {
				if ( pFile.exists() && !pFile.canWrite() ) {
					throw new IOException("File is ReadOnly: " + pFile.getAbsolutePath());
				}
			}
			pFile.getParentFile().mkdirs();
			_writer = new BufferedWriter( new FileWriter( pFile ));
			_writer.write( pData );
		} catch ( IOException e ) {
			throw e;
		} finally {
			if ( _writer != null ) {
				_writer.close();
			}
		}
	}
	
	
	/**
	 * Assumes the template file contains template marked labels that
	 * will be replaced by the pReplacements data.
	 * @param pTmplFile
	 * @param pNewFile
	 * @param pReplacements
	 * @throws IOException
	 */
	public static void buildFile( File pTmplFile, File pNewFile, Map<String, String> pReplacements ) 
		throws IOException
	{
		String _tmplData = readFile( pTmplFile ).toString();
		Object[] _tags = pReplacements.keySet().toArray();
		for ( int i = 0; i < _tags.length; i++ ) {
			String _tag = (String) _tags[i];
			String _val = pReplacements.get(_tag);
			if ( debug ) {
				log.debug("buildFile: replacing " + _tag + " with " + _val);
			}
			_tmplData = OWStringUtility.replaceStringWithString( _tag, _val, _tmplData );
		}
		writeFile( pNewFile, _tmplData, false);
	}
	
	
	public static File selectImageFile( Component pComponent ) {
		if ( debug ) {
			log.debug("selectImageFile");
		}
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileFilter( new ImageFileFilter() );
		_chooser.setDialogTitle("Select image file");
		_chooser.setAcceptAllFileFilterUsed( false );
		_chooser.setAccessory(new ImagePreview( _chooser ));
		if (( lastImageDir == null ) && (lastMibDir != null)) {
		    lastImageDir = lastMibDir;
		}
		if ( lastImageDir != null ) {
		    _chooser.setCurrentDirectory( lastImageDir );
		}
		if ( _chooser.showOpenDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			if ( debug ) {
				log.debug("selectImageFile: option APPROVE selected");
			}
			File _selected = _chooser.getSelectedFile();
			lastImageDir = _selected.getParentFile();
			return _selected;
		}
		if ( debug ) {
			log.debug("selectImageFile: returning null");
		}
		return null;
	}
	
	
	public static File selectNewRuleJavaClass( Profile pProfile, 
	        Component pComponent) 
	{
		if ( debug ) {
			log.debug("selectRuleImplFile");
		}
		File _srcDir = new File( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pProfile.getName() + "/src/");
		File _ruleDir = new File( _srcDir, "/com/obviro/devicedriver/" + 
				pProfile.getName() + "/rules/");
		if ( !_ruleDir.exists() ) {
		    _ruleDir.mkdirs();
		}
		JFileChooser _chooser = new JFileChooser();
		_chooser.setDialogTitle("Save as");
		_chooser.setFileFilter( new JavaFileFilter( _srcDir ));
		if ( lastRuleDir == null ) {
		    _chooser.setCurrentDirectory( _ruleDir );
		} else {
		    _chooser.setCurrentDirectory( lastRuleDir );
		}
		if ( _chooser.showSaveDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
		    File _selected = _chooser.getSelectedFile();
            lastRuleDir = _selected.getParentFile();
            if ( _selected.getAbsolutePath().endsWith(".java")) {
                return _selected;
            }  else {
                return new File( _selected.getAbsolutePath() + ".java");
            }
		}
		return null;
	}
	
	
	/**
	 * Used for selecting new form.
	 * @param pProfile
	 * @param pComponent
	 * @return
	 */
	public static File selectNewFormClass( Profile pProfile, 
	        Component pComponent) 
	{
	    File _srcDir = new File( System.getProperty("oware.user.root", "/dorado") + 
	            "/owareapps/" + pProfile.getName() + "/src/occmeta");
	    File _formsDir = new File( _srcDir, "/com/obviro/devicedriver/" + 
	            pProfile.getName() + "/");
	    if ( !_formsDir.exists() ) {
	        _formsDir = new File( _srcDir, "/com/obviro/redcell/devicedriver/" + 
	                pProfile.getName() + "/");
	        if ( !_formsDir.exists() ) {
	            _formsDir.mkdirs();	            
	        }
        }
		JFileChooser _chooser = new JFileChooser();
		_chooser.setDialogTitle("Save as");
		_chooser.setFileFilter( new FormFileFilter( _srcDir ));
		_chooser.setCurrentDirectory( _formsDir );
		if ( _chooser.showSaveDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			File _selected = _chooser.getSelectedFile();
			if ( _selected.getAbsolutePath().endsWith(".fef")) {
				return _selected;
			}  else {
				return new File( _selected.getAbsolutePath() + ".fef");
			}
		}
		return null;
	}
	
	
	public static String selectRuleImplFile( Profile pProfile, 
	        Component pComponent) 
	{
        File _srcDir = new File( System.getProperty("oware.user.root", "/dorado") + 
                "/owareapps/" + pProfile.getName() + "/src/main/java/");
        if ( !_srcDir.exists() ) {
            _srcDir = new File( System.getProperty("oware.user.root", "/dorado") + 
                    "/owareapps/" + pProfile.getName() + "/src/");            
        }
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileFilter( new RuleFileFilter( _srcDir ));
		_chooser.setDialogTitle("Select Rule file");
		_chooser.setMultiSelectionEnabled(false);
		if ( lastRuleDir == null ) {
		    _chooser.setCurrentDirectory( _srcDir );
		} else {
		    _chooser.setCurrentDirectory( lastRuleDir );
		}
		if ( _chooser.showOpenDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			File _selected = _chooser.getSelectedFile();
			String _class = convertFileToClassName( _selected, _srcDir );
			lastRuleDir = _selected.getParentFile();
			return _class;
		}
		if ( debug ) {
			log.debug("selectRuleImplFile: returning null");
		}
		return null;
	}
	
	
	public static String selectFormImplFile( Profile pProfile, 
	        Component pComponent) 
	{
	    File _srcDir = new File( System.getProperty("oware.user.root", "/dorado") + 
	            "/owareapps/" + pProfile.getName() + "/src/");
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileFilter( new FormFileFilter( _srcDir ));
		_chooser.setDialogTitle("Select Form file");
		_chooser.setMultiSelectionEnabled(false);
		if ( !_srcDir.exists() ) {
		    _srcDir.mkdirs();
		}
		_chooser.setCurrentDirectory( _srcDir );
		if ( _chooser.showOpenDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			File _selected = _chooser.getSelectedFile();
			return convertFileToClassName( _selected,  _srcDir);
		}
		if ( debug ) {
			log.debug("selectRuleImplFile: returning null");
		}
		return null;
	}


    /**
     * Converts the file path into a java class name.
     * 
     * @param pFile the java file to get the name of
     * @param pProfile the profile to get the src directory
     * @return the fully qualified class name
     */
    public static String convertFileToClassName(File pFile, Profile pProfile)
    {
        File _srcDir = new File( System.getProperty("oware.user.root", "/dorado") + 
        		"/owareapps/" + pProfile.getName() + "/src/");
        return convertFileToClassName(pFile, _srcDir);
    }


	/**
	 * Converts the file path into a java class name.
	 * 
	 * @param pFile the java file to get the name of
	 * @param pSrcDir the source directory
	 * @return the fully qualified class name
	 */
	public static String convertFileToClassName( File pFile, File pSrcDir )
	{
		if ( debug ) {
			log.debug("convertFileToClassName: " + pFile.getAbsolutePath() );
		}
		return convertFileToClassName( pFile.getAbsolutePath(), pSrcDir.getAbsolutePath() );
	}
	
	
	/**
	 * Strips the source directory and the file extension from the path
	 * and returns the dotted class name, or an empty string if the file
	 * is not below the source directory or has an unknown extension.
	 */
	static String convertFileToClassName( String pSelectedFile, String pSrcDir ) {
		if ( log.isDebugEnabled() ) {
			log.debug("SELECTED: '" + pSelectedFile + "'");
			log.debug("SOURCE:   '" + pSrcDir + "'");
		}
		if ( !pSelectedFile.toLowerCase().startsWith( pSrcDir.toLowerCase() )) {
		    return "";
		}
		String _class = pSelectedFile.substring( pSrcDir.length() + 1 );
		_class = _class.replace('/','.');
        _class = _class.replace('\\','.');		
		if ( log.isDebugEnabled() ) {
			log.debug("STARTING: '" + _class + "'");
		}
		if ( _class.endsWith(".java")) {
		    if (_class.endsWith( "JAVAGUI.java")) {
		        _class = _class.substring(0, _class.length() - "JAVAGUI.java".length());
		    } else {
		        _class = _class.substring(0, _class.length() - ".java".length());		        
		    }
		}  else if ( _class.endsWith(".class")) {
		    if (_class.endsWith( "JAVAGUI.class")) {
		        _class = _class.substring(0, _class.length() - "JAVAGUI.class".length());
		    } else {
		        _class = _class.substring(0, _class.length() - ".class".length());		        
		    }
        } else if ( _class.endsWith(".ref") || _class.endsWith(".fef")) {
            _class =  _class.substring(0, _class.length() - 4);
            if ( _class.startsWith("occmeta.")) {
                _class = _class.substring("occmeta.".length());
            }
        } else {
            _class = "";
		}
		// handle maven directory layouts
	    if ( _class.startsWith("main.java.")) {
	        _class = _class.substring("main.java.".length());
	    }
		if ( log.isDebugEnabled() ) {
			log.debug("ENDING: '" + _class + "'");
		}
		return _class;
	}
	
	
	public static File[] selectMibFiles( Component pComponent ) {
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileFilter( new MibFileFilter() );
		_chooser.setDialogTitle("Select MIB file(s)");
		_chooser.setMultiSelectionEnabled( true );
		if (( lastMibDir == null ) && (lastImageDir != null)) {
		    lastMibDir = lastImageDir ;
		}
        if ( lastMibDir != null ) {
        _chooser.setCurrentDirectory( lastMibDir );
        }
		if ( _chooser.showOpenDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			File[] _selected = _chooser.getSelectedFiles();
			if ( _selected.length > 0 ) {
			    lastMibDir = _selected[0].getParentFile();
			}
			return _selected;
		}
		return null;
	}
	
	
	public static File selectDriverDir( Component pComponent ) {
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileFilter( new DeviceDriverDirFilter() );
		_chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
		_chooser.setDialogType( JFileChooser.OPEN_DIALOG );
		_chooser.setDialogTitle("Select Driver Directory");
		_chooser.setMultiSelectionEnabled( false );
		File _dir = new File( System.getProperty("oware.user.root", "/dorado") + 
        		"/owareapps" );		
		_chooser.setCurrentDirectory( _dir );
		if ( _chooser.showOpenDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			return _chooser.getSelectedFile();
		}
		return null;
	}
	
	
	/**
	 * 
	 * @param pNew File to compare
	 * @param pCurrent File to compare against
	 * @return True if files don't match, False otherwise
	 * @throws IOException if unable to read the files
	 */
	public static boolean isFileChanged( File pNew, File pCurrent ) 
		throws IOException
	{
        if ( debug ) {
            log.debug("isFileChanged: " + pNew.getAbsolutePath() + " -> " + pCurrent.getAbsolutePath());
        }
		if ( pNew.length() != pCurrent.length() ) {
			return true;
		}
		BufferedReader _new = null;
		BufferedReader _current = null;
		try {
			_new = new BufferedReader( new FileReader( pNew ));
			_current = new BufferedReader( new FileReader( pCurrent ));
			String _newLine = _new.readLine();
			String _currLine = _current.readLine();
			int _line = 1;
			while ( true ) {
				if ( _newLine != null && _currLine != null ) {
					if ( !_newLine.equals( _currLine )) {
						if ( debug ) {
							log.debug("isFileChanged: difference found on line " + _line );
						}
						return true;
					}
				} else if (( _newLine == null && _currLine != null) || 
						( _newLine != null && _currLine == null)) {
					if ( debug ) {
						log.debug("isFileChanged: difference found on line " + _line );
					}
					return true;
				} else if ( _newLine == null && _currLine == null ) {
					return false;
				}
				_line++;
				_newLine = _new.readLine();
				_currLine = _current.readLine();				
			}
		} catch ( IOException e ) {
            throw e;
        } finally {
    	    if ( _new != null )
    	        _new.close();
    	    if ( _current != null )
    	        _current.close();		    
        }
	}
	
	
	/**
	 * Copies the original file to new file.
	 * If pClobber is set, an existing new file is deleted first.
	 * @param pOrig
	 * @param pNew
	 * @param pClobber
	 * @throws IOException
	 */
	public static void copyFile( File pOrig, File pNew, boolean pClobber ) 
		throws IOException
	{
        if (pNew.equals(pOrig))
        {
            log.warn("copyFile: same file, no copy needed");
            return;
        }
        if ( debug ) {
            log.debug( "copyFile: from " + pOrig.getAbsolutePath());
            log.debug( "copyFile: to " + pNew.getAbsolutePath());
        }
		if ( pNew.exists() && pClobber ) {
			pNew.delete();
		}
		pNew.getParentFile().mkdirs();		
		copyFile( new FileInputStream( pOrig ), new FileOutputStream( pNew, false ));
	}


    /**
     * Copies the original stream to the new stream and closes both.
     * 
     * @param in the original stream
     * @param out the stream to write to
     * @throws IOException if there is trouble reading or writting
     */
    public static void copyFile(InputStream in, OutputStream out)
        throws IOException
    {
        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        try {
            input = new BufferedInputStream( in );
            output = new BufferedOutputStream( out );
            byte[] buff = new byte[4096];
            int read = input.read( buff );
            while ( read != -1 ) {
                output.write( buff, 0, read );
                read = input.read( buff );
            }
            output.flush();
        } catch ( IOException e ) {
    		throw e;
        } finally {
            try {
            	if ( input != null ) {
            		input.close();
            	}
            	if ( output != null ) {
            		output.close();                    
            	}
            } catch ( Exception e ) {
            	e.printStackTrace();
            }                        
        }
    }
	
	
	public static Properties loadPropertyFile( File pFile ) {
		FileInputStream _input = null;
		Properties _props = new Properties();
		try {
		    _input = new FileInputStream( pFile );
			_props.load( _input );
		} catch ( Exception e ) {
			e.printStackTrace();
		} finally {
		    if ( _input != null ) {
		        try {
		            _input.close();
		        } catch ( Exception e ) {
		            e.printStackTrace();
		        }
		    }
		}
		return _props;
	}
	
	// -- Driver State Information Retrieval Methods --------------------------------------------------
	
	
	public static String getLastMibDir() {
	    return lastMibDir == null ? null : lastMibDir.getAbsolutePath();
	}
	

    public static String getLastImageDir() {
        return lastImageDir == null ? null : lastImageDir.getAbsolutePath();
    }

    
	public static void setCurrentMibDir( String pPath ) {
	    lastMibDir = new File( pPath );
	    if ( !lastMibDir.exists() ) {
	        lastMibDir = null;
        }
	}
	

    public static void setCurrentImageDir( String pPath ) {
        lastImageDir = new File( pPath );
        if ( !lastImageDir.exists() ) {
            lastImageDir = null;
        }
    }
	

	public static File[] getCurrentMibs( Profile pProfile ) {
		File _dir = new File( System.getProperty("oware.user.root", "/dorado")+ 
				"/owareapps/" + pProfile.getName() + "/mibs" );
		if ( !_dir.exists() ) {
		    return new File[0];
		}
		return _dir.listFiles();
	}
	

	public static Profile getProfile( String pName ) {
		File _profile = new File( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pName + "/server/conf/profile.xml" );
		if ( _profile.exists() ) {
			if ( debug ) {
				log.debug("getProfile: reading " + _profile.getAbsolutePath());
			}
			try {
				Object[] _list = OWDataXMLUtility.fromXML (_profile) .toArray();
				if ( debug ) {
					log.debug("getProfile: found  " + _list.length + " object in profile");
				}
				for ( int i = 0; i < _list.length; i++ ) {
					if ( debug ) {
						log.debug("getProfile: found  " + _list[i].getClass().getName());
					}
					if ( _list[i] instanceof Profile ) {
 						return (Profile)_list[i];
					}
				}
			} catch ( Exception e ) {
				e.printStackTrace();
			}
		}
		if ( debug ) {
			log.debug("getProfile: NOT FOUND: " + _profile.getAbsolutePath());
		}
		Profile _prof = new Profile();
		_prof.setName(pName);
		_prof.setAppCode(pName.toUpperCase());
		return _prof;
	}
	
	
	public static boolean isSessionFileWriteable( Profile pProfile ) {
		File _session = getSessionFile( pProfile );
		if ( !_session.exists() ) {
			return true;
		}
		return _session.canWrite();
	}
	
	
	public static void saveSessionData( SessionData pSessionData, Profile pProfile, IBuildLogger pLogger ) 
		throws Exception
	{
		File _session = getSessionFile( pProfile );
	    if ( pLogger != null ) {
	        if ( _session.exists() ) {
	            pLogger.edit( _session );                
	        } else {
	            pLogger.create( _session );
	        }
	    }
	    if ( getLastMibDir() != null ) {
	        pSessionData.setLastMibDir( SdkFileHelper.getLastMibDir() );
	    }
        if ( getLastImageDir() != null ) {
            pSessionData.setLastImageDir( SdkFileHelper.getLastImageDir() );
        }
	    _session.getParentFile().mkdirs();
        // don't write transient data to XML
	    boolean _mibsLoaded = pSessionData.getMibsLoaded();
	    OWBaseVector<MibFile> _compMibs = pSessionData.getCompiledMibs();
	    OWSet<String> _mibFilds = pSessionData.getMibFiles();
	    pSessionData.setMibsLoaded( false );
	    pSessionData.setCompiledMibs( null );
	    pSessionData.setMibFiles( null );
        OWDataXMLUtility.writeXML(pSessionData, _session, true);
	    pSessionData.setMibsLoaded( _mibsLoaded );
	    pSessionData.setCompiledMibs( _compMibs );
	    pSessionData.setMibFiles( _mibFilds );
	}
	
	
	/**
	 * Returns the first object of the given class found in the XML file,
	 * or null if none is found or the file can't be read.
	 */
	public static OWBaseBean loadNPCFromXML( File pXmlFile, Class pClass ) {
		if ( pXmlFile.exists() && pXmlFile.canRead() ) {
			try {
				Object[] _list = OWDataXMLUtility.fromXML (pXmlFile) .toArray();
				for ( int i = 0; i < _list.length; i++ ) {
					if ( pClass.isAssignableFrom( _list[i].getClass() )) {
						return (OWBaseBean)_list[i];
					}
				}
				return null;
			} catch ( Exception e ) {
				if ( debug ) {
					e.printStackTrace();
				}
				log.error("unable to read " + pXmlFile.getAbsolutePath());
				log.error("  --> " + e.getMessage());
				return null;
			}
		}
		return null;
	}
	

	public static SessionData getSessionData( Profile pProfile ) {
		try {
			File _session = getSessionFile( pProfile );
			if ( !_session.exists() ) {
				_session = new File( System.getProperty("oware.user.root", "/dorado") + 
						"/owareapps/" + pProfile.getName() + "/internal/sdk/session.xml" );
			}			
			SessionData _data = (SessionData)loadNPCFromXML( _session, SessionData.class );
			if ( _data == null ) {
			    _data = getDefaultSession();
			} else {
				File _buildConfig = new File( System.getProperty("oware.user.root", "/dorado") + 
				    "/owareapps/" + pProfile.getName() + "/internal/scm/build.config" );
				BuildInformation _build = _data.getBuildInfo();
				if ( _build == null ) {
				    _build = new BuildInformation();
				    _data.setBuildInfo( _build );
				}
				if ( _buildConfig.exists() ) {
				    Properties _buildProps = new Properties();
				    _buildProps.load( new FileInputStream ( _buildConfig ));
				    _build.setMajorVer( _buildProps.getProperty("owapp.version.major", "5"));
				    _build.setMinorVer( _buildProps.getProperty("owapp.version.minor", "6"));
				    _build.setMaintVer( _buildProps.getProperty("owapp.version.maint", "0"));
				    _build.setEmail( _buildProps.getProperty("build.issue.contact", ""));
				} else {
				    _build.setEmail( "" );
				    _build.setMajorVer( "7" );
				    _build.setMinorVer( "4" );
				    _build.setMaintVer( "0" );
				}
                setDefaultCredentials( _data );
			}

			_data.setMibsLoaded( false );
			if ( _data.getLastMibDir() != null ) {
			    SdkFileHelper.setCurrentMibDir( _data.getLastMibDir() );
			}
            if ( _data.getLastImageDir() != null ) {
                SdkFileHelper.setCurrentImageDir( _data.getLastImageDir() );
            }
			return _data;
		} catch ( Exception e ) {
			e.printStackTrace();
			throw new RuntimeException("Problem loading Session Data", e);		
		}
	}
    

    public static SessionData getDefaultSession() {
        SessionData _session = new SessionData();
        BuildInformation _build = _session.getBuildInfo();
        if ( _build == null ) {
            _build = new BuildInformation();
            _session.setBuildInfo( _build );
        }
        _build.setEmail( "" );
        _build.setMajorVer( "7" );
        _build.setMinorVer( "4" );
        _build.setMaintVer( "0" );
        setDefaultCredentials( _session );
        return _session;
    }
    
    
    /**
     * Adds default SNMP and CLI credentials when the session has none.
     */
    public static void setDefaultCredentials(SessionData pSession) {
        if ( pSession.getSnmpCredentials() == null ||
                pSession.getSnmpCredentials().size() == 0 ) {
            OWBaseVector<SnmpAuth> _creds = new OWBaseVector<SnmpAuth>(SnmpAuth.class);
            SnmpAuth _auth = new SnmpAuth();
            _auth.setName("SNMP Default");
            _auth.setIPAddress("192.168.0.1");
            _auth.setPort(161);
            _auth.setReadCommunity("public");
            _auth.setWriteCommunity("public");
            _auth.setVersion("2c");
            _auth.setRetries(3);
            _auth.setTimeout(10*1000);
            _creds.add( _auth );
            pSession.setSnmpCredentials( _creds );
        }
        if ( pSession.getCliCredentials() == null ||
        		pSession.getCliCredentials().size() == 0 ) {
            OWBaseVector<CliAuth> _creds = new OWBaseVector<CliAuth>(CliAuth.class);
            CliAuth _auth = new CliAuth();
            _auth.setName("Telnet Default");
            _auth.setIPAddress("192.168.0.1");
            _auth.setPort( 23 );
            _auth.setProtocol( "Telnet" );
            _auth.setUser("admin");
            _auth.setPassword("dorado");
            _creds.add( _auth );
            pSession.setCliCredentials( _creds );            
        }
    }

	
    /**
     * Loads the Global Settings for the DDBase Builder.
     * @return the global settings
     */
	public static GlobalSettings loadGlobalSettings() {
		File _file = getGlobalSettingsFile();
		if ( debug ) {
		    log.debug("loadGlobalSettings: from " + _file.getAbsolutePath());
		}
		GlobalSettings _settings = null;
		try {
			if ( _file != null && _file.exists() ) {
			    _settings = (GlobalSettings) OWDataXMLUtility.fromXML( _file ).toArray()[0];
			}
		} catch ( Exception e ) {
			log.error("unable to load global setting from " + _file.getAbsolutePath());
		}
		if ( _settings == null ) {
			if ( debug ) {
			    log.debug("loadGlobalSettings: creating new global settings");
			}
			_settings = new GlobalSettings();
			_settings.setFrameWidth(0);
			_settings.setFrameHeight(0);
			_settings.setFrameX(0);
			_settings.setFrameY(0);
		}
		return _settings;
	}
	
	/**
	 * Finds a perforce directory or set to default
	 * @return
	 */
	private static String getDefaultP4Dir() {
	    String[] _paths = {"/Program Files/Perforce/", "/Programs/Perforce/", "/progs/Perforce/",
	            "/bin/Perforce/", "/usr/bin/Perforce/", "/Perforce/"};
	    File[] _roots = File.listRoots();
	    for ( File _root : _roots ) {
	        for ( String _path : _paths ) {
	            File _dir = new File( _root, _path );
	            if ( debug ) {
	                log.debug("getDefaultP4Dir: checking " + _dir.getAbsolutePath());
	            }
	            if (_dir.exists()) {
	                if ( new File( _dir, "p4.exe" ).exists() || new File( _dir, "p4.exe" ).exists())
	                {
	                    if ( debug ) {
	                        log.debug("getDefaultP4Dir: found p4 " + _dir.getAbsolutePath());
	                    }
	                    return _dir.getAbsolutePath();
	                }
	            }
	        }
	    }
	    if ( debug ) {
	        log.debug("getDefaultP4Dir: could not find, setting to default");
	    }
	    return "C:/Program Files/Perforce/";
	}


    public static void saveGlobalSettings(GlobalSettings pSettings) 
        throws Exception
    {
        File _file = getGlobalSettingsFile();
        if ( !_file.exists() ) {
            _file.getParentFile().mkdirs();
        }
        OWDataXMLUtility.writeXML(pSettings, _file, true);
    }

    
	public static OWBaseVector<EventDef> loadEventDefs( Profile pProfile, OWBaseVector<MibFile> pCompiledMibs )
		throws Exception
	{
		// load from file
		File _eventDefsFile = new File ( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pProfile.getName() + "/server/conf/eventdefs.xml");	
		if ( !_eventDefsFile.exists() ) {
			return null;
		}
		OWBaseVector<EventDef> _eventDefs = new OWBaseVector<EventDef>( EventDef.class );
		Object[] _xmlObjs = OWDataXMLUtility.fromXML (_eventDefsFile) .toArray();
		// build map of clearing events
		HashMap<String, NotificationDefinitionNP> _clearingMap = new HashMap<String, NotificationDefinitionNP>();
		for ( Object _obj : _xmlObjs ) { 
			if ( _obj instanceof NotificationDefinitionNP ) {
				NotificationDefinitionNP _notDef = (NotificationDefinitionNP)_obj;
				if ( _notDef.getSeverity() == 0 ) {
					// clearer, add correlated events
					OWSet<String> correlatedEvents = _notDef.getCorrelatedEvents();
					copyClearningEvents ( _clearingMap, correlatedEvents, _notDef );
				}
			}
		}
		// build map of mib nodes by OID
		Map<String, MibNode> _notifNodeMap = MibUtil.getNotificationsMap(pCompiledMibs);			
		// scan for NotificationDefinitionNP objects and convert to EventDefs
        for ( Object _obj : _xmlObjs ) {
            if ( _obj instanceof NotificationDefinitionNP ) {
	            // convert to new object type
				NotificationDefinitionNP _notDef = (NotificationDefinitionNP)_obj;
				if ( _notDef.getSeverity() != 0 ) {
					EventDef _eventDef = new EventDef();
					MibNode _node = _notifNodeMap.get(_notDef.getNotificationOID() );
					if (_node == null) {
					    log.warn("loadMibs: Could not find MibNode for Event Def OID '" + _notDef.getNotificationOID() + "'");
					} else {
					 	_eventDef.setName( _node.getName() );  
						_eventDef.setMibDescription(_node.getDescription());						
						_eventDef.setDescription( _notDef.getDescription() );
						_eventDef.setOID( _notDef.getNotificationOID() );
						_eventDef.setSeverity( _notDef.getSeverity() );
						_eventDef.setBehavior( _notDef.getBehavior() );
						_eventDef.setKeyBindings( _notDef.getKeyBindings() );
						NotificationDefinitionNP _clearNotif = 
								_clearingMap.get( _notDef.getNotificationOID() );
						if ( _clearNotif != null ) {
							_node = _notifNodeMap.get(_clearNotif.getNotificationOID());
							if (_node == null) {
								log.warn("Could not find MibNode for Event Def OID '" + _notDef.getNotificationOID() + "'");
							} else {
								_eventDef.setClearBy( _clearNotif.getNotificationOID() );
								_eventDef.setClearByName( _node.getName() );
							}
						}
						_eventDefs.add( _eventDef );
					}
				}
            }
        }
		return _eventDefs;
	}


	public static OWBaseVector<MibFile> loadMibs( Profile pProfile ) throws Exception {
 		File _mibsXml = new File( System.getProperty("oware.user.root", "/dorado") + 
 				"/owareapps/" + pProfile.getName() + "/server/conf/mibs.xml" );
 		Collection<MibFile> _mibNodes = null;		
 		if ( _mibsXml.exists() ) {
 		   	_mibNodes = OWDataXMLUtility.fromXML( _mibsXml );
 	 		Iterator<MibFile> _it = _mibNodes.iterator();
 	 		OWBaseVector<MibFile> _mibs = new OWBaseVector<MibFile>(MibFile.class);
 	 		while ( _it.hasNext() ) { 
 	 			_mibs.add( _it.next() );
 	 		} 			
 	 		return _mibs;
 		} else { 
 		    return new OWBaseVector<MibFile>(MibFile.class);
 		} 
	}


	public static void loadMibs( Profile pProfile, SessionData pSession ) 
		throws Exception
	{
        // scan mib dir to find MIB files and load into session
        // for now assume they are in MIB directory correctly
        OWSet<String> _mibFiles = new OWSet<String>( String.class );
        OWBaseVector<MibFile> _compiledMibs = new OWBaseVector<MibFile>(MibFile.class);
        // load mib map of supported MIBs
        HashMap<String, MibFile> _mibMap = new HashMap<String, MibFile>();
        File _mibsXml = new File( System.getProperty("oware.user.root", "/dorado") + 
        		"/owareapps/" + pProfile.getName() + "/server/conf/mibs.xml" );
        Collection<MibFile> _mibNodes = null;
        if ( _mibsXml.exists() ) {
            _mibNodes = OWDataXMLUtility.fromXML( _mibsXml );
            Iterator<MibFile> _it = _mibNodes.iterator();
            while ( _it.hasNext() ) { 
                MibFile _mf = _it.next();
                _mibMap.put( _mf.getName().toLowerCase(), _mf);
            }
        }
        //load mib files
        File _mibsDir = new File( System.getProperty("oware.user.root", "/dorado") + 
        		"/owareapps/" + pProfile.getName() + "/mibs" );
        if ( _mibsDir.exists() ) {
	        File[] _files = _mibsDir.listFiles();
	        for ( File _mib : _files ) {
	        	String _name = _mib.getName();
	        	int _pos = _name.indexOf('.');
	        	if ( _pos != -1 ) {
	        		_name = _name.substring( 0, _pos );
	        	}
	        	MibFile _mf = _mibMap.get( _name.toLowerCase() );
	        	if ( _mf != null ) {
	        	    if ( debug ) {
	        	        log.debug("loadMibs: loading '" + _mf.getName() + "'");
	        	    }
	                _mibFiles.add( _mib.getAbsolutePath() );
	                _compiledMibs.add( _mf );	        	    
	        	} else {
	        	    log.error("loadMibs: " + _mib.getAbsolutePath() + " not found in mibs.xml!");
	        	}
	        }
        }
        pSession.setMibFiles( _mibFiles );
        pSession.setCompiledMibs( _compiledMibs );
        pSession.setEventDefs( loadEventDefs( pProfile, _compiledMibs ));
        pSession.setMibsLoaded( true );
	}




	private static void copyClearningEvents(
			HashMap<String, NotificationDefinitionNP> map, OWSet<String> events,
			NotificationDefinitionNP notification) {
		if (events == null || events.size () == 0)
			return;
		for (int i=0; i < events.size (); ++ i)
			map.put (events.get (i), notification);
	}
	
	
	public static String getMibsPath( Profile pProfile ) {
		File _mibsDir = new File( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pProfile.getName() + "/mibs" );
		return _mibsDir.getAbsolutePath();
	}

	
	/**
	 * Converts an icon class name into a path under the driver's src directory.
	 * Anything not starting with "com." is returned as is.
	 */
	public static String iconClassToPath( Profile pProfile, String pIconClass ) {
		if ( pIconClass != null && pIconClass.startsWith("com.") ) {
			int _pos = pIconClass.lastIndexOf('.');
			String _pkg = pIconClass.substring(0, _pos);
			String _ext = pIconClass.substring(_pos);
			if ( debug ) {
				log.debug("iconClassToPath: pkg='"+_pkg+"'");				
				log.debug("iconClassToPath: ext='"+_ext+"'");				
			}
			String _path = System.getProperty("oware.user.root", "/dorado") + 
					"/owareapps/" + pProfile.getName() + 
					"/src/" + _pkg.replace('.','/') + _ext;
			if ( debug ) {
				log.debug("iconClassToPath: path='"+_path+"'");								
			}
			return _path;
		}
		return pIconClass;
	}
	
    
    /**
     * Copies the existing image files from the selected location into the 
     * user's directory structure and updates the icon references in the profile.
     * @param pProfile The profile that has image data defined.
     * @param pLogger The build loggers to use for recording files
     */
    public static void copyImageFiles(Profile pProfile, IBuildLogger pLogger) {
        try {
        	File _driverDir = new File( System.getProperty("oware.user.root", "/dorado") + 
				"/owareapps/" + pProfile.getName() );
        	OWBaseVector<DriverIcon> _icons = pProfile.getDriverIcons();
            HashMap<String, String> _iconMap = new HashMap<String, String>();
        	for (DriverIcon _icon : _icons) {
        	    if ( !_icon.getIconPath().startsWith("com.obviro") ) {
        	        String _iconPath = _icon.getIconPath(); 
        			String _iconClass =
        			    copyImageFile( _iconPath, _driverDir, pProfile, pLogger );
                    _iconMap.put( _iconPath, _iconClass );
        			_icon.setIconPath( _iconClass );
        	    }
        	}
        	if ( _iconMap.size() > 0 ) {
        	    if ( debug ) {
        	        log.debug("checking for new icon references in profile");
        	    }
        	    // check for icons that can be set to new locations
        	    Vendor _vendor = pProfile.getVendor();
        	    if ( _vendor != null && !MiscUtil.isEmpty( _vendor.getIcon() ) &&
        	            _iconMap.containsKey( _vendor.getIcon() ) ) {
        	        _vendor.setIcon( _iconMap.get( _vendor.getIcon() ) );
        	    }
                OWBaseVector<EntityType> _entities = pProfile.getEntities();
                int _size = _entities == null ? 0 : _entities.size();
                for ( int i = 0; i < _size; i++ ) {
                	EntityType _entity = _entities.get(i);
                    if ( !MiscUtil.isEmpty( _entity.getIcon() ) &&
                            _iconMap.containsKey( _entity.getIcon() ) ) {
                        _entity.setIcon( _iconMap.get( _entity.getIcon() ) );
                    }
                }
                OWBaseVector<Model> _models = pProfile.getModels();
                _size = _models == null ? 0 : _models.size();
                for ( int i = 0; i < _size; i++ ) {
                	Model _model = _models.get(i);
                    if ( !MiscUtil.isEmpty( _model.getIcon() ) &&
                            _iconMap.containsKey( _model.getIcon() ) ) {
                        _model.setIcon( _iconMap.get( _model.getIcon() ) );
                    }                    
                }
        	}
        } catch ( Exception e ) {
            e.printStackTrace();
            if ( pLogger != null ) {
                pLogger.error("Problem copying image files: " + e.getMessage());
            }
        }        
    }


	/**
	 * Copies the image into the driver's images package.
	 * @return the dotted resource name of the copied image
	 * @throws IOException
	 */
	public static String copyImageFile( String pFile, File pDriverDir, Profile pProfile, IBuildLogger pLogger ) 
		throws IOException
    {
    	File _orig = new File( pFile );
		String _name = "com/obviro/devicedriver/" + pProfile.getName() +
			"/images/" + _orig.getName().replace(' ', '_').replace('-','_');
		File _new = new File( pDriverDir, "src/" + _name );
		copyFile( _orig, _new, true );
        if ( pLogger != null ) {
            pLogger.create( _new );
        }
		log.debug("copyImageFile: name=" + _name);
		String _tmp = _name.replace('/', '.');
		log.debug("copyImageFile: tmp=" + _tmp);
		return _tmp;
    }

    
    // -- Save to file Methods --------------------------------------------------
    
    
	/**
	 * Returns true if the mibs are saved without problems.
	 * @param pProfile
	 * @param pLogger
	 * @param pMibs
	 * @return
	 * @throws Exception
	 */
	public static boolean saveCompiledMibs( Profile pProfile, IBuildLogger pLogger, Collection pMibs ) throws Exception
	{
		if ( pMibs.size() == 0 ) {
		    // if empty - delete mibs.xml and return
		    File _toDelete = SdkFileHelper.getMibsFile(pProfile);
		    if ( _toDelete.exists() ) {
		        if ( pLogger != null ) {
		            pLogger.delete( _toDelete );
		        }
		        if ( !_toDelete.delete() ) {
		            throw new IOException("Unable to delete " + _toDelete.getAbsolutePath());
		        }
		    }
		    return true;
		}
        File _tmpFile = new File ( System.getProperty("oware.user.root", "/dorado") + 
            "/oware/temp/ddbase/" + pProfile.getName() + "/mibs.xml");
        if ( !_tmpFile.exists() ) {
            _tmpFile.getParentFile().mkdirs();	            
        } else {
            _tmpFile.delete();
        }
        File _file = SdkFileHelper.getMibsFile(pProfile);
        OWDataXMLUtility.writeXML(pMibs, _tmpFile, false);
        // check if changed		            
        if ( !SdkFileHelper.isFileChanged( _tmpFile, _file )) {
            if ( pLogger != null ) {
                pLogger.info( "No changes made to " + _file.getAbsolutePath());
            }
            _tmpFile.delete();
            return true;
        }
	    if ( !_file.exists() ) {
	        _file.getParentFile().mkdirs();
	    } else {
	        if ( !_file.canWrite() ) {
	            _tmpFile.delete();
	            return false;
	        }
	    }
	    if ( pLogger != null ) {
            if ( _file.exists() ) {
	            pLogger.edit( _file );
	        } else {
	            pLogger.create( _file );
	        }
        }
	    // delete old mibs file
	    if ( _file.exists() ) {
	        if ( !_file.delete() ) {
	            throw new IOException("Unable to delete " + _file.getAbsolutePath());
	        }
	    }
	    // copy over with new mib file
	    if ( !_tmpFile.renameTo( _file ) ) {
	        throw new IOException("Unable to rename " + _tmpFile.getAbsolutePath() + " to " + _file.getAbsolutePath() );
	    }
	    return true;
	}
	

	public static boolean saveEventDefs( Profile pProfile, SessionData pSession, IBuildLogger pLogger ) 
		throws Exception
	{
        File _tmpFile = new File ( System.getProperty("oware.user.root", "/dorado") + 
            "/oware/temp/ddbase/" + pProfile.getName() + "/eventdefs.xml");
        if ( !_tmpFile.exists() ) {
            _tmpFile.getParentFile().mkdirs();	            
        } else {
            _tmpFile.delete();
        }
        List<NotificationDefinitionNP> _notifiDefs = new ArrayList<NotificationDefinitionNP>();
        OWBaseVector<EventDef> _eventDefs = pSession.getEventDefs();
        int _size = _eventDefs == null ? 0 : _eventDefs.size();
        // note will need to create clearing events for each event that has one
        for ( int i = 0; i < _size; i++ ) {	
        	EventDef _eventDef = _eventDefs.get(i);	        
            NotificationDefinitionNP _notifDef = new NotificationDefinitionNP();
            _notifDef.setNotificationOID( _eventDef.getOID() );
            _notifDef.setDescription( _eventDef.getDescription() );            
            _notifDef.setSeverity( _eventDef.getSeverity() );
            if ((_eventDef.getSeverity () == 6) ||
            	(_eventDef.getSeverity () == 5) ||
            	(_eventDef.getSeverity () == 4))
            	_notifDef.setBehavior( 1 );
            else
                _notifDef.setBehavior( 2 );
            _notifDef.setKeyBindings( _eventDef.getKeyBindings() );
            _notifiDefs.add( _notifDef );
            if ( !MiscUtil.isEmpty( _eventDef.getClearBy() ) ) {
            	// add in clearer event
                _notifDef = new NotificationDefinitionNP();
                _notifDef.setNotificationOID( _eventDef.getClearBy() );
                _notifDef.setDescription( _eventDef.getDescription() );            
                _notifDef.setSeverity( 0 );
                _notifDef.setBehavior( 1 );
                _notifDef.setCorrelatedEvents( MiscUtil.createOWSet( _eventDef.getOID() ) );
                _notifDef.setKeyBindings( _eventDef.getKeyBindings() );
                _notifiDefs.add( _notifDef );
            }
        }
        if ( _notifiDefs.size() == 0 ) {
        	writeFile( _tmpFile, EMPTY_EVENT_CONF_FILE, true );
        } else {
	        Class[] _hints = new Class[] {NotificationDefinitionNP.class};
	        OWDataXMLWriter _xmlwriter = new OWDataXMLWriter(_hints, true);
	        _xmlwriter.restrictAttributeScope(NotificationDefinitionNP.class, new String[] { 
	        		"NotificationOID",
	        		"Description",
	        		"Behavior",
	        		"Severity",
	        		"KeyBindings",
        			"CorrelatedEvents"});	        
	        _xmlwriter.setOutput(_tmpFile);
	        _xmlwriter.writeData(_notifiDefs);
	        _xmlwriter.close();	        
        }
        // scan for changes
        File _eventDefFile = SdkFileHelper.getEventDefsFile(pProfile);
        // if not exists -> just write it out
        // if file.changed -> update it
        // if hasn't changed, skip it
        if ( !SdkFileHelper.isFileChanged( _tmpFile, _eventDefFile )) {
            if ( pLogger != null ) {
                pLogger.info( "No changes made to " + _eventDefFile.getAbsolutePath());
            }
            _tmpFile.delete();
            return true;
        }
	    if ( !_eventDefFile.exists() ) {
	        _eventDefFile.getParentFile().mkdirs();
	    } else {
	        if ( !_eventDefFile.canWrite() ) {
	            _tmpFile.delete();
	            return false;
	        }
	    }
	    if ( pLogger != null ) {
            if ( _eventDefFile.exists() ) {
	            pLogger.edit( _eventDefFile );
	        } else {
	            pLogger.create( _eventDefFile );
	        }
        }
	    // delete old event defs file
	    if ( _eventDefFile.exists() ) {
	        if ( !_eventDefFile.delete() ) {
	            throw new IOException("Unable to delete " + _eventDefFile.getAbsolutePath());
	        }
	    }
	    // copy over with new event defs file
	    if ( !_tmpFile.renameTo( _eventDefFile ) ) {
	        throw new IOException("Unable to rename " + _tmpFile.getAbsolutePath() + " to " + _eventDefFile.getAbsolutePath() );
	    }
	    return true;
	}

	
    public static boolean saveProfileMessages(Profile pProfile, IBuildLogger pLogger) 
    	throws IOException
    {
    	return saveProfileMessages( pProfile, pLogger, getProfileMessagesFile( pProfile ) );
    }

    
    public static boolean saveInterfacesDDI(Profile profile, IBuildLogger logger) 
    	throws IOException
    {
        File tmpFile = new File ( System.getProperty("oware.user.root", "/dorado") + 
            "/oware/temp/ddbase/" + profile.getName() + "/interfaces.ddi");
        if ( !tmpFile.exists() ) {
            tmpFile.getParentFile().mkdirs();	            
        } else {
            tmpFile.delete();
        }
        StringBuilder buff = new StringBuilder();
        buff.append("#\n# Default DDSDK DDI implementations registry\n#\n");
        OWBaseVector<ApplicationInterface> appIfs = profile.getInterfaces();
    	if ( appIfs != null ) {
	        for ( ApplicationInterface appIf : appIfs ) {
	            if ( "JDDI".equals(appIf.getType())) {
	                buff.append(profile.getAppCode()).append('.').append(appIf.getInterfaceID()).
	                    append('=').append(appIf.getSetupRule()).append('\n');
	            }
	        }
    	}
        writeFile( tmpFile, buff.toString(), true );
        // check if changed
        File ddiRegFile = new File( System.getProperty("oware.user.root", "/dorado") + 
        		"/owareapps/" + profile.getName() + "/lib/interfaces.ddi" );
        if ( !SdkFileHelper.isFileChanged( tmpFile, ddiRegFile )) {
            log.debug("saveProfileMessages: no changes made to message file");
            if ( logger != null ) {
                logger.info( "No changes made to " + ddiRegFile.getAbsolutePath());
            }
            tmpFile.delete();
            return true;
        }
        // update registry file by editing (have to delete then rename tmp)
	    if ( logger != null ) {
            if ( ddiRegFile.exists() ) {
	            logger.edit( ddiRegFile );
	        } else {
	            logger.create( ddiRegFile );
	        }
        }                    
	    // check if parent dir even exists
	    if ( !ddiRegFile.exists() ) {
	    	ddiRegFile.getParentFile().mkdirs();
	    } else {
	        if ( !ddiRegFile.canWrite() ) {
	            tmpFile.delete();
	            return false;
	        }
	    }
	    // delete old registry file
	    if ( ddiRegFile.exists() ) {
	        if ( !ddiRegFile.delete() ) {
	            throw new IOException("Unable to delete " + ddiRegFile.getAbsolutePath());
	        }
	    }
	    // copy over with new registry file
	    if ( !tmpFile.renameTo( ddiRegFile ) ) {
	        throw new IOException("Unable to rename " + tmpFile.getAbsolutePath() + " to " + ddiRegFile.getAbsolutePath() );
	    }
        return true;
        
    }
    
    public static boolean saveProfileMessages(Profile pProfile, IBuildLogger pLogger, File pMsgFile) 
    	throws IOException
    {
        File _tmpFile = new File ( System.getProperty("oware.user.root", "/dorado") + 
            "/oware/temp/ddbase/" + pProfile.getName() + "/messages.xml");
        if ( !_tmpFile.exists() ) {
            _tmpFile.getParentFile().mkdirs();	            
        } else {
            _tmpFile.delete();
        }
        StringBuffer _buff = new StringBuffer();
        _buff.append("#\n# Profile: ").append(pProfile.getName()).append("\n");
        _buff.append("# Profile default messages file.\n");
        _buff.append("# DO NOT EDIT - THIS FILE IS GENERATED WHEN PROFILE IS SAVED BY DRIVER EDITOR\n");
        _buff.append("#\n");
        DeviceInterface _di = pProfile.getDeviceInterface();
        if ( _di != null && _di.getCliTransactions() != null ) {
            _buff.append("#\n# CLI Transaction Messages\n#\n");	                
            genearateCliTransMessages( pProfile, _buff, _di.getCliTransactions() );
        }
        if ( pProfile.getServices() != null ) {
            _buff.append("#\n# CLI Service Messages\n#\n");	                
            genearateServiceMessages( pProfile, _buff, pProfile.getServices() );
        }
        if ( pProfile.getEntities() != null ) {
	        _buff.append("#\n# Entity ID Names and Descriptions\n#\n");
	        genearateEntityIdMessages(pProfile, _buff, pProfile.getEntities());
	    }
        if ( !MiscUtil.isEmpty( pProfile.getDriverIcons() ) ) {
            _buff.append("#\n# Icon Names\n#\n");
            genearateIconNames( _buff, pProfile.getDriverIcons() );
        }
        if ( pProfile.getImageTypes() != null && pProfile.getImageTypes().size() > 0) {
        	_buff.append("#\n# Deploy Image Type Names\n#\n");
            genearateImageTypeMessages( pProfile, _buff, pProfile.getImageTypes() );
        }
        if ( pProfile.getSnmpAttributes() != null && pProfile.getSnmpAttributes().size() > 0) {
            _buff.append("#\n# SNMP Attribute Information\n#\n");
            genearateSnmpAttribMessages( pProfile, _buff, pProfile.getSnmpAttributes() );
        }
        if ( pProfile.getSnmpTransactions() != null && pProfile.getSnmpTransactions().size() > 0) {
        	_buff.append("#\n# SNMP Transactions Information\n#\n");
            genearateSnmpTransMessages( pProfile, _buff, pProfile.getSnmpTransactions() );
        }
        if ( pProfile.getKPIAttributes() != null && pProfile.getKPIAttributes().size() > 0) {
            _buff.append("#\n# KPI Attribute Information\n#\n");
            genearateKPIMessages( pProfile, _buff, pProfile.getKPIAttributes() );
        }
        Group _root = pProfile.getGroups();
        if ( _root != null ) {
            OWBaseVector<Group> _children = _root.getChildren();
            int _size = _children == null ? 0 : _children.size();
            for (int i = 0; i < _size; i++) {
                Group _baseGrp = _children.get(i);
                if ( _baseGrp != null && _baseGrp.getChildren() != null && _baseGrp.getChildren().size() > 0 ) {
                    _buff.append("#\n# Group Information for ").append(_baseGrp.getName()).append("\n#\n");
                    SdkFileHelper.generateGroupMessages( pProfile, _buff, _baseGrp );
                }
            }
        }
        writeFile( _tmpFile, _buff.toString(), true );
        // check if changed
        if ( !SdkFileHelper.isFileChanged( _tmpFile, pMsgFile )) {
            log.debug("saveProfileMessages: no changes made to message file");
            if ( pLogger != null ) {
                pLogger.info( "No changes made to " + pMsgFile.getAbsolutePath());
            }
            _tmpFile.delete();
            return true;
        }
        // update message file by editing (have to delete then rename tmp)
	    if ( pLogger != null ) {
            if ( pMsgFile.exists() ) {
	            pLogger.edit( pMsgFile );
	        } else {
	            pLogger.create( pMsgFile );
	        }
        }                    
	    // check if parent dir even exists
	    if ( !pMsgFile.exists() ) {
	        pMsgFile.getParentFile().mkdirs();
	    } else {
	        if ( !pMsgFile.canWrite() ) {
	            _tmpFile.delete();
	            return false;
	        }
	    }
	    // delete old messages file
	    if ( pMsgFile.exists() ) {
	        if ( !pMsgFile.delete() ) {
	            throw new IOException("Unable to delete " + pMsgFile.getAbsolutePath());
	        }
	    }
	    // copy over with new messages file
	    if ( !_tmpFile.renameTo( pMsgFile ) ) {
	        throw new IOException("Unable to rename " + _tmpFile.getAbsolutePath() + " to " + pMsgFile.getAbsolutePath() );
	    }
        return true;
    }

    
    private static void generateGroupMessages( Profile pProfile, StringBuffer pBuff, Group pRootGroup ) {
        OWBaseVector<Group> _children = pRootGroup.getChildren();
        int _size = _children == null ? 0 : _children.size();
        for ( int i = 0; i < _size; i++ ) {
            Group _child = _children.get(i);
            generateGroupMessages( pProfile, pBuff, pRootGroup, _child );
        }
    }
    
    
    /**
     * Writes the name and description of the group and, recursively, of its children.
     */
    private static void generateGroupMessages( Profile pProfile, StringBuffer pBuff, Group pRootGroup, Group pGroup) {
        pBuff.append("service.group.").append(pProfile.getAppCode()).append(".").
            append(pRootGroup.getID()).append(".").append(pGroup.getID()).
            append(".1=").append(pGroup.getName()).append("\n");
        if ( !MiscUtil.isEmpty( pGroup.getDescription() ) ) {
	        pBuff.append("service.group.").append(pProfile.getAppCode()).append(".").
	        	append(pRootGroup.getID()).append(".").append(pGroup.getID()).
	            append(".2=").append(pGroup.getDescription()).append("\n");
        }
        OWBaseVector<Group> _children = pGroup.getChildren();
        int _size = _children == null ? 0 : _children.size();
        for ( int i = 0; i < _size; i++ ) {
            Group _child = _children.get(i);
            generateGroupMessages( pProfile, pBuff, pRootGroup, _child );
        }
    }


    private static void genearateImageTypeMessages( Profile pProfile, StringBuffer pBuff, OWBaseVector<ImageType> pImages ) {
        int _size = pImages == null ? 0 : pImages.size();
    	for ( int i = 0; i < _size; i++ ) {
            ImageType _image = pImages.get(i);
            pBuff.append(pProfile.getAppCode()).append(".deploy.image.").append( _image.getID() ).
            	append(".1=").append(_image.getName()).append("\n");
        }
    }
   

    private static void genearateKPIMessages( Profile pProfile, StringBuffer pBuff, OWBaseVector<KPIAttribute> pKpiAttribs ) {
        int _size = pKpiAttribs == null ? 0 : pKpiAttribs.size();
        for ( int i = 0; i < _size; i++ ) {
            KPIAttribute _attrib = pKpiAttribs.get(i);
            pBuff.append(pProfile.getAppCode()).append(".").append( _attrib.getID() ).append(".1=").
            	append(getMsg(_attrib.getName())).append("\n");
            pBuff.append(pProfile.getAppCode()).append(".").append( _attrib.getID() ).append(".2=").
        		append(getMsg(_attrib.getDescription())).append("\n");
            pBuff.append(pProfile.getAppCode()).append(".").append( _attrib.getID() ).append(".3=").
        		append(getMsg(_attrib.getLabel())).append("\n");
        }    	
    }
    
    
    private static String getMsg( String pVal ) {
    	if ( pVal == null ) {
    		return "";
    	} else {
    		return pVal.trim();
    	}
    }
    

    private static void genearateSnmpAttribMessages( Profile pProfile, StringBuffer pBuff, OWBaseVector<SnmpOidDef> pAttribs ) {
        int _size = pAttribs == null ? 0 : pAttribs.size();
        for ( int i = 0; i < _size; i++ ) {
            SnmpOidDef _attrib = pAttribs.get(i);
            pBuff.append(pProfile.getAppCode()).append(".SNMP_ATTRIB.").append( _attrib.getID() ).
            	append(".1=").append(_attrib.getName()).append("\n");
            pBuff.append(pProfile.getAppCode()).append(".SNMP_ATTRIB.").append( _attrib.getID() ).
        		append(".2=").append(getMsg(_attrib.getDescription())).append("\n");
        }
    }
    

    private static void genearateSnmpTransMessages( Profile pProfile, StringBuffer pBuff, OWBaseVector<SnmpTransaction> pTrans ) {
        int _size = pTrans == null ? 0 : pTrans.size();
        for ( int i = 0; i < _size; i++ ) {
            SnmpTransaction _tran = pTrans.get(i);
            pBuff.append(pProfile.getAppCode()).append(".SNMP_TRAN.").append( _tran.getID() ).
            	append(".1=").append(_tran.getName()).append("\n");
            pBuff.append(pProfile.getAppCode()).append(".SNMP_TRAN.").append( _tran.getID() ).
        		append(".2=").append(getMsg(_tran.getDescription())).append("\n");
        }    	
    }
    
    private static void genearateIconNames( StringBuffer pBuff, OWBaseVector<DriverIcon> pIcons ) {
        for ( DriverIcon _icon : pIcons ) {
            pBuff.append(_icon.getIconPath()).append(".1=").append(_icon.getName()).append("\n");
        }    	
    }

    private static void genearateEntityIdMessages( Profile pProfile, StringBuffer pBuff, OWBaseVector<EntityType> pEntities ) {
        int _size = pEntities == null ? 0 : pEntities.size();
        for ( int i = 0; i < _size; i++ ) {
            EntityType _data = pEntities.get(i);
            pBuff.append(pProfile.getAppCode()).append(".").
                append(pProfile.getAppCode()).append(".").append( _data.getID() ).
		         append(".1=").append(_data.getName()).append("\n");
            pBuff.append(pProfile.getAppCode()).append(".").
	            append(pProfile.getAppCode()).append(".").append( _data.getID() ).
	        	append(".2=").append(getMsg(_data.getDescription())).append("\n");
        }
    }


    private static void genearateCliTransMessages( Profile pProfile, StringBuffer pBuff, OWBaseVector<CliTransaction> pTrans ) {
        int _size = pTrans == null ? 0 : pTrans.size();
        for ( int i = 0; i < _size; i++ ) {
            CliTransaction _data = pTrans.get(i);
            pBuff.append(pProfile.getAppCode()).append(".CLI_TRANS.").append( _data.getId() ).
	        	append(".1=").append(_data.getName()).append("\n");
            pBuff.append(pProfile.getAppCode()).append(".CLI_TRANS.").append( _data.getId() ).
            append(".2=").append(getMsg(_data.getDescription())).append("\n");
        }
    }

    
    /**
     * Writes name and description messages for the services of the
     * DDI_SHOW and DDI_VENDOR components.
     */
    private static void genearateServiceMessages( 
        Profile pProfile, StringBuffer pBuff, OWBaseVector<ComponentServices> pCompSrvs )
    {
        int _size = pCompSrvs == null ? 0 : pCompSrvs.size();
        for ( int i = 0; i < _size; i++ ) {
            ComponentServices _compSrvs = pCompSrvs.get(i);
            if (_compSrvs.getComponentID().equals("DDI_SHOW") ||
            	_compSrvs.getComponentID().equals("DDI_VENDOR"))
            {
	            OWBaseVector<ServiceDef> _srvDefs = _compSrvs.getServices();
	            for (int j=0; j<_srvDefs.size(); ++j)
	            {
		            ServiceDef _srvDef = _srvDefs.get(j);
		            // e.g. com.obviro.redcell.ddi.service.DDI_SHOW.DDSDK:DISCOVERY_99.1=Run Discovery
		            String _msgCat = "com.obviro.redcell.ddi.service." + 
		                _compSrvs.getComponentID() + "." + pProfile.getAppCode() + ":" + 
		                _srvDef.getServiceID();
		            pBuff.append(_msgCat).append(".1=").append(_srvDef.getName()).append("\n");
		            pBuff.append(_msgCat).append(".2=").append(getMsg(_srvDef.getDescription())).append("\n");
	            }
            }
        }
    }
    
    
	/**
	 * Replaces pNewFile with pTmpFile if their contents differ.
	 * @param pTmpFile
	 * @param pNewFile
	 * @param pLogger
	 * @return True if file is unchanged or is saved, false if error occured
	 */
	public static boolean updateFile( File pTmpFile, File pNewFile, IBuildLogger pLogger ) {
		try {
			if (!SdkFileHelper.isFileChanged(pTmpFile, pNewFile)) {
                if (pLogger != null) {
                    pLogger.info("No changes made to " + pNewFile.getAbsolutePath());
                }
                pTmpFile.delete();
                return true;
            }
        } catch (IOException e) {
            logError(pLogger, "Problem comparing " + pTmpFile.getAbsolutePath() + " to " + pNewFile.getAbsolutePath());
            return false;
        }
        if (!pNewFile.exists()) {
            pNewFile.getParentFile().mkdirs();
        } else {
            if (!pNewFile.canWrite()) {
                logError(pLogger, "Could not write to " + pNewFile.getAbsolutePath() + ", might need to check file out");
                pTmpFile.delete();
                return false;
            }
        }
        if (pLogger != null) {
            if (pNewFile.exists()) {
                pLogger.edit(pNewFile);
            } else {
                pLogger.create(pNewFile);
            }
        }
        if (pNewFile.exists()) {
	        if ( !pNewFile.delete() ) {
	            logError(pLogger,"Unable to rewrite " + pNewFile.getAbsolutePath());
	            return false;
	        }
        }
        if (!pTmpFile.renameTo(pNewFile)) {
            logError(pLogger,"Unable to rename " + pTmpFile.getAbsolutePath() + " to " + pNewFile.getAbsolutePath());
            return false;
        }
		return true;
	}

	
	private static void logError( IBuildLogger pLogger, String pMsg ) {
	    if ( pLogger == null ) {
	        log.error(pMsg);
	    } else {
	        pLogger.error(pMsg);
	    }
	}


    public static File selectDefaultDir(Component pComponent, String pParentDir) {
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
		_chooser.setDialogType( JFileChooser.OPEN_DIALOG );
		_chooser.setDialogTitle("Select Default Directory");
		_chooser.setMultiSelectionEnabled( false );
		File _dir;
		if( !pParentDir.equals("") )
		{
			_dir = new File (pParentDir);
		}
		else
		{
			_dir = new File( System.getProperty("oware.user.root", "/dorado") + 
	       		"/owareapps" );
		}
		_chooser.setCurrentDirectory( _dir );
		if ( _chooser.showOpenDialog( pComponent ) == JFileChooser.APPROVE_OPTION ) {
			return _chooser.getSelectedFile();
		}
		return null;
    }


	public static void main(String args[]) {
		try {
			File _src = new File("D:/dorado/owareapps/ddbase/src");
			File _form = new File("D:/dorado/owareapps/ddbase/src/com/obviro/devicedriver/base/sdk/SdkFileHelper.java");
			if ( args.length >= 2 ) {
				_src = new File(args[0]);
				_form = new File(args[1]);
			}
			System.out.println("SRC: '"+_src.getAbsolutePath()+"'");
			System.out.println("FRM: '"+_form.getAbsolutePath()+"'");
			System.out.println("CLASS: '"+SdkFileHelper.convertFileToClassName(_form, _src)+"'");
		} catch ( Exception e ) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
