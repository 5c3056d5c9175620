/*
 * Implements Dagger's Factory interface and is marked Dagger-generated, with both its scope
 * metadata and its qualifier metadata left empty.
 */
package finance.iris.autopilot.presentation.screens.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeeplinkHandlerImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
