/*
 * Drives a trace viewer form: it builds a tree of the trace files in one directory and, when a
 * tree node is selected, opens that file in a drop-in panel. init must run first; it registers the
 * two built-in handlers plus any named by system properties, seeds the icon-to-style map and
 * builds the tree. Each file is tried against the handlers in list order, and the first match
 * supplies the node's icon and the panel class name, stored as the node's value. changeDir and
 * refresh rebuild the tree and clear the viewer, and treeSelectionChanged reads a node's value and
 * text back to open the file.
 */
package com.obviro.devicedriver.base.sdk.trace;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.devicedriver.base.sdk.comp.FileModDateComparator;
import com.obviro.devicedriver.base.util.GuiUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;

public class TraceViewerEventHandler
{
	private static final String STYLE_TO_COPY = "DefaultStyle";
	
	private static final String DEFAULT_ICON = "com.obviro.devicedriver.base.icons.ascii.png";
	private static final String ERROR_ICON = "com.obviro.devicedriver.base.icons.error.gif";
	private static final String WARN_ICON = "com.obviro.devicedriver.base.icons.warn.gif";
	
	private IOWRuntimeForm form;
	private IOWGDataWidget tree;
	private IOWGDropInPanel viewer;
	/**
	 * Directory listed in the tree; it starts at oware/temp under the oware.user.root property
	 * (default /dorado) and is replaced by changeDir.
	 */
	private File fileDir = new File(System.getProperty("oware.user.root", "/dorado")+"/oware/temp/");
	/**
	 * Tree style id for each icon resource name, so the style for a given icon is created only
	 * once.
	 */
	private Map<String, String> iconToStyleMap = new HashMap<String, String>();
	private List<ITraceFileHandler> fileHandlers = new ArrayList<ITraceFileHandler>();
	/**
	 * Counter that names styles created at run time Style1, Style2 and so on.
	 */
	private int newStyleCount = 1;
	
	public TraceViewerEventHandler(IOWFormLauncher pLauncher, IOWRuntimeForm pForm, IOWGDropInPanel pViewer, IOWGDataWidget pTree)
	{
		this.form = pForm;
		this.viewer = pViewer;
		this.tree = pTree;
	}
	
	public void init()
	{
		// Handlers must be loaded and the three fixed icons mapped before the tree is built,
		// because loadFileTree uses both.
		loadComponentHandlers();
		iconToStyleMap.put(DEFAULT_ICON, STYLE_TO_COPY);
		iconToStyleMap.put(ERROR_ICON, "ErrorStyle");
		iconToStyleMap.put(WARN_ICON, "WarnStyle");
		loadFileTree();
	}
	
	private void loadComponentHandlers()
	{
		fileHandlers.add(new CLITraceFileHandler());
		fileHandlers.add(new EZCLITraceFileHandler());
		
		// Extra handlers come from one property per subdirectory of owareapps, holding
		// comma-separated class names; for a directory named foo the property is
		// com.obviro.devicedriver.foo.trace.file.handler.
		File _appsDir = new File(System.getProperty("oware.user.root", "/dorado")+"/owareapps/");
		File[] _appDirs = _appsDir.listFiles();
		// A missing or unreadable owareapps directory leaves only the two built-in handlers.
		if(_appDirs == null)
			return;
		for(File _file : _appDirs)
		{
			if(_file.isDirectory())
			{
				String _value = System.getProperty("com.obviro.devicedriver."+_file.getName()+".trace.file.handler");				
				if(_value != null)
				{
					String[] _handlers = _value.split(",");					
					for(String _handler : _handlers)
					{
						try
						{
							// Each class needs a public no-argument constructor; a class that
							// fails to load, build or cast is printed and skipped, so the rest
							// still register after the built-ins.
							fileHandlers.add((ITraceFileHandler)Class.forName(_handler).newInstance());
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	
	public void changeDir()
	{
		JFileChooser _chooser = new JFileChooser();
		_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		_chooser.setDialogType(JFileChooser.OPEN_DIALOG);
		_chooser.setDialogTitle("Select Directory");
		_chooser.setMultiSelectionEnabled(false);
		_chooser.setCurrentDirectory(fileDir);
		// Only an approved choice changes the directory; cancelling leaves the tree and any open
		// panel as they are.
		if(_chooser.showOpenDialog((Component)this.form) == JFileChooser.APPROVE_OPTION)
		{
			this.fileDir = _chooser.getSelectedFile();
			loadFileTree();
			this.viewer.removeAllDropInPanels();
		}
	}
	
	public void refresh()
	{
		loadFileTree();
		this.viewer.removeAllDropInPanels();
	}
	
	public void treeSelectionChanged()
	{
		try
		{
			IOWExplorerNode _node = this.tree.getSelectedNode();
			if(_node == null)
			{
				this.viewer.removeAllDropInPanels();
				return;
			}
			
			String _traceForm = _node.getValue();
			// The directory node carries an empty value, so selecting it only clears the viewer;
			// file nodes carry their handler's form class name.
			if(MiscUtil.isEmpty(_traceForm))
			{
				this.viewer.removeAllDropInPanels();
				return;
			}			

			this.viewer.removeAllDropInPanels();
			
			// The named form class is loaded into the drop-in panel and must implement
			// ITraceViewerForm; otherwise the cast fails and the error is shown to the user.
			ITraceViewerForm _form = (ITraceViewerForm)viewer.addDropInPanel(_traceForm);
			// The node text is the bare file name, so it is resolved against the current fileDir.
			_form.setTraceFile(new File(fileDir, _node.getText()));
			viewer.showPanel(_form);			
		}
		catch(Exception e)
		{
			GuiUtil.showError((Component)form, e);
		}
	}
	
	private void loadFileTree()
	{
		// An empty root holds one directory node, and every file node goes under that node.
		IOWExplorerNodeContainer _root = new OWExplorerNodeContainer("", "", "", "");
		IOWExplorerNodeContainer _dirRoot = new OWExplorerNodeContainer("DIR", fileDir.getAbsolutePath(), "", "DirStyle");
		_root.add(_dirRoot);
		
		File[] _files = fileDir.listFiles();
		// listFiles gives null for a missing or unreadable directory; the tree then shows the
		// directory node with no files.
		if(_files == null)
			_files = new File[0];
		// Files are ordered by FileModDateComparator before matching, so the nodes appear in that
		// order.
		Arrays.sort(_files, new FileModDateComparator());
		for(File _file : _files)
		{
// The first handler whose isTraceFile accepts the file wins, and the labelled break ends the
// search. For example, CLI_TRACE_1.xml is claimed by the CLI handler before the EZCLI one. Files
// that no handler accepts are left out of the tree.
loop:		for(ITraceFileHandler _handler : fileHandlers)
			{
				if(_handler.isTraceFile(_file))
				{
					_dirRoot.add(getFileNode(_file, _handler));
					break loop;
				}
			}
		}
		this.tree.setRoot(_root);
		this.tree.refresh();		
		this.tree.expandAllNodes();
	}
	
	/**
	 * Builds a file node whose text is the file name, whose value is the handler's form class and
	 * whose style matches the handler's icon, creating that style on first use.
	 */
	private IOWExplorerNodeContainer getFileNode(File pFile, ITraceFileHandler pHandler)
	{
		String _icon = pHandler.getFileIcon(pFile);
		// A null or empty icon from a handler falls back to the plain text icon.
		if(MiscUtil.isEmpty(_icon))
			_icon = DEFAULT_ICON;
		
		String _style = this.iconToStyleMap.get(_icon);
		// An icon not seen before gets a new style copied from DefaultStyle with that icon set.
		// For example, the first unknown icon becomes Style1, and later files with the same icon
		// reuse it.
		if(_style == null)
		{
			try
			{
				String _id = "Style"+newStyleCount++;
				IOWExplorerStyleInfo _styleInfo = this.tree.copyStyle(STYLE_TO_COPY, _id);
				OWImageInfo _imgInfo = new OWImageInfo();
				_imgInfo.setPathType(0);
				_imgInfo.setPath(_icon);
				_styleInfo.setIcon(_imgInfo);
				this.tree.addStyle(_styleInfo);
				_style = _id;
				this.iconToStyleMap.put(_icon, _style);
			}
			catch(Exception e)
			{
				// If the style cannot be created, the node uses the plain text icon's style. The
				// counter has already advanced, so the failed id is skipped.
				e.printStackTrace();
				_icon = DEFAULT_ICON;
				_style = this.iconToStyleMap.get(_icon);
			}
		}
		
		return new OWExplorerNodeContainer("NODE", pFile.getName(), pHandler.getForm(), _style);
	}
}
