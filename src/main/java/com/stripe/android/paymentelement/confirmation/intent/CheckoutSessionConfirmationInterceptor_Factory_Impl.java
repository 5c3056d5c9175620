/*
 * Implements CheckoutSessionConfirmationInterceptor.Factory. It merges a checkout session id and
 * client attribution metadata, both given per call, with the context, repository and request
 * options held by the delegate factory, then constructs the interceptor.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  public final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  public CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutSessionConfirmationInterceptor a(String checkoutSessionId,
      ClientAttributionMetadata clientAttributionMetadata) {
    // All three providers are read on every call, so each interceptor gets whatever they return at
    // that moment. Nothing is cached between calls.
    CheckoutSessionConfirmationInterceptor_Factory delegateFactory = this.delegateFactory;
    Context context = delegateFactory.contextProvider.get();
    StripeRepository stripeRepository = delegateFactory.stripeRepositoryProvider.get();
    ApiRequest.Options requestOptions = delegateFactory.requestOptionsProvider.get();
    // The order must match the interceptor constructor: the two call-time values come first, then
    // context, repository and request options.
    return new CheckoutSessionConfirmationInterceptor(checkoutSessionId, clientAttributionMetadata, context,
        stripeRepository, requestOptions);
  }
}
