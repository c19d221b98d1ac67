// Stand-in for the NIM UI kit's MsgViewHolderThumbBase (com.netease.nim.uikit.business.session.viewholder):
// base of rows that show a picture thumbnail; the app only reads the thumbnail size.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The longest edge of a thumbnail: half the screen's short side. */
    public static int getImageMaxEdge() {
        return ScreenUtil.screenWidth / 2;
    }
}
