/*
 * Supplies IsDepositInProgressUseCase objects to Dagger, built from a single LocalRepository
 * provider. create wraps the provider, and get resolves it on each call and passes the repository
 * to newInstance, which runs the constructor.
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
public final class IsDepositInProgressUseCase_Factory implements Factory<IsDepositInProgressUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private IsDepositInProgressUseCase_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IsDepositInProgressUseCase get() {
    // Each get creates a separate use case instance.
    return newInstance(localRepositoryProvider.get());
  }

  public static IsDepositInProgressUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new IsDepositInProgressUseCase_Factory(localRepositoryProvider);
  }

  public static IsDepositInProgressUseCase newInstance(LocalRepository localRepository) {
    return new IsDepositInProgressUseCase(localRepository);
  }
}
