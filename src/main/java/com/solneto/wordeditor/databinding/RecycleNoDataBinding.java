/*
 * Binds an empty-state view made of an icon and a message under a ConstraintLayout. bind checks
 * that nodata_icon and then nodata_text are present and throws with the first one it misses.
 * Otherwise it returns a holder that keeps only the root.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaowen.wordeditpro.R;

public final class RecycleNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecycleNoDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.recycle_no_data, null, false));
  }

  @NonNull
  public static RecycleNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nodata_icon;
      ImageView nodataIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodataIcon == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView nodataText = ViewBindings.findChildViewById(rootView, id);
      if (nodataText == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast assumes the root is a ConstraintLayout.
      return new RecycleNoDataBinding((ConstraintLayout) rootView);
    }
    // id holds the lookup that failed, for example nodata_text when the icon was found but the
    // text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
