/*
 * Captures every argument of a NavHost call plus the caller's change flags, so the same NavHost
 * composition can be run again later with only a new Composer. invoke ignores the change value it
 * is handed and rebuilds the flags from the stored changedFlags with the force bit set. All three
 * switch branches make the identical NavHost call, so the value of variant does not change
 * behaviour.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostContentLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke runs.
   public final int variant;
   public final NavHostController navController;
   public final NavGraph graph;
   public final Modifier modifier;
   public final Alignment contentAlignment;
   public final Function1 enterTransition;
   public final Function1 exitTransition;
   public final Function1 popEnterTransition;
   public final Function1 popExitTransition;
   public final Function1 sizeTransform;
   /**
    * Change flags from the original NavHost call, kept as given and only adjusted inside invoke.
    */
   public final int changedFlags;

   public NavHostContentLambda(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, int changedFlags, int variant) {
      this.variant = variant;
      this.navController = navController;
      this.graph = graph;
      this.modifier = modifier;
      this.contentAlignment = contentAlignment;
      this.enterTransition = enterTransition;
      this.exitTransition = exitTransition;
      this.popEnterTransition = popEnterTransition;
      this.popExitTransition = popExitTransition;
      this.sizeTransform = sizeTransform;
      this.changedFlags = changedFlags;
   }

   /**
    * Unboxes changedArg only as a cast check, so a non-Number throws ClassCastException, and then
    * discards it. Returns Unit.INSTANCE on every path.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int updatedFlags;
      switch (this.variant) {
         case 0:
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // OR-ing 1 sets the force bit before updateChangedFlags adjusts the word; for example,
            // changedFlags 6 becomes 7 here.
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, composer, updatedFlags);
            return Unit.INSTANCE;
         case 1:
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
