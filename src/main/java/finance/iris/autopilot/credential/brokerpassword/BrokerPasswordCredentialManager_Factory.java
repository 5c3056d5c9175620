/*
 * Holds Dagger metadata for this factory: an application-context qualifier and singleton scope.
 * Its get method returns nothing, because throw null raises a NullPointerException on every call.
 */
package finance.iris.autopilot.credential.brokerpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class BrokerPasswordCredentialManager_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
