/*
 * Dagger factory producing LPOAAgreementOptionUseCase from one RemoteConfigService provider. The
 * provider is fixed at create and consulted only inside get, which then calls newInstance to run
 * the use case constructor. Nothing is cached, so each get gives a distinct use case.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LPOAAgreementOptionUseCase_Factory implements Factory<LPOAAgreementOptionUseCase> {
  /**
   * Set once in the constructor and never reassigned, and every get draws from it.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private LPOAAgreementOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public LPOAAgreementOptionUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static LPOAAgreementOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new LPOAAgreementOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  public static LPOAAgreementOptionUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new LPOAAgreementOptionUseCase(remoteConfigService);
  }
}
