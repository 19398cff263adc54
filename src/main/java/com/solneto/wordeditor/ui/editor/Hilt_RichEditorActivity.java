/*
 * Base for a VBActivity that takes part in dependency injection: the constructor registers a
 * context listener, generatedComponent builds the activity's component manager on first use, and
 * ViewModels come from a factory layered on the superclass default.
 */
package com.solneto.wordeditor.ui.editor;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_RichEditorActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager {
  /**
   * volatile so the unlocked null check sees a fully constructed manager once another thread has
   * published it.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_RichEditorActivity() {
    // Registered in the constructor so the listener is already in place when androidx makes the
    // context available during creation.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass default factory to
    // HiltViewModelFactories.activityFactory, and returns its result.
    return HiltViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
