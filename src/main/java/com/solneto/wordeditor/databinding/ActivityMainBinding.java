/*
 * Gives typed access to the views of the activity_main layout: its LinearLayout root, the
 * FrameLayout with id fragment and the BottomNavigationView with id nav. inflate builds the tree
 * without a parent and passes it to bind. bind finds each child in turn and either wraps them or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xiaowen.wordeditpro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final BottomNavigationView nav;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment, @NonNull BottomNavigationView nav) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.nav = nav;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree stays detached, so the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.nav;
      BottomNavigationView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, fragment, nav);
    }
    // id still holds the lookup that failed, so when nav is absent the message ends in the entry
    // name, in the form package:id/nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
