package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton-scoped, so the component calls get() once and shares the result. An input carries the
 * ApplicationContext qualifier.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideNotificationServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
