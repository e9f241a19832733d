/*
 * Plain Gson holder: @SerializedName binds the keys id and name to private fields, and the
 * no-argument constructor leaves them 0 and null until they are filled.
 */
package com.zenmerel.zx.data;

import com.google.gson.annotations.SerializedName;

/**
 * A final-mark semester, {id, name}, from the mark semester list.
 */
public class SemesterData {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    public SemesterData() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
