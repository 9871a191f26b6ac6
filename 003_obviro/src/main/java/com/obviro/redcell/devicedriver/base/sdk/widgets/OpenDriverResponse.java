/*
 * Extends DialogResponse with three values: an int access mode, a flag for creating a new driver,
 * and a profile path. Each value is read and written only through plain accessors and is not
 * checked.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

public class OpenDriverResponse extends DialogResponse
{

    private static final long serialVersionUID = 1L;

    private int accessMode;
    
    private boolean createNewDriver;

    /**
     * Stays null until setProfilePath is called.
     */
    private String profilePath;
    
    public int getAccessMode()
    {
        return accessMode;
    }

    public void setAccessMode(int pAccessMode)
    {
        this.accessMode = pAccessMode;
    }

    public boolean isCreateNewDriver()
    {
        return createNewDriver;
    }

    /**
     * Reads the same field as isCreateNewDriver, so both getters always agree.
     */
    public boolean getCreateNewDriver()
    {
        return createNewDriver;
    }
    
    public void setCreateNewDriver(boolean pCreateNewDriver)
    {
        this.createNewDriver = pCreateNewDriver;
    }

    public String getProfilePath()
    {
        return profilePath;
    }

    public void setProfilePath(String pProfilePath)
    {
        this.profilePath = pProfilePath;
    }
    
}
