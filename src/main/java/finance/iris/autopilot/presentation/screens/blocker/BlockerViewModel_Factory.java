/*
 * Dagger Factory for BlockerViewModel; its qualifier metadata records that one of the view model's
 * dependencies carries Hilt's ApplicationContext qualifier.
 */
package finance.iris.autopilot.presentation.screens.blocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class BlockerViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
