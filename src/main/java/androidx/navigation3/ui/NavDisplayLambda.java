/*
 * Holds the full argument set of one NavDisplay call and replays it with a fresh Composer when
 * invoked. The entries, decorator lists, back and pop callbacks, content wrapper and
 * EntryDispatcher pass through unchanged. Only the flag word is recalculated, from the stored
 * changedFlags with the force bit set, and the change value given to invoke is ignored.
 */
package androidx.navigation3.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.EntryDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavDisplayLambda implements Function2 {
   public final List entries;
   public final Modifier modifier;
   public final Alignment alignment;
   public final Function0 emptyContent;
   public final List sceneDecorators;
   public final List entryDecorators;
   public final List predictiveDecorators;
   public final Function1 onBack;
   public final Function1 onPop;
   public final Function2 contentWrapper;
   /**
    * Resolver passed to NavDisplay; in its variant 0 it maps a key to a NavEntry through an
    * EntryProviderScope.
    */
   public final EntryDispatcher entryDispatcher;
   public final int changedFlags;

   public NavDisplayLambda(List entries, Modifier modifier, Alignment alignment, Function0 emptyContent, List sceneDecorators, List entryDecorators, List predictiveDecorators, Function1 onBack, Function1 onPop, Function2 contentWrapper, EntryDispatcher entryDispatcher, int changedFlags) {
      this.entries = entries;
      this.modifier = modifier;
      this.alignment = alignment;
      this.emptyContent = emptyContent;
      this.sceneDecorators = sceneDecorators;
      this.entryDecorators = entryDecorators;
      this.predictiveDecorators = predictiveDecorators;
      this.onBack = onBack;
      this.onPop = onPop;
      this.contentWrapper = contentWrapper;
      this.entryDispatcher = entryDispatcher;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // For example, changedFlags 0 becomes 1 before updateChangedFlags; the caller's changedArg
      // never affects this value.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      NavDisplayKt.NavDisplay(this.entries, this.modifier, this.alignment, this.emptyContent, this.sceneDecorators, this.entryDecorators, this.predictiveDecorators, this.onBack, this.onPop, this.contentWrapper, this.entryDispatcher, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
