/*
 * Builds DismissPortfolioRankingCopyUseCase objects for Dagger from a single LocalRepository
 * provider. create wraps the provider, and get resolves it and passes the repository to
 * newInstance, which calls the constructor.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissPortfolioRankingCopyUseCase_Factory implements Factory<DismissPortfolioRankingCopyUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private DismissPortfolioRankingCopyUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DismissPortfolioRankingCopyUseCase get() {
    // Each call constructs a new use case around whatever repository the provider returns.
    return newInstance(localRepositoryProvider.get());
  }

  public static DismissPortfolioRankingCopyUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new DismissPortfolioRankingCopyUseCase_Factory(localRepositoryProvider);
  }

  public static DismissPortfolioRankingCopyUseCase newInstance(LocalRepository localRepository) {
    return new DismissPortfolioRankingCopyUseCase(localRepository);
  }
}
