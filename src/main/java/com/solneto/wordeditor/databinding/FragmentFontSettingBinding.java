/*
 * Gives typed access to the fragment_font_setting layout: a LinearLayout root with TextViews
 * tv_back and tv_title and a RecyclerView with id recyclerView. bind checks them in that order and
 * throws a NullPointerException with the resource name of the first one missing. Otherwise it
 * stores the three references in final fields.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xiaowen.wordeditpro.R;

public final class FragmentFontSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * recyclerView is only located here; this class sets no layout manager or adapter, so the code
   * that owns the binding must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFontSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent keeps the tree detached until a caller adds getRoot() somewhere.
    return bind(inflater.inflate(R.layout.fragment_font_setting, null, false));
  }

  @NonNull
  public static FragmentFontSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFontSettingBinding((LinearLayout) rootView, tvBack, tvTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
