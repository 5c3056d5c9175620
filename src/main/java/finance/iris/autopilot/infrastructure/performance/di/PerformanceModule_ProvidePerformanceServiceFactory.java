/*
 * Exposes PerformanceModule's providePerformanceService method to Dagger as a factory of
 * PerformanceService. create pairs a module instance with an AuthSessionRepository provider, and
 * get resolves the repository and calls the static providePerformanceService, which delegates to
 * the module and rejects a null result. The ScopeMetadata marks the binding as
 * javax.inject.Singleton, but this class caches nothing itself: every get call invokes the module
 * method again.
 */
package finance.iris.autopilot.infrastructure.performance.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository;
import finance.iris.autopilot.domain.full.services.PerformanceService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PerformanceModule_ProvidePerformanceServiceFactory implements Factory<PerformanceService> {
  private final PerformanceModule module;

  private final Provider<AuthSessionRepository> sessionRepositoryProvider;

  private PerformanceModule_ProvidePerformanceServiceFactory(PerformanceModule module,
      Provider<AuthSessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PerformanceService get() {
    return providePerformanceService(module, sessionRepositoryProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceServiceFactory create(
      PerformanceModule module, Provider<AuthSessionRepository> sessionRepositoryProvider) {
    return new PerformanceModule_ProvidePerformanceServiceFactory(module, sessionRepositoryProvider);
  }

  public static PerformanceService providePerformanceService(PerformanceModule instance,
      AuthSessionRepository sessionRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceService(sessionRepository));
  }
}
