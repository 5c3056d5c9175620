/*
 * Yields UpdateApprovalPermissionUseCase objects for Dagger, built from an
 * ApprovalSettingRepository and a CoroutineDispatcher. Callers obtain the factory via create,
 * since the constructor is private. get resolves the two providers in order and passes the results
 * to newInstance, which calls the use case constructor. The class metadata names IoDispatcher as
 * the qualifier that picks the dispatcher binding.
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
public final class UpdateApprovalPermissionUseCase_Factory implements Factory<UpdateApprovalPermissionUseCase> {
  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateApprovalPermissionUseCase_Factory(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateApprovalPermissionUseCase get() {
    // The repository is resolved before the dispatcher. Each call builds a new use case and keeps
    // no reference to it.
    return newInstance(approvalSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateApprovalPermissionUseCase_Factory create(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateApprovalPermissionUseCase_Factory(approvalSettingRepositoryProvider, dispatcherProvider);
  }

  /**
   * Allows the use case to be made from resolved dependencies without any provider.
   */
  public static UpdateApprovalPermissionUseCase newInstance(
      ApprovalSettingRepository approvalSettingRepository, CoroutineDispatcher dispatcher) {
    return new UpdateApprovalPermissionUseCase(approvalSettingRepository, dispatcher);
  }
}
