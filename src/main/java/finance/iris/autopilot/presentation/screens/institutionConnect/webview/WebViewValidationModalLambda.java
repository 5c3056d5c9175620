/*
 * Compose content for the WebView validation modal, packaged as a two-argument function that takes
 * a Composer and an Integer of change flags. The constructor used fixes the variant and the
 * payload's type, and invoke casts payload on that basis. Variant 0 builds three nested layout
 * nodes, each given a top-arranged measure policy from ColumnKt, then places the title, the
 * description and two full-width themed buttons from a WebViewModalContent inside the innermost
 * node. Variant 1 hands its stored type, actions and modifier back to WebViewValidationModal.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the WebView validation modal. Variant 0 draws the modal's content from a
 * {@link WebViewModalContent}; variant 1 recomposes
 * {@link WebViewValidationModalKt#WebViewValidationModal} for a {@link WebViewValidationModalType}.
 */
public final class WebViewValidationModalLambda implements Function2 {
    /**
     * Selects the branch in invoke: the content constructor sets 0 and the type constructor sets
     * 1. Any value other than 0 takes the default branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a WebViewModalContent when variant is 0 and a WebViewValidationModalType when it is 1.
     * invoke casts it to the type its variant implies.
     */
    public final Object payload;
    /**
     * In variant 0 these two actions become the click handlers of the primary and secondary
     * buttons; in variant 1 they are forwarded unchanged.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * Builds the content-drawing variant; the modifier given here only reaches the outermost
     * layout node.
     */
    public WebViewValidationModalLambda(Modifier modifier, WebViewModalContent content, Function0 primaryAction,
            Function0 secondaryAction) {
        this.variant = 0;
        this.modifier = modifier;
        this.payload = content;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * param1 is always cast to Composer. Variant 0 also unboxes param2 as the change flags, while
     * variant 1 ignores param2. Both branches return Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object param1, Object param2) {
        switch (variant) {
            case 0:
                {
                    WebViewModalContent content = (WebViewModalContent) payload;
                    Composer $composer = (Composer) param1;
                    int $changed = (Integer) param2;
                    if ($composer.r(1 & $changed, ($changed & 3) != 2)) {
                        // The outermost node's modifier starts from the caller's modifier,
                        // combined with the padding_tiny dimension, a shape from the
                        // padding_medium dimension and the constant 28, and is then given the test
                        // tag "webViewValidationModal".
                        float modalPadding = PrimitiveResources_androidKt.a($composer, R.dimen.padding_tiny);
                        RoundedCornerShape shape = RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a($composer, R.dimen.padding_medium));
                        Modifier shadowModifier = ShadowKt.b(modifier, modalPadding, shape, false, 0L, 0L, 28);
                        Modifier modalModifier = TestTagKt.a(shadowModifier, "webViewValidationModal");
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.Top, Alignment.Companion.n, $composer, 0);
                        // Long.hashCode folds the 64-bit value into an int by XOR-ing its two
                        // halves. For example, 0x1_0000_0002 becomes 1 ^ 2 = 3.
                        int compositeKeyHashCode = Long.hashCode($composer.n());
                        CompositionLocalMap currentCompositeLocals = $composer.p();
                        Modifier materializedModifier = ComposedModifierKt.c($composer, modalModifier);
                        // This one factory reference is read once and reused by all three nodes.
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        if ($composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        $composer.F();
                        if ($composer.g()) {
                            $composer.H(factory);
                        } else {
                            $composer.q();
                        }
                        // The measure policy, resolved composition locals, key hash and
                        // materialized modifier are written to the node through the named
                        // ComposeUiNode setters. The two inner nodes repeat this with their own
                        // values and route the key hash through applyCompositeKeyHash.
                        Updater.d($composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.d($composer, currentCompositeLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                        Updater.a($composer, compositeKeyHashCode, ComposeUiNode.Companion.SetCompositeKeyHash);
                        Updater.c($composer, ComposeUiNode.Companion.k);
                        Updater.d($composer, materializedModifier, ComposeUiNode.Companion.SetModifier);
                        // The second node's modifier chain starts from Modifier.Companion rather
                        // than the caller's modifier. It combines a 1.0F fraction, a shape from
                        // padding_medium, and then a color with RectangleShape, each step wrapping
                        // the previous one.
                        Modifier fillWidthModifier = SizeKt.f(Modifier.Companion, 1.0F);
                        Modifier clippedModifier = ClipKt.a(fillWidthModifier, RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a($composer, R.dimen.padding_medium)));
                        Modifier modalModifier2 = BackgroundKt.b(clippedModifier, Color.g, RectangleShapeKt.RectangleShape);
                        MeasurePolicy measurePolicy2 = ColumnKt.a(Arrangement.Top, Alignment.Companion.n, $composer, 0);
                        int compositeKeyHashCode2 = Long.hashCode($composer.n());
                        CompositionLocalMap currentCompositeLocals2 = $composer.p();
                        Modifier materializedModifier2 = ComposedModifierKt.c($composer, modalModifier2);
                        if ($composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        $composer.F();
                        if ($composer.g()) {
                            $composer.H(factory);
                        } else {
                            $composer.q();
                        }
                        Updater.d($composer, measurePolicy2, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.d($composer, currentCompositeLocals2, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                        ComposeGraphqlHelpers.applyCompositeKeyHash(compositeKeyHashCode2, $composer,
                                ComposeUiNode.Companion.SetCompositeKeyHash, $composer, ComposeUiNode.Companion.k);
                        Updater.d($composer, materializedModifier2, ComposeUiNode.Companion.SetModifier);
                        // The innermost node also starts from Modifier.Companion with a 1.0F
                        // fraction, then adds the padding_large dimension with the constant 36.
                        Modifier modalPaddings = SizeKt.f(Modifier.Companion, 1.0F);
                        Modifier paddedModifier = PaddingKt.g(PrimitiveResources_androidKt.a($composer, R.dimen.padding_large), 36, modalPaddings);
                        MeasurePolicy measurePolicy3 = ColumnKt.a(Arrangement.Top, Alignment.Companion.n, $composer, 0);
                        int compositeKeyHashCode3 = Long.hashCode($composer.n());
                        CompositionLocalMap currentCompositeLocals3 = $composer.p();
                        Modifier materializedModifier3 = ComposedModifierKt.c($composer, paddedModifier);
                        if ($composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        $composer.F();
                        if ($composer.g()) {
                            $composer.H(factory);
                        } else {
                            $composer.q();
                        }
                        Updater.d($composer, measurePolicy3, ComposeUiNode.Companion.SetMeasurePolicy);
                        Updater.d($composer, currentCompositeLocals3, ComposeUiNode.Companion.SetResolvedCompositionLocals);
                        ComposeGraphqlHelpers.applyCompositeKeyHash(compositeKeyHashCode3, $composer,
                                ComposeUiNode.Companion.SetCompositeKeyHash, $composer, ComposeUiNode.Companion.k);
                        Updater.d($composer, materializedModifier3, ComposeUiNode.Companion.SetModifier);
                        // The title copies titleMedium with only a replaced font weight passed in,
                        // and is drawn in paletteP.
                        TextStyle titleBaseStyle = APFont.titleMedium;
                        TextStyle textStyle = TextStyle.c(titleBaseStyle, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211);
                        long currentContentColor = APColor.paletteP;
                        TextKt.c(content.title, null, currentContentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 384, 0, 131066);
                        ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_small, $composer, Modifier.Companion, $composer);
                        // The description copies bodyMediumSmall with a different font weight, is
                        // drawn in paletteL, and is the only text given an explicit TextAlign.
                        TextStyle bodyTextStyle = TextStyle.c(APFont.bodyMediumSmall, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211);
                        long currentContentColor2 = APColor.paletteL;
                        int textAlign = TextAlign.g;
                        TextKt.c(content.description, null, currentContentColor2, 0L, null, 0L, null, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, bodyTextStyle, $composer, 384, 0, 130042);
                        // This spacer uses a fixed 24, while the other two gaps come from
                        // addHeightSpacer with the padding_small dimension.
                        SpacerKt.a($composer, SizeKt.h(Modifier.Companion, 24));
                        // Both buttons take a 1.0F fraction modifier. The primary button pairs
                        // primaryButtonText with primaryAction in the Regular style; the secondary
                        // button pairs secondaryButtonText with secondaryAction in the
                        // StrokedBorder style.
                        ButtonStyle primaryButtonStyle = ButtonStyle.Regular;
                        Modifier primaryButtonLayoutModifier = SizeKt.f(Modifier.Companion, 1.0F);
                        ThemedButtonKt.ThemedButton(content.primaryButtonText, primaryAction, primaryButtonStyle, primaryButtonLayoutModifier, false, null, null, null, 0L, null, false, null, 0.0f, null, $composer, 3456, 0, 16368);
                        ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_small, $composer, Modifier.Companion, $composer);
                        ButtonStyle secondaryButtonStyle = ButtonStyle.StrokedBorder;
                        Modifier secondaryButtonLayoutModifier = SizeKt.f(Modifier.Companion, 1.0F);
                        ThemedButtonKt.ThemedButton(content.secondaryButtonText, secondaryAction, secondaryButtonStyle, secondaryButtonLayoutModifier, false, null, null, null, 0L, null, false, null, 0.0f, null, $composer, 3456, 0, 16368);
                        $composer.t();
                        $composer.t();
                        $composer.t();
                    } else {
                        $composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The type, actions and modifier are passed in the order
                    // WebViewValidationModal takes them. The flags come from
                    // RecomposeScopeImplKt.a with the constant 1, not from param2.
                    WebViewValidationModalType type = (WebViewValidationModalType) payload;
                    Composer $composer = (Composer) param1;
                    int updatedFlags = RecomposeScopeImplKt.a(1);
                    WebViewValidationModalKt.WebViewValidationModal(type, primaryAction, secondaryAction, modifier, $composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1 from the arguments of a WebViewValidationModal call, so that invoke can
     * call it again with the same values.
     */
    public WebViewValidationModalLambda(WebViewValidationModalType type, Function0 primaryAction,
            Function0 secondaryAction, Modifier modifier, int changed) {
        this.variant = 1;
        this.payload = type;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
    }
}
