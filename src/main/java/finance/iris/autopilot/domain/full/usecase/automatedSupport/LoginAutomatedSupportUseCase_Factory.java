/*
 * Builds LoginAutomatedSupportUseCase objects for Dagger's dependency graph from three providers:
 * an AutomateSupportRepository, a RemoteConfigService and a CoroutineDispatcher. The graph calls
 * create once with the providers and then calls get each time it needs the use case. get pulls one
 * value from each provider and passes them to newInstance, which runs the constructor. The factory
 * keeps no built instance, so each get yields a new use case; whether the dependencies are shared
 * depends on how their own providers are bound.
 */
package finance.iris.autopilot.domain.full.usecase.automatedSupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Names the qualifier annotations on this use case's injected dependencies, so Dagger matches them
 * to qualified bindings rather than to unqualified ones of the same type.
 */
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.IntercomFramework", "finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class LoginAutomatedSupportUseCase_Factory implements Factory<LoginAutomatedSupportUseCase> {
  private final Provider<AutomateSupportRepository> intercomRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private so instances come only through create; it only stores the providers and calls none of
  // them, so nothing is built until get runs.
  private LoginAutomatedSupportUseCase_Factory(
      Provider<AutomateSupportRepository> intercomRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.intercomRepositoryProvider = intercomRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginAutomatedSupportUseCase get() {
    // Each call reads all three providers afresh, so an unscoped provider hands a new dependency
    // to every new use case.
    return newInstance(intercomRepositoryProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static LoginAutomatedSupportUseCase_Factory create(
      Provider<AutomateSupportRepository> intercomRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginAutomatedSupportUseCase_Factory(intercomRepositoryProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  // Builds the use case from values already in hand, with no providers involved; get routes
  // through here so both paths share one constructor call.
  public static LoginAutomatedSupportUseCase newInstance(
      AutomateSupportRepository intercomRepository, RemoteConfigService remoteConfigService,
      CoroutineDispatcher dispatcher) {
    return new LoginAutomatedSupportUseCase(intercomRepository, remoteConfigService, dispatcher);
  }
}
