/*
 * Captures the screen around a view, tags it with a numeric id derived from the user action, and
 * either posts it to the marker service or saves it on external storage with the view's bounds
 * outlined in red. snapIt copies the root view's drawing cache on the calling thread. An AsyncTask
 * then compresses the copy to JPEG, gzips it and Base64-encodes it. In server mode the text is
 * posted with the id and bounds as headers. Otherwise snapit and readChangeAndStoreGzipData
 * reverse the encoding, draw the rectangle and write a PNG file. The shared MD5 digest is created
 * once in the static initializer.
 */
package com.hp.rum.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.debug.MarkerAppProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ScreenshotCollector {
	/**
	 * A single shared instance, which stays null if MD5 is unavailable.
	 */
	private static MessageDigest digest;
	static {
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}		
	}
	
	private static final char[] DIGITS_LOWER = 
	{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * Captures a screenshot of the screen containing the view, marks the view bounds and
	 * either reports it to the server or stores it as
	 * /HPActionAnalysis/&lt;package name&gt;/&lt;user action id&gt;.png
	 */
	public static void snapIt(View view, UserAction userAction) {
		View screenView = view.getRootView();
		screenView.setDrawingCacheEnabled(true);
		// Copies the cache into a new bitmap before the cache is turned off, because disabling the
		// drawing cache releases it.
		Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
		screenView.setDrawingCacheEnabled(false);

		final String actioID = String.valueOf(getActionIdCrc(userAction));
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		
		// Bounds are left;top;right;bottom in screen pixels. A 50x30 view at (100,200) gives
		// 100;200;150;230, which readChangeAndStoreGzipData splits back into a Rect.
		final String bounds = String.format("%d;%d;%d;%d", location[0], location[1], 
				location[0] + view.getWidth(), location[1] + view.getHeight());
		
		RLog.log('i', "Capturing ctrl: " + actioID);
		AsyncTask<Object, Void, Void> task = new AsyncTask<Object, Void, Void>() {

			protected Void doInBackground(Object... is) {
			try {
				Bitmap bitmap = null;
				String actionID;
				String bounds;
				bitmap = (Bitmap)is[0];
				actionID = (String)is[1];
				bounds = (String)is[2];
		        
				
				ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
			    GZIPOutputStream gos = new GZIPOutputStream(bos);
			    // Writes JPEG at quality 60 straight into the gzip stream. finish completes the
			    // gzip trailer before the bytes are read out of bos.
			    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, gos);
			    gos.flush();
				gos.finish();
				gos.close();
			    bos.close();
			    String b64 = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
				// IS_DATA decides the destination: "SERVER" posts to the marker service, and any
				// other value saves a local file.
				if (RMSettings.IS_DATA.equals("SERVER")) {

					URL url = new URL(MarkerAppProxy.MarkerAppServiceURL);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					try {
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", RMSettings.MSG_CONTENT_TYPE);
					conn.setRequestProperty("Content-Encoding", "gzip");

					conn.setRequestProperty("Connection", "close");
					// The headers carry the app key, action id, bounds and package name, and the
					// body is the Base64 text itself.
					conn.setRequestProperty("X-HP-AppKey", RMSettings.GUID);
					conn.setRequestProperty("X-HP-ActionID", actionID);
					conn.setRequestProperty("X-HP-Bounds", bounds);
					conn.setRequestProperty("X-HP-Package-Name", RMSettings.APP_PACKAGE_NAME);

					
					OutputStream os = conn.getOutputStream();
					try {
						os.write(b64.getBytes());
					} finally {
						os.close();
					}
					// Reading the response code completes the request. Only a 200 is logged, and
					// other codes pass silently.
					int responseCode = conn.getResponseCode();
					if (responseCode == 200) {
						RLog.log('i', "successfully reported screenshot to server");
					}
					} finally {
						conn.disconnect();
					}
					
				} else {
					snapit(b64, actionID, bounds);
				}
				
			    
				
			} catch (IOException e) {
				// Any I/O failure, in either mode, is logged with this same message, and the task
				// still returns normally.
				RLog.log('i', "Failed to report screenshot to server");
			}
			
			return null;
			}
			
			protected void onPostExecute(Void t) {
				super.onPostExecute(t);
				RLog.log('i', "Capturing ctrl completed");
			};
		};
		// The arguments reach doInBackground in this order: bitmap, id, bounds.
		task.execute(bitmap, actioID, bounds);
	}
	
	private static long getActionIdCrc(UserAction ua) {
		
		// Joins five action attributes with dots, so actions that share all five get the same id
		// and file name.
		String actionIdStr = String.format("%s.%s.%s.%s.%s",
				ua.getContextType(), ua.getContextId(),
				ua.getControlType(), ua.getGestureName(), ua.getControlId());
					
		return crc(actionIdStr);
	}
	
	private static long crc(String str) {
		long crc;
		try {
			// URL-encodes the string, hashes it with MD5, and parses the first 15 hex digits (60
			// bits) as a long. The result is never negative and is at most 2^60-1. If UTF-8
			// encoding is reported unsupported, the string's hashCode is used instead.
			crc = Long.parseLong((new String(encodeHex(digest.digest(URLEncoder.encode(str,"UTF-8").getBytes(Charset.defaultCharset()))))).substring(0, 15), 16);
		} catch (UnsupportedEncodingException e) {
			  crc = str.hashCode();
		}
		return crc;	
	}
	
	/**
	 * Converts an array of bytes into an array of characters representing the
	 * hexadecimal values of each byte in order. The returned array will be
	 * double the length of the passed array, as it takes two characters to
	 * represent any given byte.
	 * 
	 * @param data
	 *            a byte[] to convert to Hex characters
	 * @return A char[] containing lower-case hexadecimal characters
	 */
	protected static char[] encodeHex(byte[] data) {
		final int l = data.length;
		final char[] out = new char[l << 1];

		// two characters form the hex value.
		for (int i = 0, j = 0; i < l; i++) {
			// Masking before the shift keeps negative bytes in range. Byte 0xAB (-85) gives 0xA0
			// >>> 4 = 10, which is 'a', and then 0x0B, which is 'b'.
			out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
			out[j++] = DIGITS_LOWER[0x0F & data[i]];
		}

		return out;
	}


	
	
	public static boolean snapit(String data, String userActionID, String ctrlBounds) {
	    boolean saved = false;
			
		// Files go under /sdcard/HPActionAnalysis/<package>, and the folder and its parents are
		// created when missing.
		File actionsAnalysit = new File("/sdcard/HPActionAnalysis/" + RUMApplicationHook.getApp().getPackageName());
		if (!actionsAnalysit.exists()) {
			actionsAnalysit.mkdirs();
		}
		
		File file = new File(actionsAnalysit, userActionID + ".png"); 
		RLog.log('i', "saving a screenshot file: " + file.getName());
		// An existing screenshot with the same action id is removed so the new one replaces it.
		if (file.exists()) {
		    file.delete();
		}
		
		try {
			readChangeAndStoreGzipData(data, ctrlBounds.toLowerCase(), file);
			// Set whenever readChangeAndStoreGzipData returns, which it also does after logging a
			// failure in the bitmap step.
			saved = true;
		} catch (IOException e) {
			RLog.logErrorWithException("Failed store a screenshot file", e);
			e.printStackTrace();
		}
		
		return saved;
	}
	
	private static void readChangeAndStoreGzipData(String data, String ctrlBounds, File outFileName) throws IOException {
		// Undoes the encoding from snapIt: Base64 decode, then gunzip, leaving the JPEG bytes.
		GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(data, 0)));
        byte[] buffer = new byte[8192];
        int read = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int totalLength = 0;
		try
        {
            // A read error is printed and the loop stops. Decoding then works with whatever bytes
            // were collected, which totalLength counts.
            while((read = gzipInputStream.read(buffer)) > 0) 
            {
            	totalLength += read;
                byteArrayOutputStream.write(buffer,0,read);
            }
        } 
        catch(Exception ex)
        {
           System.out.println("Cannot read Gzip!" + ex.getMessage());
           ex.printStackTrace();
        }
        gzipInputStream.close();
        byteArrayOutputStream.close();
        try {
        // The copy with mutable set to true is needed because BitmapFactory returns an immutable
        // bitmap, and Canvas needs a mutable one.
        Bitmap bitmap =	BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, totalLength).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		paint.setColor(Color.RED);
		// A 4-pixel red stroke outlines the view without filling it.
		paint.setStrokeWidth(4);
		
		// ctrlBounds must hold four integers separated by semicolons, as built in snapIt. Any
		// other shape throws and is caught below.
		String[] bds = ctrlBounds.split(";");
		Rect bounds = new Rect(Integer.parseInt(bds[0]), Integer.parseInt(bds[1]), 
				Integer.parseInt(bds[2]), Integer.parseInt(bds[3]));
		canvas.drawRect(bounds, paint);
			
        FileOutputStream out = new FileOutputStream(outFileName);    
        // PNG is lossless, so the quality value 60 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, out);
        
		out.close();
		RLog.log('i', "Successfully saved screenshot file " + outFileName);
        } catch (Throwable e) {
        	// Every Throwable from decoding, drawing or writing is logged here and not rethrown,
        	// so the file may be missing or partial.
        	RLog.logErrorWithException("Failed to edit bitmap file " + outFileName, e);
        }
	}

}
