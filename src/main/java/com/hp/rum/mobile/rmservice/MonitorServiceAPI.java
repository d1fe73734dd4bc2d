/*
 * Client-side bridge from the monitored app to RUMMonitorService: it binds to the service over an
 * Android Messenger connection and sends IRMMessage objects converted to Message instances.
 * Messages sent before a Messenger exists are held in a capped queue, and onServiceConnected
 * flushes them in order; both sides hold the shared sync lock. If the first bind attempt fails,
 * the context is kept and each later queued send retries the bind. A separate isServiceRunning
 * flag gates the launch, reopen, stop and update sends. Subclasses supply the creation and
 * updating of network messages.
 */
package com.hp.rum.mobile.rmservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.hp.rum.mobile.rmactions.IRMMessage;
import com.hp.rum.mobile.rmactions.IRMNetworkMsg;
import com.hp.rum.mobile.rmactions.RMCrashMsg;
import com.hp.rum.mobile.rmactions.RMLaunchMsg;
import com.hp.rum.mobile.rmactions.RMReopenMsg;
import com.hp.rum.mobile.rmactions.RMStopMsg;
import com.hp.rum.mobile.utils.RLog;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class MonitorServiceAPI {

	/**
	 * Assigned only when the connection delivers a binder and cleared on disconnect; while
	 * non-null, messages go straight to the service.
	 */
	private Messenger mService = null;
    /**
     * Gate for the public send methods. It is cleared on disconnect, by blockReporting and before
     * the stop message, and set again on connect; the crash path does not read it.
     */
    private boolean isServiceRunning = true; //it may be different state than mBound
    /**
     * Messages produced while no Messenger exists. sendMessage keeps at most 100 entries and drops
     * the oldest first.
     */
    private Queue<Message> beforeBinding = new LinkedBlockingQueue<Message>(); // not sent cause the service is down
    /**
     * Static lock that serialises the flush in onServiceConnected with the queueing branch of
     * sendMessage.
     */
    private static final Object sync = new Object();
	private static boolean mBound = false;
	private final static String TAG = RMSettings.LOG_TAG_PREFIX + ".MonitorServiceAPI@(" + RMSettings.APP_PACKAGE_NAME + ")";
    /**
     * Context whose initial bind call returned false. sendMessage keeps it to retry the bind and
     * clears it once a retry succeeds.
     */
    private Context startingContext = null;
    /**
     * True after a successful bind call until endService undoes it, so unbindService is still
     * called when onServiceConnected never ran.
     */
    private boolean bindRequested = false;
	private ServiceConnection mConnection = new ServiceConnection() {
		
    	public void onServiceConnected(ComponentName className, IBinder service) {				

    		// A repeated callback while a Messenger already exists is ignored; only a connection
    		// after mService was cleared is handled.
    		if (mService==null) {
    			RLog.logTag('d', TAG, "onServiceConnected");
    			try {

                    synchronized (sync)
                    {
                        // mService is assigned before draining, so each flushed message takes the
                        // direct send branch instead of being queued again onto the list being
                        // drained.
                        mService = new Messenger(service);

                        //sends messages if any need to be sent
                        if (!beforeBinding.isEmpty())
                            RLog.log('d',"sending %s that weren't sent because the service was down",beforeBinding.size());
                        while (!beforeBinding.isEmpty())
                        {
                            // Peek, then remove: if the send throws, the failing message stays at
                            // the head, the catch below ends the loop, and the rest stay queued.
                            sendMessage(beforeBinding.peek());
                            beforeBinding.remove();
                        }
                        beforeBinding.clear();
                    }
                }
                catch (Exception e) { RLog.logTag('i', TAG, e.toString()); }
    			RLog.logTag('i', TAG, "onServiceConnected  after creating service");
                // Reached even when flushing threw, because mService was already assigned by then.
                mBound = true;
                isServiceRunning = true;
    		}
        }

        // Clears all connection state, so later messages queue in beforeBinding and the gated
        // public sends are skipped until a reconnect.
        public void onServiceDisconnected(ComponentName className) {
            
        	RLog.logTag('e', TAG, "**************** onServiceDisconnected!!");
        	mService = null;
            mBound = false;
            isServiceRunning = false;
        }
        
    };
	
    abstract public IRMNetworkMsg newNetworkMessage();

    abstract public void updateNetworkMsg(long msgId, IRMNetworkMsg netMsg);

    /**
     * Binds through the application context so the connection does not belong to the calling
     * activity; any Throwable is logged and never reaches the caller.
     */
    public void bindService(Context activity) {
        try
        {
            startService(activity.getApplicationContext());
            RLog.logTag('i', TAG, "Activty %s called bind service", activity.getClass().getCanonicalName());
        }
        catch (Throwable e)
        {
            RLog.logTagWithException('i', TAG, e, "bind service failed");
        }
    }

    public void unbindService(Context activity) {
        try
        {
            endService(activity.getApplicationContext());
        }
        catch (Exception e)
        {
            RLog.logTag('i', TAG, "unbind service failed");
        }
    }

    /**
     * Flags 0 omit BIND_AUTO_CREATE, so the bind does not create the service itself. On false, the
     * context is kept so sendMessage can retry.
     */
    public void startService(Context act) {
        if(!act.bindService(new Intent(act, RUMMonitorService.class), mConnection, 0))
        {
            RLog.logTag('w', TAG, "binding to service failed!");
            startingContext = act;
        }
        else
        {
            bindRequested = true;
        }
    }

    public void endService(Context act) {
    	RLog.logTag('d', TAG, "Unbinding activity: %s", act.getClass().getCanonicalName());
    	// Unbinds when a Messenger was received or a bind is still pending.
    	if (mService!=null || bindRequested){
    		act.unbindService(mConnection);
    		bindRequested = false;
    	}
    }

    /**
     * Sends the stop message at most once per connection: the flag is cleared before sending, so a
     * second call returns false without sending. True means sendMessage did not throw, which
     * includes the message only being queued.
     */
    public boolean sendWaitingAndShutdown() {
        boolean sent = false;
        if (!isServiceRunning) {
            RLog.logTag('i', TAG, "Send crash message to the service ignored since service is down.");
        }
        else
        {
            isServiceRunning = false;
            RLog.logTag('d', TAG, "Inside sendWaitingAndShutdown");
            sent = sendStopMsg();
        }

        return sent;
    }

    public void sendApplicationReopenMessage1() {
        if (!isServiceRunning) {
            RLog.logTag('i', TAG, "Send reopen message to the service ignored since service is down.");
        }
        else
        {
            sendReopenMsg();
        }
    }

    public void sendApplicationLaunchMessage1() {
        if (!isServiceRunning) {
            RLog.logTag('i', TAG, "Send launch message to the service ignored since service is down.");
        }
        else
        {
            sendLaunchMsg();
        }
    }

    /**
     * Sends a reopen message to the RUM monitoring application
     */
    private void sendReopenMsg() {
        RMReopenMsg stopMsg = new RMReopenMsg();
        try
        {
            RLog.logTag('d', TAG, "Sending reopen message to service");
            sendMessage(stopMsg.toMessage());
        }
        catch (Exception e)
        {
            RLog.logTagWithException('e', TAG, e, "Failed to send stop message to the service");
        }
    }

    /**
     * Sends a Launch message to the RUM monitoring application
     */
    private void sendLaunchMsg() {
        RMLaunchMsg stopMsg = new RMLaunchMsg();
        try
        {
            RLog.logTag('d', TAG, "Sending launch message to service");
            sendMessage(stopMsg.toMessage());
        } catch (Exception e)
        {
            RLog.logTagWithException('e', TAG, e, "Failed to send stop message to the service");
        }
    }

    /**
     * Returns whether the service messenger is bound.
     */
    public boolean isServiceRunning() {
        // Reports the connection state, not the isServiceRunning field that gates sending, so the
        // two can disagree, for example after blockReporting.
        return (mService != null);
    }

    /**
     * Suppresses the launch, reopen, stop and update sends until a new connection sets the flag
     * again; crash messages are still sent.
     */
    public void blockReporting() {
        isServiceRunning = false;
    }

    public void updateServiceMsg(final long msgId, final IRMMessage msg) {

        if (!isServiceRunning) {
            RLog.logTag('i', TAG, "Send update %s message to the service ignored since service is down.", msg.getClass().getCanonicalName());
        }
        else
        {
            RLog.logTag('d', TAG, "in update message %s, id=%s"
            		,msg.getClass().getCanonicalName(), msgId);
            // The id is set on the message before it is converted and sent, so the service
            // receives the id of the message being updated.
            msg.setMsgId(msgId);
            sendMessage(msg);
        }
    }

    /**
     * A RemoteException from the send is logged, not propagated, so update callers never see send
     * failures.
     */
    private void sendMessage(IRMMessage msg) {

        try{
            RLog.logTag('i', TAG, "Send msg to the service, id %s", msg.getMsgId());
            sendMessage(msg.toMessage());
        }
        catch (RemoteException e) {
                RLog.logTagWithException('e', TAG, e, "Failed to send msg to the service");
        }
    }

    /**
     * Sends directly when a Messenger exists. Otherwise it checks again under the lock, because
     * onServiceConnected may have assigned mService in the meantime, and queues the message if
     * there is still none. Example: with 100 messages queued, the add makes 101, and the head is
     * removed so the newest 100 remain.
     */
    protected void sendMessage(Message msg) throws RemoteException
    {
        if (mService!=null) {
            RLog.logTag('i', TAG, "Send msg to the service, what=%s", msg.what);
            mService.send(msg);
        }
        else {
            synchronized (sync) {
                Messenger bound = mService;
                if (bound != null) {
                    bound.send(msg);
                    return;
                }
                RLog.log('e',"trying to send, but the mService is null");
                //the message wasn't sent cause the service was down
                beforeBinding.add(msg);
                RLog.logTag('i', TAG, "Message added to beforeBinding list");
                if (beforeBinding.size()>100)
                {
                    RLog.logTag('w', TAG, "beforeBinding in over the size limit!");
                    beforeBinding.remove();
                }
                //if mService not bound
                if (mService==null && startingContext!=null)
                {
                    try
                    {
                        if(startingContext.bindService(new Intent(startingContext, RUMMonitorService.class), mConnection, 0))
                        {
                            startingContext = null;
                            bindRequested = true;
                            RLog.logTag('i', TAG, "Retry to bindService... success");
                        }
                        else
                        {
                            RLog.logTag('i', TAG, "Retry to bindService... fail! ");

                        }
                    }
                    catch (Exception e)
                    {
                        RLog.logTagWithException('i', TAG, e, "Retry to bindService... fail!");
                    }
                }
            }
        }
    }

    /**
     * Returns true whenever sendMessage did not throw, even if the message was only queued for
     * later.
     */
    private boolean sendStopMsg() {
        boolean sent = false;

        RMStopMsg stopMsg = new RMStopMsg();
        try
        {
            RLog.logTag('d', TAG, "Sending stop message to service");
            sendMessage(stopMsg.toMessage());
            sent = true;
        }
        catch (Exception e)
        {
            RLog.logTagWithException('e', TAG, e, "Failed to send stop message to the service");
        }
        return sent;
    }

    /**
     * Unlike the other sends, this ignores isServiceRunning, so a crash is sent or queued even
     * after blockReporting or shutdown.
     */
    public boolean sendCrashMessage(final RMCrashMsg crashMsg) {
        boolean sent = false;
        try
        {
            RLog.logTag('d', TAG, "Sending Crash message to service " + crashMsg.toString());
            sendMessage(crashMsg.toMessage());
            sent = true;
        }
        catch (Exception e)
        {
            RLog.logTagWithException('e', TAG, e, "Failed to send crash message to the service");
        }

        return sent;
    }
}
