package com.cydalor.axmobility.tr143;

/**
 * The detailed result of a finished TR-143 diagnostic, read from the engine's JSON.
 */
public interface Details {
}
