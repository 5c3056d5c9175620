/*
 * Supplies PilotTradedReviewAckUseCase instances through Dagger's Factory interface. create()
 * captures a repository provider and a dispatcher provider. Each get() resolves both and hands
 * them to newInstance(), which constructs a fresh use case.
 */
package finance.iris.autopilot.domain.full.usecase.traded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency carries the IoDispatcher qualifier, so only the binding
 * under that qualifier satisfies it.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class PilotTradedReviewAckUseCase_Factory implements Factory<PilotTradedReviewAckUseCase> {
  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PilotTradedReviewAckUseCase_Factory(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PilotTradedReviewAckUseCase get() {
    // Both providers are queried on every call. Nothing is resolved when create() runs, and a null
    // provider only fails here.
    return newInstance(approvalSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PilotTradedReviewAckUseCase_Factory create(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PilotTradedReviewAckUseCase_Factory(approvalSettingRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct constructor path for callers that already hold concrete dependencies. The repository
   * comes first, then the dispatcher.
   */
  public static PilotTradedReviewAckUseCase newInstance(
      ApprovalSettingRepository approvalSettingRepository, CoroutineDispatcher dispatcher) {
    return new PilotTradedReviewAckUseCase(approvalSettingRepository, dispatcher);
  }
}
