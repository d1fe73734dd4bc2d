/*
 * Keeps, for each thread, a random UUID and a use count for each connecting string, so calls on
 * the same thread with the same string share one UUID. startConnectingStr registers a string with
 * count zero, processConnectingStr registers it if needed and adds one, and endConnectingStr takes
 * one off or, at one or below, drops the entry when removeOnEnd is set.
 * isProcessingInConnectingStrContext answers true only while the count is above zero. Every lookup
 * keys on the calling thread's id, so a string registered on one thread is not seen from another.
 */
package com.hp.rum.mobile.useractions.dataobjects;

import com.hp.rum.mobile.utils.RLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AsyncConnector {
	
	/**
	 * Only the outer map is synchronized; each inner map is a plain HashMap, reached in these
	 * methods only through the current thread's id.
	 */
	public static Map<Long,Map<String,Pair<UUID, Integer>>> connectingMap = Collections.synchronizedMap(new HashMap<Long, Map<String,Pair<UUID, Integer>>>());
	
	/**
	 * Creates both map levels on demand; a new pair starts at count 0, so registering alone does
	 * not mark the string as running.
	 */
	private static Pair<UUID, Integer> registerConnectingStrInner(String connectingStr) {
		long threadId = Thread.currentThread().getId(); 
		Map<String,Pair<UUID, Integer>> cStrMap = connectingMap.get(threadId);
		if (cStrMap == null){
			cStrMap = new HashMap<String, Pair<UUID, Integer>>();
			connectingMap.put(threadId, cStrMap);
		}
		Pair<UUID, Integer> randomAsyncPair = cStrMap.get(connectingStr);
		if (randomAsyncPair == null){
			randomAsyncPair = new Pair<UUID, Integer>(UUID.randomUUID(), 0);
			cStrMap.put(connectingStr, randomAsyncPair);
		}
		return randomAsyncPair;
	}

	public static UUID startConnectingStr(String connectingStr){
		Pair<UUID, Integer> pair = registerConnectingStrInner(connectingStr);
		return pair.key;
	}

	public static UUID processConnectingStr(String connectingStr){
		Pair<UUID, Integer> pair = registerConnectingStrInner(connectingStr);
		// Example: start then process gives count 1; a second process gives 2, and each needs a
		// matching end.
		pair.value++;
		return pair.key;
	}
	
	public static UUID endConnectingStr(String connectingStr, boolean removeOnEnd){
		UUID res = null;
		long threadId = Thread.currentThread().getId();
		Map<String,Pair<UUID, Integer>> cStrMap = connectingMap.get(threadId);
		if (cStrMap == null)
			RLog.log('e', "endConnectingStr for thread %s connecting str: %s while the thread isn't registered",threadId,connectingStr);
		else {
			Pair<UUID, Integer> pair = cStrMap.get(connectingStr);
			if (pair == null){
				RLog.log('e', "endConnectingStr for thread %s connecting str: %s while the connecting str isn't registered",threadId,connectingStr);
			}
			else {
				// Count 2 drops to 1 and the entry stays; count 1, or 0 after a bare start,
				// removes it when removeOnEnd is set. The UUID is returned even after removal.
				if (pair.value > 1)
					pair.value--;
				else if (removeOnEnd){
					cStrMap.remove(connectingStr);
					if (cStrMap.isEmpty()){
						connectingMap.remove(threadId);
					}
				}
				res = pair.key;
			}
		}
		return res;
	}
	
	public static UUID endConnectingStr(String connectingStr){
		return endConnectingStr(connectingStr,true);
	}
	
	public static UUID getAsyncForConnectingStr(String connectingStr){
		UUID res = null;
		long threadId = Thread.currentThread().getId();
		Map<String,Pair<UUID, Integer>> cStrMap = connectingMap.get(threadId);
		if (cStrMap == null)
			RLog.log('d', "failed to get async for thread %s connecting str %s - there is no entry for this thread",threadId,connectingStr);
		else {
			Pair<UUID, Integer> pair = cStrMap.get(connectingStr);
			if (pair == null){
				RLog.log('d', "failed to get async for thread %s connecting str %s - the thread is registered, but the connecting str isn't",threadId, connectingStr);
			}
			else {
				res = pair.key;
			}
		}
		return res;
	}
	

	public static boolean isProcessingInConnectingStrContext(String connectingStr) {
		// Starts true and is cleared by every miss, so only a registered string with a positive
		// count returns true.
		boolean res = true;
		long threadId = Thread.currentThread().getId();
		Map<String,Pair<UUID, Integer>> cStrMap = connectingMap.get(threadId);
		if (cStrMap == null){
			RLog.log('d', "currently searching for connecting str %s, but no strings are registered as running on thread %s",connectingStr,threadId);
			res = false;
		}
		else {
			Pair<UUID, Integer> pair = cStrMap.get(connectingStr);
			if (pair == null){
				RLog.log('d', "connecting str %s isn't registered as running on thread %s",connectingStr,threadId);
				res=false;
			}
			else if (pair.value <= 0){
				RLog.log('d', "connecting str %s is registered but not yet running on thread %s",connectingStr,threadId);
				res=false;
			}
		}
		return res;
	}

}
