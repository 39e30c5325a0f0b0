/*
 * Plain holder for five header values, filled through its setters. HttpMethod.get copies each
 * getter into the matching x-client-* or x-auth-token request header.
 */
package com.lannolio.movie.utils;

/**
 * The signed headers sent with every request (Utils.createHeaderInfo).
 */
public class HeaderInfo {

    /**
     * Sent as x-client-timestamp. Like every field here it is kept as text, so no number
     * formatting happens in this class.
     */
    private String xClientTimeStamp;
    private String xClientNonceStr;
    private String xClientVersion;
    /**
     * Sent as x-client-sign.
     */
    private String xClientSign;
    /**
     * Sent as x-auth-token.
     */
    private String xAuthToken;

    public String getXClientTimeStamp() {
        return xClientTimeStamp;
    }

    public void setXClientTimeStamp(String xClientTimeStamp) {
        this.xClientTimeStamp = xClientTimeStamp;
    }

    public String getXClientNonceStr() {
        return xClientNonceStr;
    }

    public void setXClientNonceStr(String xClientNonceStr) {
        this.xClientNonceStr = xClientNonceStr;
    }

    public String getXClientVersion() {
        return xClientVersion;
    }

    public void setXClientVersion(String xClientVersion) {
        this.xClientVersion = xClientVersion;
    }

    public String getXClientSign() {
        return xClientSign;
    }

    public void setXClientSign(String xClientSign) {
        this.xClientSign = xClientSign;
    }

    public String getXAuthToken() {
        return xAuthToken;
    }

    public void setXAuthToken(String xAuthToken) {
        this.xAuthToken = xAuthToken;
    }
}
