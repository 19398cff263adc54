/*
 * Gives typed access to the fragment_edit_table layout, a LinearLayout root with EditTexts et_rows
 * and et_cols and a Button btn_ok. bind fetches the three views in that order and hands them to
 * the constructor. If any is absent it stops at that one and throws with its resource name, so
 * adding one missing id can expose the next.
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

public final class FragmentEditTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * etRows and etCols are references to the live EditText views, so their current text must be
   * read from them at the moment it is needed.
   */
  @NonNull
  public final EditText etRows;

  @NonNull
  public final EditText etCols;

  @NonNull
  public final Button btnOk;

  public FragmentEditTableBinding(@NonNull LinearLayout rootView, @NonNull EditText etRows, @NonNull EditText etCols, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.etRows = etRows;
    this.etCols = etCols;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTableBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_edit_table, null, false));
  }

  @NonNull
  public static FragmentEditTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_rows;
      EditText etRows = ViewBindings.findChildViewById(rootView, id);
      if (etRows == null) {
        break missingId;
      }

      id = R.id.et_cols;
      EditText etCols = ViewBindings.findChildViewById(rootView, id);
      if (etCols == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new FragmentEditTableBinding((LinearLayout) rootView, etRows, etCols, btnOk);
    }
    // getResourceName gives the full name of the failed id in the form package:id/entry; for
    // example, it ends in id/et_cols when only that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
