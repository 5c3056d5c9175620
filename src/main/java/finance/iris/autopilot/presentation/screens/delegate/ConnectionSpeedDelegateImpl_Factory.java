/*
 * Implements Dagger's Factory interface and is marked Dagger-generated, with empty scope metadata
 * and qualifier metadata listing Hilt's ApplicationContext and IoDispatcher, with unchecked and
 * raw type warnings suppressed.
 */
package finance.iris.autopilot.presentation.screens.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionSpeedDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
