/*
 * Declares the typed binding for the web_view_act layout: the views with ids, handed in by a
 * subclass constructor, and the WebViewActVM the layout reads. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the inherited bind with R.layout.web_view_act.
 * DataBinderMapperImpl then picks the concrete WebViewActBindingImpl by the root view's tag. The
 * setter is left to that class, which also schedules the rebind.
 */
package lq.yz.yuyinfang.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import lq.yz.yuyinfang.baselib.R;
import lq.yz.yuyinfang.baselib.act.WebViewActVM;

/**
 * Base binding for web_view_act. It exposes the views that have ids and holds the bindable
 * WebViewActVM variable.
 */
public abstract class WebViewActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewActVM mWebViewActVM;

  /**
   * _localFieldCount is how many observables the subclass watches; WebViewActBindingImpl passes 1,
   * for titleObs.
   */
  protected WebViewActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack,
      RelativeLayout rlTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.rlTitle = rlTitle;
    this.webView = webView;
  }

  public abstract void setWebViewActVM(@Nullable WebViewActVM webViewActVM);

  @Nullable
  public WebViewActVM getWebViewActVM() {
    return mWebViewActVM;
  }

  @NonNull
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component use the default one set through DataBindingUtil; the
    // deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebViewActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_act, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WebViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root to a container
    // itself.
    return (WebViewActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_act, null, false, component);
  }

  public static WebViewActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WebViewActBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind goes through the mapper, so a view not inflated from web_view_act fails
    // its tag check and throws.
    return (WebViewActBinding)bind(component, view, R.layout.web_view_act);
  }
}
