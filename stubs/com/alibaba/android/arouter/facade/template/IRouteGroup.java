// Stand-in for ARouter's IRouteGroup (com.alibaba.android.arouter.facade.template.IRouteGroup): a
// generated table that puts one group's routes, keyed by path.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
