/*
 * Creates GetTeamContentUseCase instances for Dagger from an InvestorUpdateRepository and a
 * coroutine dispatcher. create stores one provider per dependency. Each get reads both providers
 * and passes the results to newInstance, which runs the use case constructor. Because the scope
 * metadata is empty, no instance is kept and each get creates a new use case.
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
 * The dispatcher this factory receives is the one bound under the IoDispatcher qualifier named
 * here.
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
public final class GetTeamContentUseCase_Factory implements Factory<GetTeamContentUseCase> {
  private final Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only create calls this; the providers are held, not read.
  private GetTeamContentUseCase_Factory(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.investorUpdateRepositoryProvider = investorUpdateRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTeamContentUseCase get() {
    // Each request triggers one get on each provider, then hands off to newInstance.
    return newInstance(investorUpdateRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTeamContentUseCase_Factory create(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTeamContentUseCase_Factory(investorUpdateRepositoryProvider, dispatcherProvider);
  }

  // Provider-free construction path; parameters follow the constructor's order, repository then
  // dispatcher.
  public static GetTeamContentUseCase newInstance(InvestorUpdateRepository investorUpdateRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTeamContentUseCase(investorUpdateRepository, dispatcher);
  }
}
