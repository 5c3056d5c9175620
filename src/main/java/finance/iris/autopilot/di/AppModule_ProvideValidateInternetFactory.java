/*
 * Dagger factory for the internet validation helper, a singleton-scoped binding created from the
 * application context.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideValidateInternetFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Calls the module's provider with the application context. checkNotNullFromProvides throws a
   * NullPointerException if the result is null.
   */
  public static finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet provideValidateInternet(finance.iris.autopilot.di.AppModule instance, android.content.Context arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideValidateInternet(arg0));
  }
}
