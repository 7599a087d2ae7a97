/*
 * Creates delete-dialog listeners, which need no dependencies. A single shared factory instance
 * returns a new listener on every get call.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteDialogListener_Factory implements Factory<DeleteDialogListener> {
  @Override
  public DeleteDialogListener get() {
    return newInstance();
  }

  public static DeleteDialogListener_Factory create() {
    return InstanceHolder.instance();
  }

  public static DeleteDialogListener newInstance() {
    return new DeleteDialogListener();
  }

  // The holder is created lazily and keeps one factory instance for all create calls.
  public static final class InstanceHolder {
    public static final DeleteDialogListener_Factory INSTANCE = new DeleteDialogListener_Factory();

    public static DeleteDialogListener_Factory instance() {
      return INSTANCE;
    }
  }
}
