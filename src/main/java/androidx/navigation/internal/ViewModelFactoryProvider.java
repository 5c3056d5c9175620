/*
 * Builds a ViewModel factory on demand, with the kind chosen by variant. Variant 0 gives an
 * initializer-based factory for NavBackStackEntryImpl.SavedStateViewModel, and any other value
 * gives a plain SavedStateViewModelFactory. Each call returns a new factory.
 */
package androidx.navigation.internal;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider implements Function0 {
   // Selects which of the merged lambda bodies invoke runs.
   public final int variant;

   public ViewModelFactoryProvider(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
            NavLambda initializer = new NavLambda(0);
            // The initializer is registered under the Kotlin class of SavedStateViewModel and is
            // the only one the built factory holds.
            builder.addInitializer(Reflection.getOrCreateKotlinClass(NavBackStackEntryImpl.SavedStateViewModel.class), initializer);
            return builder.build();
         default:
            return new SavedStateViewModelFactory();
      }
   }
}
