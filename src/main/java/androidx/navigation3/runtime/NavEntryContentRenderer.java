/*
 * Renders a NavEntry inside the saved-state scope that a SaveableStateHolder keeps under the
 * entry's contentKey, so entries with the same content key share saved state. It wraps the entry
 * in a NavEntryContent and hands that to SaveableStateProvider, or skips when the entry and flags
 * show no change.
 */
package androidx.navigation3.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NavEntryContentRenderer implements Function3 {
   public final SaveableStateHolder stateHolder;

   public NavEntryContentRenderer(SaveableStateHolder stateHolder) {
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
      NavEntry entry = (NavEntry)entryArg;
      Composer composer = (Composer)composerArg;
      int dirty = ((Number)changedArg).intValue();
      // Record whether the entry changed (4) or not (2) when the caller left it undecided.
      if ((dirty & 6) == 0) {
         dirty |= composer.changedInstance(entry) ? 4 : 2;
      }

      // Mask 19 covers the value 1, the entry's slot bits and the value 16. For example, dirty 18
      // (entry unchanged plus 16) makes the second argument false, while dirty 4 (entry changed)
      // makes it true.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         OpaqueKey invocationKey = ComposerKt.invocation;
         Object contentKey = entry.contentKey;
         NavEntryContent content = new NavEntryContent(entry);
         // The wrapper goes through rememberComposableLambda before it is passed on, and
         // contentKey selects which saved state is restored around it.
         this.stateHolder.SaveableStateProvider(contentKey, ComposableLambdaKt.rememberComposableLambda(121262920, composer, content), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
