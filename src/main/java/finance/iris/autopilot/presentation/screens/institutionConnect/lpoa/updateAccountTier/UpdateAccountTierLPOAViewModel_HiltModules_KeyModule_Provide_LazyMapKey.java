/*
 * Holds the same class name string as the BindsModule key, here for the KeyModule entry, so both
 * maps key the view model alike. @IdentifierNameString lets a shrinker rewrite it on renames.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
@IdentifierNameString
public final class UpdateAccountTierLPOAViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int VALUE = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.UpdateAccountTierLPOAViewModel";
}
