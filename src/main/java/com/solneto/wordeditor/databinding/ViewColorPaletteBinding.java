/*
 * Wraps a color palette whose root is a HorizontalScrollView containing the ll_color_container
 * LinearLayout. bind fails with a NullPointerException naming ll_color_container when that child
 * is absent, and otherwise returns a holder that exposes only the root.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaowen.wordeditpro.R;

public final class ViewColorPaletteBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  public ViewColorPaletteBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_color_palette, null, false));
  }

  @NonNull
  public static ViewColorPaletteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_color_container;
      // The typed lookup also requires this child to be a LinearLayout; any other view class here
      // fails on assignment with ClassCastException.
      LinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      return new ViewColorPaletteBinding((HorizontalScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
