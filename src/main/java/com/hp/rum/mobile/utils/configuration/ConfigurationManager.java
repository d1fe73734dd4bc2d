/*
 * Loads the logging configuration (RootConfigurationBean) once and keeps it in a static field. In
 * debug builds it is read from and written to a JSON file on external storage using Gson; in
 * release builds a default bean is built in memory and the disk is never touched. Every method is
 * synchronized on the class. Because of that, the nested createDefaultConfig call inside
 * readConfigurationFromDisk re-enters the same lock, and getConfig's lazy load happens only once.
 */
package com.hp.rum.mobile.utils.configuration;

import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;
import com.hp.rum.mobile.utils.configuration.beans.RootConfigurationBean;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ConfigurationManager {

	private static final String LOG_TAG = "rmservice.ConfigurationManager";
	/**
	 * Shared configuration, guarded by the class lock; it stays null until the first read or
	 * createDefaultConfig.
	 */
	private static RootConfigurationBean instance = null;

	public synchronized static RootConfigurationBean getConfig() {
		// The null check and the load both run under the class lock, so only the first caller
		// loads.
		if (instance == null)
			readConfigurationFromDisk();

		return instance;
	}

	/**
	 * Replaces the current configuration with defaults and tries to save them; in release builds
	 * the write step returns without doing anything.
	 */
	public synchronized static void createDefaultConfig() {
		instance = new RootConfigurationBean();
		writeConfigurationToDisk();
	}

	public synchronized static void writeConfigurationToDisk() {

		if(!SystemHelpers.isDebug())
			return;
		
		try {
			
			Log.d(LOG_TAG, "Writing configuration file to disk");
			// The file is "apppulse.log.config" at the external storage root, the same path that
			// readConfigurationFromDisk uses.
			File sdcard = Environment.getExternalStorageDirectory();
			
			String fileName;
			RUMApplicationHook.getApp();
			fileName = "apppulse"
					+ ".log.config";
			File file = new File(sdcard, fileName);
			Log.d(LOG_TAG, "Configuration file name : " + file.getAbsolutePath());
			FileWriter writer = new FileWriter(file);
			Gson gson = new Gson();
			// Write failures are only logged, so the in-memory configuration stays in use.
			String json = gson.toJson(instance).toString();
			writer.write(json);
			writer.close();
			Log.d(LOG_TAG, "Configuration written successfully!");

		} catch (Exception e) {
			Log.e(LOG_TAG, "Error writing configuration, " + e.getMessage());
		}
	}

	public synchronized static void readConfigurationFromDisk() {

		if (SystemHelpers.isDebug()) {
			try {

				Log.d(LOG_TAG, "Trying to read log configurations from disk");
				String fileName;
				File sdcard = Environment.getExternalStorageDirectory();

				RUMApplicationHook.getApp();
				fileName = "apppulse"
						+ ".log.config";

				File file = new File(sdcard, fileName);

				Log.d(LOG_TAG, "Expected config file : " + file.getAbsolutePath());

				// On the first run with no file, defaults are created and written, so later runs
				// find a file to edit.
				if (!file.exists()) {
					Log.d(LOG_TAG,
							"Configuration file doesn't exists assigning default config");
					createDefaultConfig();
					return;
				}

				FileReader reader = new FileReader(file);
				try {
					Gson gson = new Gson();
					instance = gson.fromJson(reader, RootConfigurationBean.class);

					Log.d(LOG_TAG, "Successfully loaded configuration from file!");
				} finally {
					reader.close();
				}
				// Gson returns null for an empty file, which also falls back to defaults.
				if (instance == null)
					createDefaultConfig();
			} catch (Exception e) {
				// Any read or parse failure replaces the configuration with defaults and rewrites
				// the file over the unreadable one.
				createDefaultConfig();
				RLog.logErrorWithException(e,
						"Error reading configuration file from sdcard");
			}
		} else {
			// In release builds the default bean is used directly, with no file access.
			instance = new RootConfigurationBean();
		}
	}

}
