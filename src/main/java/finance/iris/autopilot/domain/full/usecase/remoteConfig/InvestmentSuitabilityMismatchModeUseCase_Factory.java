/*
 * Provides InvestmentSuitabilityMismatchModeUseCase instances to Dagger by resolving a stored
 * RemoteConfigService provider in get and constructing the use case through newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvestmentSuitabilityMismatchModeUseCase_Factory implements Factory<InvestmentSuitabilityMismatchModeUseCase> {
  // Kept unresolved so the service is requested on each get call.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private InvestmentSuitabilityMismatchModeUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public InvestmentSuitabilityMismatchModeUseCase get() {
    // Lookup and construction both run on every call; no earlier use case is reused.
    return newInstance(remoteConfigServiceProvider.get());
  }

  // The only public route to a factory, since the constructor is private.
  public static InvestmentSuitabilityMismatchModeUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new InvestmentSuitabilityMismatchModeUseCase_Factory(remoteConfigServiceProvider);
  }

  // A static constructor call shared by get and by code that holds a resolved service.
  public static InvestmentSuitabilityMismatchModeUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new InvestmentSuitabilityMismatchModeUseCase(remoteConfigService);
  }
}
