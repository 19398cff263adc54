/*
 * Gives typed access to the fragment_templates layout: a TTBannerView with id bannerView and a
 * RecyclerView with id recyclerView, both under a LinearLayout root. bind looks up the banner
 * first and the list second and builds the binding only when both exist. Otherwise it throws with
 * the missing id's resource name.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solneto.xbqad.csj.TTBannerView;
import com.xiaowen.wordeditpro.R;

public final class FragmentTemplatesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bannerView is typed as TTBannerView; the element with this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final TTBannerView bannerView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTemplatesBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView bannerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, detached,
    // rather than a parent container.
    return bind(inflater.inflate(R.layout.fragment_templates, null, false));
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerView;
      TTBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTemplatesBinding((LinearLayout) rootView, bannerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
