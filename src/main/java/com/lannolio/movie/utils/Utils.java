/*
 * Static helpers for request signing, hashing, device identification and app or device info.
 * createHeaderInfo draws a millisecond timestamp and a 10-character nonce and passes both, with
 * version, to getSign. getSign joins them with the mutable statics terminal, packageId and appKey,
 * then signs the string with HMAC-SHA1 keyed by appKey. getMd5 and getSha256 hash a string's
 * default-charset bytes and hex-encode the digest through byteArrayToHex. getUUID tries IMEI,
 * ANDROID_ID and Wi-Fi MAC in turn, otherwise reusing a random 32-character id kept in
 * SharedPreferences.
 */
package com.lannolio.movie.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Utils
{

    /**
     * Has 62 characters, so each nonce character has 62 equally likely values and a 10-character
     * nonce has 62^10 possibilities.
     */
    public final static String SOURCE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * packageId, terminal, version and appKey are read at each signing call, so reassigning these
     * public statics changes every later signature. xAuthToken is copied into each header as is.
     */
    public static String packageId = "7";
    public static String aesKey = "YOUR_AES_KEY";
    public static String appKey = "YOUR_APP_KEY";
    public static String version = "2.5.0";
    public static String terminal = "2";
    public static String xAuthToken = "YOUR_AUTH_TOKEN";

    /**
     * Hashes text.getBytes() in the platform default charset. The 16-byte digest doubles in
     * byteArrayToHex, giving 32 lowercase hex characters.
     */
    public static String getMd5(String text)
    {
        MessageDigest mdInst = null;
        try
        {
            mdInst = MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException ex)
        {
            ex.printStackTrace();
        }
        mdInst.update(text.getBytes());
        byte[] md = mdInst.digest();

        return byteArrayToHex(md);
    }

    public static HeaderInfo createHeaderInfo(String temp)
    {
        HeaderInfo headerInfo = new HeaderInfo();
        // The timestamp and nonce are drawn once and used both in their own headers and in the
        // signature, so the header values always match the signed string.
        long timeStamp = System.currentTimeMillis();
        String nonce = generateString(new SecureRandom(), SOURCE, 10);
        headerInfo.setXClientTimeStamp(String.valueOf(timeStamp));
        headerInfo.setXClientNonceStr(nonce);
        headerInfo.setXClientVersion(version);
        headerInfo.setXClientSign(getSign(temp, timeStamp, nonce, version));
        headerInfo.setXAuthToken(xAuthToken);
        return headerInfo;
    }
    /**
     * 随机生成指定长度的字符串.
     *
     * @param rnd  Random随机源
     * @param base 随机字符范围
     * @param length 指定长度
     * @return 随机串
     */
    public static String generateString(Random rnd, String base, int length)
    {
        // Each position draws its own index in [0, base.length()), so characters can repeat. A
        // length of 0 gives an empty string, and a non-zero length with an empty base makes
        // nextInt(0) throw IllegalArgumentException.
        char[] s = new char[length];
        for (int i = 0; i < length; i++)
        {
            s[i] = base.charAt(rnd.nextInt(base.length()));
        }
        return new String(s);
    }
    /**
     * 生成x-client-sign
     */
    public static String getSign(String temp, long timeStamp, String nonce, String version)
    {
        // For example, temp "a", timestamp 1000 and nonce "xyz" with the defaults give
        // "a&1000&xyz&2.5.0&2&7&YOUR_APP_KEY". appKey is both the last field of the signed text
        // and the HMAC key.
        String result = temp + "&" + timeStamp + "&" + nonce + "&" + version + "&" + terminal + "&" + packageId + "&" + appKey;
        // The hex HMAC is lowercased and then ":0" is appended, so "AB12…" becomes "ab12…:0".
        return sign(result, appKey).toLowerCase() + ":0";
    }

    /**
     * Every Throwable is swallowed, so this returns null rather than throwing when key setup or
     * hashing fails.
     */
    private static String sign(String source, String key)
    {
        String encryptStr = null;
        try
        {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), mac.getAlgorithm()));
            byte[] bytes = mac.doFinal(source.getBytes("UTF-8"));
            encryptStr = HmacSHA1Utils.bytesToHex(bytes, false);
        }
        catch (Throwable ignored)
        {
        }
        return encryptStr;
    }

    /**
     * Works like getMd5 but with SHA-256, so the 32-byte digest becomes 64 hex characters.
     */
    private static String getSha256(String text)
    {
        MessageDigest mdInst = null;
        try
        {
            mdInst = MessageDigest.getInstance("SHA-256");
        }
        catch (NoSuchAlgorithmException ex)
        {
            ex.printStackTrace();
        }
        mdInst.update(text.getBytes());
        byte[] md = mdInst.digest();

        return byteArrayToHex(md);
    }

    /**
     * Indexed by a 4-bit value from 0 to 15, giving lowercase hex output.
     */
    private static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String byteArrayToHex(byte[] byteArray)
    {
        // new一个字符数组，这个就是用来组成结果字符串的（解释一下：一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方））
        char[] resultCharArray = new char[byteArray.length * 2];
        // 遍历字节数组，通过位运算（位运算效率高），转换成字符放到字符数组中去
        int index = 0;
        for (byte b : byteArray)
        {
            // For byte 0xA5 (-91), sign extension gives 0xFFFFFFA5, and >>> 4 followed by & 0xf
            // gives 0xA, written as 'a'. The next line takes b & 0xf = 5, so the pair is "a5".
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[b & 0xf];
        }
        // 字符数组组合成字符串返回
        return new String(resultCharArray);
    }

    /**
     * 获得唯一码
     */
    @SuppressLint({"MissingPermission", "WrongConstant"})
    public static String getUUID(Context mContext)
    {
        String mac = null;
        String deviceId = null;
        try
        {
            // 1.通过IMEI获取
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Any Throwable here, such as a SecurityException without phone-state permission, is
            // swallowed so the lookup falls through to ANDROID_ID.
            deviceId = tm.getDeviceId();
        }
        catch (Throwable e)
        {

        }

        // 2.通过android_id获取
        if (null == deviceId || deviceId.isEmpty())
        {
            deviceId = android.provider.Settings.Secure.getString(mContext.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            if (null != deviceId)
            {
                // 部分设备返回同一个无效的android_id
                deviceId = deviceId.toLowerCase();
                // The comparison runs after lowercasing, so any casing of this value is caught.
                // Setting the id to null sends the lookup on to the MAC step.
                if (deviceId.equals("9774d56d682e549c"))
                {
                    deviceId = null;
                }
            }
        }

        // 3.通过mac地址获取
        if (null == deviceId || deviceId.isEmpty())
        {
            WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo winfo = wifi.getConnectionInfo();
            if (winfo != null)
            {
                String macAddress = winfo.getMacAddress();
                // 02:00:00:00:00:00 is the fixed MAC that Android reports when the real address is
                // hidden, so it is not used as an id.
                if (!macAddress.equals("02:00:00:00:00:00"))
                {
                    mac = macAddress.replace(":", "");
                }
                if (mac != null && !mac.isEmpty())
                {
                    return mac;
                }
                // Reached when Wi-Fi info exists but gives no usable MAC. The method returns from
                // this block, so the final branch below is not used in that case.
                SharedPreferences prf = mContext.getSharedPreferences("mhysName", Context.MODE_PRIVATE);
                String uuid_mhysName = prf.getString("mhuuid", "");
                if (uuid_mhysName == "")
                {
                    // A UUID string has 36 characters including four hyphens; removing them leaves
                    // 32 hex characters.
                    uuid_mhysName = UUID.randomUUID().toString();
                    uuid_mhysName = uuid_mhysName.replace("-", "");
                    SharedPreferences.Editor editor = prf.edit();
                    editor.putString("mhuuid", uuid_mhysName);
                    // commit writes synchronously, so the new id is stored before it is returned
                    // and later calls read it back.
                    editor.commit();//注意提交
                }
                return uuid_mhysName;
            }
        }

        //生成32位
        if (null == deviceId)
        {
            // Uses the same preferences file and key as the Wi-Fi branch, so both paths share one
            // generated id.
            SharedPreferences prf = mContext.getSharedPreferences("mhysName", Context.MODE_PRIVATE);
            String uuid_mhysName = prf.getString("mhuuid", "");
            if (uuid_mhysName == "")
            {
                uuid_mhysName = UUID.randomUUID().toString();
                uuid_mhysName = uuid_mhysName.replace("-", "");
                SharedPreferences.Editor editor = prf.edit();
                editor.putString("mhuuid", uuid_mhysName);
                editor.commit();//注意提交

            }
            deviceId = uuid_mhysName;
        }
        return deviceId;
    }

    public static int getVersionCode(Context context)
    {
        // Stays 0 when the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try
        {
            // ---get the package info---
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            versionCode = packageInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getDevice()
    {
        // Returns the model string reported by Build.
        return Build.MODEL;
    }

    public static String getSystemName()
    {
        // Adds the prefix "Android " to the release string, so release "12" gives "Android 12".
        return "Android " + Build.VERSION.RELEASE;
    }
}
