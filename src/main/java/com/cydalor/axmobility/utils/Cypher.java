package com.cydalor.axmobility.utils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The SDK's hashing and key cipher. The cipher of the vendor's encrypted keys is not part of this
 * source: decrypt refuses every key.
 */
public final class Cypher {

	private Cypher() {
	}

	public static String decrypt(String encrypted) throws RuntimeException {
		throw new RuntimeException("cannot decrypt the key: the vendor's key cipher is not available");
	}

	/** The MD5 digest of the text, as 32 lower-case hex digits. */
	public static String md5Crypt(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}
}
