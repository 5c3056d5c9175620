/*
 * Builds IsPortfolioImportantMessageDismissedUseCase instances from a CoroutineDispatcher and a
 * LocalRepository. create keeps a provider for each dependency. get() resolves both, dispatcher
 * first, and passes them to newInstance in that order, which matches the constructor's parameter
 * order.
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
 * The IoDispatcher qualifier applies to the dispatcher parameter. The dispatcher provider is
 * therefore expected to supply the dispatcher bound under that qualifier, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class IsPortfolioImportantMessageDismissedUseCase_Factory implements Factory<IsPortfolioImportantMessageDismissedUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider supplies the LocalRepository, not the UserRepository that the other user use
   * cases here depend on.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  private IsPortfolioImportantMessageDismissedUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IsPortfolioImportantMessageDismissedUseCase get() {
    // The providers are called in field order each time, and a new use case is returned on every
    // call.
    return newInstance(dispatcherProvider.get(), localRepositoryProvider.get());
  }

  public static IsPortfolioImportantMessageDismissedUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new IsPortfolioImportantMessageDismissedUseCase_Factory(dispatcherProvider, localRepositoryProvider);
  }

  /**
   * The parameters follow the constructor's order: dispatcher, then repository.
   */
  public static IsPortfolioImportantMessageDismissedUseCase newInstance(
      CoroutineDispatcher dispatcher, LocalRepository localRepository) {
    return new IsPortfolioImportantMessageDismissedUseCase(dispatcher, localRepository);
  }
}
