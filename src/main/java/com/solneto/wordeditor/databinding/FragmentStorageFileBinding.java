/*
 * Binds a directory-browsing layout: a text control for going to the parent folder, a RecyclerView
 * of files and a label for the current directory. bind checks the three IDs in order and builds
 * the holder, or throws naming the first missing one. inflate feeds it a detached tree.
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

public final class FragmentStorageFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnBackParentDir;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvCurrentDirectory;

  public FragmentStorageFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackParentDir, @NonNull RecyclerView fileList,
      @NonNull TextView tvCurrentDirectory) {
    this.rootView = rootView;
    this.btnBackParentDir = btnBackParentDir;
    this.fileList = fileList;
    this.tvCurrentDirectory = tvCurrentDirectory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached until the caller adds getRoot() somewhere.
    return bind(inflater.inflate(R.layout.fragment_storage_file, null, false));
  }

  @NonNull
  public static FragmentStorageFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackParentDir;
      TextView btnBackParentDir = ViewBindings.findChildViewById(rootView, id);
      if (btnBackParentDir == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      // The resource ID is tv_current_dirctory, and its view is stored in the field
      // tvCurrentDirectory.
      id = R.id.tv_current_dirctory;
      TextView tvCurrentDirctory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDirctory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentStorageFileBinding((LinearLayout) rootView, btnBackParentDir, fileList,
          tvCurrentDirctory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
