/*
 * Creates IsCongratulationJourneyVisibleUseCase instances for Dagger from a LocalRepository
 * provider and a RemoteConfigService provider. create stores the two providers. get resolves both
 * and forwards them to newInstance, which calls the constructor, so each get yields a new use
 * case.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and neither dependency
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsCongratulationJourneyVisibleUseCase_Factory implements Factory<IsCongratulationJourneyVisibleUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IsCongratulationJourneyVisibleUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  // Both providers are read on every call, in the order the constructor expects.
  @Override
  public IsCongratulationJourneyVisibleUseCase get() {
    return newInstance(localRepositoryProvider.get(), remoteConfigServiceProvider.get());
  }

  public static IsCongratulationJourneyVisibleUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsCongratulationJourneyVisibleUseCase_Factory(localRepositoryProvider, remoteConfigServiceProvider);
  }

  // Static path for building the use case when both dependencies are already in hand, skipping the
  // providers.
  public static IsCongratulationJourneyVisibleUseCase newInstance(LocalRepository localRepository,
      RemoteConfigService remoteConfigService) {
    return new IsCongratulationJourneyVisibleUseCase(localRepository, remoteConfigService);
  }
}
