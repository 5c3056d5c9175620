/*
 * Supplies AppsFlyerManagerImpl to Dagger by fetching a Context from its provider on each get()
 * and passing it to the constructor. The QualifierMetadata ties that Context to Hilt's
 * ApplicationContext qualifier. With no scope recorded, every get() builds a new manager.
 */
package finance.iris.autopilot.infrastructure.analytics.appsflyer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppsFlyerManagerImpl_Factory implements Factory<AppsFlyerManagerImpl> {
  private final Provider<Context> contextProvider;

  private AppsFlyerManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppsFlyerManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerManagerImpl_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context and need no provider.
  public static AppsFlyerManagerImpl newInstance(Context context) {
    return new AppsFlyerManagerImpl(context);
  }
}
