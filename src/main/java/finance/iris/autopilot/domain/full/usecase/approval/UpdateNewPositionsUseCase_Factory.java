/*
 * Assembles UpdateNewPositionsUseCase for Dagger from five dependencies: an
 * ApprovalSettingRepository, an ExpireTradeHistoryUseCase, a UserEngagementRepository, a
 * CoroutineDispatcher and a CoroutineScope. create stores one provider per dependency. get
 * resolves all five providers, and newInstance forwards the values to the constructor in the same
 * fixed order. The class metadata names two qualifiers, IoDispatcher and ApplicationScope, which
 * select the dispatcher and the scope bound in the graph.
 */
package finance.iris.autopilot.domain.full.usecase.approval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher",
    "finance.iris.autopilot.domain.base.annotations.ApplicationScope"
})
@DaggerGenerated
public final class UpdateNewPositionsUseCase_Factory implements Factory<UpdateNewPositionsUseCase> {
  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  // This dependency is another use case, so each get also asks that use case's provider for an
  // instance.
  private final Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider;

  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Supplies the scope qualified as ApplicationScope. It is kept separate from the dispatcher, so
  // the two come from independent bindings.
  private final Provider<CoroutineScope> scopeProvider;

  private UpdateNewPositionsUseCase_Factory(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.expireTradeHistoryUseCaseProvider = expireTradeHistoryUseCaseProvider;
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UpdateNewPositionsUseCase get() {
    // Java evaluates arguments left to right, so the providers are read in declaration order:
    // approval settings, trade-history expiry, engagement, dispatcher, then scope. Nothing is
    // cached, so each call yields a new use case.
    return newInstance(approvalSettingRepositoryProvider.get(), expireTradeHistoryUseCaseProvider.get(), userEngagementRepositoryProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static UpdateNewPositionsUseCase_Factory create(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<ExpireTradeHistoryUseCase> expireTradeHistoryUseCaseProvider,
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    // The parameter order here must match the private constructor and newInstance. All five
    // providers are stored exactly as given.
    return new UpdateNewPositionsUseCase_Factory(approvalSettingRepositoryProvider, expireTradeHistoryUseCaseProvider, userEngagementRepositoryProvider, dispatcherProvider, scopeProvider);
  }

  public static UpdateNewPositionsUseCase newInstance(
      ApprovalSettingRepository approvalSettingRepository,
      ExpireTradeHistoryUseCase expireTradeHistoryUseCase,
      UserEngagementRepository userEngagementRepository, CoroutineDispatcher dispatcher,
      CoroutineScope scope) {
    // Builds the use case straight from resolved values. The five arguments must be supplied in
    // the constructor's order.
    return new UpdateNewPositionsUseCase(approvalSettingRepository, expireTradeHistoryUseCase, userEngagementRepository, dispatcher, scope);
  }
}
