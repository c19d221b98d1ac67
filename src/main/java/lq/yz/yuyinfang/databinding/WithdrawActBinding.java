/*
 * Gives typed access to withdraw_act through six view fields set once in the constructor and a
 * WithdrawActVM model slot. Its inflate and bind factories pass this layout id to the
 * ViewDataBinding helpers. A concrete subclass maps the views from the inflated tree, passes them
 * here in parameter order and implements setWithdrawActVM.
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

import lq.yz.yuyinfang.mine.wallet.withdraw.WithdrawActVM;

/**
 * Base binding for withdraw_act: the views with ids and the WithdrawActVM variable, whose income
 * text WithdrawActBindingImpl shows.
 */
public abstract class WithdrawActBinding extends ViewDataBinding {
    @Bindable
    protected WithdrawActVM mWithdrawActVM;
    @NonNull
    public final CardView btnTakeOutNow;
    /**
     * This is one of four EditText fields. This class only hands them out; it never reads or
     * checks their text.
     */
    @NonNull
    public final EditText edtALiAccount;
    @NonNull
    public final EditText edtALiAccountAgain;
    @NonNull
    public final EditText edtActualName;
    @NonNull
    public final EditText edtTakeOutCount;
    @NonNull
    public final ImageView ivToolbarBack;

    /**
     * Parameters are assigned in order, so the subclass must pass the views in this order.
     */
    protected WithdrawActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView btnTakeOutNow
        , EditText edtALiAccount
        , EditText edtALiAccountAgain
        , EditText edtActualName
        , EditText edtTakeOutCount
        , ImageView ivToolbarBack
    ) {
        // The base class keeps the root view and sizes its observer table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTakeOutNow = btnTakeOutNow;
        this.edtALiAccount = edtALiAccount;
        this.edtALiAccountAgain = edtALiAccountAgain;
        this.edtActualName = edtActualName;
        this.edtTakeOutCount = edtTakeOutCount;
        this.ivToolbarBack = ivToolbarBack;
    }
    /**
     * The subclass decides whether storing the model also requests a rebind.
     */
    public abstract void setWithdrawActVM(@Nullable WithdrawActVM withdrawActVM);

    @Nullable
    public WithdrawActVM getWithdrawActVM() {
        return mWithdrawActVM;
    }

    @NonNull
    public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WithdrawActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.withdraw_act, root, attachToRoot, component);
    }

    @NonNull
    public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WithdrawActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so the root view's layout parameters are not resolved
        // against a container.
        return ViewDataBinding.<WithdrawActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.withdraw_act, null, false, component);
    }

    public static WithdrawActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawActBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from withdraw_act instead of creating a new view tree.
        return (WithdrawActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.withdraw_act);
    }
}
