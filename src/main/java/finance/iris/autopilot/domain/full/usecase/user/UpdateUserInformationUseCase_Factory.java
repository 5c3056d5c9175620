/*
 * Builds UpdateUserInformationUseCase for Dagger from five providers: a coroutine dispatcher, the
 * automated-support update use case, the user repository, the slave-portfolio cache use case and
 * the telemetry port. create() stores the providers, and each get() resolves all five and passes
 * them through newInstance() to the use case constructor. The empty ScopeMetadata marks the
 * binding as unscoped, so every get() yields a new use case. The QualifierMetadata names the
 * IoDispatcher qualifier Dagger uses when matching these dependencies.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.UpdateInformationAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateUserInformationUseCase_Factory implements Factory<UpdateUserInformationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UpdateInformationAutomatedSupportUseCase> updateInformationAutomatedSupportProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  // Private, so other code obtains a factory only through create(), which takes the same five
  // providers in the same order.
  private UpdateUserInformationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UpdateInformationAutomatedSupportUseCase> updateInformationAutomatedSupportProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.updateInformationAutomatedSupportProvider = updateInformationAutomatedSupportProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.slavePortfolioFromCacheUseCaseProvider = slavePortfolioFromCacheUseCaseProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
  }

  @Override
  public UpdateUserInformationUseCase get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are bound, not on this factory; the arguments follow the
    // constructor's parameter order.
    return newInstance(dispatcherProvider.get(), updateInformationAutomatedSupportProvider.get(), userRepositoryProvider.get(), slavePortfolioFromCacheUseCaseProvider.get(), mobileSdkTelemetryProvider.get());
  }

  public static UpdateUserInformationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UpdateInformationAutomatedSupportUseCase> updateInformationAutomatedSupportProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSlavePortfolioFromCacheUseCase> slavePortfolioFromCacheUseCaseProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider) {
    return new UpdateUserInformationUseCase_Factory(dispatcherProvider, updateInformationAutomatedSupportProvider, userRepositoryProvider, slavePortfolioFromCacheUseCaseProvider, mobileSdkTelemetryProvider);
  }

  // Static, so callers that already hold the five dependencies can build the use case directly
  // without providers; no null checks happen on this path.
  public static UpdateUserInformationUseCase newInstance(CoroutineDispatcher dispatcher,
      UpdateInformationAutomatedSupportUseCase updateInformationAutomatedSupportUseCase,
      UserRepository userRepository,
      GetSlavePortfolioFromCacheUseCase getSlavePortfolioFromCacheUseCase,
      MobileSdkTelemetryPort mobileSdkTelemetry) {
    return new UpdateUserInformationUseCase(dispatcher, updateInformationAutomatedSupportUseCase, userRepository, getSlavePortfolioFromCacheUseCase, mobileSdkTelemetry);
  }
}
