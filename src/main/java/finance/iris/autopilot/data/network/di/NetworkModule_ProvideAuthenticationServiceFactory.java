/*
 * Static route to the authentication network service, which NetworkModule builds from a
 * DependenciesContainer.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideAuthenticationService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticationServiceFactory {
  private NetworkModule_ProvideAuthenticationServiceFactory() {
  }

  /**
   * No caching here: each call invokes the module method again, and checkNotNullFromProvides
   * throws NullPointerException on null.
   */
  public static finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkService provideAuthenticationService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(arg0));
  }
}
