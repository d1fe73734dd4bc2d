/*
 * Forwards formatted log lines to a UDP collector on a background thread. The single instance is
 * built when the class loads. If network logging is enabled, its constructor reads the configured
 * host and starts the sender thread. Callers of putMessage build a numbered line and add it to an
 * unbounded queue. run takes lines from that queue one at a time and sends each as its own
 * datagram to the configured host and port. The queue and the interruptRunning flag are shared
 * between callers and the sender thread.
 */
package com.hp.rum.mobile.utils;

import android.util.Log;

import com.hp.rum.mobile.utils.configuration.ConfigurationManager;
import com.hp.rum.mobile.utils.configuration.beans.NetworkConfigurationBean;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reflects the log messages to remote server.
 */
public class NetworkLogAgent implements Runnable
{
	
	private static NetworkLogAgent instance = new NetworkLogAgent();
	/**
	 * Read when the instance is created at class load, before the constructor body runs, so the
	 * configuration must already be available at that point.
	 */
	private NetworkConfigurationBean networkConfig = ConfigurationManager.getConfig().getLogReportingNetworkConfiguration();
	private long logIndex = 0;
	private InetAddress address = null;
	private boolean isRunning = false;
	/**
	 * Volatile so that a stop request made on another thread is seen by the sender loop.
	 */
	private volatile boolean interruptRunning = false;
	
	/**
	 * Thread safe queue to manage logs
	 */
	private BlockingQueue<String> msgQueue = new LinkedBlockingQueue<String>();
	private Thread agent;
	private String proccessName = null;
	private String host;
	
	
	private NetworkLogAgent()
	{
		if (!SystemHelpers.enableNetworkLog())
		{
			Log.i(SystemHelpers.getLogTag(), "Network log agent will not run. network log disabled");
			return;
		}
		
		try
		{
			host = networkConfig.getServerHost();
			Log.i(SystemHelpers.getLogTag(), String.format("Network log is going to be sent to : %s on port %s", host, networkConfig.getServerUdpPort()));
			start();
		}
		
		catch (Exception ex)
		{
			Log.e(SystemHelpers.getLogTag(), "Error initializing log network agent", ex);
		}
	}
	
	
	/**
	 * Starts the network thread to send logs to the UDP collector
	 **/
	public void start()
	{
		
		if (!SystemHelpers.enableNetworkLog())
		{
			Log.i(SystemHelpers.getLogTag(), "Network log agent will not run. network log disabled");
			return;
		}
		
		// Prevents a second sender thread from being launched. run clears isRunning when its
		// thread ends, and after that start can launch a new one.
		if (!isRunning)
		{
			Log.i(SystemHelpers.getLogTag(), "Starting log network agent!");
			isRunning = true;
			interruptRunning = false;
			agent = new Thread(this);
			agent.setPriority(Thread.MIN_PRIORITY);
			agent.start();
		}
	}
	
	
	public void stop()
	{
		RLog.log('i', "Stop log network agent");
		// The sender loop checks this flag only before each take. A thread that is blocked waiting
		// for a message therefore ends only after the next message is taken and sent.
		interruptRunning = true; 
	}
	
	
	public boolean isRunning()
	{
		return isRunning;		
	}


	/**
	 * returns the singleton agent
	 ***/
	public static NetworkLogAgent getInstance()
	{
		return instance;
	}
	
	
	public void putMessage(char lvl, String tag, String msg) throws InterruptedException
	{
		if (!SystemHelpers.enableNetworkLog())
			return;
		
		StringBuilder message = new StringBuilder();
		Date dTime = new Date();
		// The "hh" pattern is the 12-hour clock, so 15:04:05 prints as 03:04:05.
		SimpleDateFormat ft = new SimpleDateFormat("hh:mm:ss");
		
		if (proccessName == null)
			proccessName = SystemHelpers.getProcessName();
			
		long index;
		// The lock covers only the counter, so concurrent callers each get a distinct, increasing
		// index.
		synchronized (this)
		{
			index = logIndex++;
		}
		// Produces index::time::process::level::tag::text, for example
		// 7::03:04:05::proc::e::Net::timeout.
		message.append(index).append("::").append(ft.format(dTime)).append("::").append(proccessName)
				.append("::").append(lvl).append("::").append(tag).append("::").append(msg);
		
		
		putMessage(message.toString());
	}
	
	
	public void putMessage(String msg) throws InterruptedException
	{
		if (!SystemHelpers.enableNetworkLog())
			return;
		
		// The LinkedBlockingQueue has no set capacity, so put does not wait in practice. Lines
		// queued while no sender is running stay in the queue.
		msgQueue.put(msg);
	}
	

	@Override
	public void run()
	{
	
		try
		{
			if (!SystemHelpers.enableNetworkLog())
			{
				return;
			}

			// The host is resolved once before the loop. Changes to the configured host after this
			// point are not picked up by this thread.
			adjustAndCheckAddress();
			
			while (!interruptRunning)
			{
				String message = msgQueue.take();
				
				byte[] msg = message.toString().getBytes();
				DatagramPacket packet = new DatagramPacket(msg, msg.length, address, networkConfig.getServerUdpPort());
				// A new socket is opened for each datagram and closed in finally, even when send
				// throws.
				DatagramSocket dsocket = new DatagramSocket();
				try
				{
					dsocket.send(packet);
				}
				finally
				{
					dsocket.close();
				}
			}
			
			isRunning = false;
		}

		catch (Exception ex)
		{
			// Any failure, including resolution or send errors, ends the thread, and start can
			// then launch a new one.
			isRunning = false;
			Log.e(SystemHelpers.getLogTag(), "Error in log network sender", ex);
		}
	}


	private void adjustAndCheckAddress() throws Exception
	{
		// Resolves again when the host reference differs from the configured one or when nothing
		// has been resolved yet.
		if (host != networkConfig.getServerHost() || address == null)
		{
			host = networkConfig.getServerHost();
			
			if (!SystemHelpers.isValidString(host))
			{
				// An empty or invalid host turns network log reporting off in the configuration
				// and leaves address unresolved.
				ConfigurationManager.getConfig().setReportNetworkLog(false);
			}
			
			else
			{
				address = InetAddress.getByName(host);
			}
		}
	}
}
