package lq.yz.yuyinfang.baselib;

/**
 * Data binding ids of the baselib layouts. The numbers are the same as the app's BR gives these
 * names, so a binding set up through either class receives the same variable.
 */
public class BR {
    /**
     * Zero is the data binding wildcard: notifying with _all marks every property as changed.
     */
    public static final int _all = 0;
    public static final int callEvaluationDiaFrgVM = 2;
    public static final int webViewActVM = 3;
    public static final int webViewDialogFrgVM = 1;
}
