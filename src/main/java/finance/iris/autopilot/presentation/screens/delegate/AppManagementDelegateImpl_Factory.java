/*
 * Implements Dagger's Factory interface and is marked Dagger-generated, with empty scope metadata
 * and qualifier metadata listing two qualifiers, IoDispatcher and E2ETestingStatus, with unchecked
 * and raw type warnings suppressed.
 */
package finance.iris.autopilot.presentation.screens.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher",
    "finance.iris.autopilot.domain.base.annotations.E2ETestingStatus"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppManagementDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
