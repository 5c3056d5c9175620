/*
 * Registers OtpVerificationViewModel with Hilt through two Dagger modules keyed by its class.
 * KeyModule adds the key to the HiltViewModelMap.KeySet map in the activity-retained component.
 * BindsModule maps the same key to the assisted Factory in the view model component.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OtpVerificationViewModel.class
)
public final class OtpVerificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OtpVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the assisted Factory, typed as Object, under the view model's class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OtpVerificationViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OtpVerificationViewModel.Factory factory);
  }
}
