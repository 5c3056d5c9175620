/*
 * Supplies LoadTeamByDeeplinkUseCase objects to Dagger. It keeps a DiscoverPortfoliosRepository
 * provider and an IoDispatcher-qualified CoroutineDispatcher provider, resolves both on every get
 * and passes them to newInstance. newInstance calls the use case constructor, so each request gets
 * a new instance.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class LoadTeamByDeeplinkUseCase_Factory implements Factory<LoadTeamByDeeplinkUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so factories come only from create; the providers are stored without being called.
   */
  private LoadTeamByDeeplinkUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadTeamByDeeplinkUseCase get() {
    // Provider lookups occur at request time, so neither the repository nor the dispatcher is
    // requested until a use case is first needed.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadTeamByDeeplinkUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadTeamByDeeplinkUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static helper that takes resolved values; within this factory it is the single point that
   * calls the use case constructor.
   */
  public static LoadTeamByDeeplinkUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new LoadTeamByDeeplinkUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
