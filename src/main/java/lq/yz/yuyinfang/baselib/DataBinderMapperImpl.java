package lq.yz.yuyinfang.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lq.yz.yuyinfang.baselib.databinding.CallEvaluationDiaFrgBindingImpl;
import lq.yz.yuyinfang.baselib.databinding.WebViewActBindingImpl;
import lq.yz.yuyinfang.baselib.databinding.WebViewDialogFrgBindingImpl;

/**
 * Maps the baselib layout resource IDs and root-view tags to their binding classes. Every layout
 * needs matching entries in four places: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_CALLEVALUATIONDIAFRG = 1;

  private static final int LAYOUT_WEBVIEWACT = 2;

  private static final int LAYOUT_WEBVIEWDIALOGFRG = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.baselib.R.layout.call_evaluation_dia_frg, LAYOUT_CALLEVALUATIONDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.baselib.R.layout.web_view_act, LAYOUT_WEBVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.baselib.R.layout.web_view_dialog_frg, LAYOUT_WEBVIEWDIALOGFRG);
  }

  /**
   * Returns null when layoutId is not a baselib layout, and throws when it is one but the root's
   * tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALLEVALUATIONDIAFRG: {
          if ("layout/call_evaluation_dia_frg_0".equals(tag)) {
            return new CallEvaluationDiaFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_evaluation_dia_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACT: {
          if ("layout/web_view_act_0".equals(tag)) {
            return new WebViewActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_act is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWDIALOGFRG: {
          if ("layout/web_view_dialog_frg_0".equals(tag)) {
            return new WebViewDialogFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_dialog_frg is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * No baselib layout is inflated with several roots; only the tag check is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/web_view_act_0" back into its R.layout ID, 0 if unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * baselib's layouts use only the base adapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The same numbers as BR and the app's BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "webViewDialogFrgVM");
      sKeys.put(2, "callEvaluationDiaFrgVM");
      sKeys.put(3, "webViewActVM");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Each key is the literal that getDataBinder compares the root tag against.
      sKeys.put("layout/call_evaluation_dia_frg_0", lq.yz.yuyinfang.baselib.R.layout.call_evaluation_dia_frg);
      sKeys.put("layout/web_view_act_0", lq.yz.yuyinfang.baselib.R.layout.web_view_act);
      sKeys.put("layout/web_view_dialog_frg_0", lq.yz.yuyinfang.baselib.R.layout.web_view_dialog_frg);
    }
  }
}
