/*
 * Builds IsSimulatedDisclosureAutoPromptEnabledUseCase objects for Dagger, with a LocalRepository
 * as the one dependency. create stores the repository provider. Each later get asks that provider
 * for a repository and passes it to newInstance, which runs the use case constructor, so every get
 * returns a fresh use case object.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsSimulatedDisclosureAutoPromptEnabledUseCase_Factory implements Factory<IsSimulatedDisclosureAutoPromptEnabledUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private IsSimulatedDisclosureAutoPromptEnabledUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public IsSimulatedDisclosureAutoPromptEnabledUseCase get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static IsSimulatedDisclosureAutoPromptEnabledUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new IsSimulatedDisclosureAutoPromptEnabledUseCase_Factory(localRepositoryProvider);
  }

  /**
   * Static and provider-free, so code that already holds a LocalRepository can make the use case
   * directly without the factory.
   */
  public static IsSimulatedDisclosureAutoPromptEnabledUseCase newInstance(
      LocalRepository localRepository) {
    return new IsSimulatedDisclosureAutoPromptEnabledUseCase(localRepository);
  }
}
