/*
 * Keeps RewardsAndFriendsViewModel's fully qualified name as a string, so the provide method's
 * lazy class key can refer to the class without loading it.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RewardsAndFriendsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int Provide_LazyMapKey0 = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel";
}
