/*
 * Creates GetInstitutionExecutionUseCase objects for Dagger from an ApprovalSettingRepository and
 * a CoroutineDispatcher. create is the only way to obtain the factory, because the constructor is
 * private. Each get call resolves both providers and forwards the values to newInstance, which
 * calls the use case constructor. The dispatcher is selected by the IoDispatcher qualifier named
 * in the class metadata.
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
public final class GetInstitutionExecutionUseCase_Factory implements Factory<GetInstitutionExecutionUseCase> {
  private final Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetInstitutionExecutionUseCase_Factory(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.approvalSettingRepositoryProvider = approvalSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetInstitutionExecutionUseCase get() {
    // Arguments are evaluated left to right, so the settings repository is resolved before the
    // dispatcher. A new use case results from every call.
    return newInstance(approvalSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetInstitutionExecutionUseCase_Factory create(
      Provider<ApprovalSettingRepository> approvalSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetInstitutionExecutionUseCase_Factory(approvalSettingRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from an already available repository and dispatcher, with no provider
   * lookups.
   */
  public static GetInstitutionExecutionUseCase newInstance(
      ApprovalSettingRepository approvalSettingRepository, CoroutineDispatcher dispatcher) {
    return new GetInstitutionExecutionUseCase(approvalSettingRepository, dispatcher);
  }
}
