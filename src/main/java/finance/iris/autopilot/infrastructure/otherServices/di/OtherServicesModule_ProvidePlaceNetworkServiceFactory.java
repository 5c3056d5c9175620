/*
 * Gives the Dagger component the PlaceNetworkService that
 * OtherServicesModule.providePlaceNetworkService builds around the PlacesClient the component also
 * supplies.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.providePlaceNetworkService; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvidePlaceNetworkServiceFactory {
  private OtherServicesModule_ProvidePlaceNetworkServiceFactory() {
  }

  public static finance.iris.autopilot.infrastructure.otherServices.place.network.PlaceNetworkService providePlaceNetworkService(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance, com.google.android.libraries.places.api.net.PlacesClient arg0) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service is
    // never injected into the place repository or elsewhere.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlaceNetworkService(arg0));
  }
}
