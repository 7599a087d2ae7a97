/*
 * Builds ResetPasswordViewModel for Dagger from a provider of the forgot-password use case. The
 * provider is stored at construction and asked on each get(), so each view model receives whatever
 * instance the provider yields at that moment.
 */
package com.valrinor.ui.login.sections.reset;

import com.valrinor.ui.login.sections.reset.usecases.ForgotPasswordBackendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  public final Provider<ForgotPasswordBackendUseCase> forgotPasswordBackendUseCaseProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ForgotPasswordBackendUseCase> forgotPasswordBackendUseCaseProvider) {
    this.forgotPasswordBackendUseCaseProvider = forgotPasswordBackendUseCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(forgotPasswordBackendUseCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ForgotPasswordBackendUseCase> forgotPasswordBackendUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(forgotPasswordBackendUseCaseProvider);
  }

  /**
   * Static path that builds the view model straight from a use case already in hand, skipping the
   * provider.
   */
  public static ResetPasswordViewModel newInstance(
      ForgotPasswordBackendUseCase forgotPasswordBackendUseCase) {
    return new ResetPasswordViewModel(forgotPasswordBackendUseCase);
  }
}
