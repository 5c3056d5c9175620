/*
 * Dagger Factory for VpnProxyDetector whose qualifier metadata lists Hilt's ApplicationContext;
 * its get executes throw null, raising a NullPointerException and returning nothing.
 */
package finance.iris.autopilot.utils.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnProxyDetector_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
