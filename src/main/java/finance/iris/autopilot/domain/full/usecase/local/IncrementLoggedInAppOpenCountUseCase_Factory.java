/*
 * Produces IncrementLoggedInAppOpenCountUseCase instances for Dagger, injecting a LocalRepository
 * and a CoroutineDispatcher. create stores the two providers. get resolves the repository first
 * and the dispatcher second, then newInstance calls the constructor with them in that order.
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
public final class IncrementLoggedInAppOpenCountUseCase_Factory implements Factory<IncrementLoggedInAppOpenCountUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IncrementLoggedInAppOpenCountUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IncrementLoggedInAppOpenCountUseCase get() {
    // Builds a fresh use case each time, because the factory holds no instance of its own.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IncrementLoggedInAppOpenCountUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IncrementLoggedInAppOpenCountUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  public static IncrementLoggedInAppOpenCountUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    // Lets code that already holds both dependencies construct the use case without providers.
    return new IncrementLoggedInAppOpenCountUseCase(localRepository, dispatcher);
  }
}
