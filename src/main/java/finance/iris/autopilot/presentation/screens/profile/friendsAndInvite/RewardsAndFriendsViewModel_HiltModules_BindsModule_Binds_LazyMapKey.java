/*
 * Keeps RewardsAndFriendsViewModel's fully qualified name as a string, so the binds method's lazy
 * class key can refer to the class without loading it.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RewardsAndFriendsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int Binds_LazyMapKey0 = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel";
}
