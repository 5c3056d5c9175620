/*
 * Static entry for the custom HTTP service, which the module builds from a CrashlyticsService
 * instead of a DependenciesContainer.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideCustomHttpService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideCustomHttpServiceFactory {
  private NetworkModule_ProvideCustomHttpServiceFactory() {
  }

  /**
   * Forwards the CrashlyticsService unchanged and rejects a null result with NullPointerException.
   */
  public static finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService provideCustomHttpService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.domain.full.services.CrashlyticsService arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCustomHttpService(arg0));
  }
}
