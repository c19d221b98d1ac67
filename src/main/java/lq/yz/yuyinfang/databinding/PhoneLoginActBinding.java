/*
 * Gives typed access to phone_login_act through three view fields set once in the constructor and
 * a PhoneLoginActVM model slot. The static inflate and bind overloads all pass this layout id to
 * the ViewDataBinding helpers. A subclass supplies the views and implements the model setter.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.account.login.PhoneLoginActVM;

/**
 * Base binding for phone_login_act: the views with ids and the PhoneLoginActVM variable.
 */
public abstract class PhoneLoginActBinding extends ViewDataBinding {
    /**
     * Holds whatever setPhoneLoginActVM last stored; it is null until one is set.
     */
    @Bindable
    protected PhoneLoginActVM mPhoneLoginActVM;
    @NonNull
    public final CardView cvGetVerCode;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final ImageView ivToolbarBack;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
     * order.
     */
    protected PhoneLoginActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvGetVerCode
        , EditText etPhoneNum
        , ImageView ivToolbarBack
    ) {
        // The count passed here sizes the base class's observer table; the subclass passes 0, so
        // nothing is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGetVerCode = cvGetVerCode;
        this.etPhoneNum = etPhoneNum;
        this.ivToolbarBack = ivToolbarBack;
    }
    public abstract void setPhoneLoginActVM(@Nullable PhoneLoginActVM phoneLoginActVM);

    @Nullable
    public PhoneLoginActVM getPhoneLoginActVM() {
        return mPhoneLoginActVM;
    }

    @NonNull
    public static PhoneLoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhoneLoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhoneLoginActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.phone_login_act, root, attachToRoot, component);
    }

    @NonNull
    public static PhoneLoginActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller must add the root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhoneLoginActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PhoneLoginActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.phone_login_act, null, false, component);
    }

    public static PhoneLoginActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhoneLoginActBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches the binding to a view already inflated from phone_login_act.
        return (PhoneLoginActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.phone_login_act);
    }
}
