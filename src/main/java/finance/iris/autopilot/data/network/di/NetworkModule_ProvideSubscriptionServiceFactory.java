/*
 * Builds the SubscriptionNetworkService by invoking the given NetworkModule's provider with the
 * DependenciesContainer and returning its non-null result.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideSubscriptionService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideSubscriptionServiceFactory {
  private NetworkModule_ProvideSubscriptionServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkService provideSubscriptionService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    // Dagger's check throws an exception for a null result, so injection fails at this point
    // instead of later.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(arg0));
  }
}
