/*
 * Static accessor for the home network service from NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideHomeService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideHomeServiceFactory {
  /**
   * Private, which leaves the static method as the only entry point.
   */
  private NetworkModule_ProvideHomeServiceFactory() {
  }

  /**
   * The container goes straight to the module, and checkNotNullFromProvides throws
   * NullPointerException if the module hands back null.
   */
  public static finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService provideHomeService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHomeService(arg0));
  }
}
