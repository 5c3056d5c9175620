/*
 * Holds the three Dagger providers needed to build a CheckoutSessionConfirmationInterceptor:
 * context, Stripe repository and request options. It implements no interface and has no get
 * method. CheckoutSessionConfirmationInterceptor_Factory_Impl reads these fields each time it
 * builds an interceptor and combines them with values supplied at call time.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.networking.StripeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSessionConfirmationInterceptor_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<StripeRepository> stripeRepositoryProvider;

  public final Provider<ApiRequest.Options> requestOptionsProvider;

  public CheckoutSessionConfirmationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }
}
