/*
 * Static accessor for the friends-contacts network service from NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideFriendsService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideFriendsServiceFactory {
  /**
   * Private, so the class can't be constructed from outside.
   */
  private NetworkModule_ProvideFriendsServiceFactory() {
  }

  /**
   * Forwards the container to provideFriendsService and rejects a null service with
   * NullPointerException before returning.
   */
  public static finance.iris.autopilot.data.network.networkServices.rewards.FriendsContactsNetworkService provideFriendsService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFriendsService(arg0));
  }
}
