/*
 * Builds a DefaultTapToAddCardAddedInteractor.Factory from a navigator provider and the
 * confirmation interactor factory. The confirmation factory is resolved on each get(), while the
 * navigator is passed on unresolved.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultTapToAddCardAddedInteractor_Factory_Factory implements Factory {
  /**
   * This stays a Provider and is never called here. Building a TapToAddNavigator needs the
   * interactor factories, so resolving it inside get() would ask for a navigator while one is
   * still being built.
   */
  public final Provider<TapToAddNavigator> navigatorProvider;

  public final DefaultTapToAddConfirmationInteractor_Factory_Factory confirmationInteractorFactoryProvider;

  public DefaultTapToAddCardAddedInteractor_Factory_Factory(
      DelegateFactory navigatorProvider,
      DefaultTapToAddConfirmationInteractor_Factory_Factory confirmationInteractorFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.confirmationInteractorFactoryProvider = confirmationInteractorFactoryProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a fresh confirmation factory, and the cast fails if the provider yields
    // another type.
    TapToAddConfirmationInteractor.Factory factory = (TapToAddConfirmationInteractor.Factory) confirmationInteractorFactoryProvider.get();
    return new DefaultTapToAddCardAddedInteractor.Factory(navigatorProvider, factory);
  }
}
