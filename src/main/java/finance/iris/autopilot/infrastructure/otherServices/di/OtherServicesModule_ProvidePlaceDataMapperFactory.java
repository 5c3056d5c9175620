/*
 * Gives the Dagger component the PlaceDataMapper made by
 * OtherServicesModule.providePlaceDataMapper, which needs only the module instance.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.providePlaceDataMapper; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvidePlaceDataMapperFactory {
  private OtherServicesModule_ProvidePlaceDataMapperFactory() {
  }

  public static finance.iris.autopilot.infrastructure.otherServices.place.mapper.PlaceDataMapper providePlaceDataMapper(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null mapper is never
    // injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlaceDataMapper());
  }
}
