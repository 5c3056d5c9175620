/*
 * Builds BrokerConnectionPolicyImpl objects for Dagger from three providers: a
 * RemoteConfigService, a CountryProvider and a String. create() captures the providers once. get()
 * pulls one value from each provider and hands them to newInstance. newInstance is the one place
 * that calls the constructor, so it can also be used directly when the three values are already at
 * hand.
 */
package finance.iris.autopilot.domain.full.policy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;
import finance.iris.autopilot.domain.full.services.country.CountryProvider;

/**
 * The Singleton scope metadata describes the built type, but get() itself keeps no instance and
 * constructs a new policy on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("finance.iris.autopilot.domain.full.annotations.OauthUrlTemplate")
@DaggerGenerated
public final class BrokerConnectionPolicyImpl_Factory implements Factory<BrokerConnectionPolicyImpl> {
  private final Provider<RemoteConfigService> remoteConfigProvider;

  private final Provider<CountryProvider> countryProvider;

  /**
   * This is the only String input, and the OauthUrlTemplate qualifier in the metadata above is
   * what sets it apart from other String bindings.
   */
  private final Provider<String> oauthUrlTemplateProvider;

  private BrokerConnectionPolicyImpl_Factory(Provider<RemoteConfigService> remoteConfigProvider,
      Provider<CountryProvider> countryProvider, Provider<String> oauthUrlTemplateProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.countryProvider = countryProvider;
    this.oauthUrlTemplateProvider = oauthUrlTemplateProvider;
  }

  @Override
  public BrokerConnectionPolicyImpl get() {
    return newInstance(remoteConfigProvider.get(), countryProvider.get(), oauthUrlTemplateProvider.get());
  }

  public static BrokerConnectionPolicyImpl_Factory create(
      Provider<RemoteConfigService> remoteConfigProvider,
      Provider<CountryProvider> countryProvider, Provider<String> oauthUrlTemplateProvider) {
    return new BrokerConnectionPolicyImpl_Factory(remoteConfigProvider, countryProvider, oauthUrlTemplateProvider);
  }

  public static BrokerConnectionPolicyImpl newInstance(RemoteConfigService remoteConfig,
      CountryProvider countryProvider, String oauthUrlTemplate) {
    return new BrokerConnectionPolicyImpl(remoteConfig, countryProvider, oauthUrlTemplate);
  }
}
