/*
 * Registers KycVerificationPhoneViewModel with Hilt under a single class key. BindsModule adds the
 * instance to the view model map in ViewModelComponent, and KeyModule adds a true key set entry in
 * ActivityRetainedComponent. The matching LazyClassKey on both methods is what ties the two
 * entries together.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone;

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

/**
 * This module is declaring the Hilt specific bindings (using {@link Binds}) that allows Hilt to provide the
 * {@link androidx.lifecycle.ViewModel} via {@link dagger.multibindings.IntoMap} in {@link HiltViewModelMap}.
 */
@OriginatingElement(
    topLevelClass = KycVerificationPhoneViewModel.class
)
public final class KycVerificationPhoneViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The private constructor stops code outside the class from creating the module, so Hilt only
     * reads its abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycVerificationPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycVerificationPhoneViewModel ksoViewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycVerificationPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
