/*
 * Creates MarkPortfolioImportantMessageAsDismissedUseCase objects. It takes the same two
 * dependencies, in the same order, as the factory for the matching "is dismissed" check: an
 * IoDispatcher-qualified CoroutineDispatcher and a LocalRepository. create stores the providers,
 * and get() resolves them and forwards them through newInstance to the constructor.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher for the dispatcher parameter. Binding a different
 * dispatcher under that qualifier changes which dispatcher this use case receives.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class MarkPortfolioImportantMessageAsDismissedUseCase_Factory implements Factory<MarkPortfolioImportantMessageAsDismissedUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private MarkPortfolioImportantMessageAsDismissedUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MarkPortfolioImportantMessageAsDismissedUseCase get() {
    // Both providers are asked for a value on every call, so the use case is rebuilt each time
    // get() runs.
    return newInstance(dispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static MarkPortfolioImportantMessageAsDismissedUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new MarkPortfolioImportantMessageAsDismissedUseCase_Factory(dispatcherProvider, localRepositoryProvider);
  }

  /**
   * Takes the dispatcher first and the LocalRepository second. Swapping the order would not
   * compile, because the two parameter types differ.
   */
  public static MarkPortfolioImportantMessageAsDismissedUseCase newInstance(
      CoroutineDispatcher dispatcher, LocalRepository localRepository) {
    return new MarkPortfolioImportantMessageAsDismissedUseCase(dispatcher, localRepository);
  }
}
