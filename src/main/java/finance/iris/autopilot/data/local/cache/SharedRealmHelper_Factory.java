/*
 * Dagger factory whose qualifier and scope metadata are empty, so it is unscoped. Its get method
 * throws through throw null.
 */
package finance.iris.autopilot.data.local.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SharedRealmHelper_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
