/*
 * Builds MarkContentLikeViewedUseCase objects for Dagger from three dependencies: an
 * InvestorUpdateRepository, an AppManagementRepository and a coroutine dispatcher. create stores a
 * provider for each, and the factory holds nothing else. Every get call queries all three
 * providers in that order and hands the values to newInstance, which calls the use case
 * constructor with the same ordering. The scope metadata is empty, so each get produces a separate
 * use case object.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository;
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher carries a qualifier, IoDispatcher; the two repositories resolve through
 * their unqualified bindings.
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
public final class MarkContentLikeViewedUseCase_Factory implements Factory<MarkContentLikeViewedUseCase> {
  private final Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider;

  private final Provider<AppManagementRepository> appManagementRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private; create is the sole caller and passes the three providers in constructor order.
  private MarkContentLikeViewedUseCase_Factory(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.investorUpdateRepositoryProvider = investorUpdateRepositoryProvider;
    this.appManagementRepositoryProvider = appManagementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarkContentLikeViewedUseCase get() {
    // The three providers are read left to right on every request, and no dependency is reused
    // from an earlier call.
    return newInstance(investorUpdateRepositoryProvider.get(), appManagementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarkContentLikeViewedUseCase_Factory create(
      Provider<InvestorUpdateRepository> investorUpdateRepositoryProvider,
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarkContentLikeViewedUseCase_Factory(investorUpdateRepositoryProvider, appManagementRepositoryProvider, dispatcherProvider);
  }

  // Direct construction from resolved values; the argument order must match the use case
  // constructor, investor-update repository first, app-management repository second, dispatcher
  // last, since the two repository types are distinct but easy to swap when editing.
  public static MarkContentLikeViewedUseCase newInstance(
      InvestorUpdateRepository investorUpdateRepository,
      AppManagementRepository appManagementRepository, CoroutineDispatcher dispatcher) {
    return new MarkContentLikeViewedUseCase(investorUpdateRepository, appManagementRepository, dispatcher);
  }
}
