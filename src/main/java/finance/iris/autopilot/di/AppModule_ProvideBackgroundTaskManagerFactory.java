package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is applied by the component, which wraps this factory so get() runs once. An
 * input carries the ApplicationContext qualifier.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideBackgroundTaskManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
