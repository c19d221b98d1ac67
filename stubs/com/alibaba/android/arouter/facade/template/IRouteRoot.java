// Stand-in for ARouter's IRouteRoot (com.alibaba.android.arouter.facade.template.IRouteRoot): a
// generated table that names each group's IRouteGroup class.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
