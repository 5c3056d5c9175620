/*
 * Constructs GetLoggedInAppOpenCountUseCase objects for Dagger from a LocalRepository and a
 * CoroutineDispatcher. create keeps both providers. get resolves them and hands them to
 * newInstance, which invokes the constructor, so every request yields its own instance while the
 * repository may be shared according to its binding.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetLoggedInAppOpenCountUseCase_Factory implements Factory<GetLoggedInAppOpenCountUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * This provider is resolved only inside get, never in the constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetLoggedInAppOpenCountUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLoggedInAppOpenCountUseCase get() {
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLoggedInAppOpenCountUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLoggedInAppOpenCountUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from concrete values instead of providers.
   */
  public static GetLoggedInAppOpenCountUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new GetLoggedInAppOpenCountUseCase(localRepository, dispatcher);
  }
}
