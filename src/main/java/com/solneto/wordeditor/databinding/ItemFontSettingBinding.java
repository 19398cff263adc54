/*
 * Wraps a font-setting row whose root is a LinearLayout. bind confirms that iv_selected and
 * tv_content exist below the root and throws with the first absent ID. The holder it returns
 * exposes only the root, so callers reach those children through getRoot().
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaowen.wordeditpro.R;

public final class ItemFontSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFontSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_font_setting, null, false));
  }

  @NonNull
  public static ItemFontSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked before tv_content, so a layout missing both reports iv_selected.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemFontSettingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
