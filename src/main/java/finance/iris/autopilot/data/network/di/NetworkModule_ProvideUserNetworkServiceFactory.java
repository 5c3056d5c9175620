/*
 * Supplies the UserNetworkService by running the NetworkModule provider against the given
 * DependenciesContainer and passing its result to the component.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideUserNetworkService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideUserNetworkServiceFactory {
  private NetworkModule_ProvideUserNetworkServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.user.UserNetworkService provideUserNetworkService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // Dagger's null check throws on a null service, so the injected value is never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserNetworkService(arg0));
  }
}
