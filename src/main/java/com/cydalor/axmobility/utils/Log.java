package com.cydalor.axmobility.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SDK's platform-neutral log (the Android layer has its own, through the engine).
 */
public final class Log {
	private static final Logger LOGGER = Logger.getLogger("AxMobility");

	private Log() {
	}

	public static void d(String message) {
		LOGGER.log(Level.FINE, message);
	}
}
