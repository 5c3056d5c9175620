/*
 * Passes the DependenciesContainer to NetworkModule.provideRiaService and returns the
 * RiaNetworkService it builds.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideRiaService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideRiaServiceFactory {
  private NetworkModule_ProvideRiaServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkService provideRiaService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // If the provider returns null, checkNotNullFromProvides throws, so the component never
    // receives a null service.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRiaService(arg0));
  }
}
