/*
 * POSTs a log file through NetConnection to the URL given at construction. Errors and empty logs
 * are written under the "FileLogger" tag.
 */
package app.logging;

import android.content.Context;

import java.io.File;

import org.fenberex.norririx.netconnection.NetConnection;

import app.http.HttpMethod;
import app.http.HttpRequest2;

public class NetLogUploader implements LogUploader 
{

	public String serverUrl=null;
	public Context context = null;

	public NetLogUploader(Context context, String uriToServerToSend){
		this.serverUrl = uriToServerToSend;
		this.context = context;
	}
	
	@Override
	public void upload(File zfile, String type) 
	{
		NetConnection connection = NetConnection.getInstance(context);
		HttpRequest2 httpRequest = new HttpRequest2(HttpMethod.POST, serverUrl);
		httpRequest.setFile(zfile);
		connection.getResponseBody(httpRequest);
	}
	
	@Override
	public void logError(String message) 
	{
		Logger2.tag("FileLogger").error(message);
	}
	
	@Override
	public void logEmpty() 
	{
		Logger2.tag("FileLogger").error("empty logs");
	}

	/**
	 * Only attaches the file and this uploader to the given FileLogger; nothing is sent here.
	 */
	public void sendLog(FileLogger fileLogger, File logFile) 
	{
		fileLogger.setLogFile(logFile);
		fileLogger.setUploader(this);
	}

}
