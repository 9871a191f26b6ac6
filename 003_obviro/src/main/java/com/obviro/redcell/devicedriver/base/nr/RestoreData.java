/*
 * Bean holding the transaction IDs that can be restored and the one chosen from them. Its setters
 * store the given list or string reference directly, with no copy or check.
 */
package com.obviro.redcell.devicedriver.base.nr;

import com.obviro.runtime.AbstractNPBean;

import java.util.List;

public class RestoreData extends AbstractNPBean {
    private static final long serialVersionUID = 1L;

    /**
     * A raw List, so its element type is not enforced.
     */
    private List availableTransactionIds;

    private String selectedTransactionId;

    public List getAvailableTransactionIds() {
        return availableTransactionIds;
    }

    public void setAvailableTransactionIds(List availableTransactionIds) {
        this.availableTransactionIds = availableTransactionIds;
    }

    public String getSelectedTransactionId() {
        return selectedTransactionId;
    }

    public void setSelectedTransactionId(String selectedTransactionId) {
        this.selectedTransactionId = selectedTransactionId;
    }
}
