/* Stand-in for the host's HibernateRepository: a repository of one entity type T; query(hql) makes
   an HQL query on the current session (see HibernateService). */
package com.obviro.core.persistence.hibernate;

import java.lang.reflect.ParameterizedType;

import org.hibernate.query.Query;

public class HibernateRepository<T> extends HibernateService {
	private final Class<T> entityType;

	@SuppressWarnings("unchecked")
	protected HibernateRepository() {
		entityType = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		addEntity(entityType);
	}

	protected Query<T> query(String pHql) {
		return getSession().createQuery(pHql, entityType);
	}
}
