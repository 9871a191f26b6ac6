/*
 * Saves an edited driver profile and its session to disk as a fixed series of steps, reporting
 * each file action through the build logger. The constructor takes the profile, session and global
 * settings from the edit data, and setBuildLogger must be called before run because run uses the
 * logger in every path. run writes image files, the profile, the interfaces file and the profile
 * messages. When the session has MIBs loaded, it also writes event definitions and compiled MIBs,
 * copies newly added MIB files into the profile's MIB directory, and deletes files there that no
 * compiled MIB names, before saving session data. Step failures set the errors flag that isErrors
 * reports afterwards.
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.devicedriver.base.sdk.files.ProfileHandler;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.GlobalSettings;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.runtime.OWSet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class SaveRunner implements IRunnerDialog
{

    /* Attributes -------------------------------------------------- */
    private static Logger log = Logger.getLogger(SaveRunner.class);
    /**
     * Read once when the runner is created, so a later change to the log level is not seen by this
     * instance.
     */
    private boolean debug = log.isDebugEnabled();

    private Profile profile;
    private SessionData session;
    private GlobalSettings global;

    private IBuildLogger logger;

    /**
     * Set by any failed step or caught exception during run and read through isErrors once run
     * returns.
     */
    private boolean errors = false;

    /* Constructors ------------------------------------------------ */

    /** Create the save runner */
    public SaveRunner(final SdkEditData pData)
    {
        this.profile = pData.getProfile();
        this.session = pData.getSession();
        this.global = pData.getGlobal();
    }

    /* IRunnerDialog Methods --------------------------------------- */

    public void setBuildLogger(final IBuildLogger pLogger)
    {
        logger = pLogger;
    }

    public boolean isErrors() {
        return errors;
    }

    public void run()
    {
        try
        {
            // Cleared at the start of each run so the flag reflects only the latest save.
            errors = false;

            // A missing global only produces a log entry; the save still proceeds.
            if (global == null){
                log.error("run: global is null!");
            }

            // The result is not checked, so a problem here shows up only if it throws.
            SdkFileHelper.copyImageFiles(profile, logger);

            ProfileHandler _profileHandler = new ProfileHandler(profile);
            // A false result marks the run as failed, but the remaining files are still written.
            if (!_profileHandler.save(logger)) {
                errors = true; /** report problem, but keep going */
            }
            if (!SdkFileHelper.saveInterfacesDDI(profile, logger))
            {
                logger.error("Could not write to ./lib/interfaces.ddi, might need to check file out");
                errors = true; /** report problem, but keep going */
            }

            if (!SdkFileHelper.saveProfileMessages(profile, logger))
            {
                logger.error("Could not write to "
                        + SdkFileHelper.getProfileMessagesFile(profile).getAbsolutePath()
                        + ", might need to check file out");
                errors = true; /** report problem, but keep going */
            }

            // All MIB work below, including copying and cleanup, is skipped unless the session
            // reports MIBs as loaded.
            if (!session.getMibsLoaded())
            {
                // nothing here
            }
            else
            {
                if (!SdkFileHelper.saveEventDefs(profile, session, logger))
                {
                    logger.error("Could not write to "
                            + SdkFileHelper.getEventDefsFile(profile).getAbsolutePath()
                            + ", might need to check file out");
                    errors = true; /** report problem, but keep going */
                }

                if (!SdkFileHelper.saveCompiledMibs(profile, logger, session.getCompiledMibs().getCollection()))
                {
                    logger.error("Could not write to "
                            + SdkFileHelper.getMibsFile(profile).getAbsolutePath()
                            + ", might need to check file out");
                    errors = true; /** report problem, but keep going */
                }

                // copy in newly added mibs, then delete the imported mibs that
                // should no longer be there
                File _mibsDir = SdkFileHelper.getMibsDirectory(profile);

                OWSet<String> _mibs = session.getMibFiles();

                // Lower-cased so the prefix test below is case-insensitive. For example,
                // "C:\Prof\Mibs\a.mib" against the base "c:\prof\mibs" counts as already in place
                // and is not copied.
                String _basePath = _mibsDir.getAbsolutePath().toLowerCase();

                if (_mibs != null)
                {
                    if (!_mibsDir.exists())
                    {
                        logger.create(_mibsDir);
                        _mibsDir.getParentFile().mkdirs();
                    }

                    // Walks the set by index with get(i) rather than an iterator.
                    for (int i = 0; i < _mibs.size(); i++)
                    {
                        String _tmpMibPath = (_mibs.get(i)).toString();

                        if (debug) log.debug("fileSave: looking at mib: '" + _tmpMibPath
                                + "'");

                        // Only paths outside the MIB directory count as newly added; files already
                        // under it are left alone.
                        if (!_tmpMibPath.toLowerCase().startsWith(_basePath))
                        {
                            File _addedMib = new File(_tmpMibPath);

                            if (debug) log.debug("fileSave: copying "
                                    + _addedMib.getAbsolutePath());

                            // the target name is pulled from the mib content,
                            // not from the physical file name
                            String _mibName = MibUtil.getMibName(_addedMib);

                            // When no name can be read, the file is skipped with a logged error,
                            // but the errors flag is not set.
                            if (_mibName != null)
                            {
                                File _newMib = new File(_mibsDir, _mibName);

                                logger.create(_newMib);

                                SdkFileHelper.copyFile(_addedMib, _newMib, true);
                            }
                            else
                            {
                                logger.error("Unable to determine true MIB name for "
                                        + _addedMib.getAbsolutePath());
                            }
                        }
                    }
                }

                // clean up any mib on disk that is no longer among the compiled mibs

                File[] _mibFiles = _mibsDir.listFiles();

                // The compiled MIB list decides what may stay in the directory, so any file on
                // disk that is not listed is removed.
                ArrayList<MibFile> _compMibs = session.getCompiledMibs().getCollection();

                // Keyed by compiled MIB name for lookup; with duplicate names the last entry wins,
                // which does not matter because only the keys are used.
                HashMap<String, MibFile> _mibNames = new HashMap<String, MibFile>();

                for (MibFile _mib : _compMibs)
                {
                    _mibNames.put(_mib.getName(), _mib);
                }

                // listFiles returns null when the directory does not exist or is not a directory,
                // and cleanup is then skipped.
                if (_mibFiles != null)
                {
                    for (File _mib : _mibFiles)
                    {
                        // The match is exact and case-sensitive on the bare file name. A file
                        // "IF-MIB" stays only if a compiled MIB is named exactly "IF-MIB".
                        if (!_mibNames.containsKey(_mib.getName()))
                        {
                            logger.delete(_mib);
                            if (debug) log.debug("fileSave: deleting mib "
                                    + _mib.getAbsolutePath());
                            // Read-only files are logged and kept without setting errors. A
                            // writable file that cannot be deleted throws, which sends control to
                            // the catch below and skips the remaining files and the session save.
                            if (!_mib.canWrite())
                            {
                                logger.error("mib is read only, need to checkout "
                                        + _mib.getAbsolutePath());
                            }
                            else if (!_mib.delete())
                            {
                                throw new IOException("unable to delete mib " + _mib.getAbsolutePath());
                            }
                        }
                    }
                }

            }

            // Runs last and only if nothing above threw; its return value is ignored.
            SdkFileHelper.saveSessionData(session, profile, logger);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            // Any exception ends the save at the step that threw, and that step and every later
            // one are not done.
            logger.error("Problem encountered while saving [" + e.getMessage() + "]");
            errors = true;
        }
        finally
        {
            // Called on both success and failure so the logger always sees the end of the run.
            logger.finished();
        }
    }
}
// end of class SaveRunner implements IRunnerDialog
