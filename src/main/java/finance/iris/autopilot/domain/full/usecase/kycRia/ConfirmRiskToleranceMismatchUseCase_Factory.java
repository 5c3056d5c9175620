/*
 * Supplies ConfirmRiskToleranceMismatchUseCase to the Dagger graph from four providers: the RIA
 * repository, the home repository, the telemetry port and a coroutine dispatcher. The constructor
 * is private, so create() is the only way to obtain the factory. create() stores the providers.
 * Each get() pulls one value from every provider and hands them to newInstance, which runs the use
 * case constructor. Nothing is cached here, so two get() calls produce two separate use cases.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata names no scope, so this factory adds no scoping of its own. The qualifier
 * entry records that the dispatcher binding must be the one tagged IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ConfirmRiskToleranceMismatchUseCase_Factory implements Factory<ConfirmRiskToleranceMismatchUseCase> {
  private final Provider<RiaRepository> riaRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ConfirmRiskToleranceMismatchUseCase_Factory(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.riaRepositoryProvider = riaRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmRiskToleranceMismatchUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // RIA repository, home repository, telemetry, then dispatcher.
    return newInstance(riaRepositoryProvider.get(), homeRepositoryProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  public static ConfirmRiskToleranceMismatchUseCase_Factory create(
      Provider<RiaRepository> riaRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfirmRiskToleranceMismatchUseCase_Factory(riaRepositoryProvider, homeRepositoryProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  public static ConfirmRiskToleranceMismatchUseCase newInstance(RiaRepository riaRepository,
      HomeRepository homeRepository, MobileSdkTelemetryPort mobileSdkTelemetry,
      CoroutineDispatcher dispatcher) {
    return new ConfirmRiskToleranceMismatchUseCase(riaRepository, homeRepository, mobileSdkTelemetry, dispatcher);
  }
}
