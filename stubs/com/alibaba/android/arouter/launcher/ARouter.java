// Stand-in for ARouter's launcher (com.alibaba.android.arouter.launcher.ARouter). The route tables
// come from the app's generated ARouter$$Root$$app (group name -> ARouter$$Group$$<group>), loaded by
// class name instead of by scanning dex files; a group's routes load on its first lookup.
// Activity routes start the Activity with the postcard's extras and flags (from a non-Activity
// context with FLAG_ACTIVITY_NEW_TASK); Fragment routes return a new instance with the extras as
// arguments. A path with no route logs a warning and gives null.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROOT = "com.alibaba.android.arouter.routes.ARouter$$Root$$app";
    private static volatile ARouter instance;

    private final Context appContext;
    private final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();

    private ARouter(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized void init(Application application) {
        ARouter router = new ARouter(application);
        try {
            IRouteRoot root = (IRouteRoot) Class.forName(ROOT).getDeclaredConstructor().newInstance();
            root.loadInto(router.groups);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter: cannot load route root " + ROOT, e);
        }
        instance = router;
    }

    public static ARouter getInstance() {
        ARouter router = instance;
        if (router == null) {
            throw new IllegalStateException("ARouter: call init(application) first");
        }
        return router;
    }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("ARouter: bad route path " + path);
        }
        return new Postcard(path);
    }

    private synchronized RouteMeta find(String path) {
        String group = path.substring(1, path.indexOf('/', 1));
        Class<? extends IRouteGroup> table = groups.remove(group);
        if (table != null) {
            try {
                table.getDeclaredConstructor().newInstance().loadInto(routes);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ARouter: cannot load route group " + group, e);
            }
        }
        return routes.get(path);
    }

    /** Carries out postcard.navigation(context); context may be null (the application is used). */
    public Object navigation(Context context, Postcard postcard) {
        // This stub runs no interceptors and no DegradeService; ARouter runs its interceptor chain
        // before a route and hands a path that has no route to a DegradeService when one is
        // registered.
        RouteMeta meta = find(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "No route matches " + postcard.getPath());
            return null;
        }
        Context from = context != null ? context : appContext;
        switch (meta.getType()) {
            case ACTIVITY:
                Intent intent = new Intent(from, meta.getDestination());
                intent.putExtras(postcard.getExtras());
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    from.startActivity(intent);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> from.startActivity(intent));
                }
                return null;
            case FRAGMENT:
                try {
                    Object fragment = meta.getDestination().getDeclaredConstructor().newInstance();
                    if (fragment instanceof Fragment) {
                        ((Fragment) fragment).setArguments(postcard.getExtras());
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    // Here a target that cannot be constructed throws; ARouter logs the error and
                    // returns null. ARouter also sets the arguments on an android.app.Fragment,
                    // while this stub sets them only on an androidx Fragment.
                    throw new IllegalStateException("ARouter: cannot create " + meta.getDestination(), e);
                }
            default:
                return null;
        }
    }
}
