package com.obviro.devicedriver.storage.smis.configuration;

/**
 * Reads a switch's zoning configuration into a model.
 */
public interface IModelPuller {

    /** Reads the configuration; false when it could not be read completely. */
    boolean pullConfig() throws Exception;

    /** The model read (an AdminDomain). */
    Object getModel();
}
