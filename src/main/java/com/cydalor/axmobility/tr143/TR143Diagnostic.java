package com.cydalor.axmobility.tr143;

/**
 * The result of a finished TR-143 diagnostic, read from the engine's JSON.
 */
public interface TR143Diagnostic {
}
