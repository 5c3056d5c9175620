/*
 * Wires ValidateBrokerCredentialsUseCase to a BrokerCredentialsValidationRepository, a
 * MobileSdkTelemetryPort and the IoDispatcher-qualified dispatcher. create records the three
 * providers. get resolves them in that order and passes them to newInstance, which calls the
 * constructor, so each request gets a new unscoped use case.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.institution.BrokerCredentialsValidationRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ValidateBrokerCredentialsUseCase_Factory implements Factory<ValidateBrokerCredentialsUseCase> {
  private final Provider<BrokerCredentialsValidationRepository> repositoryProvider;

  /**
   * The field is named after the port without its Port suffix. The constructor and create
   * parameter names match it, so keep the three consistent if it is renamed.
   */
  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ValidateBrokerCredentialsUseCase_Factory(
      Provider<BrokerCredentialsValidationRepository> repositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidateBrokerCredentialsUseCase get() {
    // Resolution order is repository, then telemetry, then dispatcher, following Java's
    // left-to-right argument evaluation.
    return newInstance(repositoryProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  public static ValidateBrokerCredentialsUseCase_Factory create(
      Provider<BrokerCredentialsValidationRepository> repositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidateBrokerCredentialsUseCase_Factory(repositoryProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  /**
   * This direct-construction path skips Dagger entirely, so callers must supply the IO dispatcher
   * themselves. The qualifier is not enforced here.
   */
  public static ValidateBrokerCredentialsUseCase newInstance(
      BrokerCredentialsValidationRepository repository, MobileSdkTelemetryPort mobileSdkTelemetry,
      CoroutineDispatcher dispatcher) {
    return new ValidateBrokerCredentialsUseCase(repository, mobileSdkTelemetry, dispatcher);
  }
}
