/*
 * Dagger factory type bound to the paywall challenge mapper, implementing the raw Factory
 * contract. Its metadata records neither a scope nor a qualifier, so the binding is unscoped and
 * unqualified.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link PaywallChallengeMapper}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PaywallChallengeMapper_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
