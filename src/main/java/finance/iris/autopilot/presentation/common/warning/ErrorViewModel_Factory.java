/*
 * Dagger Factory class for ErrorViewModel, marked as generated and carrying empty scope and
 * qualifier metadata, so no scope or qualifier applies to it.
 */
package finance.iris.autopilot.presentation.common.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
