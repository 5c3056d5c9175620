/*
 * Builds IsOnboardingBrokerageViewedUseCase objects for Dagger from one LocalRepository provider.
 * create stores the provider once, and each get call asks it for a repository and passes that
 * repository to newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

/**
 * Both metadata annotations are empty, so the binding has no scope and its single dependency has
 * no qualifier.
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
public final class IsOnboardingBrokerageViewedUseCase_Factory implements Factory<IsOnboardingBrokerageViewedUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private IsOnboardingBrokerageViewedUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  // Makes a new use case on every call and keeps no reference to it, so callers never share an
  // instance through this factory.
  @Override
  public IsOnboardingBrokerageViewedUseCase get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static IsOnboardingBrokerageViewedUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new IsOnboardingBrokerageViewedUseCase_Factory(localRepositoryProvider);
  }

  // Calls the constructor directly with a repository the caller already has, without using any
  // provider.
  public static IsOnboardingBrokerageViewedUseCase newInstance(LocalRepository localRepository) {
    return new IsOnboardingBrokerageViewedUseCase(localRepository);
  }
}
