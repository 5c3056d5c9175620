/*
 * Holds the class-name string behind the lazy class key of KeyModule's key-set entry.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EdcSignaturePromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;

  /**
   * Has to match the BindsModule key string character for character, so the key-set entry and the
   * binding refer to the same view model.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel";
}
