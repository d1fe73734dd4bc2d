package com.hp.rum.mobile.utils;

import android.util.Log;

/**
 * The library's log: each call formats its message (String.format with the given arguments) and
 * writes it through android.util.Log at the level named by its char ('v', 'd', 'i', 'w', 'e').
 */
public class RLog {

	public static void log(char level, String format, Object... args) {
		write(level, SystemHelpers.getLogTag(), null, format, args);
	}

	public static void logTag(char level, String tag, String format, Object... args) {
		write(level, tag, null, format, args);
	}

	public static void logWithException(char level, Throwable t, String format, Object... args) {
		write(level, SystemHelpers.getLogTag(), t, format, args);
	}

	public static void logTagWithException(char level, String tag, Throwable t, String format, Object... args) {
		write(level, tag, t, format, args);
	}

	public static void logErrorWithException(String message, Throwable t) {
		write('e', SystemHelpers.getLogTag(), t, message);
	}

	public static void logErrorWithException(Throwable t, String format, Object... args) {
		write('e', SystemHelpers.getLogTag(), t, format, args);
	}

	private static void write(char level, String tag, Throwable t, String format, Object... args) {
		String message = String.valueOf(format);
		if (args != null && args.length > 0) {
			try {
				message = String.format(message, args);
			} catch (RuntimeException e) {
				// a message that is not a valid format is written as it stands
			}
		}
		if (t != null)
			message = message + "\n" + Log.getStackTraceString(t);
		int priority;
		switch (level) {
			case 'v': priority = Log.VERBOSE; break;
			case 'd': priority = Log.DEBUG; break;
			case 'i': priority = Log.INFO; break;
			case 'w': priority = Log.WARN; break;
			default: priority = Log.ERROR; break;
		}
		Log.println(priority, tag, message);
	}
}
