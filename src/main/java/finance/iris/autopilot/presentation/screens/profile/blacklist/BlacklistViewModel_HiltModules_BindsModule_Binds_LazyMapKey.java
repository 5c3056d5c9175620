/*
 * Holds BlacklistViewModel's fully qualified name as the string form of BindsModule.binds' lazy
 * class key. It must stay equal to the real class name.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BlacklistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
	public static final int bindKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel";
}
