/*
 * Gives the Dagger component the CloudDatabaseRepository made by
 * OtherServicesModule.provideCloudDatabaseRepository, which needs no dependency beyond the module
 * instance.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.provideCloudDatabaseRepository; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvideCloudDatabaseRepositoryFactory {
  private OtherServicesModule_ProvideCloudDatabaseRepositoryFactory() {
  }

  public static finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository provideCloudDatabaseRepository(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository is
    // never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCloudDatabaseRepository());
  }
}
