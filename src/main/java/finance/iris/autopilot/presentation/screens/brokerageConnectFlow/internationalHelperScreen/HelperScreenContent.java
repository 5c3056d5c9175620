/*
 * One Function2 class stands in for four composable lambdas over a single BrokerName, and the kind
 * field picks which one invoke runs. Kind 0 renders InstitutionSignInHelperScreen, kind 1 draws
 * the ic_left_chevron icon with the go_back description, tinted with the broker's sub-button
 * colour, kind 2 runs NorlaVoEffect, and every other kind renders CreateBrokerAccountBackground.
 * In each case Compose passes a Composer and a boxed Integer as the two arguments, and the result
 * is always Unit.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountBackgroundKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionConnectNorlaVoEffectKt;
import finance.iris.autopilot.utils.domainHelper.BrokerNameKt;
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay;
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelperScreenContent implements Function2 {
    /**
     * Fixed at construction and read once per invoke; 0, 1 and 2 have their own branches, and any
     * other value, such as 3 or -1, falls to the background branch.
     */
    public final int kind;

    public final BrokerName brokerName;

    public HelperScreenContent(int variant, int kind, BrokerName name) {
        this.kind = kind;
        this.brokerName = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BrokerName brokerName = this.brokerName;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast on the line above throws if the second argument is not an Integer, but
                // its value is not used here; the call passes RecomposeScopeImplKt.a(1) in its
                // place, as the other two delegating branches do.
                InstitutionSignInHelperScreenKt.InstitutionSignInHelperScreen(brokerName, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                Composer Icon = (Composer) obj;
                int i = (Integer) obj2;
                // The first argument is bit 0 of the incoming flags, and the second is true unless
                // the low two bits equal 2; for flags 6, 6 & 3 is 2, so the second argument is
                // false. The else branch calls I() instead of drawing.
                if (Icon.r(i & 1, (i & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    Painter PainterResource = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_left_chevron, Icon, 0);
                    String stringResource = StringResources_androidKt.d(Icon, finance.iris.autopilot.R.string.go_back);
                    // Each step tolerates null: a broker without an InstitutionDisplay, or a
                    // display whose palette is null, leaves color null, and only a real palette
                    // has its subButtonColor wrapped in a Color.
                    InstitutionDisplay display = BrokerNameKt.getInstitutionDisplay(brokerName);
                    InstitutionPalette palette = display != null ? display.palette : null;
                    Color color = palette != null ? new Color(palette.subButtonColor) : null;
                    // Falls back to the default colour when the broker has no palette
                    IconKt.a(PainterResource, stringResource, null, color != null ? color.a : Color.g, Icon, 8, 4);
                } else {
                    Icon.I();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                InstitutionConnectNorlaVoEffectKt.NorlaVoEffect(brokerName, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CreateBrokerAccountBackgroundKt.CreateBrokerAccountBackground(brokerName, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the icon variant directly: kind is pinned to 1, so invoke always takes the
     * tinted-chevron branch for this broker.
     */
    public HelperScreenContent(BrokerName brokerName) {
        this.kind = 1;
        this.brokerName = brokerName;
    }
}
