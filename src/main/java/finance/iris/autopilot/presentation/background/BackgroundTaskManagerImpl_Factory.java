/*
 * Dagger Factory for BackgroundTaskManagerImpl. Its metadata attaches no scope and records that
 * one of its inputs carries Hilt's ApplicationContext qualifier.
 */
package finance.iris.autopilot.presentation.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class BackgroundTaskManagerImpl_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
