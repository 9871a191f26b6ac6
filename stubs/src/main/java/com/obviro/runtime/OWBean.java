/* Stand-in for the host's OWBean: base of the persistent (generated) beans: handle (OID), key and the
   bookkeeping flags the BOM and the JDBC helpers set; hasChanged compares each attribute with its old value. */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public class OWBean extends OWBaseBean implements IOWBean {
	protected String OW_KEY;
	protected String baseJDBCTableName;
	private String originalOWKEY;
	private OWOID handle;
	private boolean newInstance = true;
	private boolean needsData;
	private boolean binary;
	private boolean owVectorEntry;
	private boolean owHashtableEntry;
	private long timestamp;
	private long lastReadTimestamp;
	private java.util.Date lastUpdateTimestamp;
	private String lockedBy;
	private long lockedDateTime;

	public OWBean() {
		this(false);
	}

	public OWBean(boolean pIsObjectNotification) {
	}

	public void fetchIfNeedsData() {
	}

	public OWOID getHandle() {
		return getHandle(false);
	}

	/** The handle; unless pNoAssign, a bean without one gets a new OID first. */
	public OWOID getHandle(boolean pNoAssign) {
		if (handle == null && !pNoAssign) {
			assignOID();
		}
		return handle;
	}

	public void setHandle(IOWBOMInternalUseMarker pMarker, OWOID pHandle) {
		handle = pHandle;
	}

	public void assignOID() {
		if (handle == null) {
			handle = new OWOID(UUID.randomUUID().toString());
		}
	}

	public boolean isNewInstance() { return newInstance; }
	public void setNewInstance(IOWBOMInternalUseMarker pMarker, boolean pNewInstance) { newInstance = pNewInstance; }

	public int getKeyType() { return 0; }
	public int getParentKeyType() { return 0; }
	public boolean isKeyed() { return getKeyType() != 0; }

	public void updateKEY() {
	}

	public String getKEY() { return OW_KEY; }
	public String getOriginalOWKEY() { return originalOWKEY; }

	public void setKEY(IOWBOMInternalUseMarker pMarker, String pKey) {
		OW_KEY = pKey;
		originalOWKEY = pKey;
	}

	public ArrayList getJDBCTableNames() {
		return new ArrayList();
	}

	public boolean hasChanged() {
		for (OWAttributeValuePair _avp : classAttribs.values()) {
			if (!Objects.equals(_avp.getNewValue(), _avp.getOldValue())) {
				return true;
			}
		}
		return false;
	}

	public void setUnChanged(IOWBOMInternalUseMarker pMarker) {
		for (OWAttributeValuePair _avp : classAttribs.values()) {
			if (_avp instanceof OWBaseBeanAttributeValuePair) {
				((OWBaseBeanAttributeValuePair) _avp).setValues(_avp.getNewValue(), _avp.getNewValue());
			}
		}
	}

	public boolean needsData() { return needsData; }
	public void setNeedsData(IOWBOMInternalUseMarker pMarker, boolean pNeedsData) { needsData = pNeedsData; }
	public boolean hasBinary() { return binary; }
	public void setBinary(boolean pBinary, IOWBOMInternalUseMarker pMarker) { binary = pBinary; }
	public boolean hasOWVectorEntry() { return owVectorEntry; }
	public void setOWVectorEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker) { owVectorEntry = pEntry; }
	public boolean hasOWHashtableEntry() { return owHashtableEntry; }
	public void setOWHashtableEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker) { owHashtableEntry = pEntry; }
	public long getTimestamp() { return timestamp; }
	public void setTimestamp(IOWBOMInternalUseMarker pMarker, long pTimestamp) { timestamp = pTimestamp; }
	public long getLastReadTimestamp() { return lastReadTimestamp; }
	public void setLastReadTimestamp(long pTimestamp, IOWBOMInternalUseMarker pMarker) { lastReadTimestamp = pTimestamp; }
	public java.util.Date getLastUpdateTimestamp() { return lastUpdateTimestamp; }
	public void setLastUpdateTimestamp(java.util.Date pTimestamp, IOWBOMInternalUseMarker pMarker) { lastUpdateTimestamp = pTimestamp; }
	public String getLockedBy() { return lockedBy; }
	public void setLockedBy(IOWBOMInternalUseMarker pMarker, String pLockedBy) { lockedBy = pLockedBy; }
	public long getLockedDateTime() { return lockedDateTime; }
	public void setLockedDateTime(IOWBOMInternalUseMarker pMarker, long pLockedDateTime) { lockedDateTime = pLockedDateTime; }
}
