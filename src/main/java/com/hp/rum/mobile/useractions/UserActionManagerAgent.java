package com.hp.rum.mobile.useractions;

import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.rmapplication.RUMApplicationSharedPreferences;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.rmservice.ResourceCache;
import com.hp.rum.mobile.utils.RLog;

/**
 * This class represents an agent that is responsible for running a thread that checks for timeouts and performs cleanup
 * during the useractions processing.
 */
public class UserActionManagerAgent implements Runnable {
    Thread agent;
    volatile Status agentStatus = Status.STOPPED;

    public enum Status {
        RUNNING, STOPPED
    }

    /**
     * Special method that allows making sure that the agent does not start.
     */
    public void preventAgentFromStarting() {
        // Marks the agent as running without creating a thread, so start() does nothing. A later
        // stop() resets the status and allows start() again.
        agentStatus = Status.RUNNING;
    }

    /**
     * Getter for agent status
     *
     * @return the status
     */
    public Status getStatus() {
        return agentStatus;
    }

    /**
     * Starts the agent thread. The thread will run and perform an operation until stopped
     */
    public synchronized void start() {
        try {
            // The status check keeps a second thread from starting while the status is RUNNING.
            if (agentStatus != Status.RUNNING) {

                RLog.log('i', "Starting UserAction timeout thread!");
                agentStatus = Status.RUNNING;
                agent = new Thread(this);
                agent.setPriority(Thread.MIN_PRIORITY);
                // The pending-data flag is set before the thread starts. stop() clears it.
                RUMApplicationSharedPreferences.setPendingDataExists(RUMApplicationHook.getApp(), true);
                agent.start();
            }
        } catch (Throwable e) {
            RLog.logErrorWithException("Error starting UserActionsManagerAgent", e);
        }
    }

    /**
     * Stops the agent thread. The thread will stop after completing the current task.
     */
    public synchronized void stop() {
        try {
            RLog.log('i', "stop");
            RUMApplicationSharedPreferences.setPendingDataExists(RUMApplicationHook.getApp(), false);
        } catch (Throwable e) {
            RLog.logErrorWithException("Error stopping UserActionsManagerAgent, agentStatus set to stopped manually", e);
        } finally {
            // The status is reset even if clearing the preference throws. The run loop then exits
            // at its next check, after its current sleep.
            agentStatus = Status.STOPPED;
        }
    }

    /**
     * Forces a stop on the agent thread.
     * The thread will be immediately interrupted, regardless of whether or not it is performing work.
     * The agent thread won't have an opportunity to finish the current task, but the UA manager is cleared.
     */
    public void forceStop() {
        try {
            RLog.log('i', "Force stop");
            if (agent != null) {
                // Interrupting wakes the thread from sleep, and it ends through the
                // InterruptedException handler. killAll is only called when a thread was created.
                agent.interrupt();
                UserActionsManager.getInstance().killAll();
            }
            stop();
        } catch (Throwable e) {
            RLog.logErrorWithException("Force stop UserActionsManagerAgent, failed!", e);
        }
    }

    @Override
    public void run() {
        // Any throwable ends the thread without being rethrown. The status is left unchanged in
        // that case, so start() will not launch a new thread until stop() is called.
        try {
            RLog.log('i', "UserAction timeout thread started! %s", RUMApplicationHook.getApp().getApplicationInfo().processName);
            RLog.log('d', "Timeout parameters: incremental timeout = %s , global timeout = %s , agent check interval = %s",
                    RMSettings.OPERATION_TIMEOUT,
                    RMSettings.USER_ACTION_TIMEOUT,
                    RMSettings.USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL);

            // Load the resource cache
            ResourceCache.getInstance().load();
            while (agentStatus != Status.STOPPED) {
                // Check UA for timeout
                UserActionsManager.getInstance().checkUserActionForTimeout();
                Thread.sleep(RMSettings.USER_ACTION_MANAGER_AGENT_POLLING_INTERVAL);
                if (RUMApplicationHook.isInBackground()) {
                    // The agent stops itself only when the app is in the background with no user
                    // actions left. In the foreground it runs until stopped.
                    if (UserActionsManager.getInstance().getUserActions().size() == 0) {
                        // All UAs were closed - we don't have anything to do anymore
                        stop();
                        RLog.log('i', "Application %s is in background and all user actions are terminated stopping useraction timeout agent", RUMApplicationHook.getApp().getClass().getCanonicalName());
                    } else {
                        RLog.log('i', "Application %s is in background but not all user actions are terminated. remaining user actions: %s", RUMApplicationHook.getApp().getClass().getCanonicalName(), UserActionsManager.getInstance().getUserActions().size());
                    }
                }
            }
            if (agentStatus == Status.STOPPED) {
                RLog.log('i', "UserAction timeout agent has stopped gracefully");
            }
        } catch (InterruptedException ie) {
            // thread has been forcefully stopped
            RLog.logErrorWithException("user action agent forced stop", ie);
        } catch (Exception e) {
            // Ignore, don't crash the app
            RLog.logErrorWithException("Error occurred in useraction agent", e);
        } catch (Throwable e) {
            // Ignore, don't crash the app
            RLog.logErrorWithException("Very nasty error accured in useraction agent", e);
        }

    }
}
