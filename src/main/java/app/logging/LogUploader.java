/*
 * Contract for sending a log file and reporting errors or empty logs.
 */
package app.logging;

import java.io.File;

public interface LogUploader {
	public void upload(File zfile, String type);
	public void logError(String message);
	public void logEmpty();
}
