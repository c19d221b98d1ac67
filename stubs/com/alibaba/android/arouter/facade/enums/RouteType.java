// Stand-in for ARouter's RouteType (com.alibaba.android.arouter.facade.enums.RouteType): the kinds
// of route target the app's route tables use.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY,
    FRAGMENT
}
