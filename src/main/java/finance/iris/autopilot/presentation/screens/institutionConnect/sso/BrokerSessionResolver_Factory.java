/*
 * Implements Dagger's Factory interface for the SSO package, and its empty ScopeMetadata and
 * QualifierMetadata annotations record no scope and no qualifier for this binding.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BrokerSessionResolver_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
