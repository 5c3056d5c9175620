/*
 * Builds NorlaVoServiceImpl for Dagger from five dependencies, each reached through its own
 * Provider. create() only stores the providers and resolves nothing. get() resolves all five in
 * constructor order and passes them to newInstance(), which calls the constructor directly. Every
 * get() therefore yields a new service, although the providers themselves may hand back shared
 * objects.
 */
package finance.iris.autopilot.infrastructure.analytics.norlavo;

import com.amplitude.android.Amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.services.NorlaVoRecordingStateRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * One qualifier, ApplicationScope, is recorded. So one of the five dependencies must be bound
 * under that qualifier rather than as a plain type.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.ApplicationScope")
@DaggerGenerated
public final class NorlaVoServiceImpl_Factory implements Factory<NorlaVoServiceImpl> {
  private final Provider<Amplitude> amplitudeProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<NorlaVoRecordingStateRepository> recordingStateRepositoryProvider;

  private final Provider<AuthSessionRepository> authSessionRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * The constructor is private so that factories come only from create(). It stores the providers
   * without calling any of them.
   */
  private NorlaVoServiceImpl_Factory(Provider<Amplitude> amplitudeProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<NorlaVoRecordingStateRepository> recordingStateRepositoryProvider,
      Provider<AuthSessionRepository> authSessionRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.amplitudeProvider = amplitudeProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.recordingStateRepositoryProvider = recordingStateRepositoryProvider;
    this.authSessionRepositoryProvider = authSessionRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NorlaVoServiceImpl get() {
    // The providers are called in argument order, from amplitude first to the scope last. A
    // provider that throws stops construction before the later ones are touched.
    return newInstance(amplitudeProvider.get(), remoteConfigServiceProvider.get(), recordingStateRepositoryProvider.get(), authSessionRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static NorlaVoServiceImpl_Factory create(Provider<Amplitude> amplitudeProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<NorlaVoRecordingStateRepository> recordingStateRepositoryProvider,
      Provider<AuthSessionRepository> authSessionRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NorlaVoServiceImpl_Factory(amplitudeProvider, remoteConfigServiceProvider, recordingStateRepositoryProvider, authSessionRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Lets callers that already hold all five objects build the service without going through
   * providers.
   */
  public static NorlaVoServiceImpl newInstance(Amplitude amplitude,
      RemoteConfigService remoteConfigService,
      NorlaVoRecordingStateRepository recordingStateRepository,
      AuthSessionRepository authSessionRepository, CoroutineScope applicationScope) {
    return new NorlaVoServiceImpl(amplitude, remoteConfigService, recordingStateRepository, authSessionRepository, applicationScope);
  }
}
