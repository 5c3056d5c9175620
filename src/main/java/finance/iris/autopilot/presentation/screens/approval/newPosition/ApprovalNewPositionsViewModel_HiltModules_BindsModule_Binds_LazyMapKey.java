/*
 * Holds the BindsModule map key as a string naming ApprovalNewPositionsViewModel, so the lazy
 * class key can be built without loading that class.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ApprovalNewPositionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_ID = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.approval.newPosition.ApprovalNewPositionsViewModel";
}
