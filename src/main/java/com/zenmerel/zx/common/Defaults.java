package com.zenmerel.zx.common;

public class Defaults {
    /**
     * How many of an item's latest comments its list row shows.
     */
    public static final int DEFAULT_VALUE = 3;
}
