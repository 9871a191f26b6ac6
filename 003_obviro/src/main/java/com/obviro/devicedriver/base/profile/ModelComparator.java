/*
 * Orders a profile's models by name in ascending string order. The static sort method takes the
 * model list out of the profile's vector, sorts it with a new comparator and writes it back. It
 * does nothing when the profile has no models.
 */
package com.obviro.devicedriver.base.profile;

import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.runtime.OWBaseVector;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ModelComparator implements Comparator<Model> {

  public int compare(Model pModel1, Model pModel2) {
    return pModel1.getName().compareTo(pModel2.getName());
  }

  public static void sort(Profile pProfile) {
    OWBaseVector<Model> _modelsOBV = pProfile.getModels();
    if (_modelsOBV == null) {
      // no models loaded
      return;
    }

    List<Model> _models = _modelsOBV.getCollection();

    Collections.sort(_models, new ModelComparator());

    _modelsOBV.setCollection(_models);
  }

}
