/*
 * Supplies GetAllocationPreviewPortfolioUseCase objects, built from an allocation repository and
 * an IoDispatcher-qualified dispatcher. create records the two providers. get() asks each for a
 * value and passes both to newInstance, which invokes the constructor.
 */
package finance.iris.autopilot.domain.full.usecase.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.allocation.AllocationRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllocationPreviewPortfolioUseCase_Factory implements Factory<GetAllocationPreviewPortfolioUseCase> {
  /**
   * Holds the allocation repository provider under the generic name repositoryProvider. It is the
   * only repository this use case receives.
   */
  private final Provider<AllocationRepository> repositoryProvider;

  /**
   * Per the qualifier metadata, this provides the IoDispatcher-qualified dispatcher.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllocationPreviewPortfolioUseCase_Factory(
      Provider<AllocationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllocationPreviewPortfolioUseCase get() {
    // Queries the repository provider, then the dispatcher provider. Each call yields a separate
    // use case instance because construction always goes through new.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllocationPreviewPortfolioUseCase_Factory create(
      Provider<AllocationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllocationPreviewPortfolioUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAllocationPreviewPortfolioUseCase newInstance(
      AllocationRepository repository, CoroutineDispatcher dispatcher) {
    return new GetAllocationPreviewPortfolioUseCase(repository, dispatcher);
  }
}
