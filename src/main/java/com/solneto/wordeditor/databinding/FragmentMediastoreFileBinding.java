/*
 * Holds typed references into a search-and-list layout: a keyword field, clear and search icons,
 * and a RecyclerView. inflate creates the tree detached and passes it to bind, which resolves the
 * four children by ID in order and throws on the first one that is absent. The root must be a
 * LinearLayout, or the cast in bind fails with ClassCastException.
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

public final class FragmentMediastoreFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvImageList;

  public FragmentMediastoreFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyWord,
      @NonNull AppCompatImageView ivClearKeyword, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView rvImageList) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
    this.rvImageList = rvImageList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_mediastore_file, null, false));
  }

  @NonNull
  public static FragmentMediastoreFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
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

      // The resource ID is rvImagelist with a lowercase l, while the public field is rvImageList,
      // so code that reaches the view by ID must use the resource spelling.
      id = R.id.rvImagelist;
      RecyclerView rvImagelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImagelist == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null, so each public field holds
      // to its @NonNull mark.
      return new FragmentMediastoreFileBinding((LinearLayout) rootView, etKeyWord, ivClearKeyword,
          ivSearch, rvImagelist);
    }
    // This runs only after a break, and id names the failed lookup. For example, a layout lacking
    // ivSearch reports ivSearch even though etKeyWord and ivClearKeyword were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
