/* Stand-in for the host's IOWBOMClient: the business object manager a rule reads and stores beans
   through. OWBOMOptimisticClient keeps them in memory. */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.util.List;

public interface IOWBOMClient {
	/** The one object the query finds (the first, if several); OWBOMNotFoundException if none. */
	OWBOMResult getObject(OWBOMQuery pQuery) throws OWBOMAPIException;

	/** A Vector of the objects the query finds; OWBOMNotFoundException if none. */
	OWBOMResult getObjects(OWBOMQuery pQuery) throws OWBOMAPIException;

	/** A list holding one map: attribute name (and "mapHandle" for the OID) to the values of the objects found, in order. */
	OWBOMResult getObjectsAttributes(OWBOMQuery pQuery, List<String> pAttributes) throws OWBOMAPIException;

	IOWBean getObjectForUpdate(IOWBean pObject) throws OWBOMAPIException;

	void commitObject(IOWBean pObject) throws OWBOMAPIException;

	void commitObjects(List pObjects) throws OWBOMAPIException;

	void commitObjects(List pObjects, List pDeletes) throws OWBOMAPIException;

	/** Commits every object fetched for update and not committed since. */
	void commitAll() throws OWBOMAPIException;

	void deleteObject(IOWBean pObject) throws OWBOMAPIException;

	void deleteObjects(List pObjects) throws OWBOMAPIException;

	void executePassThruQuery(OWBOMPassThruQuery pQuery) throws OWBOMAPIException;
}
