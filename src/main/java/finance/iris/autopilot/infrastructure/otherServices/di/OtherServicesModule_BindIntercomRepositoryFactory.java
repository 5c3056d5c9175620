/*
 * Gives the Dagger component the AutomateSupportRepository that
 * OtherServicesModule.bindIntercomRepository builds from the home repository and the remote config
 * service; the component hands in the module instance and both dependencies.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.bindIntercomRepository; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_BindIntercomRepositoryFactory {
  private OtherServicesModule_BindIntercomRepositoryFactory() {
  }

  public static finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository bindIntercomRepository(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance, finance.iris.autopilot.domain.full.repositories.home.HomeRepository arg0, finance.iris.autopilot.domain.full.services.RemoteConfigService arg1) {
    // checkNotNullFromProvides throws if the module method returns null, so no null repository is
    // injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindIntercomRepository(arg0, arg1));
  }
}
