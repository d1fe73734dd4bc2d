package com.cydalor.axmobility.transport;

import com.cydalor.axmobility.annotations.InternalApi;
import com.cydalor.axmobility.utils.Cypher;

/**
 * Transport Key holds the URL decrypted from an encrypted key.
 */
public class Key {

	private final String url;

	public Key(String key) throws RuntimeException {
		// The empty check gives a readable error; a null key fails here before decryption.
		if (key.isEmpty()) {
			throw new RuntimeException("key is empty");
		}

		this.url = Cypher.decrypt(key);
	}

	@InternalApi
	public String getUrl() {
		// Newlines are stripped on every read, while the stored decrypted value keeps them.
		return this.url.replace("\n", "");
	}
}
