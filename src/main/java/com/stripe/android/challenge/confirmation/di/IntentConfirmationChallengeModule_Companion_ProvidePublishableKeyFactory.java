/*
 * Dagger factory for a value qualified with javax.inject.Named and no recorded scope, so a
 * component holding it would not cache its result.
 */
package com.stripe.android.challenge.confirmation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
