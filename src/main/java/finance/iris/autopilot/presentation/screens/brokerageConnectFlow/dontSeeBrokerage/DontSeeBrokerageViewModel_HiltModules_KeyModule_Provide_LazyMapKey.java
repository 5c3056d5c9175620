/*
 * Holds the fully qualified name of DontSeeBrokerageViewModel as a string for the @LazyClassKey on
 * KeyModule.provide; it is the same name as the BindsModule key, so both maps use one key.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DontSeeBrokerageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY_ID = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel";
}
