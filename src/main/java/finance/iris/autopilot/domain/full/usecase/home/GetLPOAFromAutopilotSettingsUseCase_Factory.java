/*
 * Builds GetLPOAFromAutopilotSettingsUseCase instances for Dagger from three providers: a home
 * repository, a local repository and a coroutine dispatcher. create() wraps the providers in a
 * factory. Each get() resolves all three and passes them to newInstance(), which calls the use
 * case constructor, so every get() returns a fresh use case.
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata marks the dispatcher as the one bound under IoDispatcher. The empty scope
 * metadata means nothing here caches the result.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetLPOAFromAutopilotSettingsUseCase_Factory implements Factory<GetLPOAFromAutopilotSettingsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create() is the only way to build the factory. The providers are only stored, and
   * none is resolved until get().
   */
  private GetLPOAFromAutopilotSettingsUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLPOAFromAutopilotSettingsUseCase get() {
    // Arguments are evaluated left to right, so the home repository provider is asked first and
    // the dispatcher provider last.
    return newInstance(homeRepositoryProvider.get(), localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLPOAFromAutopilotSettingsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLPOAFromAutopilotSettingsUseCase_Factory(homeRepositoryProvider, localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the use case without going through
   * providers.
   */
  public static GetLPOAFromAutopilotSettingsUseCase newInstance(HomeRepository homeRepository,
      LocalRepository localRepository, CoroutineDispatcher dispatcher) {
    return new GetLPOAFromAutopilotSettingsUseCase(homeRepository, localRepository, dispatcher);
  }
}
