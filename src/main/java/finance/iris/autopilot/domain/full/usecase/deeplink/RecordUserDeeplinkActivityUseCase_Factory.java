/*
 * Supplies Dagger with RecordUserDeeplinkActivityUseCase objects built from a customer-support
 * repository and a coroutine dispatcher. create stores the two providers once. Each get() then
 * asks both providers for a value and passes them through newInstance to the use case constructor,
 * so every call yields a separate use case object.
 */
package finance.iris.autopilot.domain.full.usecase.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so dispatcherProvider is meant to supply the
 * dispatcher bound under that qualifier, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RecordUserDeeplinkActivityUseCase_Factory implements Factory<RecordUserDeeplinkActivityUseCase> {
  private final Provider<CustomerSupportRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RecordUserDeeplinkActivityUseCase_Factory(
      Provider<CustomerSupportRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecordUserDeeplinkActivityUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the dispatcher
    // provider; a null provider fails here with a NullPointerException.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RecordUserDeeplinkActivityUseCase_Factory create(
      Provider<CustomerSupportRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecordUserDeeplinkActivityUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static RecordUserDeeplinkActivityUseCase newInstance(
      CustomerSupportRepository repository, CoroutineDispatcher dispatcher) {
    return new RecordUserDeeplinkActivityUseCase(repository, dispatcher);
  }
}
