/*
 * Marks WWN-only ports by their type while behaving exactly like FCPort, and adds no state of its
 * own.
 */
package com.obviro.devicedriver.storage.smis.model;

/**
 * A port known only by its WWN (a zone or alias member given by WWN, or a device logged in to
 * the fabric), not as an interface of the switch.
 */
public class FCWwnPort extends FCPort {

    private static final long serialVersionUID = 1L;

    public FCWwnPort(int portNumber, String wwn, PortTypeKind portType) {
        // Naming follows FCPort: the port takes its WWN as its name, or its port number when the
        // WWN is null.
        super(portNumber, wwn, portType);
    }
}
