/*
 * Composable body that draws one NavEntry's Content, or skips that work when the composer is told
 * nothing changed.
 */
package androidx.navigation3.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavEntryContent implements Function2 {
   public final NavEntry entry;

   public NavEntryContent(NavEntry entry) {
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The force bit (changed & 1) and the low-two-bits test decide whether to run. A changed
      // value of 2 passes false as the second argument so the composer may skip, while 0 or 3 pass
      // true.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         OpaqueKey invocationKey = ComposerKt.invocation;
         this.entry.Content(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
