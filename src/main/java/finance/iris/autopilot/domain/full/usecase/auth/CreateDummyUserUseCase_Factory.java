/*
 * Builds CreateDummyUserUseCase objects for the dependency graph. The graph passes six providers
 * to create, which only stores them. Each get call then asks every provider for a value and hands
 * the six results to newInstance, which calls the use case constructor. The factory keeps no
 * instance of its own, so every get call returns a new use case object.
 */
package finance.iris.autopilot.domain.full.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class CreateDummyUserUseCase_Factory implements Factory<CreateDummyUserUseCase> {
  /**
   * Providers are held rather than values, so each dependency is resolved when get runs, once per
   * call, and not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MFAContactRepository> mfaContactRepositoryProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<LoadCacheUseCase> loadCacheUseCaseProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private CreateDummyUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MFAContactRepository> mfaContactRepositoryProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<LoadCacheUseCase> loadCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mfaContactRepositoryProvider = mfaContactRepositoryProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.loadCacheUseCaseProvider = loadCacheUseCaseProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateDummyUserUseCase get() {
    // Java evaluates arguments left to right, so dependencies are requested in this order. If one
    // provider throws, the providers after it are never asked and no use case is built.
    return newInstance(userRepositoryProvider.get(), mfaContactRepositoryProvider.get(), appsFlyerRepositoryProvider.get(), loadCacheUseCaseProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point for the graph; it wraps the six providers without resolving any of them.
   */
  public static CreateDummyUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MFAContactRepository> mfaContactRepositoryProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<LoadCacheUseCase> loadCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateDummyUserUseCase_Factory(userRepositoryProvider, mfaContactRepositoryProvider, appsFlyerRepositoryProvider, loadCacheUseCaseProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly for callers that already hold all six dependencies. Arguments are
   * passed positionally to the CreateDummyUserUseCase constructor, but all six types differ, so a
   * misordered argument fails to compile.
   */
  public static CreateDummyUserUseCase newInstance(UserRepository userRepository,
      MFAContactRepository mfaContactRepository, AppsFlyerRepository appsFlyerRepository,
      LoadCacheUseCase loadCacheUseCase, MobileSdkTelemetryPort mobileSdkTelemetry,
      CoroutineDispatcher dispatcher) {
    return new CreateDummyUserUseCase(userRepository, mfaContactRepository, appsFlyerRepository, loadCacheUseCase, mobileSdkTelemetry, dispatcher);
  }
}
