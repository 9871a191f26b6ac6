/* Stand-in for the host's BaseDSIDomainEntity: base of the persisted domain entities; gives each
   its identifier (a new OID). */
package com.obviro.redcell.dsi.entities;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BaseDSIDomainEntity<T> implements Serializable {
	@Id
	private String oid = UUID.randomUUID().toString();

	public String getOid() { return oid; }
}
