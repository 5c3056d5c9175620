/*
 * Static accessor the component uses for the institution-connect network service built by
 * NetworkModule.
 */
package finance.iris.autopilot.data.network.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for NetworkModule.provideInstitutionConnectService; the component calls its static method.
 */
@DaggerGenerated
public final class NetworkModule_ProvideInstitutionConnectServiceFactory {
  private NetworkModule_ProvideInstitutionConnectServiceFactory() {
  }

  /**
   * Hands the DependenciesContainer to the module and returns its service, or throws
   * NullPointerException when the module returns null.
   */
  public static finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkService provideInstitutionConnectService(finance.iris.autopilot.data.network.di.NetworkModule instance, finance.iris.autopilot.data.network.DependenciesContainer arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInstitutionConnectService(arg0));
  }
}
