/*
 * Produces UpdateInformationAutomatedSupportUseCase instances for Dagger from four providers: an
 * AutomateSupportRepository, a UserRepository, a RemoteConfigService and a CoroutineDispatcher.
 * create stores the providers once; each get then asks every provider for a value and passes all
 * four, in constructor order, to newInstance. The factory caches nothing, so each get gives a
 * fresh use case, while the dependencies it receives are shared only if their own bindings are
 * scoped. Unlike the login and logout factories, this one also carries the user repository through
 * every step.
 */
package finance.iris.autopilot.domain.full.usecase.automatedSupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.repositories.zendesk.AutomateSupportRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the qualifier annotations on this use case's injected dependencies, so Dagger picks
 * qualified bindings for them rather than any unqualified binding of the same type.
 */
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.IntercomFramework", "finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class UpdateInformationAutomatedSupportUseCase_Factory implements Factory<UpdateInformationAutomatedSupportUseCase> {
  private final Provider<AutomateSupportRepository> intercomRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private, so the graph obtains this factory only through create; the four providers are stored
  // as given and are not called here.
  private UpdateInformationAutomatedSupportUseCase_Factory(
      Provider<AutomateSupportRepository> intercomRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.intercomRepositoryProvider = intercomRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateInformationAutomatedSupportUseCase get() {
    // All four providers are queried on every call, in the order the constructor takes them:
    // support repository, user repository, config service, dispatcher.
    return newInstance(intercomRepositoryProvider.get(), userRepositoryProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  // Static entry point the graph uses to wire in the providers; it adds no checks beyond what the
  // constructor does.
  public static UpdateInformationAutomatedSupportUseCase_Factory create(
      Provider<AutomateSupportRepository> intercomRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateInformationAutomatedSupportUseCase_Factory(intercomRepositoryProvider, userRepositoryProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  // Direct constructor path taking already-resolved dependencies; get delegates here so the
  // argument order is fixed in one place.
  public static UpdateInformationAutomatedSupportUseCase newInstance(
      AutomateSupportRepository intercomRepository, UserRepository userRepository,
      RemoteConfigService remoteConfigService, CoroutineDispatcher dispatcher) {
    return new UpdateInformationAutomatedSupportUseCase(intercomRepository, userRepository, remoteConfigService, dispatcher);
  }
}
