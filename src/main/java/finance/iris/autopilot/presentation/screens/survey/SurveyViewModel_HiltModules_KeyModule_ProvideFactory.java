/*
 * Dagger Factory for the KeyModule provider; get delegates to KeyModule.provide, so every call
 * returns Boolean true, boxed from the primitive.
 */
package finance.iris.autopilot.presentation.screens.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        return SurveyViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static {
            new SurveyViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
