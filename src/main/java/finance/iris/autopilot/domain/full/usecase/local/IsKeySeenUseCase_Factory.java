/*
 * Gives Dagger IsKeySeenUseCase instances built around a LocalRepository taken from one provider.
 * create builds the factory, get resolves the repository, and newInstance constructs the use case.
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
public final class IsKeySeenUseCase_Factory implements Factory<IsKeySeenUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private IsKeySeenUseCase_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IsKeySeenUseCase get() {
    // Each call makes a new use case and resolves the repository again.
    return newInstance(localRepositoryProvider.get());
  }

  public static IsKeySeenUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new IsKeySeenUseCase_Factory(localRepositoryProvider);
  }

  public static IsKeySeenUseCase newInstance(LocalRepository localRepository) {
    return new IsKeySeenUseCase(localRepository);
  }
}
