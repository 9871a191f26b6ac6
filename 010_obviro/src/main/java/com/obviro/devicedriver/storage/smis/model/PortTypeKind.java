/*
 * A fixed set of port type values, with UNKNOWN for ports whose type is not known.
 */
package com.obviro.devicedriver.storage.smis.model;

/**
 * Fibre Channel port types: U (universal, auto), F (fabric), E (expansion), N (node).
 */
public enum PortTypeKind {
    UNKNOWN, U, F, E, N
}
