/*
 * Supplies DispatchIpLocationUseCase instances to Dagger from providers for an
 * AppManagementRepository, a CountryRepository and a CoroutineDispatcher qualified as
 * IoDispatcher. Callers get the factory from create; each get then asks every provider for a value
 * and hands the three results to newInstance, which calls the use case constructor. The factory
 * holds only the providers and keeps no built use case between calls.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository;
import finance.iris.autopilot.domain.full.services.country.CountryRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DispatchIpLocationUseCase_Factory implements Factory<DispatchIpLocationUseCase> {
  private final Provider<AppManagementRepository> appManagementRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the only way to build a factory; no provider is invoked here.
   */
  private DispatchIpLocationUseCase_Factory(
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appManagementRepositoryProvider = appManagementRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DispatchIpLocationUseCase get() {
    // Evaluation order is app management repository, country repository, dispatcher, which matches
    // the constructor's parameter order.
    return newInstance(appManagementRepositoryProvider.get(), countryRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DispatchIpLocationUseCase_Factory create(
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DispatchIpLocationUseCase_Factory(appManagementRepositoryProvider, countryRepositoryProvider, dispatcherProvider);
  }

  /**
   * Skips the providers when all three dependencies are already available.
   */
  public static DispatchIpLocationUseCase newInstance(
      AppManagementRepository appManagementRepository, CountryRepository countryRepository,
      CoroutineDispatcher dispatcher) {
    return new DispatchIpLocationUseCase(appManagementRepository, countryRepository, dispatcher);
  }
}
