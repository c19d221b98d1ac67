/*
 * Gives typed access to the blacklist_act layout: the header, the list view, the title image and
 * the included network error layout's own binding, plus a BlacklistActVM model slot. Callers get
 * an instance from the inflate or bind factories, which all pass the blacklist_act layout id to
 * the ViewDataBinding helpers. A concrete subclass supplies the views and implements the model
 * setter.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.blacklist.BlacklistActVM;

/**
 * Base binding for blacklist_act: the views with ids, the included network error layout and the
 * BlacklistActVM variable.
 */
public abstract class BlacklistActBinding extends ViewDataBinding {
    /**
     * Holds the last model handed to setBlacklistActVM. It is null until one is set and is read
     * back through getBlacklistActVM.
     */
    @Bindable
    protected BlacklistActVM mBlacklistActVM;
    @NonNull
    public final RelativeLayout chatRoomActHeader;
    /**
     * This is the included layout's binding object, not a plain View, so the views inside it are
     * reached through it.
     */
    @NonNull
    public final NetworkErrorLayoutMatchpBinding networkError;
    @NonNull
    public final BaseRecyclerView recy;
    @NonNull
    public final ImageView tvTitle;

    protected BlacklistActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout chatRoomActHeader
        , NetworkErrorLayoutMatchpBinding networkError
        , BaseRecyclerView recy
        , ImageView tvTitle
    ) {
        // The local field count passed on sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRoomActHeader = chatRoomActHeader;
        this.networkError = networkError;
        this.recy = recy;
        this.tvTitle = tvTitle;
    }
    /**
     * Each concrete binding decides whether storing the model also schedules a rebind.
     */
    public abstract void setBlacklistActVM(@Nullable BlacklistActVM blacklistActVM);

    @Nullable
    public BlacklistActVM getBlacklistActVM() {
        return mBlacklistActVM;
    }

    @NonNull
    public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlacklistActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.blacklist_act, root, attachToRoot, component);
    }

    @NonNull
    public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BlacklistActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view's layout parameters are
        // not resolved against any container.
        return ViewDataBinding.<BlacklistActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.blacklist_act, null, false, component);
    }

    public static BlacklistActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlacklistActBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from blacklist_act instead of inflating a new one.
        return (BlacklistActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.blacklist_act);
    }
}
