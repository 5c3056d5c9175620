/*
 * Hands the component's DependenciesContainer to a NetworkModule instance and returns the
 * InvestorUpdateService that the module's provider builds from it.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideInvestorUpdateService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideInvestorUpdateServiceFactory {
  private NetworkModule_ProvideInvestorUpdateServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateService provideInvestorUpdateService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // A null from the provider throws here, so injection fails at this point instead of at a later
    // call.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInvestorUpdateService(arg0));
  }
}
