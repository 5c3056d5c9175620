/*
 * Exposes NetworkModule.provideBlackListService as a static method for the component.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideBlackListService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideBlackListServiceFactory {
  /**
   * Private constructor, so the class can't be instantiated from outside.
   */
  private NetworkModule_ProvideBlackListServiceFactory() {
  }

  /**
   * A null service from the module throws NullPointerException here instead of being returned.
   */
  public static finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkService provideBlackListService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBlackListService(arg0));
  }
}
