/*
 * Hilt module pair registering SubscriptionCancelReasonViewModel. One module marks the class in
 * the view model key set, and the other binds its assisted Factory into the assisted view model
 * map. Both are keyed lazily by the same class.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import dagger.Binds;
import dagger.Module;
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
   topLevelClass = SubscriptionCancelReasonViewModel.class
)
public final class SubscriptionCancelReasonViewModel_HiltModules {

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      // The private constructors keep both modules from being instantiated; only their static or
      // abstract methods are used.
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @HiltViewModelMap.KeySet
      @LazyClassKey(SubscriptionCancelReasonViewModel.class)
      public static boolean provide() {
         // The boolean is constant; the map key carries the class.
         return true;
      }
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      // Binds the assisted Factory, so the map entry is the factory rather than a view model
      // instance.
      @Binds
      @IntoMap
      @HiltViewModelAssistedMap
      @LazyClassKey(SubscriptionCancelReasonViewModel.class)
      public abstract Object bind(SubscriptionCancelReasonViewModel.Factory factory);
   }
}
