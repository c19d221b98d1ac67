/*
 * Base type for the main screen binding. It holds the bottom bar, the content container, the prize
 * text view and four bottom tab views, plus two bindable variables, and offers inflate and bind
 * factories for the main_act layout. The setters are abstract, so a subclass decides how a set
 * variable reaches the views; the getters just return the stored fields.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.main.MainActVM;
import lq.yz.yuyinfang.utils.ChatroomPrizeUtil;

public abstract class MainActBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final FrameLayout flMainContainer;
    @NonNull
    public final TextView tvShowPrizeInfo;
    @NonNull
    public final lq.yz.yuyinfang.main.MainBottomTabView viewTabMessage;
    @NonNull
    public final lq.yz.yuyinfang.main.MainBottomTabView viewTabMine;
    @NonNull
    public final lq.yz.yuyinfang.main.MainBottomTabView viewTabVideoChat;
    @NonNull
    public final lq.yz.yuyinfang.main.MainBottomTabView viewTabVoiceDating;
    /**
     * Takes views the subclass has already located. _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected MainActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomBar
        , FrameLayout flMainContainer
        , TextView tvShowPrizeInfo
        , lq.yz.yuyinfang.main.MainBottomTabView viewTabMessage
        , lq.yz.yuyinfang.main.MainBottomTabView viewTabMine
        , lq.yz.yuyinfang.main.MainBottomTabView viewTabVideoChat
        , lq.yz.yuyinfang.main.MainBottomTabView viewTabVoiceDating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.flMainContainer = flMainContainer;
        this.tvShowPrizeInfo = tvShowPrizeInfo;
        this.viewTabMessage = viewTabMessage;
        this.viewTabMine = viewTabMine;
        this.viewTabVideoChat = viewTabVideoChat;
        this.viewTabVoiceDating = viewTabVoiceDating;
    }

    //variable mainActVM
    @Bindable
    protected MainActVM mMainActVM;

    //variable prizeInfoVM
    @Bindable
    protected ChatroomPrizeUtil mPrizeInfoVM;

    /**
     * In MainActBindingImpl this stores the model, marks it dirty and requests a rebind. The
     * getter returns whatever was last set, possibly null.
     */
    public abstract void setMainActVM(@Nullable lq.yz.yuyinfang.main.MainActVM mainActVM);
    @Nullable
    public lq.yz.yuyinfang.main.MainActVM getMainActVM() {
        return mMainActVM;
    }

    /**
     * In MainActBindingImpl this only stores the value; no view in this layout reads it.
     */
    public abstract void setPrizeInfoVM(@Nullable ChatroomPrizeUtil prizeInfoVM);
    @Nullable
    public ChatroomPrizeUtil getPrizeInfoVM() {
        return mPrizeInfoVM;
    }

    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates main_act through the data binding library and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, lq.yz.yuyinfang.R.layout.main_act, root, attachToRoot, component);
    }

    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the new view stays detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, lq.yz.yuyinfang.R.layout.main_act, null, false, component);
    }

    public static MainActBinding bind(@NonNull View view) {
        // Binds a view already inflated from main_act instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the main_act id so that the view is bound as that layout; the cast relies on the
        // view having come from it.
        return (MainActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.main_act);
    }
}
