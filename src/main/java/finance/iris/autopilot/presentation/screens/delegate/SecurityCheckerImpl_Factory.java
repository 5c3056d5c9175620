/*
 * Dagger factory whose get() builds a SecurityCheckerImpl with its no-argument constructor; empty
 * qualifier metadata matches that it takes no inputs.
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
public final class SecurityCheckerImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Nothing is cached here, so two calls give two separate instances.
    return new SecurityCheckerImpl();
  }

  public static final class InstanceHolder {
    static {
      new SecurityCheckerImpl_Factory();
    }
  }
}
