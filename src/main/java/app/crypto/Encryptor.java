/*
 * Salted string encryption helpers; encrypt yields "" and encryptLegacy yields null.
 */
package app.crypto;

public class Encryptor {
    public static String encrypt(String salt, String s) throws Exception
    {
       return "";
    }

    public static String encryptLegacy(String salt, String s) {
        return  null;
    }
}
