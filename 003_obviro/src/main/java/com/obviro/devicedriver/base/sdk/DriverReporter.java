package com.obviro.devicedriver.base.sdk;

import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A utilty to help understand the state of the drivers.  
 * This basically emits out a list of drivers and models.
 * 
 * this can be used to keep a list up-to-date.
 * 
 */
public class DriverReporter 
{
    public static void main (String[] pArgs) 
    {
        try {
            // the list of profiles
            List<Profile> _profiles = getProfiles();
            
            // for each one, display this
            for (Profile _profile : _profiles) {
                System.out.println (_profile.getDescription() + " " + _profile.getAppCode());
                
                // before listing out, find out how much padding is needed
                List<Model> _models = _profile.getModels();
                // The name column is at least 10 wide plus 2 spaces. If the longest model name is
                // 14 characters, every name is padded to 16; if all names are shorter than 10,
                // they are padded to 12.
                int _maxLen = 10;
                for (Model _model : _models) {
                    if (_model.getName().length() > _maxLen) {
                        _maxLen = _model.getName().length();
                    }
                }
                
                // so display them
                for (Model _model : _models) {
                    System.out.println ("  " + MiscUtil.padRight(_model.getName(), ' ', _maxLen + 2) + _model.getSysObjectId());
                }
                System.out.println ("");
            }
            
        } catch (Exception e) {
            // Any exception stops the whole report; profiles already printed stay on the output
            // and no nonzero exit status is set.
            e.printStackTrace();
        }
        
    }

    /**
     * returns the set of available profiles
     * @return the list
     * @throws IOException
     */
    private static List<Profile> getProfiles () throws IOException
    {
        // get the list 
        ArrayList<Profile> profiles = new ArrayList<Profile>();
        // One profile per owner, in the order the cache returns the owners.
        List<String> owners = ProfileCache.getInstance().getProfileOwners();
        for (String owner : owners) {
            profiles.add(ProfileCache.getInstance().getProfile(owner));
        }
        return profiles;
    }
}
