/*
 * BlockerViewModel class name that keys KeyModule.provide's lazy map entry; it matches the binds
 * module key, so both maps name the same class.
 */
package finance.iris.autopilot.presentation.screens.blocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel";
}
