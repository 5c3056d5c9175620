/*
 * Holds BlacklistViewModel's fully qualified name as the string form of KeyModule.provide's lazy
 * class key. It must stay equal to the real class name.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BlacklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static final int provideKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel";
}
