package com.obviro.devicedriver.storage.smis.configuration;

/**
 * Base of a switch family's zone service.
 */
public abstract class AbstractZoneService implements IZoneService {
}
