/*
 * Each phase returns false on failure; ZoneServiceDispatcher does all its work in
 * handleProcessing.
 */
package com.obviro.devicedriver.storage.smis.configuration;

/**
 * Hands model deltas to a zone service, in pre-processing, processing and post-processing phases;
 * each returns whether all went well.
 */
public interface IZoneServiceDispatcher {

    boolean handlePreprocessing();

    boolean handleProcessing();

    boolean handlePostprocessing();
}
