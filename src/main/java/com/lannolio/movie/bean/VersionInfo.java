/*
 * Carries a version-check response. It holds the update notice and its number, a separate message
 * and its number, a download URL, share text and a forced-update flag. Everything is a plain
 * accessor, and Gson fills the fields by name.
 */
package com.lannolio.movie.bean;

public class VersionInfo {

    private String versionMsg;
    /**
     * The value stays 0 when the response has no versionNo key, because Gson only overwrites
     * fields whose keys are present. The same holds for messageNo.
     */
    private int versionNo = 0;
    private String messageMsg;
    private int messageNo = 0;
    private String newVersionUrl;
    private String shareMsg;
    /**
     * Gson matches the JSON key "isMust" to this field; isMust() and setMust() are only Java
     * accessors and play no part in parsing.
     */
    private boolean isMust;


    public String getVersionMsg() {
        return versionMsg;
    }

    public void setVersionMsg(String versionMsg) {
        this.versionMsg = versionMsg;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public String getMessageMsg() {
        return messageMsg;
    }

    public void setMessageMsg(String messageMsg) {
        this.messageMsg = messageMsg;
    }

    public int getMessageNo() {
        return messageNo;
    }

    public void setMessageNo(int messageNo) {
        this.messageNo = messageNo;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public void setNewVersionUrl(String newVersionUrl) {
        this.newVersionUrl = newVersionUrl;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }
}
