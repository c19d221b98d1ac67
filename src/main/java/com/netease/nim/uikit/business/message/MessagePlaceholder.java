/*
 * Declares an empty public class with no fields or methods.
 */
package com.netease.nim.uikit.business.message;

public class MessagePlaceholder {
}
