/* Stand-in for the host's MibLoader: loads a MIB file, and the MIBs it imports from the files of the
   search directories, through jsmiparser. An error in the file itself fails the load with a log of
   the errors. */
package com.obviro.redcell.snmp.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jsmiparser.parser.SmiDefaultParser;
import org.jsmiparser.smi.SmiMib;
import org.jsmiparser.smi.SmiModule;
import org.jsmiparser.util.problem.AbstractProblemEventHandler;
import org.jsmiparser.util.problem.ProblemEvent;
import org.jsmiparser.util.problem.annotations.ProblemSeverity;

public class MibLoader {
	private final List<File> dirs = new ArrayList<File>();
	private SmiMib smi;
	private SmiModule module;

	public void addDir(File pDir) { dirs.add(pDir); }

	public Mib load(File pFile) throws MibLoaderException {
		Map<String, File> _files = new LinkedHashMap<String, File>();
		_files.put(pFile.getAbsolutePath(), pFile);
		for (File _dir : dirs) {
			File[] _list = _dir.listFiles();
			if (_list != null) for (File _f : _list) if (isMib(_f)) _files.putIfAbsent(_f.getAbsolutePath(), _f);
		}
		MibLoaderLog _log = new MibLoaderLog();
		File _target = pFile.getAbsoluteFile();
		SmiDefaultParser _parser = new SmiDefaultParser(new AbstractProblemEventHandler() {
			public void handle(ProblemEvent pEvent) {
				super.handle(pEvent);
				if (pEvent.getSeverity().compareTo(ProblemSeverity.ERROR) >= 0 && _target.equals(file(pEvent.getLocation().getSource())))
					_log.addError(pFile.getName() + ":" + pEvent.getLocation().getLine() + ": " + pEvent.getLocalizedMessage());
			}
		});
		List<URL> _urls = new ArrayList<URL>();
		for (File _f : _files.values()) _urls.add(url(_f));
		_parser.getFileParserPhase().setInputUrls(_urls);
		smi = _parser.parse();
		module = null;
		for (SmiModule _m : smi.getModules()) if (_target.equals(file(_m))) module = _m;
		if (module == null) _log.addError(pFile.getName() + ": no MIB module in the file");
		if (!_log.getEntries().isEmpty()) throw new MibLoaderException(_log);
		return mib(module);
	}

	/** the module loaded and those it imports */
	public Mib[] getAllMibs() {
		Set<SmiModule> _all = new LinkedHashSet<SmiModule>();
		if (module != null) imports(module, _all);
		List<Mib> _mibs = new ArrayList<Mib>();
		for (SmiModule _m : _all) if (file(_m) != null) _mibs.add(mib(_m));
		return _mibs.toArray(new Mib[0]);
	}

	/** The MIB of the file, loaded now if it was not; null if it does not load. */
	public Mib getMib(File pFile) {
		try {
			return module != null && pFile.getAbsoluteFile().equals(file(module)) ? mib(module) : load(pFile);
		} catch (MibLoaderException e) {
			return null;
		}
	}

	/** the module of the last load, for MibToNpc */
	SmiModule getModule() { return module; }

	private static void imports(SmiModule pModule, Set<SmiModule> pAll) {
		if (pAll.add(pModule)) for (SmiModule _m : pModule.getImportedModules()) if (_m != null) imports(_m, pAll);
	}

	private static Mib mib(SmiModule pModule) {
		return new Mib(file(pModule), pModule.getId());
	}

	private static File file(SmiModule pModule) {
		return file(pModule.getIdToken().getLocation().getSource());
	}

	/** the file of a location's source URL; null for another source (jsmiparser's own definitions) */
	private static File file(String pSource) {
		return pSource != null && pSource.startsWith("file:") ? new File(URI.create(pSource)).getAbsoluteFile() : null;
	}

	private static URL url(File pFile) {
		try {
			return pFile.getAbsoluteFile().toURI().toURL();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** a file that starts "NAME DEFINITIONS" (comments aside) */
	private static boolean isMib(File pFile) {
		if (!pFile.isFile()) return false;
		try (BufferedReader _in = new BufferedReader(new FileReader(pFile))) {
			String _line;
			while ((_line = _in.readLine()) != null) {
				_line = _line.trim();
				if (_line.isEmpty() || _line.startsWith("--")) continue;
				String[] _words = _line.split("\\s+");
				return _words.length > 1 && _words[1].equals("DEFINITIONS");
			}
		} catch (IOException e) {
			// not readable: not a MIB
		}
		return false;
	}
}
