/*
 * Builds CrashlyticsServiceImpl for Dagger from a FirebaseCrashlytics client, the remote config
 * service, the auth session repository and a coroutine dispatcher, each supplied through a
 * Provider. create() only stores the four providers. get() resolves them in constructor order and
 * forwards them to newInstance(). Each get() constructs a new service.
 */
package finance.iris.autopilot.infrastructure.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One of the four dependencies is requested under the IoDispatcher qualifier. An unqualified
 * binding of that type will not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class CrashlyticsServiceImpl_Factory implements Factory<CrashlyticsServiceImpl> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<AuthSessionRepository> sessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private so that factories come only from create(). It keeps the providers
   * without resolving them.
   */
  private CrashlyticsServiceImpl_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthSessionRepository> sessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CrashlyticsServiceImpl get() {
    // The providers are resolved on every call in this fixed order. If one throws, construction
    // stops before the remaining ones run.
    return newInstance(crashlyticsProvider.get(), remoteConfigServiceProvider.get(), sessionProvider.get(), dispatcherProvider.get());
  }

  public static CrashlyticsServiceImpl_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<AuthSessionRepository> sessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CrashlyticsServiceImpl_Factory(crashlyticsProvider, remoteConfigServiceProvider, sessionProvider, dispatcherProvider);
  }

  public static CrashlyticsServiceImpl newInstance(FirebaseCrashlytics crashlytics,
      RemoteConfigService remoteConfigService, AuthSessionRepository session,
      CoroutineDispatcher dispatcher) {
    return new CrashlyticsServiceImpl(crashlytics, remoteConfigService, session, dispatcher);
  }
}
