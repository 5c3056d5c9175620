/*
 * Dagger factory for a duration provider taken from the intent-confirmation-challenge module
 * companion; get throws a NullPointerException if that module method returns null. The singleton
 * scope is only recorded as metadata, so get calls the module method on every call and any caching
 * is left to the component that holds it.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory implements Factory {
    @Override
    public final Object get() {
        return (DurationProvider) Preconditions.checkNotNullFromProvides(IntentConfirmationChallengeModule.Companion.provideDurationProvider());
    }

    public static final class InstanceHolder {
        public static final IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory INSTANCE = new IntentConfirmationChallengeModule_Companion_ProvideDurationProviderFactory();
    }
}
