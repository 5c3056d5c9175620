/*
 * Dagger factory type for CongratsViewModel. Its qualifier metadata is empty, unlike the other
 * view model's factory.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CongratsViewModel_Factory implements Factory<CongratsViewModel> {

    @Override
    public CongratsViewModel get() {
        throw null;
    }
}
