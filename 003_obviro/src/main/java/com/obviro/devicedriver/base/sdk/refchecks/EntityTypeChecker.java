/*
 * Blocks removal of an entity type while the profile still points at it. verifyNoReferences scans
 * the profile's models, then every service definition in each component service group, and
 * compares each stored entity ID with the entity type's ID. The first match ends the check with an
 * OWUserException naming the referencing item; if nothing matches, the method returns normally.
 * Model references are therefore reported before service mapping references.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.runtime.OWBaseVector;

public class EntityTypeChecker implements ReferenceChecker<EntityType> {
  public EntityTypeChecker() {}

  @Override
  public void verifyNoReferences(Profile pProfile, EntityType pObj) throws OWUserException {
    checkModels(pProfile, pObj);
    checkServiceDefs(pProfile, pObj);
  }

  private void checkModels(Profile pProfile, EntityType pObj) throws OWUserException {
    OWBaseVector<Model> _models = pProfile.getModels();
    // A null model list counts as zero models, so a profile without models passes this step.
    int _size = _models == null ? 0 : _models.size();
    for (int i = 0; i < _size; i++) {
      Model _model = _models.get(i);
      // This calls equals on the entity type's ID, so that ID must be non-null; a model with a
      // null entity ID simply does not match.
      if (pObj.getID().equals(_model.getEntityId())) {
        throw new OWUserException("Entity Type '" + pObj.getName() + "' is referenced by model '" +
                                  _model.getName() + "'");
      }
    }

  }

  private void checkServiceDefs(Profile pProfile,
                                EntityType pObj) throws OWUserException {
    OWBaseVector<ComponentServices> _srvs = pProfile.getServices();
    if (MiscUtil.isEmpty(_srvs)) {
      return;
    }
    int _size = _srvs.size();
    for (int i = 0; i < _size; i++) {
      ComponentServices _compSrvs = _srvs.get(i);
      OWBaseVector<ServiceDef> _srvDefs = _compSrvs.getServices();
      if (!MiscUtil.isEmpty(_srvDefs)) {
        for (int j = 0; j < _srvDefs.size(); j++) {
          ServiceDef _srvDef = _srvDefs.get(j);
          // Service definitions with an empty entity type are skipped before the comparison, since
          // they point at no entity.
          if (!MiscUtil.isEmpty(_srvDef.getEntityType()) && pObj.getID().equals(_srvDef.getEntityType())) {
            throw new OWUserException("Entity Type '" + pObj.getDescription() + "' is referenced by service mapping '" +
                                      _srvDef.getName() + "'");
          }
        }
      }
    }
  }
}
