/*
 * Produces the TradeHistoryService by forwarding the DependenciesContainer to the given
 * NetworkModule and returning what its provider makes.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideTradeHistoryService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideTradeHistoryServiceFactory {
  private NetworkModule_ProvideTradeHistoryServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.history.TradeHistoryService provideTradeHistoryService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // A null from the provider triggers an exception from checkNotNullFromProvides; any other
    // value is returned unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTradeHistoryService(arg0));
  }
}
