/*
 * Assembles RefreshUserInformationUseCase from four dependencies: an IoDispatcher-qualified
 * CoroutineDispatcher, a UserRepository, the GetSlavePortfolioFromCacheUseCase from the home
 * package, and a MobileSdkTelemetryPort. create stores one provider for each. Each get() resolves
 * all four in declaration order and passes them to newInstance, which calls the constructor with
 * the same ordering. No dependency is resolved before get(), so building the factory stays cheap
 * even though one dependency is itself a use case.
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
 * Only the dispatcher parameter is qualified, with IoDispatcher. The other three dependencies are
 * looked up by type alone.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RefreshUserInformationUseCase_Factory implements Factory<RefreshUserInformationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider yields another use case rather than a repository. That use case's own
   * dependencies are resolved only when this factory's get() asks for it.
   */
  private final Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider;

  /**
   * Supplies the telemetry port that is handed to the use case as its fourth constructor argument.
   */
  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private RefreshUserInformationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.slavePortfolioFromCacheUseCaseProvider = slavePortfolioFromCacheUseCaseProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
  }

  @Override
  public RefreshUserInformationUseCase get() {
    // Calls the four providers from left to right, dispatcher first, and builds a new use case
    // each time.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get(), slavePortfolioFromCacheUseCaseProvider.get(), mobileSdkTelemetryProvider.get());
  }

  /**
   * Takes its providers in the same order as the constructor. Every call returns a separate
   * factory that holds these four providers.
   */
  public static RefreshUserInformationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider) {
    return new RefreshUserInformationUseCase_Factory(dispatcherProvider, userRepositoryProvider, slavePortfolioFromCacheUseCaseProvider, mobileSdkTelemetryProvider);
  }

  /**
   * This method is public and static, so the use case can be built directly from already-resolved
   * dependencies. The parameter order (dispatcher, repository, cached-portfolio use case,
   * telemetry) must match the constructor.
   */
  public static RefreshUserInformationUseCase newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository,
      GetSlavePortfolioFromCacheUseCase getSlavePortfolioFromCacheUseCase,
      MobileSdkTelemetryPort mobileSdkTelemetry) {
    return new RefreshUserInformationUseCase(dispatcher, userRepository, getSlavePortfolioFromCacheUseCase, mobileSdkTelemetry);
  }
}
