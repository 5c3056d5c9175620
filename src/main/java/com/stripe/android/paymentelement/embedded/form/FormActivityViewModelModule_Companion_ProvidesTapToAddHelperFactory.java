/*
 * Provides the TapToAddHelper for the form activity's view model graph. get reads a coroutine
 * scope, the embedded payment element configuration and a TapToAddHelper.Factory from three
 * providers, then hands them to FormActivityViewModelModule.Companion.providesTapToAddHelper. The
 * metadata records a Singleton scope and a ViewModelScope qualifier, but get itself keeps no
 * instance and calls the module method on every invocation.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.common.taptoadd.DefaultTapToAddHelper_Factory_Factory;
import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory implements Factory<TapToAddHelper> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<EmbeddedPaymentElement.Configuration> configurationProvider;

  public final DefaultTapToAddHelper_Factory_Factory tapToAddHelperFactoryProvider;

  /**
   * The raw Provider and Factory parameters are assigned to the generic fields unchecked. A
   * provider of the wrong type therefore only fails when get uses its value.
   */
  public FormActivityViewModelModule_Companion_ProvidesTapToAddHelperFactory(
      Provider scopeProvider, Factory configurationProvider,
      DefaultTapToAddHelper_Factory_Factory tapToAddHelperFactoryProvider) {
    this.scopeProvider = scopeProvider;
    this.configurationProvider = configurationProvider;
    this.tapToAddHelperFactoryProvider = tapToAddHelperFactoryProvider;
  }

  @Override
  public TapToAddHelper get() {
    CoroutineScope scope = scopeProvider.get();
    EmbeddedPaymentElement.Configuration configuration = configurationProvider.get();
    // The cast throws ClassCastException if the factory provider returns anything other than a
    // TapToAddHelper.Factory.
    TapToAddHelper.Factory tapToAddHelperFactory = (TapToAddHelper.Factory) tapToAddHelperFactoryProvider.get();
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.providesTapToAddHelper(scope,
        configuration, tapToAddHelperFactory));
  }
}
