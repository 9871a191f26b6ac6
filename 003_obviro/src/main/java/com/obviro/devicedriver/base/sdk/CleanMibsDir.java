package com.obviro.devicedriver.base.sdk;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

/**
 * a utility to restore the expected format that RedCell expects a mib
 * file to be in.  OTherwise when you over the mibs into RedCell
 * you'll get errors.
 * 
 * When you get a bunch of new mibs to import use this utility to
 * clear up the file names.
 *  
 */
public class CleanMibsDir 
{
    /**
     * Matched exactly and case-sensitively against the first argument only, so "-Help" is not a
     * help tag and is taken as a directory path.
     */
    static HashSet<String> HELP_TAGS = new HashSet<String>();
    static {
        HELP_TAGS.add("?");
        HELP_TAGS.add("-?");
        HELP_TAGS.add("-h");
        HELP_TAGS.add("-H");
        HELP_TAGS.add("-help");
        HELP_TAGS.add("help");
        HELP_TAGS.add("-HELP");
    }

    /**
     * receives as a parameter the directory path to a directory of
     * mib files that are broken around.  These files will be
     * renamed properly.
     *  
     */
    public static void main(String[] args) 
    {
        // Any exception while scanning, renaming or checking ends the run with exit status 1; a
        // normal run exits with 0.
        try {
            // sniff the parameters
            if (args.length < 1 || HELP_TAGS.contains(args[0])) {
                System.out.println("");
                System.out.println("   Will change all the file names in a directory to be");
                System.out.println("   the same as the mib name");
                System.out.println("");
                System.out.println("  Usage: CleanMibsDir <directory-path> {delete}");
                System.out.println("    <directory-path> the file path to where the mibs are located");
                System.out.println("    {delete} if included will delete mibs that already exist in redcell");
                System.exit(1);
            }
            
            // sniff the option
            boolean _delete = (args.length > 1) && (args[1].equals("delete")); 
            
            // get the directory
            File _dir = new File(args[0]);
            // A path that is missing or names a regular file stops the run with status 1 before
            // anything is listed.
            if (!_dir.exists() || !_dir.isDirectory()) {
                System.out.println("");
                System.out.println("ERROR: The directory does not exist: " + _dir.getAbsolutePath());
                System.out.println("");
                System.exit(1);
            }
            
            // ok, now read the mibs
            File[] _mibs = _dir.listFiles();
            // listFiles gives null only when the directory can't be listed; an empty directory
            // gives an empty array and simply does nothing.
            if (_mibs == null) {
                System.out.println("");
                System.out.println("ERROR no files found in " + _dir.getAbsolutePath());
                System.out.println("");
                System.exit(1);
            }
            
            // ok, fix em
            for (File _mib : _mibs) {
                // if it's a directory or can't read it, move on
                if (_mib.isDirectory() || !_mib.canRead()) {
                    continue;
                }
                
                // if the file is read-only it's not safe to change the filename
                if (!_mib.canWrite()) {
                    // Files that can't be written are reported and keep their original name, so
                    // the later RedCell check sees the old name.
                    System.out.println(_mib.getAbsolutePath() + " is read only");
                    continue;
                }
                
                // extract the mib's name and change the filename
                renameMib(_mib);
            }
            
            // refresh mibs list
            _mibs = _dir.listFiles();
            
            // ok, now check if the mibs exist in redcell, deleting them if requested
            File _rcMibDir = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/redcell/mibs");
            // The list was re-read after renaming, so this compares the new names against the
            // files under the oware.user.root property (default "/dorado") plus
            // /owareapps/redcell/mibs, by file name only.
            for (File _mib : _mibs) {
                File _rcMib = new File(_rcMibDir, _mib.getName());
                if (_rcMib.exists()) {
                    if (_delete) {
                        System.out.println("WARNING: mib exists in redcell, deleting: " + _mib.getName());
                        // Only the copy in the given directory is removed; the file under the
                        // RedCell mibs directory is left as it is.
                        _mib.delete();
                    } else {
                        System.out.println("WARNING: mib exists in redcell: " + _mib.getName());
                    }
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /**
     * Renames a file to the mib name MibUtil reports, in the same parent directory. The file stays
     * as it is when no name is found, when the name already matches, or when a file of that name
     * exists. For example, "foo.txt" holding mib X becomes "X", with no extension added.
     */
    private static void renameMib(File pMib) throws IOException 
    {
        // get the name within it
        String _mibName = MibUtil.getMibName(pMib);
        if (_mibName == null) {
            System.out.println("WARNING: could not determine name of mib for " + pMib.getAbsolutePath());
            return;
        }
        
        // if they are the same already then nothing to do
        if (_mibName.equals(pMib.getName())) {
            return;
        }
        
        // if this mib already exists then don't overwrite it
        File _newMib = new File(pMib.getParentFile(), _mibName);
        // Stops two files that hold the same mib from overwriting each other; whichever comes
        // first in the listing takes the name.
        if (_newMib.exists()) {
            System.out.println("WARNING: MIB '" + _mibName + "' ALREADY EXITS; " + pMib.getAbsolutePath());
            System.out.println("WARNING: possibly another file with the same mib in it!");
            return;
        }
        
        // ok, finally the fix
        System.out.println("renaming " + pMib.getName() + " to " + _mibName);
        pMib.renameTo(_newMib);
    }
}
