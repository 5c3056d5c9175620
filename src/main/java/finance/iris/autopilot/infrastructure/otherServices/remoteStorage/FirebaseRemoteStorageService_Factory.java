/*
 * Builds FirebaseRemoteStorageService objects from a RemoteStorageConfig: create holds a provider
 * for the config, get resolves it and newInstance passes it to the constructor.
 */
package finance.iris.autopilot.infrastructure.otherServices.remoteStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRemoteStorageService_Factory implements Factory<FirebaseRemoteStorageService> {
  private final Provider<RemoteStorageConfig> configProvider;

  private FirebaseRemoteStorageService_Factory(Provider<RemoteStorageConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FirebaseRemoteStorageService get() {
    // Each call reads the config provider afresh and returns a new service, so a config provider
    // that yields different values gives differently configured services.
    return newInstance(configProvider.get());
  }

  public static FirebaseRemoteStorageService_Factory create(
      Provider<RemoteStorageConfig> configProvider) {
    return new FirebaseRemoteStorageService_Factory(configProvider);
  }

  public static FirebaseRemoteStorageService newInstance(RemoteStorageConfig config) {
    return new FirebaseRemoteStorageService(config);
  }
}
