/*
 * Holds ErrorViewModel's fully qualified name as the string behind BindsModule's lazy key, so the
 * key can be matched without loading the class. @IdentifierNameString lets the shrinker rewrite
 * the string if the class is renamed.
 */
package finance.iris.autopilot.presentation.common.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy map keys used in {@link ErrorViewModel_HiltModules.BindsModule#binds(ErrorViewModel)}.
 */
@DaggerGenerated
@IdentifierNameString
public final class ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.common.warning.ErrorViewModel";
}
