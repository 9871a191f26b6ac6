/* Stand-in for the host's IOWCustomJDBCHelper70: marks a generated JDBC helper of the 7.0 format. */
package com.obviro.core.jdbchelper;

public interface IOWCustomJDBCHelper70 {
}
