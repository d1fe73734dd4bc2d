package com.cydalor.axmobility.tr143;

/**
 * The state of a TR-143 diagnostic while it runs, read from the engine's JSON.
 */
public interface InProgress {
}
