/*
 * Dagger Factory for SplashBackgroundTaskManager. Its metadata marks the type
 * javax.inject.Singleton, so the owning component reuses one instance. It also lists inputs
 * qualified with the app's ApplicationScope and IoDispatcher annotations.
 */
package finance.iris.autopilot.presentation.background.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.ApplicationScope", "finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@DaggerGenerated
public final class SplashBackgroundTaskManager_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
