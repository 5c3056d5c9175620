/*
 * Dagger Factory for the key-set entry of ReviewPromptViewModel. The get method delegates to
 * KeyModule.provide and returns its boxed true.
 */
package finance.iris.autopilot.presentation.screens.reviewPrompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return ReviewPromptViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Creates one instance when this holder class is initialized and keeps no reference to it.
     */
    public static final class InstanceHolder {
        static {
            new ReviewPromptViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
