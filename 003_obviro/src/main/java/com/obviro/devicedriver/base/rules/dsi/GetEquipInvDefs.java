/*
 * Builds reference entity-type definitions for every profile in ProfileCache whose type is not
 * "Legacy" and adds them to the set carried by the incoming request, which is then returned as the
 * response. runRule first rebuilds the entity-type-to-inventory-type map. It then calls
 * registerEntities for each profile; that method first asks getIconMap for each entity's allowed
 * icons and then creates one definition per entity. The map is instance state that
 * registerEntities reads, so it must be filled before the loop runs. Any Throwable is logged and
 * reported as a failed response rather than thrown.
 */
package com.obviro.devicedriver.base.rules.dsi;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.profile.ProfileTypeDefs;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvRefEntityTypeNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class GetEquipInvDefs extends AbstractRule<OCIMethodParams> implements Serializable
{
    static Logger log4j = OWLog4JUtil.getLogger(GetEquipInvDefs.class);
    /**
     * Read once when the rule object is built, so a later change of log level does not affect this
     * instance.
     */
    private boolean debug = log4j.isDebugEnabled();

    /**
     * Maps a profile entity's type to the inventory reference type. Types missing from the map
     * fall back to "Equipment" in registerEntities.
     */
    private HashMap<String, String> entityTypeToRcType = null;

    /**
     * The entity ID that receives the full default icon list instead of its own entry from the
     * icon map.
     */
    private static final String ENTITY_TYPE_DORADO_DEFAULT = "DoradoDefault";

    public GetEquipInvDefs()
    {
        super(OCIMethodParams.class);
    }

    @Override
    public void runRule(OCIMethodParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {
        try
        {
            if (debug) log4j.debug("ENTERING");

            // Rebuilt on every run so registerEntities never sees a null map.
            this.entityTypeToRcType = new HashMap<String, String>();
            this.entityTypeToRcType.put("Device", "EquipmentManager");
            this.entityTypeToRcType.put("Card", "Card");
            this.entityTypeToRcType.put("Port", "Port");
            this.entityTypeToRcType.put("Interface", "Interface");
            this.entityTypeToRcType.put("Component", "Equipment");

            // The response later hands back this same object, so everything added to its entity
            // set is what the caller receives.
            IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet.getRequest().getInParams();
            IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();

            Set<InvRefEntityTypeNPC> _invEntityTypes = _realParamSet.getInvEntityTypes();
            // A new set is attached to the param set before any additions, so the registered
            // entities reach the caller through it.
            if (_invEntityTypes == null)
            {
                _invEntityTypes = new HashSet<InvRefEntityTypeNPC>();
                _realParamSet.setInvEntityTypes(_invEntityTypes);
            }

            // Each owner code is looked up again to get its Profile. A null profile or profile
            // type would throw here and end the whole run as a failure.
            List<String> drvOwnerCodes = ProfileCache.getInstance().getProfileOwners();

            // iterate through the profile entries, and add reftypes for each non-legacy one
            for (String owner : drvOwnerCodes)
            {
                Profile profile = ProfileCache.getInstance().getProfile(owner);
                
                // Only "Legacy" profiles are skipped. registerEntities on the next line runs for
                // every other profile, whatever its indentation suggests.
                if (profile.getType().equals("Legacy")) continue;
                    registerEntities(profile, _invEntityTypes, _invUtil);
            }

            // The in-params object, now holding the added definitions, doubles as the out params.
            pParamSet.getResponse().setOutParams(_realParamSet);
            pParamSet.getResponse().setSuccess(true);
            if (debug) log4j.debug("EXITING");
        }
        catch (Throwable _e)
        {
            log4j.error("Exception: ", _e);
            // The error does not propagate; the caller learns of it only through the false success
            // flag.
            pParamSet.getResponse().setSuccess(false);
        }
    }

    /**
     * Copies ProfileTypeDefs.DEFAULT_ICONS into a new list, so each entity that receives it gets
     * its own list.
     */
    private List<String> getDefaultIcons()
    {
        ArrayList<String> _icons = new ArrayList<String>();
        for (String _icon : ProfileTypeDefs.DEFAULT_ICONS)
            _icons.add(_icon);
        return _icons;
    }

    /**
     * Each definition's ID is the app code and entity ID joined by a dot, so app code "ABC" with
     * entity ID "Shelf" gives "ABC.Shelf". Its type comes from entityTypeToRcType: an entity of
     * type "Device" becomes "EquipmentManager", while an unmapped type such as "Rack" becomes
     * "Equipment".
     */
    private void registerEntities(Profile pProfile, Set<InvRefEntityTypeNPC> pEntities, IInventoryUtil56 pInvUtil)
    {
        if (debug) log4j.debug("registering " + pProfile.getName());

        // Built once per profile, before the loop, because each entity's valid icons come from it.
        Map<String, ArrayList<String>> _iconMap = this.getIconMap(pProfile);

        OWBaseVector<EntityType> _entities = pProfile.getEntities();
        // A profile with no entity list registers nothing instead of throwing.
        int _size = (_entities == null) ? 0 : _entities.size();
        for (int i = 0; i < _size; i++)
        {
            EntityType _entity = _entities.get(i);

            if (debug) log4j.debug("registering " + _entity.getName() + " (" + _entity.getID() + ")");

            String _type = this.entityTypeToRcType.get(_entity.getType());
            if (_type == null) _type = "Equipment";

            InvRefEntityTypeNPC _invEntity = pInvUtil.createRefEntityTypeDefinition(pProfile.getAppCode() + "." + _entity.getID(),
                    pProfile.getAppCode(), _type);

            pInvUtil.setEntityTypeProperty(_invEntity, EntityTypeProperty.SUPPORTS_CREATE_INV_DATA, true);
            pInvUtil.setEntityTypeProperty(_invEntity, EntityTypeProperty.SUPPORTS_GET_INV_DATA, true);

            _invEntity.setIsSecondary(false);
            _invEntity.setInvCategory("InvInventoryCategory_InvEquipmentCategory");

            _invEntity.setIcon(_entity.getIcon());

            // Valid icons are set after the definition is added, which still reaches the same
            // object held in the set.
            pEntities.add(_invEntity);

            // getIconMap makes an entry for every entity ID of the same profile, so the lookup for
            // any other entity yields a list, which may be empty.
            if (_entity.getID().equals(GetEquipInvDefs.ENTITY_TYPE_DORADO_DEFAULT))
                _invEntity.setValidIcons(this.getDefaultIcons());
            else _invEntity.setValidIcons(_iconMap.get(_entity.getID()));
        }
    }

    /**
     * Builds, per entity ID, an ordered list of allowed icons. The entity's own icon comes first,
     * or the generic device icon for a "Device" entity that has none. Then come the icons of
     * models that point at that entity, skipping repeats through the "entityId|icon" keys in
     * _dups. Example: entity Shelf with icon a.gif, and models Shelf/a.gif and Shelf/b.gif, gives
     * Shelf mapped to [a.gif, b.gif].
     */
    private Map<String, ArrayList<String>> getIconMap(Profile pProfile)
    {
        HashMap<String, ArrayList<String>> _icons = new HashMap<String, ArrayList<String>>();
        HashMap<String, Boolean> _dups = new HashMap<String, Boolean>();

        OWBaseVector<EntityType> _entities = pProfile.getEntities();
        int _size = (_entities == null) ? 0 : _entities.size();
        for (int i = 0; i < _size; i++)
        {
            EntityType _entity = _entities.get(i);

            ArrayList<String> _iconList = new ArrayList<String>();
            // The list is stored before anything is added, so an entity with no icon that is not a
            // Device still maps to an empty list. A repeated entity ID replaces the earlier list.
            _icons.put(_entity.getID(), _iconList);

            if (MiscUtil.isEmpty(_entity.getIcon()))
            {
                if ("Device".equals(_entity.getType()))
                {
                    if (debug) log4j.debug("getIconMap: adding generic device icon for " + _entity.getID());
                    _iconList.add("com.obviro.devicedriver.base.icons.device.gif");
                    // Recorded so that a model using the same generic icon for this entity is not
                    // added a second time.
                    _dups.put(_entity.getID() + "|" + "com.obviro.devicedriver.base.icons.device.gif", Boolean.TRUE);
                }
            }
            else
            {
                if (debug) log4j.debug("getIconMap: found entity icon; " + _entity.getID() + " --> " + _entity.getIcon());
                _iconList.add(_entity.getIcon());
                _dups.put(_entity.getID() + "|" + _entity.getIcon(), Boolean.TRUE);
            }
        }

        // The model pass runs after all entity lists exist, so a model can attach to any entity of
        // the profile regardless of order.
        OWBaseVector<Model> _models = pProfile.getModels();
        _size = (_models == null) ? 0 : _models.size();
        for (int i = 0; i < _size; i++)
        {
            Model _model = _models.get(i);
            if (MiscUtil.isEmpty(_model.getIcon()))
            {
                if (debug) log4j.debug("getIconMap: no icon defined for model " + _model.getName());
                continue;
            }
            else
            {
                if (debug) log4j.debug("getIconMap: found model icon " + _model.getEntityId() + " --> " + _model.getIcon());
                ArrayList<String> _iconList = _icons.get(_model.getEntityId());
                // A model whose entity ID matches no entity in this profile is dropped.
                if (_iconList != null)
                {
                    if (!_dups.containsKey(_model.getEntityId() + "|" + _model.getIcon()))
                    {
                        _iconList.add(_model.getIcon());
                        if (debug) log4j.debug("getIconMap: adding " + _model.getEntityId() + " --> " + _model.getIcon());
                        _dups.put(_model.getEntityId() + "|" + _model.getIcon(), Boolean.TRUE);
                    }
                }
            }
        }

        return _icons;
    }
}
