/*
 * Same lazy class key string as the BindsModule key class, here for KeyModule.provide.
 * @IdentifierNameString keeps the string in step when a shrinker renames the class.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OAuthInstitutionConnectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyValue = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel";
}
