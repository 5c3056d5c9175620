/*
 * Supplies Dagger with GetFaqListUseCase objects built from a FAQ repository and a coroutine
 * dispatcher. create captures the providers. Each get() resolves both of them and hands the values
 * to newInstance, which returns a new use case object on every call.
 */
package finance.iris.autopilot.domain.full.usecase.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.faq.FaqRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * dispatcherProvider is expected to supply the IoDispatcher-qualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetFaqListUseCase_Factory implements Factory<GetFaqListUseCase> {
  private final Provider<FaqRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetFaqListUseCase_Factory(Provider<FaqRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFaqListUseCase get() {
    // The repository is resolved before the dispatcher, following the argument order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFaqListUseCase_Factory create(Provider<FaqRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFaqListUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetFaqListUseCase newInstance(FaqRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetFaqListUseCase(repository, dispatcher);
  }
}
