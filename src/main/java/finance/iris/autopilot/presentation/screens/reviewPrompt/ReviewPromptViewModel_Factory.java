/*
 * Dagger Factory type for ReviewPromptViewModel whose get method returns Object.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewPromptViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
