/*
 * Holds the fully qualified view model class name as the lazy map key for KeyModule's provide
 * entry; the string matches the one used for BindsModule's bind entry.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReApprovalDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.ReApprovalDetailViewModel";
}
