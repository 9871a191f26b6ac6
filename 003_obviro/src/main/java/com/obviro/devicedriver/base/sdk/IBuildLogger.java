package com.obviro.devicedriver.base.sdk;

import java.io.File;

/**
 * Interface to objects that can log details of a build process
 */
public interface IBuildLogger 
{
	/**
	 *  Log any information arising from the build process
	 * @param pString the log entry
	 */
	public void  info (String pString);
	
	/**
	 * Log any warnings arising from the build process
	 * @param pString the log entry
	 */
	public void  warn (String pString);

	/**
	 * Log any errors produced during the build process
	 * @param pString the log entry
	 */
	public void  error (String pString);

	/**
	 *  Log that a new build step is beginning
	 * @param pString the name of the build step
	 */
	public void  task (String pString);
	
	/**
	 * Log that a file was created
	 * @param pFile the path to the file that was created
	 */
	public void  create (File pFile);
	
    /**
     * Log that a file was edited
     * @param pFile the path to the file that was edited
     */
	public void  edit (File pFile);
	
    /**
     * Log that a file was deleted
     * @param pFile the path to the file that was deleted
     */	
	public void  delete (File pFile);

    /**
     * Log the final finished message
     */
	public void finished ();
}
