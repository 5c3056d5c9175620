/*
 * Supplies AnalyticsModuleManager to Dagger from an AppsFlyer repository provider and an Amplitude
 * provider. Each get() resolves both and passes them to the manager's constructor through
 * newInstance(). The Singleton ScopeMetadata only records the binding's scope: get() itself does
 * not cache, so keeping one shared manager is up to the component that wraps this factory.
 */
package finance.iris.autopilot.infrastructure.analytics;

import com.amplitude.android.Amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModuleManager_Factory implements Factory<AnalyticsModuleManager> {
  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<Amplitude> amplitudeProvider;

  private AnalyticsModuleManager_Factory(
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<Amplitude> amplitudeProvider) {
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public AnalyticsModuleManager get() {
    // Argument order matters here: the AppsFlyer repository comes first and the Amplitude client
    // second, matching the constructor.
    return newInstance(appsFlyerRepositoryProvider.get(), amplitudeProvider.get());
  }

  public static AnalyticsModuleManager_Factory create(
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider, Provider<Amplitude> amplitudeProvider) {
    return new AnalyticsModuleManager_Factory(appsFlyerRepositoryProvider, amplitudeProvider);
  }

  public static AnalyticsModuleManager newInstance(AppsFlyerRepository appsFlyerRepository,
      Amplitude amplitude) {
    return new AnalyticsModuleManager(appsFlyerRepository, amplitude);
  }
}
