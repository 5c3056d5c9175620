/*
 * Returns a TeamNetworkService, the type that NetworkModule.provideSelectPilotService builds from
 * the DependenciesContainer, for the component to inject.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideSelectPilotService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideSelectPilotServiceFactory {
  private NetworkModule_ProvideSelectPilotServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkService provideSelectPilotService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // The provider's value passes through unchanged; only a null result is stopped, by an
    // exception.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSelectPilotService(arg0));
  }
}
