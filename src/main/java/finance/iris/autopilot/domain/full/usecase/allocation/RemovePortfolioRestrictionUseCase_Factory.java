/*
 * Creates RemovePortfolioRestrictionUseCase objects from an allocation repository provider and an
 * IoDispatcher-qualified dispatcher provider. create captures the providers. get() resolves both
 * and forwards them to newInstance, which calls the constructor.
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
public final class RemovePortfolioRestrictionUseCase_Factory implements Factory<RemovePortfolioRestrictionUseCase> {
  /**
   * Only asked for a value inside get(), so building the factory does not touch the repository
   * binding.
   */
  private final Provider<AllocationRepository> allocationRepositoryProvider;

  /**
   * Tied to the IoDispatcher qualifier recorded in the class metadata.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RemovePortfolioRestrictionUseCase_Factory(
      Provider<AllocationRepository> allocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.allocationRepositoryProvider = allocationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemovePortfolioRestrictionUseCase get() {
    // Queries the repository provider, then the dispatcher provider. The use case is built anew on
    // each call, with no instance cached by the factory.
    return newInstance(allocationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemovePortfolioRestrictionUseCase_Factory create(
      Provider<AllocationRepository> allocationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemovePortfolioRestrictionUseCase_Factory(allocationRepositoryProvider, dispatcherProvider);
  }

  public static RemovePortfolioRestrictionUseCase newInstance(
      AllocationRepository allocationRepository, CoroutineDispatcher dispatcher) {
    return new RemovePortfolioRestrictionUseCase(allocationRepository, dispatcher);
  }
}
