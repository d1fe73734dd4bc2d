package com.hp.rum.mobile.useractions.dataobjects;

/**
 * A key with a value that its holder may change in place (AsyncConnector counts on it).
 */
public class Pair<K, V> {
	public K key;
	public V value;

	public Pair(K key, V value) {
		this.key = key;
		this.value = value;
	}
}
