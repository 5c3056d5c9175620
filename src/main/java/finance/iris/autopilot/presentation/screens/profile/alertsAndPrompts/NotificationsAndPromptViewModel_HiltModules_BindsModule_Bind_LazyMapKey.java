/*
 * Holds NotificationsAndPromptViewModel's fully qualified name as the string form of
 * BindsModule.bind's lazy class key. It must stay equal to the class's real name if the class is
 * moved or renamed.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsAndPromptViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
	public static final int bindKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.NotificationsAndPromptViewModel";
}
