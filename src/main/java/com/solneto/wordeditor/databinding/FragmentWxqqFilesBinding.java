/*
 * Gives typed access to a keyword search bar and a file list: an EditText, a RecyclerView and two
 * icon views under a LinearLayout root. bind finds the four children by ID in declaration order
 * and returns a holder only when all of them exist; otherwise it throws with the resource name of
 * the first missing ID. The etKeyWord, ivClearKeyword, ivSearch and file_list IDs also appear in
 * the other bindings, and each binding resolves them only within its own root.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xiaowen.wordeditpro.R;

public final class FragmentWxqqFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivSearch;

  public FragmentWxqqFilesBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyWord,
      @NonNull RecyclerView fileList, @NonNull AppCompatImageView ivClearKeyword,
      @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.fileList = fileList;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxqqFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_wxqq_files, null, false));
  }

  @NonNull
  public static FragmentWxqqFilesBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the throw below, carrying that lookup's ID in id. The
    // order of the checks therefore decides which ID is reported when several are missing: with
    // both file_list and ivSearch absent, the message names file_list.
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.ivClearKeyword;
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new FragmentWxqqFilesBinding((LinearLayout) rootView, etKeyWord, fileList,
          ivClearKeyword, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
