/*
 * Android service that hosts a native engine. A static initializer loads the shared library.
 * onCreate checks a set of runtime permissions, feeds device parameters to AxactController and
 * starts a background HandlerThread. onStartCommand applies the integrator key, certificate and
 * wake-lock options, then posts one message whose handler runs AxactController.run until the
 * engine stops. The static flags nativeLoaded and running gate this work, so a start that arrives
 * while the engine runs does nothing. Bound clients reach the service through LocalBinder and can
 * register time listeners that the dispatch methods notify. onDestroy stops and unregisters the
 * engine and releases any wake lock.
 */
package com.cydalor.axact;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Process;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Interfaces with the Axact Native Engine.
 * 
 */

public class CydalorService extends Service  {

	private Looper looper;
	private ServiceHandler handler;
	private final IBinder binder = new LocalBinder();

	public class LocalBinder extends Binder {
		public CydalorService getService() {
			return CydalorService.this;
		}
	}
	
	/**
	 * Filled from the "key" and "cert" intent extras; they stay empty until a start command
	 * supplies them, so the report sent from onCreate carries empty values.
	 */
	private String integratorKey ="";
	private String integratorCert ="";
	private PowerManager.WakeLock wakeLock = null;
			
	private boolean permissionsGranted = false;
	private boolean wakeLockEnabled = false;
	private boolean initialized = false;
	
	/**
	 * These are static, so they outlive a destroyed instance: nativeLoaded is set once by the
	 * static block, and running is cleared only by shutdown.
	 */
	private static boolean nativeLoaded = false;
	private static boolean running = false;

	static {
		try {
			System.loadLibrary("axact_shared");
			nativeLoaded = true;
		} catch (UnsatisfiedLinkError e) {
			Log.e("com.cydalor.axact", "could not load native library");
		}
	}
	
	private final class ServiceHandler extends Handler {

		public ServiceHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Runs on the background looper. AxactController.run blocks until the engine stops, and
		 * stopSelf(startId) then stops the service only if no later start has arrived.
		 */
		@Override
		public void handleMessage(Message msg) {
			Log.d("com.cydalor.axact", "CydalorService handle message.");
			AxactController.run();
			Log.d("com.cydalor.axact", "AXACT stopped.");
			stopSelf(msg.arg1);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	/**
	 * Copies the asset named by integratorCert into a cwmp folder under the app's files directory;
	 * failures are logged, not rethrown.
	 */
	private void copyCertificates() {
		try {
			File certsDir = new File(getFilesDir().getAbsolutePath(), "cwmp");
	
			if (!certsDir.exists()) {
				certsDir.mkdir();
			}
			
			copyAsset(integratorCert, certsDir);
	
		} catch (Exception e) {
			Log.e("com.cydalor.axact", e.getMessage());
		}
	}	
	
	/**
	 * Calls a TelephonyManager method by name with one int argument through reflection. It returns
	 * the result as text, or an empty string when the method returns null or the call throws (for
	 * example a missing method or a denied permission).
	 */
	private String getPhoneInfo(Context context, String methodName, int param) {
		String imei = "";

		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Method method = Class.forName(telephonyManager.getClass().getName())
					.getMethod(methodName, int.class);
			Object obj = method.invoke(telephonyManager, param);

			if (obj != null) {
				imei = obj.toString();
			} else {
				imei = "";
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return imei;
	}
	
	/**
	 * Infers the SIM count by comparing the device ids for slots 0 and 1: equal values, including
	 * two empty ones, give 1, and different values give 2.
	 */
	private int countSimCards() {
		try {
			return (getPhoneInfo(this, "getDeviceId", 0)).equals( 
				   (getPhoneInfo(this, "getDeviceId", 1))) ? 1 : 2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;
	}
		
	/**
	 * Reads integratorKey, integratorCert and wakeLockEnabled at call time, so the values sent
	 * reflect what earlier start commands set. The second id is sent only when countSimCards
	 * reports two.
	 */
	private void reportDeviceInfo() {
		String imei1 = getPhoneInfo(this, "getDeviceId", 0);
		Log.d("com.cydalor.axact", String.format("Detected device IMEI:%s", imei1));
		AxactController.init();
		AxactController.setParameter("serialno", imei1);
		AxactController.setParameter("simcount", String.valueOf(countSimCards()));
		if (countSimCards() > 1) {
			String imei2 = getPhoneInfo(this, "getDeviceId", 1);			
			AxactController.setParameter("imei2",imei2);
		}
		AxactController.setParameter("sysconf_path", getFilesDir().getAbsolutePath());
		AxactController.setParameter("swversion", "3.2.6abr020");
		AxactController.setParameter("integratorkey", integratorKey);
		AxactController.setParameter("integratorCert", integratorCert);
		AxactController.setParameter("enableWakeLock", (wakeLockEnabled ? "On":"Off"));
		 
		Log.d("com.cydalor.axact", "Started AXACT service internals");
	}
	
	@Override
	public void onCreate() {
		// Without the native library or any one of the listed permissions, initialized stays false
		// and handler stays null; permissionsGranted also gates onStartCommand, so the service
		// then ignores start commands.
		if (nativeLoaded) {

			permissionsGranted = ContextCompat.checkSelfPermission(this,
					Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

			if (permissionsGranted) {
				Log.d("com.cydalor.axact", "CydalorService created.");

				// The order is device parameters first, then the HandlerThread whose looper the
				// handler uses, then engine creation and registration; initialized is set only
				// after all of these have run.
				reportDeviceInfo();

				HandlerThread thread = new HandlerThread(
						"ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
				thread.start();
				looper = thread.getLooper();
				handler = new ServiceHandler(looper);
				engine = new AxactEngine(this);
				AxactController.init();
				AxactController.registerEngine(engine);
				Log.d("com.cydalor.axact", "AXACT has initialized.");
				initialized = true;
			} else {
				Log.e("com.cydalor.axact",
						"CydalorService could not be created, permission not granted");
			}
		} else {
			Log.e("com.cydalor.axact",
					"CydalorService could not be created, native code is not supported");
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("com.cydalor.axact", "onStartCommand received");
		
		// A repeated start while the engine runs is only logged, and START_STICKY is still
		// returned.
		if (running) {
			Log.e("com.cydalor.axact", "Service is already running");
		}
		
		if (nativeLoaded && permissionsGranted && !running) {

			// Device parameters are re-sent before this intent's extras are read, so a key or
			// wake-lock option in this intent is not part of this report.
			if (initialized) reportDeviceInfo();
			
			if ( null != intent ) {
				// The certificate is copied and setIntegrator called only when a key is present,
				// so a cert without a key is ignored; exceptions from setIntegrator are discarded.
				if ( intent.hasExtra("key") ) {
					this.integratorKey = intent.getExtras().getString("key");
					if ( intent.hasExtra("cert") ) {
						this.integratorCert = intent.getExtras().getString("cert");
					}	
					copyCertificates();
					try {
						AxactController.setIntegrator(this.integratorKey, integratorCert);
					} catch (Exception ee) {}
				}
	
				if ( intent.hasExtra("enableWakeLock") ) {

					String wakelockOption = intent.getExtras().getString("enableWakeLock");
					// Only "on", in any letter case, enables the wake lock; any other value leaves
					// the current setting unchanged.
					if ( wakelockOption.equalsIgnoreCase("on") ) {
						wakeLockEnabled = true;
					}
					Log.d("com.cydalor.axact", "IntentEnableWakeLock: " + intent.getExtras().getString("enableWakeLock"));
				}
			}

			if (wakeLockEnabled) {
				Log.d("com.cydalor.axact", "AXACT WakeLock enabled");

				// A partial wake lock keeps the CPU running with the screen off until shutdown
				// releases it.
				PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
				wakeLock = powerManager.newWakeLock(
						PowerManager.PARTIAL_WAKE_LOCK, "CydalorServiceWakelockTag");
				wakeLock.acquire();
			} else {
				Log.d("com.cydalor.axact", "AXACT WakeLock disabled");
			}

			// startId travels in arg1 so ServiceHandler can pass it to stopSelf. running is set
			// right after posting, so later starts are refused until shutdown clears it.
			Message msg = handler.obtainMessage();
			msg.arg1 = startId;
			handler.sendMessage(msg);
			running=true;
		}
		return START_STICKY;
	}
	
	/**
	 * Copies a file from the app's assets folder into the given directory
	 * */

	private void copyAsset(String filename, File dest) {
		// Streams the asset in 1 KB chunks into a file of the same name in dest, replacing any
		// existing file; any failure is logged and can leave a partial or missing file.
		AssetManager assetManager = getAssets();

		File outFile = new File(dest.getAbsolutePath(), filename);
		Log.d("com.cydalor.axact", "CA Certs: " + outFile.getAbsolutePath());

		try {
			InputStream in = assetManager.open(filename);
			OutputStream out = new FileOutputStream(outFile);

			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.close();

		} catch (Exception e) {
			Log.e("com.cydalor.axact", e.getMessage());
		}
	}
	
	/**
	 * Callbacks for timer events sent through startListeners, stopListeners, resetListeners and
	 * the dispatch methods, which pass cnt and delta values through unchanged.
	 */
	public interface TimeListener {
		void onStart();
		void onStop();
		void onReset();
		void onTick(long cnt);
		void onDelay(long delta);
		void onTimeout(long cnt);
	}

	/**
	 * Callbacks for motion events sent through dispatchShake, dispatchTilt and dispatchMove.
	 */
	public interface MotionListener {
		void onShake(float x);
		void onTilt(float x);
		void onMove(float x, float y);
	}
	
	/**
	 * Created in onCreate only when the permissions and the native library are present, and null
	 * otherwise.
	 */
	public AxactEngine engine;

	/**
	 * Both lists are synchronized, and each iteration also locks its list, so adds and removes
	 * cannot interleave with a dispatch loop.
	 */
	private List<TimeListener> timeListeners = Collections.synchronizedList(new ArrayList<TimeListener>());
	private List<MotionListener> motionListeners = Collections.synchronizedList(new ArrayList<MotionListener>());
	
	/**
	 * A listener that is already registered (by equals) is ignored, so each listener is notified
	 * at most once per event.
	 */
	public void addTimeListener(TimeListener listener) {
		synchronized (timeListeners) {
			if (!timeListeners.contains(listener)) {
				timeListeners.add(listener);
			}
		}
	}

	public void removeTimeListener(TimeListener listener) {
		synchronized (timeListeners) {
			if (timeListeners.contains(listener)) {
				timeListeners.remove(listener);
			}
		}
	}
	
	/**
	 * Listeners run in registration order while the list lock is held. Another thread that adds or
	 * removes a listener waits until the loop ends, and doing so from a callback on the same
	 * thread throws ConcurrentModificationException.
	 */
	public void dispatchTick(long cnt) {
		synchronized (timeListeners) {
			for (TimeListener listener : timeListeners) {
					listener.onTick(cnt);
			}
		}
	}

	public void dispatchDelay(long cnt) {
		synchronized (timeListeners) {
			for (TimeListener listener : timeListeners) {
					listener.onDelay(cnt);
			}
		}
	}

	public void dispatchTimeout(long cnt) {
		synchronized (timeListeners) {
			for (TimeListener listener : timeListeners) {
					listener.onTimeout(cnt);
			}
		}
	}

	/**
	 * Returns 0 after notifying every time listener; stopListeners and resetListeners follow the
	 * same pattern.
	 */
	public int startListeners() {
		synchronized (timeListeners) {
			for (TimeListener listener : timeListeners) {
				listener.onStart();
			}
		}
		
		return 0;
	}
	
	public int stopListeners() {
		synchronized (timeListeners) {
			for (TimeListener listener : timeListeners) {
				listener.onStop();
			}
		}
		
		return 0;
	}

	public int resetListeners() {
		synchronized (timeListeners) {
			for (TimeListener listener : timeListeners) {
				listener.onReset();
			}
		}
		
		return 0;
	}

	/**
	 * Motion dispatch locks motionListeners the same way the time dispatch methods lock
	 * timeListeners.
	 */
	public void dispatchTilt(float f) {
		synchronized (motionListeners) {
			for (MotionListener listener : motionListeners) {
				listener.onTilt(f);
			}
		}
	}

	public void dispatchShake(float f) {
		synchronized (motionListeners) {
			for (MotionListener listener : motionListeners) {
				listener.onShake(f);
			}
		}
	}

	public void dispatchMove(float f1, float f2) {
		synchronized (motionListeners) {
			for (MotionListener listener : motionListeners) {
				listener.onMove(f1,f2);
			}
		}
	}
	
	/**
	 * Does nothing when the native library is not loaded. engine.stop and unregisterEngine share
	 * one try, so an exception from stop skips unregistering, but AxactController.stop and the
	 * wake-lock release still run. running is cleared last, so a later start command can launch
	 * the engine again.
	 */
	private void shutdown() {
		Log.d("com.cydalor.axact", "stopService");

		if (nativeLoaded) {
			try {
				engine.stop();
				AxactController.unregisterEngine(engine);
			} catch (Exception e) {
				Log.e("com.cydalor.axact", e.getMessage());
			}
			AxactController.stop();
			
			if (wakeLock != null) {
				wakeLock.release();
			}
			
			running = false;
		}
	}

	@Override
	public void onDestroy() {
		Log.d("com.cydalor.axact", "onDestroy");
		shutdown();
	}
	
}
