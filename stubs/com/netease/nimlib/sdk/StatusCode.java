// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk;

/**
 * Login status. Constants of a class rather than an enum: the app's Kotlin `when` over it lists
 * only LOGINED and UNLOGIN, which Kotlin 1.7+ refuses for a non-exhaustive enum subject.
 */
public final class StatusCode implements java.io.Serializable {
    public static final StatusCode UNLOGIN = new StatusCode("UNLOGIN");
    public static final StatusCode NET_BROKEN = new StatusCode("NET_BROKEN");
    public static final StatusCode CONNECTING = new StatusCode("CONNECTING");
    public static final StatusCode LOGINING = new StatusCode("LOGINING");
    public static final StatusCode LOGINED = new StatusCode("LOGINED");
    public static final StatusCode KICKOUT = new StatusCode("KICKOUT");
    public static final StatusCode PWD_ERROR = new StatusCode("PWD_ERROR");

    private final String name;

    private StatusCode(String name) { this.name = name; }

    public String name() { return name; }

    @Override public String toString() { return name; }

    private Object readResolve() {
        for (StatusCode s : new StatusCode[]{UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, PWD_ERROR}) {
            if (s.name.equals(name)) return s;
        }
        return this;
    }
}
