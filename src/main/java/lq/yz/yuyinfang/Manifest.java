/*
 * Holds permission name strings as compile-time constants that share one package prefix and differ
 * only in their final segment.
 */
package lq.yz.yuyinfang;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.torvirel.wave.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.torvirel.wave.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG = "com.torvirel.wave.permission.RECEIVE_MSG";
    }
}
