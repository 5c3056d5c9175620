/*
 * Holds the fully qualified name of LPOAAgreementViewModel as the lazy class key for the
 * BindsModule map entry. IdentifierNameString lets a code shrinker update the string if it renames
 * the class.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LPOAAgreementViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int lazyClassKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel";
}
