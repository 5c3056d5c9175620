/*
 * Gives the Dagger component the RemoteStorageService made by
 * OtherServicesModule.provideRemoteStorageService, which needs only the module instance.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.provideRemoteStorageService; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvideRemoteStorageServiceFactory {
  private OtherServicesModule_ProvideRemoteStorageServiceFactory() {
  }

  public static finance.iris.autopilot.domain.full.services.RemoteStorageService provideRemoteStorageService(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service is
    // never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRemoteStorageService());
  }
}
