/*
 * Bean that carries the context for one service call: the equipment object, its top-level manager
 * as the device, and the job ID. AbstractServiceImpl sets all three before it dispatches to the
 * vendor-data methods.
 */
package com.obviro.redcell.devicedriver.base.service;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

import com.obviro.runtime.AbstractNPBean;

public class ServiceParams extends AbstractNPBean {

    private static final long serialVersionUID = 1L;

    private EquipmentManager device;
    private String jobId;
    private Equipment mo;

    public EquipmentManager getDevice() {
        return device;
    }

    public void setDevice(EquipmentManager device) {
        this.device = device;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

	public Equipment getMo() {
		return mo;
	}

	public void setMo(Equipment mo) {
		this.mo = mo;
	}

}
