/*
 * Supplies GetUnsignedAgreementsUseCase to Dagger. Unlike most factories in this package, it
 * depends on GetUserSessionUseCase rather than on a repository, plus the IoDispatcher-qualified
 * dispatcher. create() stores both providers. get() resolves them and forwards to newInstance,
 * which invokes the constructor, so each call builds a new use case along with whatever the
 * session provider returns.
 */
package finance.iris.autopilot.domain.full.usecase.kycRia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetUnsignedAgreementsUseCase_Factory implements Factory<GetUnsignedAgreementsUseCase> {
  private final Provider<GetUserSessionUseCase> userSessionUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetUnsignedAgreementsUseCase_Factory(Provider<GetUserSessionUseCase> userSessionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUnsignedAgreementsUseCase get() {
    return newInstance(userSessionUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetUnsignedAgreementsUseCase_Factory create(
      Provider<GetUserSessionUseCase> userSessionUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUnsignedAgreementsUseCase_Factory(userSessionUseCaseProvider, dispatcherProvider);
  }

  /**
   * The first parameter is the session use case under its short name. Callers holding both values
   * can skip the providers entirely, keeping the same argument order as the constructor.
   */
  public static GetUnsignedAgreementsUseCase newInstance(GetUserSessionUseCase gusuc,
      CoroutineDispatcher dispatcher) {
    return new GetUnsignedAgreementsUseCase(gusuc, dispatcher);
  }
}
