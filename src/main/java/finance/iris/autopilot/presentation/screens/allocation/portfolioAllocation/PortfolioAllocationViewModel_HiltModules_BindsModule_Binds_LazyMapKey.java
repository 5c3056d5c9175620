/*
 * Holds, as a public static string, the fully qualified class name used as the lazy class key for
 * the view model binding in the binds module. It must keep matching that class's name.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PortfolioAllocationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.PortfolioAllocationViewModel";
}
