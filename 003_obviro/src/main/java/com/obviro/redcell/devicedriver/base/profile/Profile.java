/*
 * Holds one profile record as a bean: scalar settings such as name, appCode, osName, type, path,
 * core, doNotLoad, loaded and schemaVersion, single nested beans such as vendor, discovery and
 * deviceInterface, and many OWBaseVector lists of nested definitions. Each list field is created
 * empty at construction. Each whole-list setter swaps a null argument for a new empty vector of
 * the matching element class, so the list getters and indexed accessors never meet a null list.
 * altAppCodes is the one collection without that guard, which is why its indexed getter checks for
 * null. No method calls another, so the fields are the only shared state and calls can come in any
 * order.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

public class Profile extends AbstractNPBean{
    /**
     * Returns the set object held by the field, not a copy. It can be null, because setAltAppCodes
     * accepts null without replacing it.
     */
    public OWSet<String> getAltAppCodes(){
        return altAppCodes;
    }

    /**
     * Stores the argument as is, null included. The vector setters below swap null for an empty
     * vector, but this one does not.
     */
    public void setAltAppCodes(OWSet<String> altAppCodes){
        this.altAppCodes=altAppCodes;
    }

    /**
     * Returns null instead of calling get when the set is null or idx is not below its size. For
     * example, with three codes, idx 2 returns the third and idx 3 returns null. The guard only
     * compares against size, so a negative idx reaches get unchanged.
     */
    public String getAltAppCodes(int idx){
        if((this.altAppCodes!=null)&&(this.altAppCodes.size()>idx)){
            return this.altAppCodes.get(idx);
        }else{
            return null;
        }
    }

    public String getAppCode(){
        return appCode;
    }

    public void setAppCode(String appCode){
        this.appCode=appCode;
    }

    /**
     * Delegates straight to elementAt on the capabilities vector. The field is never null, so any
     * failure for a bad index comes from OWBaseVector itself.
     */
    public Capability getCapabilities(int index){
        return capabilities.elementAt(index);
    }

    /**
     * Replaces the element already at index rather than appending. Note that setElementAt takes
     * the value first and the index second. Any OWMutatorException from the vector passes to the
     * caller.
     */
    public void setCapabilities(int index,Capability value)throws OWMutatorException{
        this.capabilities.setElementAt(value,index);
    }

    /**
     * Returns the live vector, so changes made through it are seen by the indexed accessors.
     */
    public OWBaseVector<Capability> getCapabilities(){
        return capabilities;
    }

    /**
     * Keeps the caller's vector itself, so later changes by the caller show through. For example,
     * setCapabilities(null) leaves an empty vector typed to Capability, and getCapabilities() then
     * returns a list of size zero, not null.
     */
    public void setCapabilities(OWBaseVector<Capability> capabilities){
        this.capabilities=capabilities;
        if(this.capabilities==null){
            this.capabilities=new OWBaseVector(Capability.class);
        }
    }

    /**
     * Works like getCapabilities(int), reading from the cliAttributes vector.
     */
    public CliAttribute getCliAttributes(int index){
        return cliAttributes.elementAt(index);
    }

    public void setCliAttributes(int index,CliAttribute value)throws OWMutatorException{
        this.cliAttributes.setElementAt(value,index);
    }

    public OWBaseVector<CliAttribute> getCliAttributes(){
        return cliAttributes;
    }

    /**
     * A null argument becomes an empty vector typed to CliAttribute, so the field stays non-null.
     */
    public void setCliAttributes(OWBaseVector<CliAttribute> cliAttributes){
        this.cliAttributes=cliAttributes;
        if(this.cliAttributes==null){
            this.cliAttributes=new OWBaseVector(CliAttribute.class);
        }
    }

    /**
     * Reads through elementAt. The vector is never null here because of the setter guard and the
     * field initializer.
     */
    public CodedValueSet getCodedValueSets(int index){
        return codedValueSets.elementAt(index);
    }

    public void setCodedValueSets(int index,CodedValueSet value)throws OWMutatorException{
        this.codedValueSets.setElementAt(value,index);
    }

    public OWBaseVector<CodedValueSet> getCodedValueSets(){
        return codedValueSets;
    }

    /**
     * Same null replacement as the other list setters, using CodedValueSet as the element class.
     */
    public void setCodedValueSets(OWBaseVector<CodedValueSet> codedValueSets){
        this.codedValueSets=codedValueSets;
        if(this.codedValueSets==null){
            this.codedValueSets=new OWBaseVector(CodedValueSet.class);
        }
    }

    /**
     * Returns the same field as isCore. Both getter styles are kept, so either naming convention
     * reads the same value.
     */
    public boolean getCore(){
        return core;
    }

    public void setCore(boolean core){
        this.core=core;
    }

    /**
     * Same value as getCore. The field defaults to false until setCore is called.
     */
    public boolean isCore(){
        return core;
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description=description;
    }

    /**
     * Indexed read from deviceFilters. Bounds behaviour is whatever elementAt does.
     */
    public DeviceFilter getDeviceFilters(int index){
        return deviceFilters.elementAt(index);
    }

    /**
     * Overwrites an existing slot; use the whole-vector setter or the live vector from the getter
     * to add entries.
     */
    public void setDeviceFilters(int index,DeviceFilter value)throws OWMutatorException{
        this.deviceFilters.setElementAt(value,index);
    }

    public OWBaseVector<DeviceFilter> getDeviceFilters(){
        return deviceFilters;
    }

    /**
     * A null argument is replaced with an empty DeviceFilter vector, so getDeviceFilters() never
     * returns null.
     */
    public void setDeviceFilters(OWBaseVector<DeviceFilter> deviceFilters){
        this.deviceFilters=deviceFilters;
        if(this.deviceFilters==null){
            this.deviceFilters=new OWBaseVector(DeviceFilter.class);
        }
    }

    public com.obviro.redcell.devicedriver.base.profile.DeviceInterface getDeviceInterface(){
        return deviceInterface;
    }

    public void setDeviceInterface(com.obviro.redcell.devicedriver.base.profile.DeviceInterface deviceInterface){
        this.deviceInterface=deviceInterface;
    }

    public com.obviro.redcell.devicedriver.base.profile.DiscoveryDef getDiscovery(){
        return discovery;
    }

    public void setDiscovery(com.obviro.redcell.devicedriver.base.profile.DiscoveryDef discovery){
        this.discovery=discovery;
    }

    /**
     * Reads the same field as isDoNotLoad, which starts false.
     */
    public boolean getDoNotLoad(){
        return doNotLoad;
    }

    public void setDoNotLoad(boolean doNotLoad){
        this.doNotLoad=doNotLoad;
    }

    public boolean isDoNotLoad(){
        return doNotLoad;
    }

    /**
     * Delegates to elementAt on driverForms, following the same pattern as the other indexed
     * getters.
     */
    public DriverForm getDriverForms(int index){
        return driverForms.elementAt(index);
    }

    public void setDriverForms(int index,DriverForm value)throws OWMutatorException{
        this.driverForms.setElementAt(value,index);
    }

    public OWBaseVector<DriverForm> getDriverForms(){
        return driverForms;
    }

    /**
     * Guards against null by building an empty vector typed to DriverForm.
     */
    public void setDriverForms(OWBaseVector<DriverForm> driverForms){
        this.driverForms=driverForms;
        if(this.driverForms==null){
            this.driverForms=new OWBaseVector(DriverForm.class);
        }
    }

    public DriverIcon getDriverIcons(int index){
        return driverIcons.elementAt(index);
    }

    public void setDriverIcons(int index,DriverIcon value)throws OWMutatorException{
        this.driverIcons.setElementAt(value,index);
    }

    public OWBaseVector<DriverIcon> getDriverIcons(){
        return driverIcons;
    }

    /**
     * Null becomes an empty DriverIcon vector. A non-null vector is stored by reference.
     */
    public void setDriverIcons(OWBaseVector<DriverIcon> driverIcons){
        this.driverIcons=driverIcons;
        if(this.driverIcons==null){
            this.driverIcons=new OWBaseVector(DriverIcon.class);
        }
    }

    /**
     * Indexed read from entities, whose element type is EntityType.
     */
    public EntityType getEntities(int index){
        return entities.elementAt(index);
    }

    public void setEntities(int index,EntityType value)throws OWMutatorException{
        this.entities.setElementAt(value,index);
    }

    public OWBaseVector<EntityType> getEntities(){
        return entities;
    }

    /**
     * Same null guard, with EntityType as the element class.
     */
    public void setEntities(OWBaseVector<EntityType> entities){
        this.entities=entities;
        if(this.entities==null){
            this.entities=new OWBaseVector(EntityType.class);
        }
    }

    /**
     * Returns a single Group object, not a collection. It stays null until setGroups is called.
     */
    public com.obviro.redcell.devicedriver.base.profile.Group getGroups(){
        return groups;
    }

    public void setGroups(com.obviro.redcell.devicedriver.base.profile.Group groups){
        this.groups=groups;
    }

    /**
     * Indexed read from imageTypes through elementAt.
     */
    public ImageType getImageTypes(int index){
        return imageTypes.elementAt(index);
    }

    public void setImageTypes(int index,ImageType value)throws OWMutatorException{
        this.imageTypes.setElementAt(value,index);
    }

    public OWBaseVector<ImageType> getImageTypes(){
        return imageTypes;
    }

    /**
     * Null is replaced with an empty ImageType vector.
     */
    public void setImageTypes(OWBaseVector<ImageType> imageTypes){
        this.imageTypes=imageTypes;
        if(this.imageTypes==null){
            this.imageTypes=new OWBaseVector(ImageType.class);
        }
    }

    /**
     * The elements are ApplicationInterface instances read from the interfaces vector.
     */
    public ApplicationInterface getInterfaces(int index){
        return interfaces.elementAt(index);
    }

    public void setInterfaces(int index,ApplicationInterface value)throws OWMutatorException{
        this.interfaces.setElementAt(value,index);
    }

    public OWBaseVector<ApplicationInterface> getInterfaces(){
        return interfaces;
    }

    /**
     * Same null guard, with ApplicationInterface as the element class.
     */
    public void setInterfaces(OWBaseVector<ApplicationInterface> interfaces){
        this.interfaces=interfaces;
        if(this.interfaces==null){
            this.interfaces=new OWBaseVector(ApplicationInterface.class);
        }
    }

    /**
     * The field name starts with a lower-case k (kPIAttributes), while the accessors use KPI.
     */
    public KPIAttribute getKPIAttributes(int index){
        return kPIAttributes.elementAt(index);
    }

    public void setKPIAttributes(int index,KPIAttribute value)throws OWMutatorException{
        this.kPIAttributes.setElementAt(value,index);
    }

    public OWBaseVector<KPIAttribute> getKPIAttributes(){
        return kPIAttributes;
    }

    /**
     * Null is replaced with an empty KPIAttribute vector.
     */
    public void setKPIAttributes(OWBaseVector<KPIAttribute> kPIAttributes){
        this.kPIAttributes=kPIAttributes;
        if(this.kPIAttributes==null){
            this.kPIAttributes=new OWBaseVector(KPIAttribute.class);
        }
    }

    /**
     * Returns the raw long as stored, with no conversion. It is 0 until set.
     */
    public long getLoaded(){
        return loaded;
    }

    public void setLoaded(long loaded){
        this.loaded=loaded;
    }

    /**
     * Indexed read from models.
     */
    public Model getModels(int index){
        return models.elementAt(index);
    }

    public void setModels(int index,Model value)throws OWMutatorException{
        this.models.setElementAt(value,index);
    }

    public OWBaseVector<Model> getModels(){
        return models;
    }

    /**
     * Null becomes an empty Model vector.
     */
    public void setModels(OWBaseVector<Model> models){
        this.models=models;
        if(this.models==null){
            this.models=new OWBaseVector(Model.class);
        }
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name=name;
    }

    /**
     * The field is oSVersions, while the accessors use OSVersions.
     */
    public OSVersion getOSVersions(int index){
        return oSVersions.elementAt(index);
    }

    public void setOSVersions(int index,OSVersion value)throws OWMutatorException{
        this.oSVersions.setElementAt(value,index);
    }

    public OWBaseVector<OSVersion> getOSVersions(){
        return oSVersions;
    }

    /**
     * Null is replaced with an empty OSVersion vector.
     */
    public void setOSVersions(OWBaseVector<OSVersion> oSVersions){
        this.oSVersions=oSVersions;
        if(this.oSVersions==null){
            this.oSVersions=new OWBaseVector(OSVersion.class);
        }
    }

    /**
     * Indexed read from osImageTypes, a list separate from imageTypes.
     */
    public OsImageType getOsImageTypes(int index){
        return osImageTypes.elementAt(index);
    }

    public void setOsImageTypes(int index,OsImageType value)throws OWMutatorException{
        this.osImageTypes.setElementAt(value,index);
    }

    public OWBaseVector<OsImageType> getOsImageTypes(){
        return osImageTypes;
    }

    /**
     * Null becomes an empty OsImageType vector.
     */
    public void setOsImageTypes(OWBaseVector<OsImageType> osImageTypes){
        this.osImageTypes=osImageTypes;
        if(this.osImageTypes==null){
            this.osImageTypes=new OWBaseVector(OsImageType.class);
        }
    }

    public String getOsName(){
        return osName;
    }

    public void setOsName(String osName){
        this.osName=osName;
    }

    /**
     * The elements are OverrideIdentifier instances.
     */
    public OverrideIdentifier getOverrides(int index){
        return overrides.elementAt(index);
    }

    public void setOverrides(int index,OverrideIdentifier value)throws OWMutatorException{
        this.overrides.setElementAt(value,index);
    }

    public OWBaseVector<OverrideIdentifier> getOverrides(){
        return overrides;
    }

    /**
     * Same null guard, with OverrideIdentifier as the element class.
     */
    public void setOverrides(OWBaseVector<OverrideIdentifier> overrides){
        this.overrides=overrides;
        if(this.overrides==null){
            this.overrides=new OWBaseVector(OverrideIdentifier.class);
        }
    }

    public String getPath(){
        return path;
    }

    public void setPath(String path){
        this.path=path;
    }

    /**
     * A plain int that defaults to 0; nothing here checks or interprets it.
     */
    public int getSchemaVersion(){
        return schemaVersion;
    }

    public void setSchemaVersion(int schemaVersion){
        this.schemaVersion=schemaVersion;
    }

    /**
     * The elements are ComponentServices instances read from services.
     */
    public ComponentServices getServices(int index){
        return services.elementAt(index);
    }

    public void setServices(int index,ComponentServices value)throws OWMutatorException{
        this.services.setElementAt(value,index);
    }

    public OWBaseVector<ComponentServices> getServices(){
        return services;
    }

    /**
     * Null is replaced with an empty ComponentServices vector.
     */
    public void setServices(OWBaseVector<ComponentServices> services){
        this.services=services;
        if(this.services==null){
            this.services=new OWBaseVector(ComponentServices.class);
        }
    }

    /**
     * The elements are SnmpOidDef beans, each holding one OID definition with its codes and
     * patterns.
     */
    public SnmpOidDef getSnmpAttributes(int index){
        return snmpAttributes.elementAt(index);
    }

    public void setSnmpAttributes(int index,SnmpOidDef value)throws OWMutatorException{
        this.snmpAttributes.setElementAt(value,index);
    }

    public OWBaseVector<SnmpOidDef> getSnmpAttributes(){
        return snmpAttributes;
    }

    /**
     * Null becomes an empty SnmpOidDef vector.
     */
    public void setSnmpAttributes(OWBaseVector<SnmpOidDef> snmpAttributes){
        this.snmpAttributes=snmpAttributes;
        if(this.snmpAttributes==null){
            this.snmpAttributes=new OWBaseVector(SnmpOidDef.class);
        }
    }

    /**
     * Indexed read from snmpTransactions.
     */
    public SnmpTransaction getSnmpTransactions(int index){
        return snmpTransactions.elementAt(index);
    }

    public void setSnmpTransactions(int index,SnmpTransaction value)throws OWMutatorException{
        this.snmpTransactions.setElementAt(value,index);
    }

    public OWBaseVector<SnmpTransaction> getSnmpTransactions(){
        return snmpTransactions;
    }

    /**
     * Same null guard, with SnmpTransaction as the element class.
     */
    public void setSnmpTransactions(OWBaseVector<SnmpTransaction> snmpTransactions){
        this.snmpTransactions=snmpTransactions;
        if(this.snmpTransactions==null){
            this.snmpTransactions=new OWBaseVector(SnmpTransaction.class);
        }
    }

    public String getType(){
        return type;
    }

    public void setType(String type){
        this.type=type;
    }

    public com.obviro.redcell.devicedriver.base.profile.Vendor getVendor(){
        return vendor;
    }

    public void setVendor(com.obviro.redcell.devicedriver.base.profile.Vendor vendor){
        this.vendor=vendor;
    }

    /**
     * Serialization version id for this class, fixed at 1L.
     */
    private static final long serialVersionUID=1L;

    /**
     * Starts as an empty String set, but setAltAppCodes can later make it null.
     */
    private OWSet<String> altAppCodes=new OWSet<String>(String.class);

    private String appCode;

    /**
     * Each list field is created empty here, so indexed accessors work on a fresh instance before
     * any setter runs.
     */
    private OWBaseVector<Capability> capabilities=new OWBaseVector(Capability.class);

    private OWBaseVector<CliAttribute> cliAttributes=new OWBaseVector(CliAttribute.class);

    private OWBaseVector<CodedValueSet> codedValueSets=new OWBaseVector(CodedValueSet.class);

    /**
     * Boolean fields default to false and the string fields to null until set.
     */
    private boolean core;

    private String description;

    private OWBaseVector<DeviceFilter> deviceFilters=new OWBaseVector(DeviceFilter.class);

    private DeviceInterface deviceInterface;

    private DiscoveryDef discovery;

    private boolean doNotLoad;

    private OWBaseVector<DriverForm> driverForms=new OWBaseVector(DriverForm.class);

    private OWBaseVector<DriverIcon> driverIcons=new OWBaseVector(DriverIcon.class);

    private OWBaseVector<EntityType> entities=new OWBaseVector(EntityType.class);

    private Group groups;

    private OWBaseVector<ImageType> imageTypes=new OWBaseVector(ImageType.class);

    private OWBaseVector<ApplicationInterface> interfaces=new OWBaseVector(ApplicationInterface.class);

    private OWBaseVector<KPIAttribute> kPIAttributes=new OWBaseVector(KPIAttribute.class);

    /**
     * Defaults to 0, like schemaVersion.
     */
    private long loaded;

    private OWBaseVector<Model> models=new OWBaseVector(Model.class);

    private String name;

    private OWBaseVector<OSVersion> oSVersions=new OWBaseVector(OSVersion.class);

    private OWBaseVector<OsImageType> osImageTypes=new OWBaseVector(OsImageType.class);

    private String osName;

    private OWBaseVector<OverrideIdentifier> overrides=new OWBaseVector(OverrideIdentifier.class);

    private String path;

    private int schemaVersion;

    private OWBaseVector<ComponentServices> services=new OWBaseVector(ComponentServices.class);

    private OWBaseVector<SnmpOidDef> snmpAttributes=new OWBaseVector(SnmpOidDef.class);

    private OWBaseVector<SnmpTransaction> snmpTransactions=new OWBaseVector(SnmpTransaction.class);

    private String type;

    private Vendor vendor;
}
