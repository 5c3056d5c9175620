/*
 * Creates a TapToAddNavigator from the view-model coroutine scope and the initial screen factory,
 * resolving both on each get().
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@ScopeMetadata("javax.inject.Singleton")
public final class TapToAddNavigator_Factory implements Factory {
  public final Provider<CoroutineScope> scopeProvider;

  /**
   * Through this field, the navigator depends on the collecting and card-added interactor
   * factories. Those take a navigator provider themselves and leave it unresolved, so building the
   * navigator does not loop back into itself.
   */
  public final InitialTapToAddScreenFactory_Factory initialScreenFactoryProvider;

  public TapToAddNavigator_Factory(Provider scopeProvider,
      InitialTapToAddScreenFactory_Factory initialScreenFactoryProvider) {
    this.scopeProvider = scopeProvider;
    this.initialScreenFactoryProvider = initialScreenFactoryProvider;
  }

  @Override
  public final Object get() {
    CoroutineScope scope = scopeProvider.get();
    InitialTapToAddScreenFactory factory = (InitialTapToAddScreenFactory) initialScreenFactoryProvider.get();
    // The Singleton scope is only metadata here, and this get() builds a new navigator every time.
    return new TapToAddNavigator(scope, factory);
  }
}
