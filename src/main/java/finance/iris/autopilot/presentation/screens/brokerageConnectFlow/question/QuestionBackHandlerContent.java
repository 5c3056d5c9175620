/*
 * Supplies the back-press behaviour for the question brokerage-connection screen as a composable
 * lambda. It holds a navigator, builds a bound reference to its popBackStack method, keeps that
 * reference in the composer across recompositions, and passes it to KeyboardAwareBackHandler.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** 返回键内容：记住 navigator.popBackStack 的引用并交给 KeyboardAwareBackHandler。 */
public final class QuestionBackHandlerContent implements Function2<Composer, Integer, Unit> {
  /**
   * Used as the receiver of the popBackStack reference built in invoke.
   */
  public final NavigatorInterface navigator;

  public QuestionBackHandlerContent(NavigatorInterface navigator) {
    this.navigator = navigator;
  }

  @Override
  public Unit invoke(Composer $composer, Integer $changed) {
    if ($composer.r($changed & 1, ($changed & 3) != 2)) {
      OpaqueKey opaqueKey = ComposerKt.a;
      NavigatorInterface currentNavigator = navigator;
      boolean navigatorChanged = $composer.C(currentNavigator);
      Object onBack = $composer.A();
      // 仅在 navigator 变化或尚未缓存时重新创建引用
      if (navigatorChanged || onBack == Composer.Companion.b) {
        // Arity 0 matches the Function0 cast below. The descriptor popBackStack()Z names a method
        // with no arguments that returns a boolean.
        onBack = new QuestionBrokerageConnectionScreenKt$QuestionBrokerageConnectionScreen$2$1$1(0,
            currentNavigator, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
        $composer.s(onBack);
      }
      KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) onBack, $composer, 0);
    } else {
      $composer.I();
    }
    return Unit.INSTANCE;
  }
}
