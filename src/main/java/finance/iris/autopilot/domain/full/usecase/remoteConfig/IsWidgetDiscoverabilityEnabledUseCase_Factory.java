/*
 * Builds IsWidgetDiscoverabilityEnabledUseCase objects for Dagger from three providers: a
 * RemoteConfigService, a LocalRepository and a CoroutineDispatcher. create takes the providers in
 * that order, and the private constructor keeps them in final fields. Each get resolves them in
 * the same order, left to right as Java evaluates arguments. It passes the three results to
 * newInstance, so every call yields a new use case.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * IoDispatcher is the qualifier recorded for the injected parameters, so the graph needs a binding
 * marked with it.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class IsWidgetDiscoverabilityEnabledUseCase_Factory implements Factory<IsWidgetDiscoverabilityEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsWidgetDiscoverabilityEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsWidgetDiscoverabilityEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get(), localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsWidgetDiscoverabilityEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsWidgetDiscoverabilityEnabledUseCase_Factory(remoteConfigServiceProvider, localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Parameter order must match the use case constructor: config service, repository, then
   * dispatcher. This static form skips providers entirely.
   */
  public static IsWidgetDiscoverabilityEnabledUseCase newInstance(
      RemoteConfigService remoteConfigService, LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new IsWidgetDiscoverabilityEnabledUseCase(remoteConfigService, localRepository, dispatcher);
  }
}
