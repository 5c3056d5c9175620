/*
 * Gives the Dagger component the PlacesClient that OtherServicesModule.providePlaceSDK builds from
 * a Context supplied by the component.
 */
package finance.iris.autopilot.infrastructure.otherServices.di;

import dagger.internal.DaggerGenerated;

/**
 * Dagger factory for OtherServicesModule.providePlaceSDK; the component calls its static method.
 */
@DaggerGenerated
public final class OtherServicesModule_ProvidePlaceSDKFactory {
  private OtherServicesModule_ProvidePlaceSDKFactory() {
  }

  public static com.google.android.libraries.places.api.net.PlacesClient providePlaceSDK(finance.iris.autopilot.infrastructure.otherServices.di.OtherServicesModule instance, android.content.Context arg0) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client never
    // reaches the place network service.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlaceSDK(arg0));
  }
}
