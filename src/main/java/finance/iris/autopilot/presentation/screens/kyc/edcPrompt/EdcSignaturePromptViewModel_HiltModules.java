/*
 * Registers EdcSignaturePromptViewModel with Hilt's view-model lookup through two nested Dagger
 * modules that share the same lazy class key. BindsModule lives in ViewModelComponent and maps
 * that key to the view model instance. KeyModule lives in ActivityRetainedComponent and adds a
 * true entry under the same key to the key-set map. Both maps must use the same key so that a key
 * found in the key set also resolves to a binding.
 */
package finance.iris.autopilot.presentation.screens.kyc.edcPrompt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EdcSignaturePromptViewModel.class
)
public final class EdcSignaturePromptViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EdcSignaturePromptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EdcSignaturePromptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks presence in the key set, and the map key carries the real
     * information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EdcSignaturePromptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
