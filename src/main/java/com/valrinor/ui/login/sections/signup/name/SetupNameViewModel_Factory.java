/*
 * Supplies SetupNameViewModel to Dagger from one provider of SetupNameUseCase. get() takes a use
 * case from the provider on each call and passes it to newInstance, which calls the constructor.
 * create() wraps the provider in a factory, and no view model instance is kept here.
 */
package com.valrinor.ui.login.sections.signup.name;

import com.valrinor.ui.login.sections.signup.name.usecases.SetupNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetupNameViewModel_Factory implements Factory<SetupNameViewModel> {
  public final Provider<SetupNameUseCase> setupNameUseCaseProvider;

  public SetupNameViewModel_Factory(Provider<SetupNameUseCase> setupNameUseCaseProvider) {
    this.setupNameUseCaseProvider = setupNameUseCaseProvider;
  }

  @Override
  public SetupNameViewModel get() {
    return newInstance(setupNameUseCaseProvider.get());
  }

  public static SetupNameViewModel_Factory create(
      Provider<SetupNameUseCase> setupNameUseCaseProvider) {
    return new SetupNameViewModel_Factory(setupNameUseCaseProvider);
  }

  public static SetupNameViewModel newInstance(SetupNameUseCase setupNameUseCase) {
    return new SetupNameViewModel(setupNameUseCase);
  }
}
