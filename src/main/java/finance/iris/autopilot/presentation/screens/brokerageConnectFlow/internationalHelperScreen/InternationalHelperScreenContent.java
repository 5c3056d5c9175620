/*
 * Draws the international helper screen as an outer padded column that holds a box, then a go-to
 * button, a go-back button and a spacer. The box holds a scrolling column with the sign-in helper
 * header, a divider and the body, and after that column an alpha gradient. Each of the three
 * layout nodes is set up the same way: measure policy, local map, key hash, update function and
 * modifier, in that order.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientViewKt;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionSignInHelperBodyKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.InstitutionSignInHelperHeaderKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.utils.domainHelper.BrokerNameKt;
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All four fields are set once in the constructor and read on each invocation. Context and
 * brokerName feed the go-to action, navigator feeds the go-back action and scrollState feeds the
 * inner column.
 */
public final class InternationalHelperScreenContent implements Function2 {
    public final BrokerName brokerName;
    public final Context context;
    public final NavigatorInterface navigator;
    public final ScrollState scrollState;

    public InternationalHelperScreenContent(BrokerName brokerName, Context context, NavigatorInterface navigatorInterface, ScrollState scrollState) {
        this.brokerName = brokerName;
        this.context = context;
        this.navigator = navigatorInterface;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // With intValue 2, intValue & 1 is 0 and (2 & 3) != 2 is false. The layout is built only
        // when composer.r returns true; otherwise the else branch calls composer.I() and nothing
        // is drawn.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.e(PaddingKt.f(modifierCompanion, PrimitiveResources_androidKt.a(composer, R.dimen.standard_margin)), 1.0f);
            Arrangement.INSTANCE.getClass();
            Arrangement$Top$1 top = Arrangement.d;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, horizontal, composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XOR of its high and low halves,
            // so 0x1_0000_0002 gives 1 ^ 2 = 3. The result is applied to the node below through
            // setKeyHash.
            int hashCode = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.p();
            Modifier materializedModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // When composer.k() returns null, ComposablesKt.c() runs and throw null raises a
            // NullPointerException, so no node is started. The same guard comes before each of the
            // three nodes.
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            // nodeFactory is passed to composer.H only when composer.g() is true; otherwise
            // composer.q() is called. In both cases the Updater calls below still write the node's
            // properties.
            if (composer.g()) {
                composer.H(nodeFactory);
            } else {
                composer.q();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
            Updater.d(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.a(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.k;
            Updater.c(composer, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, materializedModifier, setModifier);
            // The box's modifier is built through ColumnScopeInstance, the scope of the outer
            // column it sits in, with 1.0f and true, and SizeKt.e at 1.0f is then added.
            Modifier weighted = ColumnScopeInstance.INSTANCE.a(modifierCompanion, 1.0f, true);
            Modifier boxModifier = SizeKt.e(weighted, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int hashCode2 = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap2 = composer.p();
            Modifier materializedModifier2 = ComposedModifierKt.c(composer, boxModifier);
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.H(nodeFactory);
            } else {
                composer.q();
            }
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Updater.d(composer, localMap2, setLocalMap);
            // For the box, updateComposer receives the box's own hashCode2 together with the same
            // setKeyHash and updateNode that the outer column passed to Updater.a and Updater.c.
            ComposeGraphqlHelpers.updateComposer(hashCode2, composer, setKeyHash, composer, updateNode);
            Updater.d(composer, materializedModifier2, setModifier);
            final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The scroll column reads scrollState from the constructor, so scroll position is held
            // by the caller's ScrollState rather than created in this function.
            Modifier scrollModifier = ScrollKt.c(modifierCompanion, this.scrollState, false, 14);
            // The outer column uses Arrangement.d, but the scroll column's arrangement comes from
            // Arrangement.h with the padding_medium dimension. Both columns share the same
            // horizontal alignment.
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(Arrangement.h(PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)), horizontal, composer, 0);
            int hashCode3 = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap3 = composer.p();
            Modifier materializedModifier3 = ComposedModifierKt.c(composer, scrollModifier);
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.H(nodeFactory);
            } else {
                composer.q();
            }
            Updater.d(composer, columnPolicy2, setMeasurePolicy);
            Updater.d(composer, localMap3, setLocalMap);
            ComposeGraphqlHelpers.updateComposer(hashCode3, composer, setKeyHash, composer, updateNode);
            Updater.d(composer, materializedModifier3, setModifier);
            // Header, divider and body are the scroll column's children in this order. The divider
            // gets paletteN as its color and a modifier built from 0.0f and the standard_margin
            // dimension.
            InstitutionSignInHelperHeaderKt.InstitutionSignInHelperHeader(composer, 0);
            Modifier dividerModifier = PaddingKt.h(modifierCompanion, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.standard_margin), 1);
            APColor.instance.getClass();
            DividerKt.b(0.0f, 0, 2, APColor.paletteN, composer, dividerModifier);
            InstitutionSignInHelperBodyKt.InstitutionSignInHelperBody(composer, 0);
            // Three composer.t() calls appear, one after each nesting level's children, in the
            // reverse order of the three F() calls. This one follows the scroll column's children,
            // and the next follows the box's.
            composer.t();
            // The gradient is emitted inside the box after the scroll column, so it is the box's
            // second child. Its modifier comes from boxScopeInstance.f with Alignment.Companion.i.
            Modifier gradientModifier = boxScopeInstance.f(modifierCompanion, Alignment.Companion.i);
            BoxAlphaGradientViewKt.BoxAlphaGradientView(gradientModifier, 0L, 0L, 0.0f, false, composer, 0, 30);
            composer.t();
            int goToRes = R.string.btn_go_to;
            // The title comes from getInstitutionDisplay. If that returns null, or if its title is
            // null, an empty string is used, so the btn_go_to format argument is never null.
            InstitutionDisplay institutionDisplay = BrokerNameKt.getInstitutionDisplay(this.brokerName);
            String str = institutionDisplay != null ? institutionDisplay.title : null;
            if (str == null) {
                str = "";
            }
            String goToText = StringResources_androidKt.c(goToRes, new Object[]{str}, composer);
            BrokerName brokerName = this.brokerName;
            Context context = this.context;
            // Using | rather than || makes both composer.e and composer.C run on every pass.
            // Calling brokerName.ordinal() requires brokerName to be non-null.
            boolean inputsChanged = composer.e(brokerName.ordinal()) | composer.C(context);
            Object onGoTo = composer.A();
            // A new SignUpHelperAction is built from context and brokerName and passed to
            // composer.s only when inputsChanged is true or composer.A() returned
            // Composer.Companion.b. Otherwise the earlier object is reused as onGoTo.
            if (inputsChanged || onGoTo == Composer.Companion.b) {
                onGoTo = new SignUpHelperAction(context, brokerName);
                composer.s(onGoTo);
            }
            ThemedButtonKt.ThemedButton(goToText, (Function0) onGoTo, ButtonStyle.Destructive, null, false, new Color(APColor.paletteL0), new Color(APColor.paletteP), null, 0L, null, false, null, 0.0f, null, composer, 384, 0, 16280);
            String goBackText = StringResources_androidKt.d(composer, R.string.go_back);
            NavigatorInterface navigatorInterface = this.navigator;
            boolean navigatorChanged = composer.C(navigatorInterface);
            Object onBack = composer.A();
            // The go-back handler follows the same rule, but it is keyed only on
            // navigatorInterface. It is built with the name popBackStack and the signature
            // popBackStack()Z.
            if (navigatorChanged || onBack == Composer.Companion.b) {
                onBack = new InstitutionSignInHelperScreenKt$InstitutionSignInHelperScreen$2$1$3$1(0, navigatorInterface, NavigatorInterface.class, "popBackStack", "popBackStack()Z", 8);
                composer.s(onBack);
            }
            ThemedButtonKt.ThemedButton(goBackText, (Function0) onBack, ButtonStyle.Secondary, null, false, null, null, null, 0L, null, false, null, 0.0f, null, composer, 384, 0, 16376);
            // A spacer sized from padding_large is the outer column's last child and comes just
            // before the final composer.t().
            SpacerKt.a(composer, SizeKt.p(modifierCompanion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_large)));
            composer.t();
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
