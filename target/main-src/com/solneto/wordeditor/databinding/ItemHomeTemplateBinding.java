package com.solneto.wordeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaowen.wordeditpro.R;

/**
 * A data-binding layout without variables: the template picture is its only view.
 */
public final class ItemHomeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView templateImage;

  private ItemHomeTemplateBinding(@Nullable DataBindingComponent component, @NonNull View root,
      @NonNull ImageView templateImage) {
    super(component, root, 0);
    this.templateImage = templateImage;
    setRootTag(root);
  }

  @NonNull
  public static ItemHomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_home_template, null, false);
  }

  @NonNull
  public static ItemHomeTemplateBinding bind(@NonNull View root, @Nullable DataBindingComponent component) {
    ImageView templateImage = root.findViewById(R.id.templateImage);
    if (templateImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.templateImage)));
    }
    return new ItemHomeTemplateBinding(component, root, templateImage);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
