// Stand-in for the NIM UI kit's UIKitOptions (com.netease.nim.uikit.api): the options the app sets
// when it starts the kit.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Bubble drawables of received and sent messages; 0 draws no bubble. */
    public int messageLeftBackground;
    public int messageRightBackground;
    /** Whether the kit sends and shows read receipts (this stand-in shows none). */
    public boolean shouldHandleReceipt = true;
}
