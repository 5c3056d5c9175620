/*
 * Supplies the publishable key for injection by handing the payment configuration factory itself
 * to providePublishableKey and rejecting a null result. Nothing is cached, so each get() runs the
 * companion function again.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory implements Factory {
  public final TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory paymentConfigurationProvider;

  public TapToAddViewModelModule_Companion_ProvidePublishableKeyFactory(
      TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws if the companion returns null, so a missing key fails at
    // resolution rather than after injection.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providePublishableKey(paymentConfigurationProvider));
  }
}
