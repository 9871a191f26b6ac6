package com.obviro.devicedriver.storage.smis.configuration;

/**
 * Writes zoning model changes to a switch.
 */
public interface IModelPusher {

    /** True when every change was applied. */
    boolean pushModel();
}
