/*
 * Fills a caller-supplied map with the "app" group's two ACTIVITY routes, keyed by path, each
 * built with no parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lq.yz.yuyinfang.account.login.LoginAct;
import lq.yz.yuyinfang.forcedupdate.ForcedUpdateAct;

/**
 * Registers the routes of the "app" group. */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/account/login/login_act", RouteMeta.build(RouteType.ACTIVITY, LoginAct.class, "/app/account/login/login_act", "app", null, -1, Integer.MIN_VALUE));
    // The map key keeps the mixed-case path while the RouteMeta stores it lower-cased, so a get on
    // the map matches only the key spelling.
    atlas.put("/app/forcedupdate/ForcedUpdateAct", RouteMeta.build(RouteType.ACTIVITY, ForcedUpdateAct.class, "/app/forcedupdate/forcedupdateact", "app", null, -1, Integer.MIN_VALUE));
  }
}
