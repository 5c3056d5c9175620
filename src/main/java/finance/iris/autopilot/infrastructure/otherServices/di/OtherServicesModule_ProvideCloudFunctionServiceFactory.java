/*
 * Gives the Dagger component the CloudFunctionService made by
 * OtherServicesModule.provideCloudFunctionService, which needs no dependency beyond the module
 * instance.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.provideCloudFunctionService; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvideCloudFunctionServiceFactory {
  private OtherServicesModule_ProvideCloudFunctionServiceFactory() {
  }

  public static finance.iris.autopilot.domain.full.services.CloudFunctionService provideCloudFunctionService(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service is
    // never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCloudFunctionService());
  }
}
