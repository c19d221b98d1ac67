package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the route groups of module "app". */
public class ARouter$$Root$$app implements IRouteRoot {
  /**
   * Each key is a group name, the first segment of its paths; the class holds that group's routes.
   */
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("lq", ARouter$$Group$$lq.class);
  }
}
