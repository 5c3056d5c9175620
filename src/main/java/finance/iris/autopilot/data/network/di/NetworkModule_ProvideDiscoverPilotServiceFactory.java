/*
 * Lets the component fetch the result of provideDiscoverPilotService, which is typed
 * DiscoverPortfoliosService, through a static call.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideDiscoverPilotService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideDiscoverPilotServiceFactory {
  private NetworkModule_ProvideDiscoverPilotServiceFactory() {
  }

  /**
   * The method name and the return type differ, but Dagger binds the module method by its return
   * type; a null result throws NullPointerException.
   */
  public static finance.iris.autopilot.data.network.networkServices.pilots.DiscoverPortfoliosService provideDiscoverPilotService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDiscoverPilotService(arg0));
  }
}
