/*
 * Same kind of lazy key holder as BindsModule's, but for the entry that KeyModule.provide() adds.
 * Both hold the identical class name, so the map entry and the key-set entry match.
 */
package finance.iris.autopilot.presentation.common.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map keys used in {@link ErrorViewModel_HiltModules.KeyModule#provide()}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.common.warning.ErrorViewModel";
}
