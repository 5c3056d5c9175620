/*
 * Lets the component get the add-fund network service without creating any object of this class.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideAddFundService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideAddFundServiceFactory {
  private NetworkModule_ProvideAddFundServiceFactory() {
  }

  /**
   * Passes the container to the module method and throws NullPointerException if that method
   * returns null.
   */
  public static finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkService provideAddFundService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAddFundService(arg0));
  }
}
