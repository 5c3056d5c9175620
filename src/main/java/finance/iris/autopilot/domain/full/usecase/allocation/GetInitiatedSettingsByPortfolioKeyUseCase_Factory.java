/*
 * Supplies GetInitiatedSettingsByPortfolioKeyUseCase instances that depend only on a home
 * repository and the IoDispatcher-qualified dispatcher. create stores the two providers. get()
 * resolves them when called and builds the use case through newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetInitiatedSettingsByPortfolioKeyUseCase_Factory implements Factory<GetInitiatedSettingsByPortfolioKeyUseCase> {
  /**
   * The only data dependency of this use case; it is resolved each time get() runs.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Resolves the dispatcher bound under the IoDispatcher qualifier, as the class's qualifier
   * metadata records.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetInitiatedSettingsByPortfolioKeyUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInitiatedSettingsByPortfolioKeyUseCase get() {
    // Home repository is requested before the dispatcher. Each invocation creates and returns a
    // new use case.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInitiatedSettingsByPortfolioKeyUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInitiatedSettingsByPortfolioKeyUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  public static GetInitiatedSettingsByPortfolioKeyUseCase newInstance(
      HomeRepository homeRepository, CoroutineDispatcher dispatcher) {
    return new GetInitiatedSettingsByPortfolioKeyUseCase(homeRepository, dispatcher);
  }
}
