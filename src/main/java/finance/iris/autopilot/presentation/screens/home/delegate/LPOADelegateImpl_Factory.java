/*
 * Declares a Dagger Factory for LPOADelegateImpl. Its qualifier metadata names the IoDispatcher
 * annotation, and its scope metadata is left empty.
 */
package finance.iris.autopilot.presentation.screens.home.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.IoDispatcher"})
@ScopeMetadata
public final class LPOADelegateImpl_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}
