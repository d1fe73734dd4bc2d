package app.util4;

import app.config4.AppConfig2;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256-CBC with PKCS#7 padding and an all-zero IV; the key is the SHA-256
 * digest of the password and the ciphertext is Base64 (NO_WRAP).
 */
public final class AesCipher {
    public static final byte[] ZERO_IV =
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};


    public static SecretKeySpec deriveKey(String password)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int AppSettingsInt = AppConfig2.flags;
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] digest = password.getBytes("UTF-8");
        sha256.update(digest, 0, digest.length);
        digest = sha256.digest();
        return new SecretKeySpec(digest, "AES");
    }

    public static String decrypt(String password, String b64)
            throws GeneralSecurityException {
        try {
            int AppSettingsInt = AppConfig2.flags;
            SecretKeySpec key = deriveKey(password);
            byte[] cipherBytes = Base64.decode(b64, Base64.NO_WRAP);
            byte[] iv = ZERO_IV;
            Cipher ci = Cipher.getInstance("AES/CBC/PKCS7Padding");
            ci.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] plain = ci.doFinal(cipherBytes);
            return new String(plain, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            int AppSettingsInt2 = AppConfig2.flags;
            throw new GeneralSecurityException(ex);
        }
    }
}
