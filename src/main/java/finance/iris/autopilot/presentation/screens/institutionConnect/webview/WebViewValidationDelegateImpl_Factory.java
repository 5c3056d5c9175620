/*
 * Dagger factory for an unscoped binding, as its empty scope metadata shows; the Dagger runtime
 * calls get() whenever the binding is requested.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewValidationDelegateImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
