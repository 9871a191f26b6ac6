/*
 * Groups ports under a name that zones can list as a single member; AdminDomain.addAlias attaches
 * it to a domain.
 */
package com.obviro.devicedriver.storage.smis.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A zone alias: a named set of ports in one domain that zones take as a member, with the alias
 * index the switch gave it.
 */
public class ZoneAlias extends ManagedSystemElement {

    private static final long serialVersionUID = 1L;

    private int m_aliasId;

    private AdminDomain m_owningDomain;

    private List<FCPort> m_members = new ArrayList<FCPort>();

    public ZoneAlias(String name, int aliasId) {
        super(name);
        m_aliasId = aliasId;
    }

    public String getUniqueKey() {
        // Uses the same format as zone keys, so a zone and an alias with the same name and index
        // in one domain get the same key, such as "2_a1_3".
        return Zone.generateUniqueKey(m_owningDomain, getElementName(), m_aliasId);
    }

    public int getAliasId() {
        return m_aliasId;
    }

    public void setAliasId(int aliasId) {
        m_aliasId = aliasId;
    }

    public AdminDomain getOwningDomain() {
        return m_owningDomain;
    }

    void setOwningDomain(AdminDomain owningDomain) {
        m_owningDomain = owningDomain;
    }

    public List<FCPort> getMembers() {
        return m_members;
    }

    public void addMember(FCPort port) {
        // Unlike Zone.addMember, this does not record the alias on the port.
        m_members.add(port);
    }
}
