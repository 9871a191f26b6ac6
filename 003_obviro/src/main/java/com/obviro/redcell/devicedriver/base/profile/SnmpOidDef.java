/*
 * Extends Attribute with the settings of one SNMP OID entry. It adds an OWBaseVector of Code
 * entries plus strings for the OID, its type, its syntax and the extract, warn and error patterns.
 * The codes list follows the same rules as the lists in Profile: it is created empty and never
 * left null by its setter.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

public class SnmpOidDef extends Attribute{
    /**
     * Delegates to elementAt on the codes vector, which is never null.
     */
    public Code getCodes(int index){
        return codes.elementAt(index);
    }

    /**
     * Overwrites the existing slot at index; setElementAt takes the value first.
     */
    public void setCodes(int index,Code value)throws OWMutatorException{
        this.codes.setElementAt(value,index);
    }

    public OWBaseVector<Code> getCodes(){
        return codes;
    }

    /**
     * A null argument is replaced with an empty Code vector, so getCodes() never returns null.
     */
    public void setCodes(OWBaseVector<Code> codes){
        this.codes=codes;
        if(this.codes==null){
            this.codes=new OWBaseVector(Code.class);
        }
    }

    public String getErrorPattern(){
        return errorPattern;
    }

    public void setErrorPattern(String errorPattern){
        this.errorPattern=errorPattern;
    }

    public String getExtractPattern(){
        return extractPattern;
    }

    public void setExtractPattern(String extractPattern){
        this.extractPattern=extractPattern;
    }

    /**
     * The field is named oID and holds the OID as a String.
     */
    public String getOID(){
        return oID;
    }

    public void setOID(String oID){
        this.oID=oID;
    }

    public String getOidType(){
        return oidType;
    }

    public void setOidType(String oidType){
        this.oidType=oidType;
    }

    public String getSyntax(){
        return syntax;
    }

    public void setSyntax(String syntax){
        this.syntax=syntax;
    }

    public String getWarnPattern(){
        return warnPattern;
    }

    public void setWarnPattern(String warnPattern){
        this.warnPattern=warnPattern;
    }

    private static final long serialVersionUID=1L;

    /**
     * Created empty so that indexed access works before setCodes is called.
     */
    private OWBaseVector<Code> codes=new OWBaseVector(Code.class);

    private String errorPattern;

    private String extractPattern;

    private String oID;

    private String oidType;

    private String syntax;

    private String warnPattern;
}
