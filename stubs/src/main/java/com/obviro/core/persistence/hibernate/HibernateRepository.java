/* Stand-in for the host platform's HibernateRepository (not part of this project). */
package com.obviro.core.persistence.hibernate;

public class HibernateRepository {
}
