/*
 * Gives the Dagger component a CrashlyticsService made by CrashlyticsModule from the remote config
 * service and the auth session repository; the component hands in the module instance and both
 * dependencies.
 */
package finance.iris.autopilot.infrastructure.crashlytics.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for CrashlyticsModule.provideCrashlyticsService; the component calls its static method.
 */
@DaggerGenerated
public final class CrashlyticsModule_ProvideCrashlyticsServiceFactory {
  private CrashlyticsModule_ProvideCrashlyticsServiceFactory() {
  }

  public static finance.iris.autopilot.domain.full.services.CrashlyticsService provideCrashlyticsService(finance.iris.autopilot.infrastructure.crashlytics.di.CrashlyticsModule instance, finance.iris.autopilot.domain.full.services.RemoteConfigService arg0, finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository arg1) {
    // A null from the module method fails here with an exception instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsService(arg0, arg1));
  }
}
