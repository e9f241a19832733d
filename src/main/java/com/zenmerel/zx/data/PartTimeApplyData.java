/*
 * Gson maps the keys id, name, phone and content onto private fields through @SerializedName, so
 * the Java names can change but the string keys must match the server. The no-argument constructor
 * leaves every field at its default until Gson or a setter fills it.
 */
package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One application to a part-time post: the applicant's name, phone and message.
 */
public class PartTimeApplyData {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("content")
    private String content;

    public PartTimeApplyData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * One page of applications plus the total count.
     */
    public static class Result {
        public List<PartTimeApplyData> results;
        public int count;

        public Result() {
        }
    }
}
