package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

/**
 * This type groups codes of the same type. 
 */
public class CodedValueSet extends AbstractNPBean
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This element groups codes of the same type. QName Code
     * 
     */
    private OWBaseVector<Code> codes = new OWBaseVector(Code.class);

    /**
     * 
     * This field identifies this code set. QName xsd:string
     * 
     */
    private String iD;

    /**
     * 
     * This field names this code set. QName xsd:string
     * 
     */
    private String name;

    /**
     * Never null: the vector starts empty, and setCodes turns null into an empty vector. The live
     * vector is returned.
     */
    public OWBaseVector<Code> getCodes()
    {
        return codes;
    }

    public Code getCodes(int index)
    {
        return codes.elementAt(index);
    }

    /**
     * Keeps the caller's vector by reference. A null argument becomes an empty vector.
     */
    public void setCodes(OWBaseVector<Code> codes)
    {
        this.codes = codes;
        if (this.codes == null) this.codes = new OWBaseVector(Code.class);
    }

    public void setCodes(int index, Code value) throws OWMutatorException
    {
        codes.setElementAt(value, index);
    }

    /**
     * Under the JavaBeans naming rule, this pair exposes a property named "ID", not "iD". Renaming
     * the methods changes that name.
     */
    public String getID()
    {
        return iD;
    }

    public void setID(String iD)
    {
        this.iD = iD;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
