/*
 * Supplies GetLocalLPOAStateUseCase to Dagger using only a LocalRepository provider. create wraps
 * that provider, and get resolves it on each call and delegates to newInstance, which calls the
 * constructor.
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
public final class GetLocalLPOAStateUseCase_Factory implements Factory<GetLocalLPOAStateUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private GetLocalLPOAStateUseCase_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetLocalLPOAStateUseCase get() {
    // Each call returns a new use case, and how long the repository lives depends on its own
    // binding.
    return newInstance(localRepositoryProvider.get());
  }

  public static GetLocalLPOAStateUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetLocalLPOAStateUseCase_Factory(localRepositoryProvider);
  }

  public static GetLocalLPOAStateUseCase newInstance(LocalRepository localRepository) {
    return new GetLocalLPOAStateUseCase(localRepository);
  }
}
