package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xiaowen.wordeditpro.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNewDoc;

  @NonNull
  public final Button btnOpenDoc;

  @NonNull
  public final Button btnTemplates;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewDoc, @NonNull Button btnOpenDoc, @NonNull Button btnTemplates) {
    this.rootView = rootView;
    this.btnNewDoc = btnNewDoc;
    this.btnOpenDoc = btnOpenDoc;
    this.btnTemplates = btnTemplates;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNewDoc;
      Button btnNewDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDoc == null) {
        break missingId;
      }

      id = R.id.btnOpenDoc;
      Button btnOpenDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDoc == null) {
        break missingId;
      }

      id = R.id.btnTemplates;
      Button btnTemplates = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplates == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, btnNewDoc, btnOpenDoc, btnTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
