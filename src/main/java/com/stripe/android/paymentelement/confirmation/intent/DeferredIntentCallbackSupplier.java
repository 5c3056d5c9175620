/*
 * Defers the choice of callback: invoke returns one of three values held by the retriever, picked
 * by callbackType.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import kotlin.jvm.functions.Function0;

public final class DeferredIntentCallbackSupplier implements Function0 {
    public final int callbackType;
    public final DeferredIntentCallbackRetriever retriever;

    public DeferredIntentCallbackSupplier(DeferredIntentCallbackRetriever retriever, int callbackType) {
        this.callbackType = callbackType;
        this.retriever = retriever;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on each invoke, not at construction. Any callbackType other than 0 or 1,
        // including negative values, falls through to retriever.e.
        switch (this.callbackType) {
            case 0:
                // CreateIntentCallback
                return retriever.c.get();
            case 1:
                // CreateIntentWithConfirmationTokenCallback
                return retriever.d.get();
            default:
                // PreparePaymentMethodHandler
                return retriever.e.get();
        }
    }
}
