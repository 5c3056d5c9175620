/*
 * Static entry that builds a DependenciesContainer, the type that most other network factories
 * here take as their argument.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideDependenciesContainer; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideDependenciesContainerFactory {
  private NetworkModule_ProvideDependenciesContainerFactory() {
  }

  /**
   * All five arguments, including the ApolloClient and the boolean, go to the module in the same
   * order; a null container throws NullPointerException.
   */
  public static finance.iris.autopilot.data.network.DependenciesContainer provideDependenciesContainer(finance.iris.autopilot.data.network.di.NetworkModule instance, com.apollographql.apollo.ApolloClient arg0, finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet arg1, finance.iris.autopilot.domain.full.services.CrashlyticsService arg2, finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent arg3, boolean arg4) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDependenciesContainer(arg0, arg1, arg2, arg3, arg4));
  }
}
