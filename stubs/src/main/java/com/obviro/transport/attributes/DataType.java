/* Stand-in for the host's DataType: the data types of entity attributes. */
package com.obviro.transport.attributes;

public enum DataType {
	STRING, DATETIME, OWOID
}
