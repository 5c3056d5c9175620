/*
 * Exposes the AppsFlyerRepository built by AnalyticsModule's companion provideAppFlyerService to
 * Dagger as a Singleton-scoped binding, fed by a Context provider qualified as Hilt's
 * ApplicationContext. get() resolves the Context and delegates to the static
 * provideAppFlyerService().
 */
package finance.iris.autopilot.infrastructure.analytics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_Companion_ProvideAppFlyerServiceFactory implements Factory<AppsFlyerRepository> {
  private final Provider<Context> contextProvider;

  private AnalyticsModule_Companion_ProvideAppFlyerServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerRepository get() {
    // Nothing is cached here, so each call runs the companion method again with a freshly resolved
    // Context.
    return provideAppFlyerService(contextProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideAppFlyerServiceFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_Companion_ProvideAppFlyerServiceFactory(contextProvider);
  }

  // A null result from the companion method raises a NullPointerException through
  // checkNotNullFromProvides instead of reaching the injection site.
  public static AppsFlyerRepository provideAppFlyerService(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideAppFlyerService(context));
  }
}
