/*
 * Deletes BOM objects described by numbered class, attribute and pattern triples in the update
 * parameters. Triples are read by suffix 1, 2, 3 and so on. For each one, the class is checked as
 * loadable, its objects are queried with a LIKE match, and the matches are deleted and committed.
 * Each triple's failure is printed and the scan moves on to the next suffix.
 */
package com.obviro.devicedriver.base.install;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.installer.IOWDBUpdate;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * This class reads a list of entries from the properties file which are in the form:
 * <p><pre>
 *     class-1 = RedCell.Config.SpecificTypeDefs.ComponentBaseTypeMap
 *     attribute-1 = typedefOwner
 *     pattern-1 = examplevendor
 * </pre><p>
 * it then loads each of the classes and attempts to delete it's objects using the
 * attribute and pattern specified.
 */
public class DeleteAction implements IOWDBUpdate {

    private static final String CLASS_NAME_BASE = "class-";
    private static final String ATTRIBUTE_NAME_BASE = "attribute-";
    private static final String PATTERN_NAME_BASE = "pattern-";

    /**
     * {@inheritDoc}
     */
    public void executeUpdate(final Connection pConnection, final IOWBOMClient pBOM, 
    		final Map pParams, final String pOwner, final boolean pVerbose) 
    throws Exception {

        int _cnt = 1;
        String _class = (String)pParams.get(CLASS_NAME_BASE + _cnt);
        String _attribute = (String)pParams.get(ATTRIBUTE_NAME_BASE + _cnt);
        String _pattern = (String)pParams.get(PATTERN_NAME_BASE + _cnt);

        // Stops at the first suffix where any of the three keys is missing. For example, if
        // pattern-2 is absent, entry 3 is never read even when present.
        while ((_class != null) && (_attribute != null) && (_pattern != null)) {
            try {
                // Serves only as an existence check; a ClassNotFoundException skips this triple.
                Class.forName(_class);

                System.out.println("deleting: " + _class + "." + _attribute + " LIKE " + _pattern);
                
                final OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs(_class, true);
                qba.addAttribValueOperator(new OWBOMAttribValueOperator(_attribute, "LIKE", _pattern));
                
                final List<OWBean> _results = ((List<OWBean>)pBOM.getObjects(qba).getRtnObject());
                
                // The count is printed before the delete runs, so it reflects matches, not
                // confirmed deletions.
                System.out.println("deleted: " + _results.size() + " entries");

                pBOM.deleteObjects(_results);
                // Commits per triple, so earlier triples stay deleted if a later one fails.
                pBOM.commitAll();

            } catch(ClassNotFoundException e) {
                System.out.println("skipping: " + _class);
            } catch(OWBOMNotFoundException e) {
                // An OWBOMNotFoundException from the query or delete is reported as zero deletions
                // rather than as an error.
                System.out.println("deleted: 0 entries");
            } catch(Exception e) {
            	// Any other failure is printed and the loop still advances to the next suffix.
            	System.out.println("**** Problem deleting entries ****");
                e.printStackTrace();
            }

            _cnt++;
            _class = (String)pParams.get(CLASS_NAME_BASE + _cnt);
            _attribute = (String)pParams.get(ATTRIBUTE_NAME_BASE + _cnt);
            _pattern = (String)pParams.get(PATTERN_NAME_BASE + _cnt);
        }
    }
}
