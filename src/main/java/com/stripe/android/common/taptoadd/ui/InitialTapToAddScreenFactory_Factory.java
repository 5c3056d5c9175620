/*
 * Creates an InitialTapToAddScreenFactory around a collecting interactor factory, which it obtains
 * from the stored provider on each get().
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitialTapToAddScreenFactory_Factory implements Factory {
  public final DefaultTapToAddCollectingInteractor_Factory_Factory collectingInteractorFactoryProvider;

  public InitialTapToAddScreenFactory_Factory(
      DefaultTapToAddCollectingInteractor_Factory_Factory collectingInteractorFactoryProvider) {
    this.collectingInteractorFactoryProvider = collectingInteractorFactoryProvider;
  }

  @Override
  public final Object get() {
    // The collecting factory's get() always builds a new object, so two screen factories never
    // share one.
    TapToAddCollectingInteractor.Factory factory = (TapToAddCollectingInteractor.Factory) collectingInteractorFactoryProvider.get();
    return new InitialTapToAddScreenFactory(factory);
  }
}
