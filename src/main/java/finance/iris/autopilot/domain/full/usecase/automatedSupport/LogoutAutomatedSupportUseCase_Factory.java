/*
 * Supplies LogoutAutomatedSupportUseCase instances to Dagger from providers of an
 * AutomateSupportRepository, a RemoteConfigService and a CoroutineDispatcher. create wraps the
 * three providers once, and every later get resolves each of them and forwards the results to
 * newInstance, which calls the use case constructor. No instance is cached here, so two get calls
 * return two distinct use cases; any sharing of the underlying repository, service or dispatcher
 * comes from the scoping of their providers. newInstance can also be called directly with
 * ready-made dependencies.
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
 * Records the qualifier annotations Dagger must match when it resolves this use case's
 * dependencies, keeping them apart from unqualified bindings of the same types.
 */
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.IntercomFramework", "finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class LogoutAutomatedSupportUseCase_Factory implements Factory<LogoutAutomatedSupportUseCase> {
  private final Provider<AutomateSupportRepository> intercomRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Reachable only through create; it stores the three providers without calling them, so no
  // dependency is resolved at construction time.
  private LogoutAutomatedSupportUseCase_Factory(
      Provider<AutomateSupportRepository> intercomRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.intercomRepositoryProvider = intercomRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogoutAutomatedSupportUseCase get() {
    // Resolution happens on every call, repository first, then the config service, then the
    // dispatcher, and a new use case is built each time.
    return newInstance(intercomRepositoryProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static LogoutAutomatedSupportUseCase_Factory create(
      Provider<AutomateSupportRepository> intercomRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LogoutAutomatedSupportUseCase_Factory(intercomRepositoryProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  // Shared constructor path used by get and open to callers that already hold the three
  // dependencies instead of providers.
  public static LogoutAutomatedSupportUseCase newInstance(
      AutomateSupportRepository intercomRepository, RemoteConfigService remoteConfigService,
      CoroutineDispatcher dispatcher) {
    return new LogoutAutomatedSupportUseCase(intercomRepository, remoteConfigService, dispatcher);
  }
}
