/*
 * Builds DefaultIsEligibleForConfirmationChallenge instances for Dagger. Each get pulls an
 * IsCardPaymentMethodForChallenge from the stored provider and passes it to the constructor. That
 * provider is fixed at construction to the module factory that returns
 * DefaultIsCardPaymentMethodForChallenge.INSTANCE.
 */
package com.stripe.android.paymentelement.confirmation;

import com.stripe.android.paymentelement.confirmation.injection.ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultIsEligibleForConfirmationChallenge_Factory implements Factory<DefaultIsEligibleForConfirmationChallenge> {
  public final Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider;

  /**
   * The parameter is typed as the concrete module factory, which implements Factory and so fits
   * the Provider field.
   */
  public DefaultIsEligibleForConfirmationChallenge_Factory(
      ConfirmationHandlerModule_Companion_ProvidesIsCardPaymentMethodFactory isCardPaymentMethodForChallengeProvider) {
    this.isCardPaymentMethodForChallengeProvider = isCardPaymentMethodForChallengeProvider;
  }

  @Override
  public DefaultIsEligibleForConfirmationChallenge get() {
    // Nothing is cached, so every get call asks the provider again and returns a new instance.
    IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge = isCardPaymentMethodForChallengeProvider.get();
    return new DefaultIsEligibleForConfirmationChallenge(isCardPaymentMethodForChallenge);
  }
}
