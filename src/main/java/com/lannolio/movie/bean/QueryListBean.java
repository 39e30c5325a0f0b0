/*
 * Models one entry of a video list response. The entry is either a normal title, with score,
 * episode counts, play counts, cover images and a display tag, or a recommendation ad with its own
 * picture, target and id fields. The isAD flag and an HhInfo object ride alongside. Gson fills the
 * fields by their names. The only logic is in two getters: getVideoInfoId uses the plain id when
 * the ad-specific id is empty, and getCoverUrl uses the horizontal cover when the main cover is
 * empty. Everything else is a plain accessor.
 */
package com.lannolio.movie.bean;

import android.text.TextUtils;

import com.hz.yl.b.HhInfo;

public class QueryListBean {

    /**
     * doubanScore : 9
     * episodeState : 2
     * episodeTotalCount : 12
     * episodeUploadCount : 0
     * hotPlayNum : null
     * id : 59659
     * isAD : true
     * playCount : 105237737
     * title : 刺客伍六七第一季
     */

    private double doubanScore;
    private int episodeState;
    private int episodeTotalCount;
    private int episodeUploadCount;
    /**
     * Typed Object because the sample shows null here, so any JSON type parses.
     */
    private Object hotPlayNum;
    private String id;
    /**
     * Gson matches the JSON key "isAD" to this field by name; isAD() and setAD() are only
     * accessors for code.
     */
    private boolean isAD;
    /**
     * Stored as int, which holds the sample 105237737 but nothing above 2147483647. A larger value
     * in the response would not parse into this field.
     */
    private int playCount;
    private String title;
    /**
     * hhInfo is not in the sample response above. Gson would still fill it from a key named
     * hhInfo, and setHhInfo can also set it directly.
     */
    private HhInfo hhInfo;


    /**
     * 推荐广告字段
     */
    private String picUrl;
    private String targetUrl;
    private int type;
    private String videoInfoId;

    public boolean isAD() {
        return isAD;
    }

    public void setAD(boolean AD) {
        isAD = AD;
    }

    public HhInfo getHhInfo() {
        return hhInfo;
    }

    public void setHhInfo(HhInfo hhInfo) {
        this.hhInfo = hhInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Lets callers use a single id for both ads and normal items. If videoInfoId is null or empty,
     * id is returned instead. For example, videoInfoId "" with id "59659" yields "59659". When
     * both are empty, id is returned as it is, which may be null.
     */
    public String getVideoInfoId() {
        if(TextUtils.isEmpty(videoInfoId)){
            return id;
        }else{
            return videoInfoId;
        }
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }


    /**
     * Returns 0.0 when the key is absent, since that is the field's default.
     */
    public double getDoubanScore() {
        return doubanScore;
    }

    public void setDoubanScore(double doubanScore) {
        this.doubanScore = doubanScore;
    }

    public int getEpisodeState() {
        return episodeState;
    }

    public void setEpisodeState(int episodeState) {
        this.episodeState = episodeState;
    }

    public int getEpisodeTotalCount() {
        return episodeTotalCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEpisodeTotalCount(int episodeTotalCount) {
        this.episodeTotalCount = episodeTotalCount;
    }

    public int getEpisodeUploadCount() {
        return episodeUploadCount;
    }

    public void setEpisodeUploadCount(int episodeUploadCount) {
        this.episodeUploadCount = episodeUploadCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /**
     * picVo
     */
    private String coverUrl;
    private String coverHUrl;

    /**
     * 为空时回退到 coverHUrl
     */
    public String getCoverUrl() {
        // Only one fallback step is taken, so when both covers are empty this returns coverHUrl as
        // it is, which may be null or "".
        return TextUtils.isEmpty(coverUrl)?getCoverHUrl():coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverHUrl() {
        return coverHUrl;
    }

    public void setCoverHUrl(String coverHUrl) {
        this.coverHUrl = coverHUrl;
    }

    /**
     * posterPicVo
     */
    private String highCoverUrl;
    private String highCoverHUrl;
    private String coverGifUrl;
    private String coverGifHUrl;

    public String getHighCoverUrl() {
        return highCoverUrl;
    }

    public void setHighCoverUrl(String highCoverUrl) {
        this.highCoverUrl = highCoverUrl;
    }

    public String getHighCoverHUrl() {
        return highCoverHUrl;
    }

    public void setHighCoverHUrl(String highCoverHUrl) {
        this.highCoverHUrl = highCoverHUrl;
    }

    public String getCoverGifUrl() {
        return coverGifUrl;
    }

    public void setCoverGifUrl(String coverGifUrl) {
        this.coverGifUrl = coverGifUrl;
    }

    public String getCoverGifHUrl() {
        return coverGifHUrl;
    }

    public void setCoverGifHUrl(String coverGifHUrl) {
        this.coverGifHUrl = coverGifHUrl;
    }

    /**
     * 百家号测试数据
     */
    private int playTimeLength;
    /**
     * The field name keeps the response's spelling basePalyNum, since Gson binds by field name and
     * the key must match.
     */
    private int basePalyNum;

    public int getPlayTimeLength() {
        return playTimeLength;
    }

    public void setPlayTimeLength(int playTimeLength) {
        this.playTimeLength = playTimeLength;
    }

    public int getBasePalyNum() {
        return basePalyNum;
    }

    public void setBasePalyNum(int basePalyNum) {
        this.basePalyNum = basePalyNum;
    }

    private String lastPeriod;
    /**
     * Typed Object because the sample shows null, so any JSON type is accepted.
     */
    private Object tag;
    private String tagName;
    private String focus;
    /**
     * Null when the response omits tagDTO; callers must check it before reading name or colours.
     */
    private TagDTOBean tagDTO;

    public Object getHotPlayNum() {
        return hotPlayNum;
    }

    public void setHotPlayNum(Object hotPlayNum) {
        this.hotPlayNum = hotPlayNum;
    }

    public String getLastPeriod() {
        return lastPeriod;
    }

    public void setLastPeriod(String lastPeriod) {
        this.lastPeriod = lastPeriod;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public TagDTOBean getTagDTO() {
        return tagDTO;
    }

    public void setTagDTO(TagDTOBean tagDTO) {
        this.tagDTO = tagDTO;
    }

    /**
     * id : 100227
     * videoId : 100227
     * title : 刺客伍六七
     * episodeTotalCount : 12
     * episodeUploadCount : 12
     * playCount : 105284           665
     * hotPlayNum : null
     * style : 日本,奇幻,热血,漫画,搞笑
     * totalStr : 13
     * showPeriod : false
     * episodeState : 2
     * doubanScore : 9
     * updateNotice : null
     * lastPeriod : 更新至12集
     * alarm : false
     * tag : null
     * tagName :
     * focus :
     * basePalyNum : 105284              665
     * className : 0
     * isAD : false
     * type : null
     * tagDTO : {"name":"","backgroundColor":"","frontColor":""}
     */

    public static class TagDTOBean {
        /**
         * name :
         * backgroundColor :
         * frontColor :
         */

        private String name;
        private String backgroundColor;
        private String frontColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getFrontColor() {
            return frontColor;
        }

        public void setFrontColor(String frontColor) {
            this.frontColor = frontColor;
        }
    }

}
