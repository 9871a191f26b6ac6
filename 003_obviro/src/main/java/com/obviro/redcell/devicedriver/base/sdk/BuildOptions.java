/*
 * Carries three independent boolean build switches, each readable through both an is-style and a
 * get-style getter that return the same field, so either bean naming convention finds it; all
 * three start false.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;

public class BuildOptions extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private boolean buildDDP;

	private boolean buildJars;

	private boolean seedDatabase;

	public boolean isBuildDDP() {
		return buildDDP;
	}

	public boolean getBuildDDP() {
		return buildDDP;
	}

	public void setBuildDDP(boolean pBuildDDP) {
		buildDDP = pBuildDDP;
	}

	public boolean isBuildJars() {
		return buildJars;
	}

	public boolean getBuildJars() {
		return buildJars;
	}

	public void setBuildJars(boolean pBuildJars) {
		buildJars = pBuildJars;
	}

	public boolean isSeedDatabase() {
		return seedDatabase;
	}

	public boolean getSeedDatabase() {
		return seedDatabase;
	}

	public void setSeedDatabase(boolean pSeedDatabase) {
		seedDatabase = pSeedDatabase;
	}
}
