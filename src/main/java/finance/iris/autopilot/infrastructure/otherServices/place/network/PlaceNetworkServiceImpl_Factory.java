/*
 * Supplies PlaceNetworkServiceImpl objects built around a Google Places PlacesClient: create keeps
 * the client provider, and each get fetches a client from it and passes it to newInstance, which
 * calls the constructor.
 */
package finance.iris.autopilot.infrastructure.otherServices.place.network;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceNetworkServiceImpl_Factory implements Factory<PlaceNetworkServiceImpl> {
  private final Provider<PlacesClient> placesClientProvider;

  private PlaceNetworkServiceImpl_Factory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public PlaceNetworkServiceImpl get() {
    // The client is fetched per call rather than held, so the scoping of the PlacesClient provider
    // decides whether these services share one client.
    return newInstance(placesClientProvider.get());
  }

  public static PlaceNetworkServiceImpl_Factory create(
      Provider<PlacesClient> placesClientProvider) {
    return new PlaceNetworkServiceImpl_Factory(placesClientProvider);
  }

  public static PlaceNetworkServiceImpl newInstance(PlacesClient placesClient) {
    return new PlaceNetworkServiceImpl(placesClient);
  }
}
