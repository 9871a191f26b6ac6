package com.obviro.devicedriver.base.install;

import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.installer.IOWDBUpdate;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.Migration;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class assists with database migration from one version to another.  It records
 * the most recent migration that was performed for an owner.
 *
 * The migration history is stored in the Migration BOM class.  The version number of the
 * class determines what migrations will need to be run.
 */
public class MigrationAction implements IOWDBUpdate {
    private static Logger log = OWLog4JUtil.getLogger (MigrationAction.class);

    /**
     * The keys are lower-cased, so parameter lookups must use lower-case names, for example
     * "sysobjidowner-1".
     */
    private static final String SYS_OBJ_ID_OWNER_BASE_PARAM = "SysObjIdOwner-".toLowerCase();  					
    private static final String SYS_OBJ_ID_FROM_PROFILE_PARAM = "SysObjIdFromProfile".toLowerCase();

	/**
	 * This is the version stored once the migration has run. A record already at this version is
	 * skipped.
	 */
	private static final int MIGRATION_VERSION = 1;

    // migration codes
    private static final int MIGRATE_OWNER_CODE = 1;

    /**
     * See if a migration needs to be run and if it does then run it.
     * @param pConnection
     * @param pBOM
     * @param pParams
     * @param pOwner
     * @param pVerbose
     * @throws Exception
     */
    @Override
	public void executeUpdate(Connection pConnection, IOWBOMClient pBOM, Map pParams, String pOwner, boolean pVerbose) 
    throws Exception {
		Migration migration = getMigration(pBOM, pOwner);
		if (log.isDebugEnabled()) {
			log.debug("migration ran '" + migration.getRan() + "' version is " + migration.getVersion() + " owner is '" + pOwner + "'");
		}
		// Only an exact match skips. Any other stored version proceeds and is then set to
		// MIGRATION_VERSION.
		if (migration.getVersion() == MIGRATION_VERSION) {
			System.out.println(pOwner + " is current, no migration needed");
			return;
		}

        // check to see if this a fresh install
        if (!isFreshInstall(pBOM)) {
            System.out.println("migrating " + pOwner + " from " + migration.getVersion() + " to " + MIGRATION_VERSION);

            if (migration.getVersion() <= MIGRATE_OWNER_CODE) {
                updateOwnerCodes(pConnection, pParams, pOwner);
            }

        } else {
            System.out.println("fresh install, no migration needed");
        }

		// get the migration in order to update it
		pBOM.getObjectForUpdate(migration);
		migration.setVersion(MIGRATION_VERSION);
		migration.setRan(new Date());
		pBOM.commitObject(migration);
	}


    /**
     * Update the existing records in the rcequipmentmanager table so that the owner field is filled out.
     *   want to use this with care, do not update any non-owner codes
     *
     * @param pConnection
     * @param pParams
     * @param pOwner
     * @throws Exception
     */
    private void updateOwnerCodes(Connection pConnection, Map<String,String> pParams, String pOwner)
    throws Exception {
        System.out.println("updating owner codes for " + pOwner);

        List<String> sysObjIds = getSysObjectIdsForOwner(pParams, pOwner);

        int cnt = 0;

        for (String id : sysObjIds) {
            String sql;
            String value;

            // a trailing '*' in the id is a wildcard match
            if (id.endsWith("*")) {
                sql = "UPDATE rcequipmentmanager SET ow_owner = ? WHERE ow_sysobjectid LIKE ?";
                value = id.replace('*', '%');
            } else {
                sql = "UPDATE rcequipmentmanager SET ow_owner = ? WHERE ow_sysobjectid = ?";
                value = id;
            }

            if (log.isDebugEnabled()) {
                log.debug("SQL is '" + sql + "' with owner '" + pOwner + "' and id '" + value + "'");
            }

            // A new statement is prepared per id and closed in finally even when the update
            // throws.
            PreparedStatement statement = pConnection.prepareStatement(sql);
            try {
                statement.setString(1, pOwner);
                statement.setString(2, value);
                // The count holds only this id's update and is reported per id.
                cnt = statement.executeUpdate();
            } finally {
                statement.close();
            }

            if (cnt > 0) {
                System.out.println("updated owner on " + cnt + " records for " + id);
            }
        }
    }


    /**
     * Read the parameters from the config file.  You either need to specify a list of sys object ids
     * or include the sys object ids found in a profile in the upgrade list.
     *
     * @param pParams - parameter from the config file
     * @param pOwner - owner code
     * @return list of sys object IDs that will be mapped to the given owner
     */
    private List<String> getSysObjectIdsForOwner(Map<String, String> pParams, String pOwner) {
        List<String> sysObjIds = new ArrayList<String>();

        // This holds only for the exact, case-sensitive value "yes". When it is set, the numbered
        // entries are ignored.
        boolean fromProfile = pParams.containsKey(SYS_OBJ_ID_FROM_PROFILE_PARAM) &&
                              pParams.get(SYS_OBJ_ID_FROM_PROFILE_PARAM).equals("yes");
        if (fromProfile) {
            Profile profile = ProfileCache.getInstance().getProfile(pOwner);

            // A missing profile or model list yields an empty list, so no rows are updated.
            if (profile != null) {
                List<Model> models = profile.getModels();

                if (models != null) {
                    for (Model model : models) {
                        if (log.isDebugEnabled()) {
                            log.debug("mapping '" + model.getSysObjectId() + "' to owner '" + pOwner + "'");
                        }

                        sysObjIds.add(model.getSysObjectId());
                    }
                }
            }
        } else {
            int cnt = 1;

            // The entries are numbered from 1. Reading stops at the first missing index.
            while (pParams.containsKey(SYS_OBJ_ID_OWNER_BASE_PARAM + cnt)) {
                String sysObjId = pParams.get(SYS_OBJ_ID_OWNER_BASE_PARAM + cnt);

                if (log.isDebugEnabled()) {
                    log.debug("mapping '" + sysObjId + "' to owner '" + pOwner + "'");
                }

                sysObjIds.add(sysObjId);
                cnt++;
            }
        }

        return sysObjIds;
    }


    /**
     * See if this a fresh install, we determine this by looking for a
     * NetworkResourceIPLookup record.
     * @param pBOM
     * @return true if no NetworkResourceIPLookup record exists
     */
    private boolean isFreshInstall(IOWBOMClient pBOM)
	throws Exception {
        try {
            OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(NetworkResourceIPLookup.class.getName(), true);
            // One row is enough to decide whether data exists.
            query.setMaxQuerySize(1);

            List<NetworkResourceIPLookup> results = (List<NetworkResourceIPLookup>) pBOM.getObjects(query).getRtnObject();

            // An empty result and a not-found result both count as a fresh install.
            return results.size() == 0;
        } catch (OWBOMNotFoundException e) {
            return true;
        }
	}


    /**
     * Get the most recent migration record for the given owner.  If one does not exist
     * just create a new empty object.
     * @param pBOM
     * @param pOwner
     * @return the stored migration record, or a new one at version 0
     */
	private Migration getMigration(IOWBOMClient pBOM, String pOwner)
	throws Exception {
		try {
			OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(Migration.class.getName(), true);
			query.addAttribValueOperator(new OWBOMAttribValueOperator("Owner", "=", pOwner));
			List<Migration> results = (List<Migration>) pBOM.getObjects(query).getRtnObject();

            // If several records match the owner, the first one returned is used.
            return results.get(0);
		} catch (OWBOMNotFoundException e) {
			Migration migration = new Migration();
			// Version 0 marks an owner that has never been migrated, which puts it at or below
			// MIGRATE_OWNER_CODE.
			migration.setVersion(0);
			migration.setOwner(pOwner);
			migration.setRan(null);

			return migration;
		}
	}
}
