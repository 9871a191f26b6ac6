package com.obviro.devicedriver.base.sdk;

/**
 * DialogUtil.showRunnerDialog hands an instance to the runner form under the key "RUNNER".
 */
public interface IRunnerDialog extends Runnable 
{	
	/**
	 * Set the IBuildLogger to log any messages about what has happened.
	 * @param pLogger the loggin sink
	 */
	public void  setBuildLogger (IBuildLogger pLogger);
}
