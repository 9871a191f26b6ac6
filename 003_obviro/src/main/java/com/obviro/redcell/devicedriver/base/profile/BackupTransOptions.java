package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * Backup transaction options
 */
public class BackupTransOptions extends AbstractNPBean
{
	/**
	 * The value stays 1 so that instances serialized earlier can still be read back, if the class
	 * is serializable through its base.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field contains compression method for backups QName xsd:string
     * 
     */
    private String compression;

    /**
     * 
     * This field contains backup file format QName xsd:string
     * 
     */
    private String fileFormat;

    /**
     * 
     * This field indicates extension to be used for backups. If not
     * present target default extension determines extension QName xsd:string
     * 
     */
    private String forcedExtension;

    /**
     * 
     * Maximum lenght of a backup name. QName xsd:unsignedByte
     * 
     */
    private int maxFileNameLength;

    /**
     * 
     * This field defines the protocol for backup through a command
     * package
     * QName xsd:string
     * 
     */
    private String protocol;

    public String getCompression()
    {
        return compression;
    }

    public void setCompression(String compression)
    {
        this.compression = compression;
    }

    public String getFileFormat()
    {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat)
    {
        this.fileFormat = fileFormat;
    }

    public String getForcedExtension()
    {
        return forcedExtension;
    }

    /**
     * Stored as given. Null leaves the choice of extension to the target's default, as the field
     * contract states.
     */
    public void setForcedExtension(String forcedExtension)
    {
        this.forcedExtension = forcedExtension;
    }

    public int getMaxFileNameLength()
    {
        return maxFileNameLength;
    }

    /**
     * Stored as given. It reads 0 until set, and nothing here keeps it within the 0 to 255 range
     * of xsd:unsignedByte.
     */
    public void setMaxFileNameLength(int maxFileNameLength)
    {
        this.maxFileNameLength = maxFileNameLength;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }
}
