package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xiaowen.wordeditpro.R;

/**
 * bind checks no child ids here and only wraps the root.
 */
public final class PopupwindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PopupwindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.popupwindow, null, false));
  }

  @NonNull
  public static PopupwindowBinding bind(@NonNull View rootView) {
    // A null root is rejected here. The cast below throws ClassCastException unless the root is a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupwindowBinding((LinearLayout) rootView);
  }
}
