/*
 * Gives typed access to the fragment_edit_hyperlink layout: two EditTexts, et_address and
 * et_display_text, and a Button btn_ok under a LinearLayout root. inflate creates the tree
 * detached from any parent. bind looks the three views up in that order and either returns them
 * wrapped or throws on the first one absent.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xiaowen.wordeditpro.R;

public final class FragmentEditHyperlinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDisplayText;

  @NonNull
  public final Button btnOk;

  public FragmentEditHyperlinkBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress, @NonNull EditText etDisplayText, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDisplayText = etDisplayText;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHyperlinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create layout parameters from the root element's
    // layout_ attributes, and the returned root has no parent.
    return bind(inflater.inflate(R.layout.fragment_edit_hyperlink, null, false));
  }

  @NonNull
  public static FragmentEditHyperlinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_display_text;
      EditText etDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayText == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The Button type here must match the element in the layout; a view of another class under
      // btn_ok fails the implicit cast with a ClassCastException instead of reaching the
      // missing-id path.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new FragmentEditHyperlinkBinding((LinearLayout) rootView, etAddress, etDisplayText, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
