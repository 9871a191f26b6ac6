/* Stand-in for the host's HibernateService: services reach the database through getSession(), the
   current (per-thread) Hibernate session over an in-memory H2 database, with a transaction begun;
   the unit of work (UnitOfWork, bound in Factory) commits it. The entity classes are those of the
   repositories created so far (HibernateRepository registers its type). */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.IUnitOfWork;

import java.util.LinkedHashSet;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateService {
	private static final Set<Class<?>> ENTITIES = new LinkedHashSet<Class<?>>();
	private static SessionFactory factory;

	protected Session getSession() {
		Session _session = factory().getCurrentSession();
		if (!_session.getTransaction().isActive()) {
			_session.beginTransaction();
		}
		return _session;
	}

	static synchronized void addEntity(Class<?> pEntity) {
		if (ENTITIES.add(pEntity) && factory != null) {
			factory.close();
			factory = null;
		}
	}

	private static synchronized SessionFactory factory() {
		if (factory == null) {
			Configuration _cfg = new Configuration()
					.setProperty("hibernate.connection.driver_class", "org.h2.Driver")
					.setProperty("hibernate.connection.url", "jdbc:h2:mem:oware;DB_CLOSE_DELAY=-1")
					.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
					.setProperty("hibernate.hbm2ddl.auto", "update")
					.setProperty("hibernate.current_session_context_class", "thread");
			for (Class<?> _c : ENTITIES) {
				_cfg.addAnnotatedClass(_c);
			}
			factory = _cfg.buildSessionFactory();
		}
		return factory;
	}

	/** The host's unit of work: commits the current session's open transaction, if any. */
	public static class UnitOfWork implements IUnitOfWork {
		public void commit() {
			synchronized (HibernateService.class) {
				if (factory == null) {
					return;
				}
			}
			Session _session = factory.getCurrentSession();
			if (_session.getTransaction().isActive()) {
				_session.getTransaction().commit();
			}
		}
	}
}
