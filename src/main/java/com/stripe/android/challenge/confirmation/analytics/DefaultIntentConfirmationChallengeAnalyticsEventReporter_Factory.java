/*
 * Dagger factory class with empty scope and qualifier metadata; as a Factory it can be held
 * wherever a provider of this reporter is expected.
 */
package com.stripe.android.challenge.confirmation.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
