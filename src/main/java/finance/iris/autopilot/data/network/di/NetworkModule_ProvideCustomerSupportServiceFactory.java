/*
 * Static access to the customer support network service from NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideCustomerSupportService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideCustomerSupportServiceFactory {
  private NetworkModule_ProvideCustomerSupportServiceFactory() {
  }

  /**
   * The module receives the caller's DependenciesContainer, and a null service triggers
   * NullPointerException from checkNotNullFromProvides.
   */
  public static finance.iris.autopilot.data.network.networkServices.support.CustomerNetworkService provideCustomerSupportService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCustomerSupportService(arg0));
  }
}
