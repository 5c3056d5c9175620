/*
 * Dagger Factory whose get builds a new SaveLogInDirectoryImpl through its no-argument constructor
 * on every call; it keeps no instance between calls and records no qualifiers.
 */
package finance.iris.autopilot.utils.log;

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
public final class SaveLogInDirectoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new SaveLogInDirectoryImpl();
  }

  public static final class InstanceHolder {
    // Builds the factory instance when the holder class is loaded
    static {
      new SaveLogInDirectoryImpl_Factory();
    }
  }
}
