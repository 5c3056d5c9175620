/*
 * Supplies GetSlavePortfolioBySettingKeyUseCase objects to Dagger from a home repository provider
 * and a dispatcher provider. get() resolves both providers on every call and passes them to
 * newInstance(), which runs the use case constructor, so no instance is reused between calls.
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The injected dispatcher is the one qualified with IoDispatcher, and no scope is named.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSlavePortfolioBySettingKeyUseCase_Factory implements Factory<GetSlavePortfolioBySettingKeyUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers, and create() is its sole caller.
   */
  private GetSlavePortfolioBySettingKeyUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlavePortfolioBySettingKeyUseCase get() {
    // The home repository is resolved before the dispatcher, following argument order.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlavePortfolioBySettingKeyUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlavePortfolioBySettingKeyUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved.
   */
  public static GetSlavePortfolioBySettingKeyUseCase newInstance(HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSlavePortfolioBySettingKeyUseCase(homeRepository, dispatcher);
  }
}
