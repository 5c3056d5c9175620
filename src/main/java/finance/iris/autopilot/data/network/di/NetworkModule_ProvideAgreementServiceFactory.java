/*
 * Static access point the component uses to get the agreement service from NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideAgreementService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideAgreementServiceFactory {
  private NetworkModule_ProvideAgreementServiceFactory() {
  }

  /**
   * The caller supplies the module instance. A null result from provideAgreementService throws
   * NullPointerException instead of being returned.
   */
  public static finance.iris.autopilot.data.network.networkServices.agreement.AgreementService provideAgreementService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAgreementService(arg0));
  }
}
