/*
 * Supplies the Stripe account id for injection by passing the stored payment configuration
 * provider to provideStripeAccountId and requiring a non-null result.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.PaymentConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory implements Factory {
  /**
   * Declared as a generic Provider, but the only value it ever gets is the payment configuration
   * factory passed to the constructor.
   */
  public final Provider<PaymentConfiguration> paymentConfigurationProvider;

  public TapToAddViewModelModule_Companion_ProvideStripeAccountIdFactory(
      TapToAddViewModelModule_Companion_ProvidePaymentConfigurationFactory paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  @Override
  public final Object get() {
    // A null account id from the companion raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideStripeAccountId(paymentConfigurationProvider));
  }
}
