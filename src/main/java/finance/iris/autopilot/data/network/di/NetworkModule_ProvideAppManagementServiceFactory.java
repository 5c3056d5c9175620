/*
 * Holds only a static method, so the component reaches NetworkModule.provideAppManagementService
 * without an instance of this class.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideAppManagementService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideAppManagementServiceFactory {
  /**
   * Private, so no instance can be made from outside; the static method needs none.
   */
  private NetworkModule_ProvideAppManagementServiceFactory() {
  }

  public static finance.iris.autopilot.data.network.networkServices.misc.AppManagementService provideAppManagementService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppManagementService(arg0));
  }
}
