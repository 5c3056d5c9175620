/*
 * Dagger factory class for the pre-cancellation stats view model, marked as generated, whose scope
 * and qualifier metadata name no scope or qualifier.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreCancellationStatsViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
