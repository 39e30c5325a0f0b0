package com.lannolio.movie.utils;

import java.util.Locale;

public class HmacSHA1Utils {

    /**
     * The bytes of an HMAC as hex, two digits a byte, upper case when upperCase is set.
     */
    public static String bytesToHex(byte[] bytes, boolean upperCase) {
        String hex = Utils.byteArrayToHex(bytes);
        return upperCase ? hex.toUpperCase(Locale.ROOT) : hex;
    }
}
