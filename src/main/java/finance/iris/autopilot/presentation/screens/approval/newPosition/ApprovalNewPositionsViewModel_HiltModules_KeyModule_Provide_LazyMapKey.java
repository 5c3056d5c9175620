/*
 * Holds the KeyModule key-set entry's lazy class key as the fully qualified name of
 * ApprovalNewPositionsViewModel, the same string as the BindsModule key.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ApprovalNewPositionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY_ID = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel";
}
