/*
 * Adapts two composable bodies to the two-argument Function2 shape, and the index set by the
 * constructor picks which one runs. With a navigator (index 0), it passes KeyboardAwareBackHandler
 * a Function0 that calls popBackStack on that navigator. That callback is built and stored with
 * composer.s only when composer.C returns true or composer.A() returns Composer.Companion.b. With
 * a view model (index 1), it renders AccountInfoView for that model. The public invoke unboxes its
 * arguments and forwards them to the private one.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountInfoComposeLambda implements Function2 {
    /**
     * 0 selects the back-handler body and 1 the AccountInfoView body; the constructor used decides
     * it, not a caller-supplied number.
     */
    public final int index;
    public final Object target;

    public AccountInfoComposeLambda(NavigatorInterface navigatorInterface) {
        this.index = 0;
        this.target = navigatorInterface;
    }

    public AccountInfoComposeLambda(AccountInfoViewModel accountInfoViewModel, int i) {
        this.index = 1;
        this.target = accountInfoViewModel;
    }

    private Unit invoke(Composer composer, int i) {
        Object objRememberedValue;
        switch (this.index) {
            case 0:
                // The flag word i is tested twice: its low bit, and whether its two low bits equal
                // 2. For i = 2 the second argument is false; for i = 3 it is true. When the call
                // returns false, only composer.I() runs.
                if (composer.r(i & 1, (i & 3) != 2)) {
                    NavigatorInterface navigatorInterface = (NavigatorInterface) this.target;
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean changed = composer.C(navigatorInterface);
                    Object rememberedValue = composer.A();
                    // Unless one of these holds, the value already returned by composer.A() goes
                    // to the back handler instead of a new callback object.
                    if (changed || rememberedValue == Composer.Companion.b) {
                        AccountInfoViewKt$AccountInfoView$2$1$1 onBack = new AccountInfoViewKt$AccountInfoView$2$1$1(0, navigatorInterface, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                        composer.s(onBack);
                        objRememberedValue = onBack;
                    } else {
                        objRememberedValue = rememberedValue;
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) objRememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                AccountInfoViewModel accountInfoViewModel = (AccountInfoViewModel) this.target;
                AccountInfoViewKt.AccountInfoView(accountInfoViewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // A null second argument fails when it is unboxed, and a first argument that is
                // not a Composer throws ClassCastException.
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
