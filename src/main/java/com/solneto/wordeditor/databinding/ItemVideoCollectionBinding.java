/*
 * Binds the video collection list row, which holds a learner count text, an icon and a title under
 * a LinearLayout root. inflate creates the row with no parent and passes it to bind. bind checks
 * the three ids in the order tv_learners, iv_icon, tv_title and stops at the first one that is
 * missing.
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

public final class ItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLearners;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemVideoCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLearners, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLearners = tvLearners;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_video_collection, null, false));
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when break leaves the block, id holds the first
    // missing view. For example, if iv_icon is absent, tv_title is never looked up and the message
    // names iv_icon.
    missingId: {
      id = R.id.tv_learners;
      TextView tvLearners = ViewBindings.findChildViewById(rootView, id);
      if (tvLearners == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. Another root type throws
      // ClassCastException here.
      return new ItemVideoCollectionBinding((LinearLayout) rootView, tvLearners, ivIcon, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
