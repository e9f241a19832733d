/*
 * Declares a utility class that has no fields or methods.
 */
package com.telladex.xm.util;

public class PlaceholderUtil {

}
