// Stand-in for the NIM UI kit's BaseAction (com.netease.nim.uikit.business.session.actions): an
// entry of the input panel's "more" panel. The app passes none, so no entry is drawn.
package com.netease.nim.uikit.business.session.actions;

public abstract class BaseAction {
}
