/*
 * Builds PerformanceServiceImpl objects from a FirebasePerformance instance and an
 * AuthSessionRepository. create keeps providers for both, get resolves them on every call and
 * passes them to newInstance, and newInstance is the single call site of the constructor.
 */
package finance.iris.autopilot.infrastructure.performance;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceServiceImpl_Factory implements Factory<PerformanceServiceImpl> {
  private final Provider<FirebasePerformance> performanceProvider;

  private final Provider<AuthSessionRepository> sessionProvider;

  private PerformanceServiceImpl_Factory(Provider<FirebasePerformance> performanceProvider,
      Provider<AuthSessionRepository> sessionProvider) {
    this.performanceProvider = performanceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PerformanceServiceImpl get() {
    // The performance provider is resolved before the session provider; nothing is cached, so each
    // call yields a new service.
    return newInstance(performanceProvider.get(), sessionProvider.get());
  }

  public static PerformanceServiceImpl_Factory create(
      Provider<FirebasePerformance> performanceProvider,
      Provider<AuthSessionRepository> sessionProvider) {
    return new PerformanceServiceImpl_Factory(performanceProvider, sessionProvider);
  }

  /**
   * The session provider's value arrives here as the sessionRepository argument, the constructor's
   * second parameter.
   */
  public static PerformanceServiceImpl newInstance(FirebasePerformance performance,
      AuthSessionRepository sessionRepository) {
    return new PerformanceServiceImpl(performance, sessionRepository);
  }
}
