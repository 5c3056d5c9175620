/*
 * Gives the Dagger component the PlaceRepository that OtherServicesModule.providePlaceRepository
 * builds from the place network service, the remote config service and the place data mapper.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.providePlaceRepository; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvidePlaceRepositoryFactory {
  private OtherServicesModule_ProvidePlaceRepositoryFactory() {
  }

  public static finance.iris.autopilot.domain.full.repositories.place.PlaceRepository providePlaceRepository(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance, finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService arg0, finance.iris.autopilot.domain.full.services.RemoteConfigService arg1, finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper arg2) {
    // The three arguments go through in the order the module method declares them; a null result
    // throws here instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlaceRepository(arg0, arg1, arg2));
  }
}
