/*
 * Bundles the objects one SDK editing session hands between forms: build options, a profile,
 * global settings, session data, an access mode and a new flag. Each setter stores the given
 * reference or value with no checks. The OS versions panel casts its data to this type and reads
 * the profile from it, so a profile must be set before that panel's setData runs.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.AbstractNPBean;

@SuppressWarnings({"ALL"})
public class SdkEditData extends AbstractNPBean
{
   private static final long   serialVersionUID = 1L;
   private BuildOptions        buildOptions;
   private Profile             profile;
   private boolean             newValue;
   private GlobalSettings      global;
   private int                 accessMode;
   private SessionData         session;


public SdkEditData()
{
}

public int getAccessMode()
{
   return this.accessMode;
}

public void setAccessMode(int pAccessMode)
{
   this.accessMode = pAccessMode;
}

public BuildOptions getBuildOptions()
{
   return this.buildOptions;
}

public void setBuildOptions(BuildOptions pBuildOptions)
{
   this.buildOptions = pBuildOptions;
}

public GlobalSettings getGlobal()
{
   return this.global;
}

public void setGlobal(GlobalSettings pGlobal)
{
   this.global = pGlobal;
}

// isNew and getNew both read the same field, so either name works for bean-style access.
public boolean isNew()
{
   return this.newValue;
}

public boolean getNew()
{
   return this.newValue;
}

public void setNew(boolean pNew)
{
   this.newValue = pNew;
}

public Profile getProfile()
{
   return this.profile;
}

public void setProfile(Profile pProfile)
{
   this.profile = pProfile;
}

public SessionData getSession()
{
   return this.session;
}

public void setSession(SessionData pSession)
{
   this.session = pSession;
}

}
