/*
 * Implements Dagger's Factory for SupportViewModel and holds no fields. Its empty scope and
 * qualifier metadata mark the binding as unscoped and unqualified.
 */
package finance.iris.autopilot.presentation.screens.profile.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
