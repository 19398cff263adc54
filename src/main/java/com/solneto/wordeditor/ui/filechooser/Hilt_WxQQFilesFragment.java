/*
 * Base for a VBFragment that takes part in dependency injection: attaching builds one context
 * wrapper and injects once via WxQQFilesComponent.inject(). That wrapper is what getContext
 * returns and what the layout inflater is cloned with. initContextWrapper must follow
 * super.onAttach, since it reads the base context. A lock and a volatile field let the component
 * manager be created lazily, once.
 */
package com.solneto.wordeditor.ui.filechooser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.WxQQFilesComponent;

public abstract class Hilt_WxQQFilesFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManager {
  /**
   * Created once and then kept, regardless of later base-context changes.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Only set after the wrapper is assigned, which allows getContext to return it while detached.
   */
  public boolean wrapperFromParent;
  /**
   * volatile so the first null check, made without the lock, sees a complete manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // Dagger's internal FragmentComponentManager, distinct from the imported class with the same
      // simple name.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      wrapperFromParent = ContextUtils.hasGeneratedContext(super.getContext());
    }
  }

  // Returns null while detached, otherwise the wrapped context.
  @Override
  public final Context getContext() {
    // With no base context and the flag false, null is returned. With the flag true, the existing
    // wrapper comes back unchanged.
    if (super.getContext() == null && !wrapperFromParent) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // super first, so the base context is set before the wrapper reads it.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Flagged before inject, so both attach callbacks together inject only once.
      injected = true;
      ((WxQQFilesComponent) generatedComponent()).inject();
    }
  }

  @Override // Returning a LayoutInflater cloned for the new context.
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // The existing wrapper's activity must equal the attaching one, or the check fails with this
    // message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WxQQFilesComponent) generatedComponent()).inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns HiltViewModelFactories.fragmentFactory built over the superclass default factory.
    return HiltViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
