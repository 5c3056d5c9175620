/*
 * Provides GetTemporalRiskFilterSelectedUseCase to Dagger with a LocalRepository as its sole
 * dependency. A single provider is captured by create, and get resolves it so that newInstance can
 * pass the repository to the constructor.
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
public final class GetTemporalRiskFilterSelectedUseCase_Factory implements Factory<GetTemporalRiskFilterSelectedUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private GetTemporalRiskFilterSelectedUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetTemporalRiskFilterSelectedUseCase get() {
    // Resolves the repository anew on every call and returns a newly constructed use case.
    return newInstance(localRepositoryProvider.get());
  }

  public static GetTemporalRiskFilterSelectedUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetTemporalRiskFilterSelectedUseCase_Factory(localRepositoryProvider);
  }

  public static GetTemporalRiskFilterSelectedUseCase newInstance(LocalRepository localRepository) {
    return new GetTemporalRiskFilterSelectedUseCase(localRepository);
  }
}
