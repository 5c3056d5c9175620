/*
 * Dagger factory for RefreshPortfoliosWidgetUseCase. Create stores three providers, and each get
 * call asks every provider for a value and builds a new use case through newInstance. The factory
 * caches nothing, so whether repositories and dispatcher are shared between use cases depends only
 * on what the providers return.
 */
package finance.iris.autopilot.widgets.portfolios.workmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RefreshPortfoliosWidgetUseCase_Factory implements Factory<RefreshPortfoliosWidgetUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private RefreshPortfoliosWidgetUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefreshPortfoliosWidgetUseCase get() {
    // All three providers are resolved again on each call, so an unscoped provider yields a new
    // object for each use case.
    return newInstance(homeRepositoryProvider.get(), localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RefreshPortfoliosWidgetUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RefreshPortfoliosWidgetUseCase_Factory(homeRepositoryProvider, localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static path that bypasses the providers, letting callers build the use case from instances
   * they already have.
   */
  public static RefreshPortfoliosWidgetUseCase newInstance(HomeRepository homeRepository,
      LocalRepository localRepository, CoroutineDispatcher dispatcher) {
    return new RefreshPortfoliosWidgetUseCase(homeRepository, localRepository, dispatcher);
  }
}
