/*
 * Base type for the message screen binding. It holds the message container, three image views and
 * a tab text view, one bindable MessageFrgVM variable, and inflate and bind factories for the
 * message_frg layout. The setter is abstract, so a subclass decides how the model reaches the
 * views.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.message.MessageFrgVM;

public abstract class MessageFrgBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMessageContainer;
    @NonNull
    public final ImageView ivGuanfang;
    @NonNull
    public final ImageView ivKefu;
    @NonNull
    public final ImageView ivZhongjiang;
    @NonNull
    public final TextView tabNews;
    /**
     * Takes views that are already located. _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected MessageFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flMessageContainer
        , ImageView ivGuanfang
        , ImageView ivKefu
        , ImageView ivZhongjiang
        , TextView tabNews
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessageContainer = flMessageContainer;
        this.ivGuanfang = ivGuanfang;
        this.ivKefu = ivKefu;
        this.ivZhongjiang = ivZhongjiang;
        this.tabNews = tabNews;
    }

    //variable messageFrgVM
    @Bindable
    protected MessageFrgVM mMessageFrgVM;

    /**
     * The getter returns the last value given to this setter, possibly null.
     */
    public abstract void setMessageFrgVM(@Nullable lq.yz.yuyinfang.message.MessageFrgVM messageFrgVM);
    @Nullable
    public lq.yz.yuyinfang.message.MessageFrgVM getMessageFrgVM() {
        return mMessageFrgVM;
    }

    @NonNull
    public static MessageFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates message_frg through the data binding library and returns its binding;
        // attachToRoot decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, lq.yz.yuyinfang.R.layout.message_frg, root, attachToRoot, component);
    }

    @NonNull
    public static MessageFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view stays detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, lq.yz.yuyinfang.R.layout.message_frg, null, false, component);
    }

    public static MessageFrgBinding bind(@NonNull View view) {
        // Binds a view already inflated from message_frg, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageFrgBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageFrgBinding)bind(component, view, lq.yz.yuyinfang.R.layout.message_frg);
    }
}
