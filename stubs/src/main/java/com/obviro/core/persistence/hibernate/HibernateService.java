/* Stand-in for the host platform's HibernateService (not part of this project). */
package com.obviro.core.persistence.hibernate;

public class HibernateService {
}
