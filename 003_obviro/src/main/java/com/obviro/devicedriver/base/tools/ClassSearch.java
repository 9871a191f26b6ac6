/*
 * Searches the tree under oware.user.root (default "/dorado") for a Java class, both as loose
 * files and as entries inside jar files, and prints each hit. main turns the dotted class name
 * into a path ending in ".class", or keeps a trailing "*" as a prefix pattern. searchFile recurses
 * through directories and passes each jar to searchJarFile, which does an exact entry lookup or a
 * prefix scan.
 */
package com.obviro.devicedriver.base.tools;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * <B>Description</B>:
 *
 * <P>
 * Search thru directories and jar files to find a java class.
 *
 */
public class ClassSearch
{
    /**
     * Main entry point.
     *
     * @param args - class name, optionally followed by -d for debug output
     */
    public static void main (String[] args)
    {
        try
        {
            if (args.length < 1)
            {
                System.out.println("Usage: owlaunch com.obviro.devicedriver.base.tools.ClassSearch <class-name>");
                System.out.println("Example: owlaunch com.obviro.devicedriver.cwmp.MiscUtil javax.management.ObjectName");
                System.exit(1);
            }
            File _dir = new File(System.getProperty("oware.user.root","/dorado"));
            String _className = args[0];
            // Debug output is only turned on when "-d" is the second argument.
            boolean _debug = args.length > 1 && args[1].equals("-d");

            // check what class they're asking for
            _className = _className.replace('.','/');
            if (!_className.endsWith(".class") && !_className.endsWith("*"))
                _className = _className + ".class";
            System.out.println("Looking in " + _dir.getAbsolutePath() + " for " + _className);
            searchFile(_dir, _className, _debug);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

	/**
	 * A loose file matches when the pattern ends with "/" plus the file's name, so only the simple
	 * file name is compared and a class file of that name in any directory is reported.
	 */
	public static void searchFile(File pFile, String pClass, boolean pDebug) throws IOException
	{
        if (pFile.isDirectory())
        {
            if (pDebug)
                System.out.println("searching directory " + pFile.getAbsolutePath());
	        File[] _files = pFile.listFiles();
	        for (int i=0; i<_files.length; i++)
	        {
	            searchFile(_files[i], pClass, pDebug);
	        }
	    }
	    else if (pFile.getName().toLowerCase().endsWith(".jar"))
	    {
            if (pDebug)
                System.out.println("searching jar " + pFile.getAbsolutePath());
            searchJarFile(pFile, pClass);
	    }
	    else if (pClass.endsWith("/" + pFile.getName()))
            System.out.println("CLASS FOUND: " + pFile.getAbsolutePath());
	}

	/**
	 * With a trailing "*", the text before it is compared as a prefix against every entry name;
	 * "JAR MATCH" is printed once per jar, followed by each matching entry. Otherwise a single
	 * exact entry lookup is done. The finally block closes the jar even when reading it throws.
	 */
	public static void searchJarFile(File pFile, String pClass) throws IOException
	{
        JarFile _jar = new JarFile(pFile);
        try
        {
            if (pClass.endsWith("*"))
            {
                Enumeration<JarEntry> entries = _jar.entries();
                boolean firstFound = false;
                String startingWith = pClass.substring(0,pClass.length()-1);
                while (entries.hasMoreElements())
                {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().startsWith(startingWith))
                    {
                        if (!firstFound)
                        {
                            System.out.println("JAR MATCH: " + pFile.getAbsolutePath());
                            firstFound = true;
                        }
                        System.out.println("  > " + entry.getName());
                    }
                }
            }
            else
            {
                JarEntry _entry = _jar.getJarEntry(pClass);
                if (_entry != null)
                    System.out.println("JAR FOUND: " + pFile.getAbsolutePath());
            }
        }
        finally
        {
            _jar.close();
        }
    }
}
