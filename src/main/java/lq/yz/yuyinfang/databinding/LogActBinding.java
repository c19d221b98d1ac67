/*
 * Abstract binding for the log_act layout. It holds the RecyclerView and title TextView found in
 * that layout together with a bindable LogActVM. Its static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import lq.yz.yuyinfang.feedback.log.LogActVM;

public abstract class LogActBinding extends ViewDataBinding {
    /**
     * Written only through setLogActVM in a subclass; getLogActVM returns the value last set, or
     * null before any call.
     */
    @Bindable
    protected LogActVM mLogActVM;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final TextView tvTitle;

    protected LogActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recy
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.tvTitle = tvTitle;
    }
    public abstract void setLogActVM(@Nullable LogActVM logActVM);

    @Nullable
    public LogActVM getLogActVM() {
        return mLogActVM;
    }

    @NonNull
    public static LogActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overload lets a caller pass its own
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LogActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.log_act, root, attachToRoot, component);
    }

    @NonNull
    public static LogActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LogActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree.
        return ViewDataBinding.<LogActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.log_act, null, false, component);
    }

    public static LogActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogActBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as the root of log_act. The cast relies on
        // ViewDataBinding building the binding registered for that layout id.
        return (LogActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.log_act);
    }
}
