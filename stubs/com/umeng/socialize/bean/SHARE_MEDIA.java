// Stand-in for UMeng share's platform list (com.umeng.socialize.bean.SHARE_MEDIA), each with the
// package of the app it hands off to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /** Package name of the platform's own app. */
    public String clientPackage() {
        return clientPackage;
    }
}
