/*
 * Exposes the about_us_act layout's views as typed final fields plus the AboutUsActVM variable.
 * Callers get an instance from the static inflate or bind methods, which hand the layout id and
 * DataBindingUtil's default component to ViewDataBinding; a subclass passes the found views to the
 * constructor and implements the variable setter.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.aboutus.AboutUsActVM;

/**
 * Base binding for about_us_act: the three text views with ids and the AboutUsActVM variable.
 */
public abstract class AboutUsActBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; stays null until a model is set.
     */
    @Bindable
    protected AboutUsActVM mAboutUsActVM;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVersion;

    /**
     * _localFieldCount is how many observables the subclass will track; the three views come
     * already looked up.
     */
    protected AboutUsActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAppName
        , TextView tvTitle
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppName = tvAppName;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }
    public abstract void setAboutUsActVM(@Nullable AboutUsActVM aboutUsActVM);

    @Nullable
    public AboutUsActVM getAboutUsActVM() {
        return mAboutUsActVM;
    }

    @NonNull
    public static AboutUsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Deprecated variant that lets the caller pick the component.
        return ViewDataBinding.<AboutUsActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.about_us_act, root, attachToRoot, component);
    }

    @NonNull
    public static AboutUsActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutUsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AboutUsActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.about_us_act, null, false, component);
    }

    /**
     * Binds a view already inflated from about_us_act instead of inflating a new one.
     */
    public static AboutUsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutUsActBinding bind(@NonNull View view, @Nullable Object component) {
        return (AboutUsActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.about_us_act);
    }
}
