/*
 * Supplies UpdateUserJourneyLocallyUseCase instances for Dagger, wiring a LocalRepository, a
 * UserRepository and a CoroutineDispatcher into the constructor. create captures the three
 * providers, and they are resolved only when get runs. get then delegates to newInstance. Because
 * newInstance always calls the constructor, two get calls yield two distinct use case objects.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpdateUserJourneyLocallyUseCase_Factory implements Factory<UpdateUserJourneyLocallyUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so create is the only way to obtain a factory. The fields are held in the same order
   * as the constructor's parameters.
   */
  private UpdateUserJourneyLocallyUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateUserJourneyLocallyUseCase get() {
    // Resolves the providers in order on each call: local repository, then user repository, then
    // the IoDispatcher-qualified dispatcher. What each returns depends on its own binding.
    return newInstance(localRepositoryProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateUserJourneyLocallyUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateUserJourneyLocallyUseCase_Factory(localRepositoryProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  public static UpdateUserJourneyLocallyUseCase newInstance(LocalRepository localRepository,
      UserRepository userRepository, CoroutineDispatcher ioDispatcher) {
    // Bypasses the providers entirely, so it is usable when all three dependencies already exist.
    return new UpdateUserJourneyLocallyUseCase(localRepository, userRepository, ioDispatcher);
  }
}
