/*
 * Provides GetNewPositionsUseCase objects to Dagger from an ApprovalSettingRepository and a
 * CoroutineDispatcher. create stores one provider for each dependency. get asks each provider for
 * a value and passes both to newInstance, which constructs the use case. Per the class metadata,
 * the dispatcher binding is the one qualified as IoDispatcher.
 */
package finance.iris.autopilot.domain.full.usecase.approval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetNewPositionsUseCase_Factory implements Factory<GetNewPositionsUseCase> {
  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetNewPositionsUseCase_Factory(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetNewPositionsUseCase get() {
    // The settings repository is fetched first, then the dispatcher. No instance is retained, so
    // repeated calls give distinct use cases.
    return newInstance(approvalSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetNewPositionsUseCase_Factory create(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNewPositionsUseCase_Factory(approvalSettingRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case directly when both dependencies are already at hand.
   */
  public static GetNewPositionsUseCase newInstance(
      ApprovalSettingRepository approvalSettingRepository, CoroutineDispatcher dispatcher) {
    return new GetNewPositionsUseCase(approvalSettingRepository, dispatcher);
  }
}
