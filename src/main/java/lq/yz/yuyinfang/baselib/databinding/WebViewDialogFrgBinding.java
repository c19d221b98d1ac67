/*
 * Declares the typed binding for the web_view_dialog_frg layout: the close button, the main frame
 * and the WebView, handed in by a subclass constructor, plus a WebViewActVM stored under its own
 * variable name. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.web_view_dialog_frg. DataBinderMapperImpl picks the concrete
 * WebViewDialogFrgBindingImpl by the root view's tag "layout/web_view_dialog_frg_0".
 */
package lq.yz.yuyinfang.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import lq.yz.yuyinfang.baselib.R;
import lq.yz.yuyinfang.baselib.act.WebViewActVM;

/**
 * Base binding for web_view_dialog_frg. It exposes the views that have ids and holds the bindable
 * WebViewActVM variable.
 */
public abstract class WebViewDialogFrgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final WebView webView;

  /**
   * It has the same type as the activity layout's variable but its own BR id, webViewDialogFrgVM
   * (1), not webViewActVM (3).
   */
  @Bindable
  protected WebViewActVM mWebViewDialogFrgVM;

  /**
   * _localFieldCount is how many observables the concrete binding watches; the views arrive
   * already found by their ids.
   */
  protected WebViewDialogFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      FrameLayout main,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.main = main;
    this.webView = webView;
  }

  /**
   * Left abstract, so the concrete binding decides how a new value is stored and rebound.
   */
  public abstract void setWebViewDialogFrgVM(@Nullable WebViewActVM webViewDialogFrgVM);

  @Nullable
  public WebViewActVM getWebViewDialogFrgVM() {
    return mWebViewDialogFrgVM;
  }

  @NonNull
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil; the deprecated overload does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebViewDialogFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_dialog_frg, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WebViewDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return (WebViewDialogFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_dialog_frg, null, false, component);
  }

  public static WebViewDialogFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WebViewDialogFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind goes through the mapper, so a view whose tag is not
    // "layout/web_view_dialog_frg_0" makes it throw.
    return (WebViewDialogFrgBinding)bind(component, view, R.layout.web_view_dialog_frg);
  }
}
