/*
 * Plain property holder with four independent strings, one per transfer protocol, each null until
 * its setter runs; the class applies no parsing or validation to the filter text, so any filter
 * syntax is left to whoever reads it.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * Deploy interface options: the device filter that enables each file transfer protocol.
 */
public class DeployOptions extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String tftp;
	private String ftp;
	private String sftp;
	private String http;

	public String getTftp() {
		return tftp;
	}

	public void setTftp(String pTftp) {
		tftp = pTftp;
	}

	public String getFtp() {
		return ftp;
	}

	public void setFtp(String pFtp) {
		ftp = pFtp;
	}

	public String getSftp() {
		return sftp;
	}

	public void setSftp(String pSftp) {
		sftp = pSftp;
	}

	public String getHttp() {
		return http;
	}

	public void setHttp(String pHttp) {
		http = pHttp;
	}
}
