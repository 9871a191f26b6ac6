/*
 * Runs on its own thread to validate a batch of chosen MIB files against the profile. Each
 * resulting MIB not yet known is loaded into the shared file map and shown as an "ADDING" row in
 * the table. The map is keyed by absolute path and serves both as the set of files already seen
 * and as the store of results for the caller. Progress goes through the optional notifier as
 * starting, then one step per input file, then finished.
 */
package com.obviro.devicedriver.base.sdk.gui;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.devicedriver.base.sdk.DialogUtil;
import com.obviro.devicedriver.base.sdk.MibUtil;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.snmp.parser.MibLoaderException;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class is used to validate and load the MIBs from the list of files passed,
 * adding each newly found MIB to the table.
 */

public class BackgroudMibValidate extends Thread {
	private static Logger log = Logger.getLogger(BackgroudMibValidate.class);
	/**
	 * Read once when the class loads, so a later change to the log level does not affect this
	 * flag.
	 */
	private static boolean debug = log.isDebugEnabled();

	private Profile profile;
	private IOWFormLauncher formLauncher;
	private IOWGDataWidget table;
	private File[] mibFiles;
	private HashMap<String, MibFile> fileMap;
	private IProgressNotifier notifier;

	public BackgroudMibValidate(
		Profile pProfile,
		IOWFormLauncher pFormLauncher,
		IOWGDataWidget pTable,
		File[] pMibFiles,
		HashMap<String, MibFile> pFileMap,
		IProgressNotifier pNotifier)
	{
		profile = pProfile;
		formLauncher = pFormLauncher;
		table = pTable;
		notifier = pNotifier;
		mibFiles = pMibFiles;
		fileMap = pFileMap;
	}

	public void run()
	{
		try
		{
	      IOWExplorerNodeContainer _root =  table.getRoot();
	      Vector<IOWExplorerNodeContainer> _rows = _root.getChildren();
	      // The range 0 to length-1 matches the step indices i, and an empty array gives
	      // starting(0, -1).
	      if(notifier != null){notifier.starting(0,mibFiles.length - 1);}
	      for (int i = 0; i < mibFiles.length; i++)
	      {
	        try
	        {
	        	if(notifier != null){notifier.step(i, "validating " + mibFiles[i].getAbsolutePath());}
	        	if(debug){log.debug("validating " + mibFiles[i].getAbsolutePath());}
	        	// One input file can yield several MIB files to check.
	        	File[] _mibs = MibUtil.validateMib(mibFiles[i], profile);

	        	for (int j = 0; j < _mibs.length; j++)
	        	{
	        		//only add files we don't already have...
	          		if(!fileMap.containsKey(_mibs[j].getAbsolutePath()))
	          		{
	            		// The row is an empty container with one cell that shows the path, carries
	            		// the value "ADDING" and uses the style "AddStyle".
	            		OWExplorerNodeContainer _row = new OWExplorerNodeContainer("", "", "", "");
	            		_row.add(new OWExplorerNodeContainer("", _mibs[j].getAbsolutePath(), "ADDING", "AddStyle"));
	            		// The insert index is the current size of the child list fetched from the
	            		// root before the loop, or 0 when that list is null.
	            		table.insertNode(_root, _row, _rows == null ? 0 : _rows.size());
	              		table.selectNode(_row);
	            		fileMap.put(_mibs[j].getAbsolutePath(), MibUtil.loadMib(_mibs[j], profile));
	          		}
	        	}
	        }
	        catch (MibLoaderException e)
	        {
	          try
	          {
	        	  DialogUtil.showMibLoaderLog(formLauncher, mibFiles[i], e.getLog());
	          }
	          catch (Exception f)
	          {
	            e.printStackTrace();
	          }
	        }
	        catch (Exception e)
	        {
	          GuiUtil.showError((Component)formLauncher, e);
	        }
	      }
		} finally {
			// Runs even if the loop throws, so the notifier always receives finished.
			if(notifier != null){notifier.finished();}
		}
	}
}
