/*
 * Holds a class name string that must stay equal to MismatchRiskToleranceViewModel's fully
 * qualified name, the class that BindsModule uses as its @LazyClassKey.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MismatchRiskToleranceViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int lazyMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel";
}
