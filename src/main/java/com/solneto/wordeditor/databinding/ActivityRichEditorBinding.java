/*
 * Gives typed access to the activity_rich_editor layout: three TextViews (tv_back, tv_title,
 * btn_save), a WebView and a FrameLayout fl_action under a LinearLayout root. bind resolves the
 * five ids one after another and keeps the current one in id. It returns a binding only when every
 * lookup succeeds; otherwise it leaves the labelled block early and throws with that id's resource
 * name.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xiaowen.wordeditpro.R;

public final class ActivityRichEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnSave is typed as TextView, so the element with id btn_save must be a TextView or a subclass
   * of it for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout flAction;

  public ActivityRichEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack, @NonNull TextView tvTitle, @NonNull TextView btnSave, @NonNull WebView webView, @NonNull FrameLayout flAction) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.btnSave = btnSave;
    this.webView = webView;
    this.flAction = flAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_rich_editor, null, false));
  }

  @NonNull
  public static ActivityRichEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, so an id placed on the root LinearLayout would not be found.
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

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      return new ActivityRichEditorBinding((LinearLayout) rootView, tvBack, tvTitle, btnSave, webView, flAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
