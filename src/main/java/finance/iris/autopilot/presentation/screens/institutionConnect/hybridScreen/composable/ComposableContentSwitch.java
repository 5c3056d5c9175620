package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$SpaceBetween$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.ComposableSingletons$LPOAAgreementContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.ComposableSingletons$LPOAAgreementIdleContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ComposableSingletons$WebullCaptchaViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ConnectingAnimationContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionSignInHelperBodyKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionSignInHelperHeaderKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.WebullCaptchaViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.ComposableSingletons$OAuthInstitutionConnectScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.ComposableSingletons$KycChooseBrokerDealerBottomSheetKt;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.KycChooseBrokerDealerBottomSheetKt;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.composable.ComposableSingletons$EdcSignaturePromptScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.ComposableSingletons$KycAndRiaMismatchContentKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambdas of several screens; caseId selects which one runs.
public final class ComposableContentSwitch implements Function2 {
    /**
     * Chosen once per instance; values 0 to 28 each have their own branch, and every other value,
     * including negatives, runs the default branch.
     */
    public final int caseId;

    public ComposableContentSwitch(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The first argument is discarded, so an instance built here behaves exactly like one from the
     * single-argument constructor with the same caseId.
     */
    public ComposableContentSwitch(int unusedArg, int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast runs before the switch, so every case throws ClassCastException when the second
        // argument is not an Integer, even cases that never read the flags.
        int intValue = ((Integer) obj2).intValue();
        int i = 0;
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                // Q, WindowInsetsKt.a and K always run in this order; the integer key passed to Q
                // differs in each such case and should stay unique if cases are added.
                composer.Q(124234949);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposableSingletons$LPOAAgreementContentKt composableSingletons$LPOAAgreementContentKt = ComposableSingletons$LPOAAgreementContentKt.INSTANCE;
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Close drawable with the go_back string as its description, a size taken from
                    // the padding_medium dimension, and iconPrimary tint.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close, composer2, 0), StringResources_androidKt.d(composer2, R.string.go_back), SizeKt.p(Modifier.d0, PrimitiveResources_androidKt.a(composer2, R.dimen.padding_medium)), APColor.iconPrimary, composer2, 8, 0);
                    return Unit.a;
                }
                composer2.I();
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposableSingletons$LPOAAgreementIdleContentKt composableSingletons$LPOAAgreementIdleContentKt = ComposableSingletons$LPOAAgreementIdleContentKt.INSTANCE;
                if (composer3.r(1 & intValue3, (intValue3 & 3) != 2)) {
                    // An empty box whose only content is its modifier: SizeKt.p with 56, clipped
                    // to AvatarShape(0).
                    BoxKt.a(ClipKt.a(SizeKt.p(Modifier.d0, 56), new AvatarShape(0)), composer3, 0);
                } else {
                    composer3.I();
                }
                return Unit.a;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposableSingletons$LPOAAgreementIdleContentKt composableSingletons$LPOAAgreementIdleContentKt2 = ComposableSingletons$LPOAAgreementIdleContentKt.INSTANCE;
                if (composer4.r(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Same modifier chain as case 4 but with 0.7f and 20 where case 4 uses 0.5f
                    // and 14; both clip to a rounded-corner shape of 4.
                    BoxKt.a(ClipKt.a(SizeKt.h(SizeKt.f(Modifier.d0, 0.7f), 20), RoundedCornerShapeKt.b(4)), composer4, 0);
                } else {
                    composer4.I();
                }
                return Unit.a;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposableSingletons$LPOAAgreementIdleContentKt composableSingletons$LPOAAgreementIdleContentKt3 = ComposableSingletons$LPOAAgreementIdleContentKt.INSTANCE;
                if (composer5.r(intValue5 & 1, (intValue5 & 3) != 2)) {
                    BoxKt.a(ClipKt.a(SizeKt.h(SizeKt.f(Modifier.d0, 0.5f), 14), RoundedCornerShapeKt.b(4)), composer5, 0);
                } else {
                    composer5.I();
                }
                return Unit.a;
            case 5:
                Composer composer6 = (Composer) obj;
                composer6.Q(-513340234);
                WindowInsets insets2 = WindowInsetsKt.a();
                composer6.K();
                return insets2;
            // Cases 5 through 12, 14, 18, 19, 22, 23 and 25 repeat case 0 exactly except for the
            // key given to Q.
            case 6:
                Composer composer7 = (Composer) obj;
                composer7.Q(-105506954);
                WindowInsets insets3 = WindowInsetsKt.a();
                composer7.K();
                return insets3;
            case 7:
                Composer composer8 = (Composer) obj;
                composer8.Q(-838778382);
                WindowInsets insets4 = WindowInsetsKt.a();
                composer8.K();
                return insets4;
            case 8:
                Composer composer9 = (Composer) obj;
                composer9.Q(1847871961);
                WindowInsets insets5 = WindowInsetsKt.a();
                composer9.K();
                return insets5;
            case 9:
                Composer composer10 = (Composer) obj;
                composer10.Q(1001822311);
                WindowInsets insets6 = WindowInsetsKt.a();
                composer10.K();
                return insets6;
            case 10:
                Composer composer11 = (Composer) obj;
                composer11.Q(1541421093);
                WindowInsets insets7 = WindowInsetsKt.a();
                composer11.K();
                return insets7;
            case 11:
                Composer composer12 = (Composer) obj;
                composer12.Q(-1008653549);
                WindowInsets insets8 = WindowInsetsKt.a();
                composer12.K();
                return insets8;
            case 12:
                Composer composer13 = (Composer) obj;
                composer13.Q(-2138299219);
                WindowInsets insets9 = WindowInsetsKt.a();
                composer13.K();
                return insets9;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                ComposableSingletons$WebullCaptchaViewKt composableSingletons$WebullCaptchaViewKt = ComposableSingletons$WebullCaptchaViewKt.INSTANCE;
                if (composer14.r(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The outer box uses SizeKt.e with 1.0f, and alignment f is passed to BoxKt.d
                    // with false to build its measure policy.
                    Modifier fillMaxSize$default = SizeKt.e(Modifier.d0, 1.0f);
                    BiasAlignment alignment = Alignment.Companion.f;
                    MeasurePolicy policy = BoxKt.d(alignment, false);
                    // The key hash and the local map are read before the node is set up, because
                    // the Updater calls below push them into that node.
                    int hashCode = Long.hashCode(composer14.n());
                    PersistentCompositionLocalMap compositionLocalMap = composer14.p();
                    Modifier materializedModifier = ComposedModifierKt.c(composer14, fillMaxSize$default);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    // If k returns null, ComposablesKt.c is called and the null throw ends the
                    // method, so no node setup below runs.
                    if (composer14.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer14.F();
                    // g decides between the two paths: when true, H receives the node constructor;
                    // otherwise q is called.
                    if (composer14.g()) {
                        composer14.H(constructor);
                    } else {
                        composer14.q();
                    }
                    // Measure policy, local map, key hash, the onKeyHash callback and then the
                    // materialized modifier are pushed in this order; the row below repeats the
                    // same order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer14, policy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                    Updater.d(composer14, compositionLocalMap, setLocalMap);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                    Updater.a(composer14, hashCode, setKeyHash);
                    Function1<ComposeUiNode, Unit> onKeyHash = ComposeUiNode.Companion.k;
                    Updater.c(composer14, onKeyHash);
                    Updater.d(composer14, materializedModifier, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    Arrangement$SpaceBetween$1 spaceBetween = Arrangement.h;
                    // A row laid out with Arrangement.h (SpaceBetween) and alignment l, with flags
                    // 54 passed to RowKt.a.
                    RowMeasurePolicy rowPolicy = RowKt.a(spaceBetween, Alignment.Companion.l, composer14, 54);
                    int hashCode2 = Long.hashCode(composer14.n());
                    PersistentCompositionLocalMap compositionLocalMap2 = composer14.p();
                    // Row modifier: PaddingKt.h with 17 and 0.0f, then SizeKt.e with 1.0f,
                    // materialized before the row's node is set up.
                    Modifier materializedModifier2 = ComposedModifierKt.c(composer14, SizeKt.e(PaddingKt.h(Modifier.d0, 17, 0.0f, 2), 1.0f));
                    if (composer14.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer14.F();
                    if (composer14.g()) {
                        composer14.H(constructor);
                    } else {
                        composer14.q();
                    }
                    Updater.d(composer14, rowPolicy, setMeasurePolicy);
                    Updater.d(composer14, compositionLocalMap2, setLocalMap);
                    // Receives the row's hash along with the same setKeyHash and onKeyHash values
                    // that the outer box passed to Updater.a and Updater.c.
                    ComposeGraphqlHelpers.updateComposer(hashCode2, composer14, setKeyHash, composer14, onKeyHash);
                    Updater.d(composer14, materializedModifier2, ComposeUiNode.Companion.d);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // The loop is bracketed by Q with its own key and by the K after it.
                    composer14.Q(-1747337226);
                    // Exactly three bars are emitted, each a box with a Color.g rectangular
                    // background, then SizeKt.h with 10 and SizeKt.u with 2, and flags 6.
                    for (int i5 = 0; i5 < 3; i5++) {
                        BoxKt.a(SizeKt.u(SizeKt.h(BackgroundKt.b(Modifier.d0, Color.g, RectangleShapeKt.a), 10), 2), composer14, 6);
                    }
                    composer14.K();
                    // Two t calls follow the two node setups above; the first belongs to the row
                    // and the second to the outer box.
                    composer14.t();
                    composer14.t();
                    return Unit.a;
                }
                composer14.I();
                return Unit.a;
            case 14:
                Composer composer15 = (Composer) obj;
                composer15.Q(1061317533);
                WindowInsets insets10 = WindowInsetsKt.a();
                composer15.K();
                return insets10;
            case 15:
                Composer composer16 = (Composer) obj;
                // Cases 15, 16, 17, 20 and 26 pass the composer on with RecomposeScopeImplKt.a(1)
                // and ignore the flags value.
                ConnectingAnimationContentKt.ConnectingAnimationContent(composer16, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 16:
                Composer composer17 = (Composer) obj;
                InstitutionSignInHelperBodyKt.InstitutionSignInHelperBody(composer17, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 17:
                Composer composer18 = (Composer) obj;
                InstitutionSignInHelperHeaderKt.InstitutionSignInHelperHeader(composer18, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 18:
                Composer composer19 = (Composer) obj;
                composer19.Q(732452372);
                WindowInsets insets11 = WindowInsetsKt.a();
                composer19.K();
                return insets11;
            case 19:
                Composer composer20 = (Composer) obj;
                composer20.Q(206728694);
                WindowInsets insets12 = WindowInsetsKt.a();
                composer20.K();
                return insets12;
            case 20:
                Composer composer21 = (Composer) obj;
                WebullCaptchaViewKt.WebullCaptchaViewPreview(composer21, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                ComposableSingletons$OAuthInstitutionConnectScreenKt composableSingletons$OAuthInstitutionConnectScreenKt = ComposableSingletons$OAuthInstitutionConnectScreenKt.INSTANCE;
                if (composer22.r(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Close icon described by the close string, with no modifier, tint Color.c,
                    // and 3080 and 4 as the trailing arguments.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close, composer22, 0), StringResources_androidKt.d(composer22, R.string.close), null, Color.c, composer22, 3080, 4);
                    return Unit.a;
                }
                composer22.I();
                return Unit.a;
            case 22:
                Composer composer23 = (Composer) obj;
                composer23.Q(-247756236);
                WindowInsets insets13 = WindowInsetsKt.a();
                composer23.K();
                return insets13;
            case 23:
                Composer composer24 = (Composer) obj;
                composer24.Q(1971393857);
                WindowInsets insets14 = WindowInsetsKt.a();
                composer24.K();
                return insets14;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                ComposableSingletons$KycChooseBrokerDealerBottomSheetKt composableSingletons$KycChooseBrokerDealerBottomSheetKt = ComposableSingletons$KycChooseBrokerDealerBottomSheetKt.INSTANCE;
                // Because i is always 0 here, this condition reduces to the same low-two-bits test
                // as in the other cases.
                if (composer25.r(intValue12 & 1, (intValue12 & 3) != 2 ? true : i != 0)) {
                    // The label is a hard-coded string, not a resource; its style comes from
                    // TextStyle.c applied to labelSmall with textPrimary colour.
                    TextKt.c("Which Brokerage?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.labelSmall, APColor.textPrimary, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer25, 6, 0, 131070);
                    return Unit.a;
                }
                composer25.I();
                return Unit.a;
            case 25:
                Composer composer26 = (Composer) obj;
                composer26.Q(-183540809);
                WindowInsets insets15 = WindowInsetsKt.a();
                composer26.K();
                return insets15;
            case 26:
                Composer composer27 = (Composer) obj;
                KycChooseBrokerDealerBottomSheetKt.brokerDealerQuestion(composer27, RecomposeScopeImplKt.a(1));
                return Unit.a;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                ComposableSingletons$EdcSignaturePromptScreenKt composableSingletons$EdcSignaturePromptScreenKt = ComposableSingletons$EdcSignaturePromptScreenKt.INSTANCE;
                if (composer28.r(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // One value feeds both size calls below, so SizeKt.h and SizeKt.u both get 20.
                    float iconSize = 20;
                    // The content description is the literal "Close", unlike case 21, which reads
                    // it from a string resource.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_close, composer28, 0), "Close", SizeKt.u(SizeKt.h(Modifier.d0, iconSize), iconSize), APColor.iconPrimary, composer28, 440, 0);
                    return Unit.a;
                }
                composer28.I();
                return Unit.a;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                ComposableSingletons$KycAndRiaMismatchContentKt composableSingletons$KycAndRiaMismatchContentKt = ComposableSingletons$KycAndRiaMismatchContentKt.INSTANCE;
                if (composer29.r(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Info icon with no content description, SizeKt.p with 40, and iconInfo tint.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.alert_info_circle, composer29, 0), null, SizeKt.p(Modifier.d0, 40), APColor.iconInfo, composer29, 3512, 0);
                    return Unit.a;
                }
                composer29.I();
                return Unit.a;
            // Reached for caseId 29 and any other value without a branch; it draws through
            // ImageKt.a rather than IconKt.a, using the same null description and 40 size as case
            // 28.
            default:
                Composer composer30 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                ComposableSingletons$KycAndRiaMismatchContentKt composableSingletons$KycAndRiaMismatchContentKt2 = ComposableSingletons$KycAndRiaMismatchContentKt.INSTANCE;
                if (composer30.r(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ImageKt.a(PainterResources_androidKt.a(R.drawable.ic_warning_info_down, composer30, 0), null, SizeKt.p(Modifier.d0, 40), null, null, 0.0f, null, composer30, 440, 120);
                    return Unit.a;
                }
                composer30.I();
                return Unit.a;
        }
    }
}
