/*
 * Writes each analysis message to a JSON file on external storage instead of posting it, by
 * overriding sendMessage. setExternalDirectory must be called first; until then every send fails
 * and returns false. The directory is static, so all instances share it.
 */
package com.hp.rum.mobile.messagesender.executor;

import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class AnalysisMessageSenderToFile extends AnalysisMessageSender {
	private static final String ANALYSIS_FILE_NAME = "hp-app-analysis-data";
	private static File externalDirectory = null;
	
	public static void setExternalDirectory(String path) {
		// The given path is appended to a fixed folder on the SD card. The result of mkdirs is not
		// checked.
		File externalDirectory = new File("/sdcard/HPActionAnalysis/" + path);
		if (!externalDirectory.exists()) {
			externalDirectory.mkdirs();
		}
		AnalysisMessageSenderToFile.externalDirectory = externalDirectory;
	}

	@Override
	public boolean sendMessage(String analysisJsonMsg) {
		boolean sent = false;

		if (externalDirectory == null) {
			RLog.log('e', "External directory not initialized.");
		} else {
			// File names end in the millisecond timestamp. Two writes in the same millisecond
			// target one file, and the second replaces the first because append is false.
			String filename = ANALYSIS_FILE_NAME + "_" + String.valueOf(System.currentTimeMillis() + ".json");

			File outputFile = new File(externalDirectory, filename);
			try {
				FileWriter fstream = new FileWriter(outputFile, false);                         
				BufferedWriter out = new BufferedWriter(fstream);
				try {
					out.write(analysisJsonMsg);
				} finally {
					out.close();
				}
				RLog.log('i', ".write", "Wrote: %s TO %s", analysisJsonMsg, outputFile.getAbsolutePath());

				sent = true;
			} catch (IOException e) {
				RLog.logErrorWithException("Failed to send analysis message to FILE", e);
			}
		}
		return sent;
	}
}
