/*
 * Holds the same class name string as the binds-module key, tying this key-module entry to
 * CreateAccountInAppViewModel by name rather than by class reference.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateAccountInAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel";
}
