package com.lannolio.movie;

/**
 * AES for the encrypted pack_info asset and payloads. The keys and the decryption are not part of this
 * source: getKey answers null and decryptHex answers null, the callers' "could not decrypt".
 */
public class AesUtil {

    public static String getKey(boolean packInfo) {
        return null;
    }

    /** The plain text of hex under key, or null when it can't be decrypted. */
    public static String decryptHex(String hex, String key) {
        return null;
    }
}
