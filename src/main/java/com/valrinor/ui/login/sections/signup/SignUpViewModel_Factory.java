/*
 * Supplies SignUpViewModel to Dagger from a single provider of SignInBackendUseCase. Each get()
 * asks the provider for a use case and passes it to newInstance, which calls the constructor.
 * create() builds the factory from the provider, and no view model instance is kept here.
 */
package com.valrinor.ui.login.sections.signup;

import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  public final Provider<SignInBackendUseCase> signInBackendUseCaseProvider;

  public SignUpViewModel_Factory(Provider<SignInBackendUseCase> signInBackendUseCaseProvider) {
    this.signInBackendUseCaseProvider = signInBackendUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(signInBackendUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SignInBackendUseCase> signInBackendUseCaseProvider) {
    return new SignUpViewModel_Factory(signInBackendUseCaseProvider);
  }

  public static SignUpViewModel newInstance(SignInBackendUseCase signInBackendUseCase) {
    return new SignUpViewModel(signInBackendUseCase);
  }
}
