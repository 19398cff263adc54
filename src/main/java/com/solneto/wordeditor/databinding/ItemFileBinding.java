/*
 * Binds one row of a file list: an icon, name and size labels, and an open button, all inside a
 * ConstraintLayout. inflate produces a detached row, and bind resolves the four children by ID. It
 * returns the holder, or throws a NullPointerException naming the first ID not found. The layout's
 * btnOpen must really be a ShapeButton, or the typed lookup fails on assignment with
 * ClassCastException.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.xiaowen.wordeditpro.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  public ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnOpen,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to be resolved
    // against and are dropped, which matters if the row is added to a list as is.
    return bind(inflater.inflate(R.layout.item_file, null, false));
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpen;
      ShapeButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast assumes the root is a ConstraintLayout.
      return new ItemFileBinding((ConstraintLayout) rootView, btnOpen, ivImage, tvFileName,
          tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
