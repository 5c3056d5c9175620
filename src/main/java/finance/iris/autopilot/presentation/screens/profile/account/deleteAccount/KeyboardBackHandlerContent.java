/*
 * Composable body that installs KeyboardAwareBackHandler with the stored onBack action when the
 * composer check passes. Otherwise it calls $composer.I() and installs nothing. It always returns
 * Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.deleteAccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that installs the keyboard aware back handler with the given back action.
 */
public final class KeyboardBackHandlerContent implements Function2 {
  public final Function0 onBack;

  public KeyboardBackHandlerContent(Function0 onBack) {
    this.onBack = onBack;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    final Composer $composer = (Composer) p1;
    int $changed = (Integer) p2;
    // The check is given bit 0 of $changed and whether its two low bits differ from 0b10; for
    // example, $changed = 2 makes the second argument false, and $changed = 0 makes it true.
    if ($composer.r($changed & 0b1, ($changed & 0b0011) != 0b0010)) {
      OpaqueKey opaqueKey = ComposerKt.a;
      // The caller's onBack is passed through unchanged, with 0 as the changed mask.
      KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(onBack, $composer, 0);
    } else {
      $composer.I();
    }
    return Unit.INSTANCE;
  }
}
