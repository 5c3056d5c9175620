/*
 * Dagger factory registered for a singleton-scoped binding, as its scope metadata records; the
 * Dagger runtime calls its get() when the binding is requested.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BrowserEngineProvider_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
