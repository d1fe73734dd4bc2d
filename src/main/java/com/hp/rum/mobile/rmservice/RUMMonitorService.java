/*
 * Android service that receives the app's messages through a Messenger and hands them to a
 * MessageSender running on its own thread. onCreate and onStartCommand both call startMonitoring,
 * which creates the sender and its thread only once. Message updates go through RMMsgLifeCycle,
 * and after the first failed update, further updates are only logged. Fatal crashes are sent at
 * once and other crashes are batched. Stop, crash and application-stopped callbacks all end the
 * service through stop, and onDestroy then stops the sending thread.
 */
package com.hp.rum.mobile.rmservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Messenger;

import com.hp.rum.mobile.crashanalysis.CrashReportSender;
import com.hp.rum.mobile.messagesender.MessageSender;
import com.hp.rum.mobile.msglifecycle.RMMsgLifeCycle;
import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmapplication.ApplicationStoppedListener;
import com.hp.rum.mobile.utils.RLog;

public class RUMMonitorService extends Service implements
		ApplicationStoppedListener, RumServiceUtils {

	private Thread mSendingThread = null;
	public final static String TAG = RMSettings.LOG_TAG_PREFIX + "@("
			+ RMSettings.APP_PACKAGE_NAME + ")";
	/**
	 * The message handler is built with this service passed in, and its Messenger's binder is what
	 * onBind hands to clients.
	 */
	final Messenger mMessenger = new Messenger(
			InfraFactory.getMessageHandler(this));
	private MessageSender mMsgSender = null;
	/**
	 * Static, so the binder most recently returned by onBind can be reached without a service
	 * instance.
	 */
	public static IBinder binder = null;
	/**
	 * Set by the first failed update and never reset in this instance, so every later update is
	 * only logged.
	 */
	private boolean mSendingStopped = false;
	/**
	 * Set in onCreate; getServiceContext returns null until then.
	 */
	private static Context serviceContext;

	
	/**
	 * onBind returns the Messenger's binder, not an instance of this class.
	 */
	public class RUMMonitorBinder extends Binder {
		public RUMMonitorService getService() {
			// Return this instance so clients can call public methods
			return RUMMonitorService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		RLog.logTag('i', TAG, "onBind");
		binder = mMessenger.getBinder();
		return binder;
	}

	@Override
	public void updateMessage(final IRMMessage msg, final RMMsgLifeCycle msgLifeCycle) {

		try
		{
			if (mSendingStopped) {

				RLog.logTag('w', TAG, "Queue stopped");
			} else {
				// A false result from updateMsg stops all later updates here and counts one
				// dropped message.
				boolean failedToUpdate = !msgLifeCycle.updateMsg(msg);
				mSendingStopped = failedToUpdate;
	
				RLog.logTag('d', TAG,
						"updateMsg: %s; ready = %s", msg.getMsgId(), msg.isReadyForSending());
	
				if (mSendingStopped) {
					mMsgSender.getStatusCollector().incDroppedActMessages();
					RLog.logTag('w', TAG, "Queue stopped");
				}
			}
		}
		catch (Throwable t)
		{
			InfraFactory.reportHealthError(t,msg,null,"Error updating message.");
			RLog.logTagWithException('e', TAG, t, "caught exception.");
		}
	}
	
	/**
	 * Does nothing once a sender exists, so the calls from both onCreate and onStartCommand create
	 * only one sender and thread. The service registers itself as the sender's stop listener.
	 */
	private void startMonitoring() {
		if (mMsgSender == null) {
			mMsgSender = new MessageSender(getApplicationContext(),
					RMSettings.IS_DATA.equals("DATA") ? MessageSender.MessageExecutorTypes.DATA: MessageSender.MessageExecutorTypes.SERVER, InfraFactory.getMessageQueues(this));
			mMsgSender.setApplicationStoppedListener(this);
			if (mSendingThread == null) {
				mSendingThread = new Thread(mMsgSender);

				RLog.logTag('d', TAG, "Starting the Msg Sender thread...");
				mSendingThread.start();

			}
		}
		
	}
	

	@Override
	public void updateResourceUtilizationMessage(IRMMessage msg) {
		// Calls that arrive before startMonitoring has created the sender are ignored; the same
		// holds for handleReopen and handleLaunch.
		if (mMsgSender != null) {
			mMsgSender.getStatusCollector().setAdditionalMessage(msg);
		}
	}

	@Override
    public void handleReopen(long reopenTime) {
		if (mMsgSender != null) {
			// The flush runs before the status collector handles the reopen; then the collector's
			// new session start time is passed to the sender.
			mMsgSender.flushAllWithCurrentStatus();
			mMsgSender.getStatusCollector().handleReopen(getApplicationContext(), reopenTime);
            mMsgSender.addSessionStartTime(mMsgSender.getStatusCollector().getSessionStartTime());
		}
	}

    @Override
    public void handleLaunch(long launchTime) {
        if (mMsgSender != null) {
            mMsgSender.getStatusCollector().handleLaunch(getApplicationContext(), launchTime);
            mMsgSender.addSessionStartTime(mMsgSender.getStatusCollector().getSessionStartTime());
        }
    }

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			RLog.logTag('i', TAG, "Received start id %s: %s", startId,
					intent);
			super.onStartCommand(intent, flags, startId);
			startMonitoring();
		} catch (Throwable t) {
			RLog.logTagWithException('e', TAG, t, "START RUM SERVICE FAILED!!");
			InfraFactory.reportHealthError(t,null,null,"START RUM SERVICE FAILED!!");
		}

		// START_NOT_STICKY tells the system not to recreate the service after it is killed.
		return Service.START_NOT_STICKY;
	}

	/**
	 * On create, we start the MessageSender and its sending thread.
	 */
	@Override
	public void onCreate() {

		try {
			RLog.logTag('i', TAG, "RUMMonitorService.onCreate started ...");
            super.onCreate();
            serviceContext = getApplicationContext();
            startMonitoring();
			RLog.logTag('i', TAG, "RUMMonitorService onCreate completed ...");
		} catch (Throwable t) {
			RLog.logTagWithException('e', TAG, t, "caught exception.");
			InfraFactory.reportHealthError(t,null,null,"Error onCreate RUMMonitorService");
		}
	}

	@Override
	public void onApplicationStopped() {
		stop();
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        
        try {
            RLog.logTag('i', TAG, "Service onDestroy ...");
            
            // Stops the sending thread through the sender, then drops both references; any
            // Throwable is logged and reported as a health error.
            mMsgSender.stop(mSendingThread);
            mMsgSender = null;
            mSendingThread = null;

            RLog.logTag('i', TAG, "Service destroyed ...");
        } catch
         (Throwable t) {
            RLog.logErrorWithException(t,"Failed onDestroy");
			InfraFactory.reportHealthError(t,null,null,"Error onDestroy RUMMonitorService");
        }
    }
	
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        RLog.logTag('w', TAG, "onLowMemory");
    }

    /**
     * Handles a crash message.
     */
    @Override
    public void handleCrash(final RMCrashMsg crashMsg) {
        RLog.logTag('i', TAG, "Inside service.handleCrash");
        final CrashReportSender crashReportSender = InfraFactory.getCrashReportSender(getApplication());

        // The type must equal "FATAL" exactly; any other value is batched instead of sent at once.
        if (crashMsg.getErrorType().equals("FATAL"))
        {
            // Send the crash report immediately from a separate thread
            Thread t = new Thread()
                       {
                           public void run() {
                               boolean sent = crashReportSender.send(crashMsg);

                               if (sent) {
                                   RLog.logTag('d', TAG, "Inside service.handleStop, "
                                       + "successfully sent crash report tp gateway");
                                   }
                               else {
                                   RLog.logTag('w', TAG, "Inside service.handleStop, failed to "
                                       + "send crash report to gateway");
                                   }
                               }
                               };

            t.start();
            // Limit the time to send crash report
            try { t.join(15000); } catch (InterruptedException e) {}
            }
        else // add to batch
            {
            crashReportSender.add(crashMsg);
            }

        // Checked after the report was sent or batched, so reporting is attempted before the
        // service stops.
        if (crashMsg.shouldStopServiceAfterReporting())
            {
            // Stop the service and all its references.
            stop();
            }
        }

	@Override
	public void handleStop() {
		RLog.logTag('d', TAG, "Inside service.handleStop");		
		stop();
	}

    /**
     * Unregisters this service as the sender's stop listener, then calls stopSelf; failures are
     * logged and reported rather than thrown.
     */
    private void stop() {
        try
        {
            mMsgSender.unsetApplicationStoppedListener();
            stopSelf();
        }
        catch (Throwable t)
        {
            RLog.logErrorWithException(t,"Failed stopping the service");
			InfraFactory.reportHealthError(t,null,null,"Failed stopping the service");
        }
    }

    public static Context getServiceContext()
    {
        return serviceContext;
    }
}
