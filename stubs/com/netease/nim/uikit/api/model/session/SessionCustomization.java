// Stand-in for the NIM UI kit's SessionCustomization (com.netease.nim.uikit.api.model.session): the
// look of a session screen.
package com.netease.nim.uikit.api.model.session;

import android.graphics.Color;

public class SessionCustomization {
    /** Background colour of the message list. */
    public int backgroundColor = Color.TRANSPARENT;
}
