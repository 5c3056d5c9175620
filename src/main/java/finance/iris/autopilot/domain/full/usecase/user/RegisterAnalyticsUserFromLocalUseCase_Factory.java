/*
 * Builds RegisterAnalyticsUserFromLocalUseCase from the same four dependencies, in the same order,
 * that RefreshUserInformationUseCase_Factory uses: an IoDispatcher-qualified CoroutineDispatcher,
 * a UserRepository, GetSlavePortfolioFromCacheUseCase and MobileSdkTelemetryPort. create records
 * the providers without calling them. Each get() resolves all four, left to right, and passes them
 * to newInstance, which forwards them unchanged to the constructor. Because the factory is
 * unscoped, every get() yields a new use case, while sharing of the underlying dependencies is
 * decided by the providers.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier belongs to the dispatcher parameter only. Rebinding that qualifier
 * changes the dispatcher given to this use case.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RegisterAnalyticsUserFromLocalUseCase_Factory implements Factory<RegisterAnalyticsUserFromLocalUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the cached-portfolio use case. Its own dependencies are resolved when get() asks for
   * it, not when create runs.
   */
  private final Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider;

  /**
   * Supplies the telemetry port, which is the last argument passed to the constructor.
   */
  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private RegisterAnalyticsUserFromLocalUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.slavePortfolioFromCacheUseCaseProvider = slavePortfolioFromCacheUseCaseProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
  }

  @Override
  public RegisterAnalyticsUserFromLocalUseCase get() {
    // Resolves the dispatcher, repository, cached-portfolio use case and telemetry port in that
    // order, then constructs a new use case.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), slavePortfolioFromCacheUseCaseProvider.get(), mobileSdkTelemetryProvider.get());
  }

  public static RegisterAnalyticsUserFromLocalUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider) {
    return new RegisterAnalyticsUserFromLocalUseCase_Factory(dispatcherProvider, userRepositoryProvider, slavePortfolioFromCacheUseCaseProvider, mobileSdkTelemetryProvider);
  }

  /**
   * Parameter order follows the constructor: dispatcher, repository, cached-portfolio use case,
   * then telemetry. All four types differ, so a misordered call fails to compile.
   */
  public static RegisterAnalyticsUserFromLocalUseCase newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository,
      GetSlavePortfolioFromCacheUseCase getSlavePortfolioFromCacheUseCase,
      MobileSdkTelemetryPort mobileSdkTelemetry) {
    return new RegisterAnalyticsUserFromLocalUseCase(dispatcher, userRepository, getSlavePortfolioFromCacheUseCase, mobileSdkTelemetry);
  }
}
