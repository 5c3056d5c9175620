/*
 * A composable lambda with two forms set by the constructor. The one-argument form (variant 0)
 * draws a DebouncedClickable in APColor.backIconColor whose click sends OnBack to the view model.
 * The two-argument form (variant 1) renders the whole OAuthInstitutionConnectScreen for that view
 * model, and its int argument is not kept.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OAuthScreenContentLambda implements Function2 {
    public final OAuthInstitutionConnectViewModel viewModel;
    public final int variant;

    public OAuthScreenContentLambda(OAuthInstitutionConnectViewModel oAuthInstitutionConnectViewModel) {
        this.variant = 0;
        this.viewModel = oAuthInstitutionConnectViewModel;
    }

    public OAuthScreenContentLambda(OAuthInstitutionConnectViewModel oAuthInstitutionConnectViewModel, int flags) {
        this.variant = 1;
        this.viewModel = oAuthInstitutionConnectViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        OAuthInstitutionConnectViewModel oAuthInstitutionConnectViewModel = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    APColor.instance.getClass();
                    long color = APColor.backIconColor;
                    boolean changed = composer.C(oAuthInstitutionConnectViewModel);
                    Object remembered = composer.A();
                    // A new dispatcher (variant 1, which sends OnBack) is built and handed to s
                    // only when C reports true for the view model or A returns
                    // Composer.Companion.b. Otherwise the object A returned is passed on
                    // unchanged.
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new OAuthIntentDispatchLambda(oAuthInstitutionConnectViewModel, 1);
                        composer.s(remembered);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClickable(color, null, false, (Function0) remembered, composer, 0, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // The incoming int is ignored; updateChangedFlags(1) is always passed.
                OAuthInstitutionConnectScreenKt.OAuthInstitutionConnectScreen(oAuthInstitutionConnectViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
