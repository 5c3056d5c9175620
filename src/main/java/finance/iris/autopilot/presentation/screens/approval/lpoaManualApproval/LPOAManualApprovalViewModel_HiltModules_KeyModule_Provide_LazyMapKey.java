package finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lets code shrinkers keep the lazy class key name consistent after renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class LPOAManualApprovalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.LPOAManualApprovalViewModel";
}
