/*
 * Holds the class name that keys the BindsModule map entry as a string, marked
 * IdentifierNameString so a shrinker can rewrite it.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReviewPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel";
}
