/*
 * Builds a DefaultTapToAddConfirmationInteractor.Factory from the tap-to-add mode and the payment
 * method metadata, both fetched fresh on every get().
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.taptoadd.TapToAddMode;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultTapToAddConfirmationInteractor_Factory_Factory implements Factory {
  /**
   * Both fields are declared as Provider but are filled from parameters typed as plain Factory.
   * This compiles because Factory is a Provider.
   */
  public final Provider<TapToAddMode> modeProvider;

  public final Provider<PaymentMethodMetadata> metadataProvider;

  public DefaultTapToAddConfirmationInteractor_Factory_Factory(
      Factory modeProvider, Factory metadataProvider) {
    this.modeProvider = modeProvider;
    this.metadataProvider = metadataProvider;
  }

  @Override
  public final Object get() {
    // The mode is resolved before the metadata, and nothing is cached between calls.
    TapToAddMode mode = modeProvider.get();
    PaymentMethodMetadata metadata = metadataProvider.get();
    return new DefaultTapToAddConfirmationInteractor.Factory(mode, metadata);
  }
}
