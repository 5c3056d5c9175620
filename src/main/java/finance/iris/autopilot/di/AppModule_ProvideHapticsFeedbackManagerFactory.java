/*
 * Dagger factory for the haptic feedback manager, which is built from the Hilt application
 * context. No scope is recorded, so the component does not cache the result.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class AppModule_ProvideHapticsFeedbackManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Calls the module provider with the application context, and checkNotNullFromProvides rejects a
   * null return with a NullPointerException.
   */
  public static finance.iris.autopilot.utils.HapticFeedbackManager provideHapticsFeedbackManager(finance.iris.autopilot.di.AppModule instance, android.content.Context arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHapticsFeedbackManager(arg0));
  }
}
