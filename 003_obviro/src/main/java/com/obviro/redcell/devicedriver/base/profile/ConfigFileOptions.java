package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * Config file options
 */
public class ConfigFileOptions extends AbstractNPBean 
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field specifies list of forms to be used for backup
     * transactions. If the table is not present, Form specified for
     * transaction type 'BACKUP' should be used. QName xsd:string
     * 
     */
    private String backupForm;

    private String contained;

    /**
     * 
     * any attribute or element specific to the FTP operation QName
     * em:any##other
     * 
     */
    private String ftp;

    /**
     * 
     * any attribute or element specific to the HTTP Config operation QName
     * em:any##other
     * 
     */
    private String http;

    /**
     * 
     * This field specifies list of forms to be used for restore
     * transactions. If the table is not present, Form specified for
     * transaction type 'RESTORE' should be used. QName xsd:string
     * 
     */
    private String restoreForm;

    /**
     * 
     * any attribute or element specific to the sFTP Config operation QName
     * em:any##other
     * 
     */
    private String sftp;

    /**
     * 
     * any attribute or element specific to the TFTP Config operation QName
     * em:any##other
     * 
     */
    private String tftp;

    public String getBackupForm()
    {
        return backupForm;
    }

    /**
     * Stored as given. Nothing here checks the form names or falls back to the BACKUP form; that
     * choice is made wherever this is read.
     */
    public void setBackupForm(String backupForm)
    {
        this.backupForm = backupForm;
    }

    public String getContained()
    {
        return contained;
    }

    public void setContained(String contained)
    {
        this.contained = contained;
    }

    /**
     * Protocol-specific content is carried as plain text and is not parsed here. The code that
     * reads ftp, http, sftp or tftp must interpret it.
     */
    public String getFtp()
    {
        return ftp;
    }

    public void setFtp(String ftp)
    {
        this.ftp = ftp;
    }

    public String getHttp()
    {
        return http;
    }

    public void setHttp(String http)
    {
        this.http = http;
    }

    public String getRestoreForm()
    {
        return restoreForm;
    }

    /**
     * Stored as given. Any fallback to the RESTORE form happens wherever this is read, not in this
     * setter.
     */
    public void setRestoreForm(String restoreForm)
    {
        this.restoreForm = restoreForm;
    }

    public String getSftp()
    {
        return sftp;
    }

    public void setSftp(String sftp)
    {
        this.sftp = sftp;
    }

    public String getTftp()
    {
        return tftp;
    }

    public void setTftp(String tftp)
    {
        this.tftp = tftp;
    }
}
