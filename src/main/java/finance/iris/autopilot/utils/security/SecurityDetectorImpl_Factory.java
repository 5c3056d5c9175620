/*
 * Dagger Factory for SecurityDetectorImpl with empty qualifier metadata; its get executes throw
 * null, raising a NullPointerException instead of returning an instance.
 */
package finance.iris.autopilot.utils.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityDetectorImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
