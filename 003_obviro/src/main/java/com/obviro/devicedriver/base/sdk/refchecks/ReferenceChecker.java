/*
 * Contract for checks that throw OWUserException while a profile object is still referenced.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.devicedriver.base.profile.Profile;

public interface ReferenceChecker<T> {
  public void verifyNoReferences(Profile pProfile, T pObj) throws OWUserException;
}
