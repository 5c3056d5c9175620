/*
 * Keeps the view-model class name as text for the binds module's lazy map key, so it must equal
 * CreateAccountInAppViewModel's fully qualified name.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateAccountInAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel";
}
