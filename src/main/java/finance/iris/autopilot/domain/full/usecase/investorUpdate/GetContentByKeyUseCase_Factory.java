/*
 * Creates GetContentByKeyUseCase instances for Dagger from an InvestorUpdateRepository and a
 * coroutine dispatcher. create stores one provider for each. Every get reads both providers and
 * hands the results to newInstance, which invokes the use case constructor. The scope metadata is
 * empty, so no instance is reused and each get yields a new one.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency must be the binding qualified with IoDispatcher.
 */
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
public final class GetContentByKeyUseCase_Factory implements Factory<GetContentByKeyUseCase> {
  private final Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Reached only from create; the providers are stored unread.
  private GetContentByKeyUseCase_Factory(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.investorUpdateRepositoryProvider = investorUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetContentByKeyUseCase get() {
    // Providers are consulted per request, so the factory itself never holds a repository or
    // dispatcher.
    return newInstance(investorUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetContentByKeyUseCase_Factory create(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetContentByKeyUseCase_Factory(investorUpdateRepositoryProvider, dispatcherProvider);
  }

  // Direct construction path that needs no providers; its parameter order mirrors the use case
  // constructor.
  public static GetContentByKeyUseCase newInstance(
      InvestorUpdateRepository investorUpdateRepository, CoroutineDispatcher dispatcher) {
    return new GetContentByKeyUseCase(investorUpdateRepository, dispatcher);
  }
}
