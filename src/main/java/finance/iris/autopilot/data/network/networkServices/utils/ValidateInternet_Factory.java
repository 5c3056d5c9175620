/*
 * Dagger factory for ValidateInternet, whose QualifierMetadata records Hilt's ApplicationContext
 * qualifier among its injected dependencies, while empty ScopeMetadata leaves it unscoped.
 */
package finance.iris.autopilot.data.network.networkServices.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ValidateInternet_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
