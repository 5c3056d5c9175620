/*
 * Static access for the component to the disclaimer service provider in NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideDisclaimerService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideDisclaimerServiceFactory {
  /**
   * Private, because the class only carries the static method.
   */
  private NetworkModule_ProvideDisclaimerServiceFactory() {
  }

  /**
   * Calls the module with the given DependenciesContainer and throws NullPointerException instead
   * of returning null.
   */
  public static finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerService provideDisclaimerService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDisclaimerService(arg0));
  }
}
