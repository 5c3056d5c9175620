/*
 * Registers the documents-and-policies view model with Hilt through two nested modules.
 * BindsModule, installed in ViewModelComponent, binds the view model into the HiltViewModelMap as
 * a ViewModel, keyed lazily by its class. KeyModule, installed in ActivityRetainedComponent, adds
 * that same class key to the map's key set with the value true. Both modules must name the same
 * class so the key-set entry matches the binding.
 */
package finance.iris.autopilot.presentation.screens.profile.account.document;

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
    topLevelClass = DocumentAndPoliciesViewModel.class
)
public final class DocumentAndPoliciesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DocumentAndPoliciesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DocumentAndPoliciesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters for the key set, and the value stored against it is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DocumentAndPoliciesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
