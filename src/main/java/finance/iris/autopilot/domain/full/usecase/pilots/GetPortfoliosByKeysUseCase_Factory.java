/*
 * Creates GetPortfoliosByKeysUseCase objects for Dagger from a TeamsRepository provider and a
 * CoroutineDispatcher provider. create keeps both providers. get resolves them per call and passes
 * them to newInstance, which invokes the constructor, so no instance outlives a single request.
 */
package finance.iris.autopilot.domain.full.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata leaves the binding unscoped. IoDispatcher is the qualifier on the
 * dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetPortfoliosByKeysUseCase_Factory implements Factory<GetPortfoliosByKeysUseCase> {
  private final Provider<TeamsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPortfoliosByKeysUseCase_Factory(Provider<TeamsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPortfoliosByKeysUseCase get() {
    // A fresh lookup from both providers on every call, followed by a fresh constructor call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPortfoliosByKeysUseCase_Factory create(
      Provider<TeamsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPortfoliosByKeysUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Provider-free construction from a repository and a dispatcher.
   */
  public static GetPortfoliosByKeysUseCase newInstance(TeamsRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPortfoliosByKeysUseCase(repository, dispatcher);
  }
}
