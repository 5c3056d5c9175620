/*
 * Builds the PortfolioNetworkService through NetworkModule.providePortfolioService, using the
 * DependenciesContainer the component passes in.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.providePortfolioService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvidePortfolioServiceFactory {
  private NetworkModule_ProvidePortfolioServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService providePortfolioService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // The module's result is returned as is unless it is null, in which case Dagger's check
    // throws.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePortfolioService(arg0));
  }
}
