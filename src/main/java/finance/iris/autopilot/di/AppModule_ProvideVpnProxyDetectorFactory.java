/*
 * Dagger factory for the VPN and proxy detector, a singleton-scoped binding built from the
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
public final class AppModule_ProvideVpnProxyDetectorFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Passes the application context to the module and guards the result with
   * checkNotNullFromProvides, which throws a NullPointerException on a null return.
   */
  public static finance.iris.autopilot.utils.security.VpnProxyDetector provideVpnProxyDetector(finance.iris.autopilot.di.AppModule instance, android.content.Context arg0) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVpnProxyDetector(arg0));
  }
}
