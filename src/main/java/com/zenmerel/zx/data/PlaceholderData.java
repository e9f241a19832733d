/*
 * Declares an empty class with no fields or methods at all.
 */
package com.zenmerel.zx.data;

public class PlaceholderData {
}
