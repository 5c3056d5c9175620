/*
 * Implements Dagger's Factory interface and is marked Dagger-generated, with empty scope metadata
 * and qualifier metadata naming only DefaultDispatcher, with unchecked and raw type warnings
 * suppressed.
 */
package finance.iris.autopilot.presentation.screens.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioActionDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
