package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A club activity. activity_type 0 means hidden, 1 shows the HTML in content, 2 and above open
 * web_url. time is shown as sent. image_ex is the cover image ({uri}), host_ex the hosting users.
 */
public class LqActivityData {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("name")
    private String name;
    @SerializedName("time")
    private String time;
    @SerializedName("place")
    private String place;
    @SerializedName("image_ex")
    private ImageData imageEx;
    @SerializedName("host_ex")
    private List<CreatorBean> hostEx;
    @SerializedName("activity_type")
    private int activityType;
    @SerializedName("content")
    private String content;
    @SerializedName("web_url")
    private String webUrl;

    public LqActivityData() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public ImageData getImageEx() {
        return imageEx;
    }

    public void setImageEx(ImageData imageEx) {
        this.imageEx = imageEx;
    }

    public List<CreatorBean> getHostEx() {
        return hostEx;
    }

    public void setHostEx(List<CreatorBean> hostEx) {
        this.hostEx = hostEx;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * HTML body. The detail page replaces it with the body wrapped in a page template.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * One page of activities plus the total count.
     */
    public static class ActivityResult {
        public List<LqActivityData> results;
        public int count;

        public ActivityResult() {
        }
    }
}
