/*
 * Produces ResolveBrokerSignupURLUseCase objects by combining four dependencies. Two of them are
 * other use cases: one from this package that needs no import, and GetBrokerReferralLinkUseCase
 * from the remoteConfig package. The other two are a RemoteConfigService and the
 * IoDispatcher-qualified dispatcher. create stores the four providers. get asks each of them once
 * and passes the results to newInstance, which builds a new instance on every call.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ResolveBrokerSignupURLUseCase_Factory implements Factory<ResolveBrokerSignupURLUseCase> {
  /**
   * Same-package type, so it needs no import. Dagger resolves it like any other binding in the
   * graph.
   */
  private final Provider<GetBrokerageSignupURLUseCase> getBrokerageSignupURLUseCaseProvider;

  private final Provider<GetBrokerReferralLinkUseCase> getBrokerReferralLinkUseCaseProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ResolveBrokerSignupURLUseCase_Factory(
      Provider<GetBrokerageSignupURLUseCase> getBrokerageSignupURLUseCaseProvider,
      Provider<GetBrokerReferralLinkUseCase> getBrokerReferralLinkUseCaseProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getBrokerageSignupURLUseCaseProvider = getBrokerageSignupURLUseCaseProvider;
    this.getBrokerReferralLinkUseCaseProvider = getBrokerReferralLinkUseCaseProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResolveBrokerSignupURLUseCase get() {
    // The argument order must match newInstance's parameter order. Every parameter here has a
    // distinct type, so a swapped provider fails to compile instead of silently wiring the wrong
    // object.
    return newInstance(getBrokerageSignupURLUseCaseProvider.get(), getBrokerReferralLinkUseCaseProvider.get(), remoteConfigServiceProvider.get(), dispatcherProvider.get());
  }

  public static ResolveBrokerSignupURLUseCase_Factory create(
      Provider<GetBrokerageSignupURLUseCase> getBrokerageSignupURLUseCaseProvider,
      Provider<GetBrokerReferralLinkUseCase> getBrokerReferralLinkUseCaseProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResolveBrokerSignupURLUseCase_Factory(getBrokerageSignupURLUseCaseProvider, getBrokerReferralLinkUseCaseProvider, remoteConfigServiceProvider, dispatcherProvider);
  }

  public static ResolveBrokerSignupURLUseCase newInstance(
      GetBrokerageSignupURLUseCase getBrokerageSignupURLUseCase,
      GetBrokerReferralLinkUseCase getBrokerReferralLinkUseCase,
      RemoteConfigService remoteConfigService, CoroutineDispatcher dispatcher) {
    // newInstance is a plain constructor call. Any validation of the four arguments happens inside
    // ResolveBrokerSignupURLUseCase itself.
    return new ResolveBrokerSignupURLUseCase(getBrokerageSignupURLUseCase, getBrokerReferralLinkUseCase, remoteConfigService, dispatcher);
  }
}
