/*
 * Supplies the view model's key string to the key set through a factory that holds no state and is
 * shared as a single lazily held instance.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the same shared instance on every call.
  public static DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module method returned null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(DeleteDialogViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder creates INSTANCE only when it is first touched, and JVM class initialization
  // runs that creation once even when threads access it concurrently.
  public static final class InstanceHolder {
    public static final DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
