/*
 * Wires PilotTradedReviewUseCase into Dagger. The factory holds an ApprovalSettingRepository
 * provider and a CoroutineDispatcher provider. get() pulls one value from each, and newInstance()
 * calls the constructor with them. No instance is cached in the factory, so each get() yields a
 * new use case object.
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
 * The IoDispatcher qualifier listed here belongs to the dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class PilotTradedReviewUseCase_Factory implements Factory<PilotTradedReviewUseCase> {
  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private PilotTradedReviewUseCase_Factory(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PilotTradedReviewUseCase get() {
    // Dependencies are fetched lazily at this point rather than in create().
    return newInstance(approvalSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PilotTradedReviewUseCase_Factory create(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PilotTradedReviewUseCase_Factory(approvalSettingRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without providers. Keep the parameter order aligned with the use case constructor.
   */
  public static PilotTradedReviewUseCase newInstance(
      ApprovalSettingRepository approvalSettingRepository, CoroutineDispatcher dispatcher) {
    return new PilotTradedReviewUseCase(approvalSettingRepository, dispatcher);
  }
}
