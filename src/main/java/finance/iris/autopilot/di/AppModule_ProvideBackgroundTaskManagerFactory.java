/*
 * Dagger factory for the background task repository. The binding is singleton-scoped, and its
 * Context input carries Hilt's ApplicationContext qualifier, so it receives the application
 * context.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideBackgroundTaskManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Static entry point that the component can call without a factory object. It passes the context
   * and crash-reporting service, in order, to the module method, and checkNotNullFromProvides
   * throws a NullPointerException if that method returns null.
   */
  public static finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository provideBackgroundTaskManager(finance.iris.autopilot.di.AppModule instance, android.content.Context arg0, finance.iris.autopilot.domain.full.services.CrashlyticsService arg1) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBackgroundTaskManager(arg0, arg1));
  }
}
