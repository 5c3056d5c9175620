/*
 * Draws one of two UI pieces from a single State, chosen by mode. Mode 0 draws the
 * ic_right_chevron icon, with a modifier built from the State's float value. Any other mode builds
 * a column holding a row, which contains the pilot portfolio avatar and title, and then a smaller
 * text line. Both branches first pass bits of the Integer argument to composer.r and draw only
 * when it returns true, otherwise calling composer.I. The column and row nodes are built by hand:
 * each is opened, then given its measure policy, local map, key hash and modifier, then filled
 * with children, then closed with composer.t.
 */
package finance.iris.autopilot.presentation.common.button;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImageKt;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda: a rotated chevron icon (mode 0) or the pilot portfolio header (other modes). */
public final class ChevronOrPortfolioComposable implements Function2 {
    public final int mode;
    /**
     * Read with a cast on each use. Mode 0 expects a Number and every other mode expects an
     * AllocationSharedState, so pairing the wrong State with a mode throws ClassCastException.
     */
    public final State state;

    public ChevronOrPortfolioComposable(State state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // Never set to true; it is only the second operand used when the low two bits of the
        // Integer equal 2.
        boolean fallbackExecute = false;
        State state = this.state;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) o;
                // The guard below takes bit 0 and a test on the low two bits. For example, 2 gives
                // (2 & 3) == 2, so false is passed, while 3 gives true.
                int intValue = (Integer) o1;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The painter comes from ic_right_chevron, with the content description "show
                    // more". The modifier is built from the State's current float, so a new value
                    // in that State yields a new modifier.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_right_chevron, composer, 0), "show more",
                            RotateKt.a(Modifier.d0, ((Number) state.getValue()).floatValue()), 0L, composer, 56, 8);
                } else {
                    // Reached when composer.r returns false; no icon is emitted in that case.
                    composer.I();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.r(intValue & 1, (intValue & 3) != 2 ? true : fallbackExecute)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                    Modifier.Companion companion = Modifier.d0;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                    // Null is kept as the subtitle value when there is no master portfolio.
                    String nullTitle = null;
                    // The key hash, local map and composed modifier are read from the Composer
                    // before the column node is opened. The setter calls below then write them
                    // into that node.
                    int compositeKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier modifier = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.g0.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    Applier<?> applier = composer.k();
                    // Without an applier, ComposablesKt.c is called; if it returns, throw null
                    // raises a NullPointerException. The same check guards the row below.
                    if (applier == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    // H receives the ComposeUiNode constructor when composer.g is true, otherwise
                    // q is called. Both paths are followed by the same setter calls.
                    if (composer.g()) {
                        composer.H(constructor);
                    } else {
                        composer.q();
                    }
                    // The column's setter order is: measure policy, local map, key hash, the
                    // setCompLocal call, then modifier. The row repeats this order, with
                    // ComposeGraphqlHelpers.updateComposer in place of the two middle Updater
                    // calls.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMp = ComposeUiNode.Companion.g;
                    Updater.d(composer, columnMeasurePolicy, setMp);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setMap = ComposeUiNode.Companion.f;
                    Updater.d(composer, localMap, setMap);
                    Function2<ComposeUiNode, Integer, Unit> setChanged = ComposeUiNode.Companion.j;
                    Updater.a(composer, compositeKeyHash, setChanged);
                    Function1<ComposeUiNode, Unit> setCompLocal = ComposeUiNode.Companion.k;
                    Updater.c(composer, setCompLocal);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, modifier, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                    RowMeasurePolicy rowMp = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
                    // The row takes its own key hash, local map and modifier, read after the
                    // column node has been opened and set up.
                    int rowCompositeKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap rowLocalMap = composer.p();
                    Modifier rowModifier = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(constructor);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, rowMp, setMp);
                    Updater.d(composer, rowLocalMap, setMap);
                    ComposeGraphqlHelpers.updateComposer(rowCompositeKeyHash, composer, setChanged, composer, setCompLocal);
                    Updater.d(composer, rowModifier, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    // A missing master portfolio and a null URL both become an empty string, so
                    // APAsyncImage never receives null.
                    AutoPilotMasterPortfolio imagePortfolio =
                            ((AllocationSharedState) state.getValue()).pilotPortfolioDetail.masterPortfolio;
                    String pilotProfileImage;
                    if (imagePortfolio != null) {
                        pilotProfileImage = imagePortfolio.getProfileImageUrl();
                    } else {
                        pilotProfileImage = null;
                    }
                    if (pilotProfileImage == null) {
                        pilotProfileImage = "";
                    }
                    // Six units go into the third of the four values passed to PaddingKt.j. The
                    // avatar is then sized to 24 and clipped through
                    // ComposeGraphqlHelpers.clipToAvatarShape.
                    float fit = 6;
                    Dp.Companion companion2 = Dp.b;
                    Modifier modifier2 = PaddingKt.j(companion, 0.0f, 0.0f, fit, 0.0f,
                            11);
                    Modifier modifier3 = modifier2;
                    Modifier modifier4 = SizeKt.p(modifier3, 24);
                    Modifier modifier5 = ComposeGraphqlHelpers.clipToAvatarShape(modifier4);
                    APAsyncImageKt.APAsyncImage(pilotProfileImage, modifier5, null, null, null, null, composer, 48, 120);
                    // The title reads the State again and falls back to an empty string in the
                    // same way, so this Text always gets a string, possibly an empty one.
                    AutoPilotMasterPortfolio titlePortfolio =
                            ((AllocationSharedState) state.getValue()).pilotPortfolioDetail.masterPortfolio;
                    String portfolioTitle;
                    if (titlePortfolio != null) {
                        portfolioTitle = titlePortfolio.getTitle();
                    } else {
                        portfolioTitle = null;
                    }
                    if (portfolioTitle == null) {
                        portfolioTitle = "";
                    }
                    APFont.INSTANCE.getClass();
                    TextKt.c(portfolioTitle, PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, 2,
                            7), 0L, 0L, FontWeight.n, 0L, null, null, 0L, 0, false, 0, 0, null,
                            APFont.bodyXLarge, composer, 1572912, 0, 131004);
                    // This closes the row opened above. The text that follows becomes a child of
                    // the column, placed after the row.
                    composer.t();
                    AutoPilotMasterPortfolio subtitlePortfolio =
                            ((AllocationSharedState) state.getValue()).pilotPortfolioDetail.masterPortfolio;
                    String subtitle;
                    // The subtitle also comes from getTitle, so when present it shows the same
                    // string as the title, but in bodySmall.
                    if (subtitlePortfolio != null) {
                        subtitle = subtitlePortfolio.getTitle();
                    } else {
                        subtitle = nullTitle;
                    }
                    // A null subtitle emits no Text and passes key -578650180 to composer.Q. A
                    // present subtitle passes -578650179 around its Text, so the two cases use
                    // different keys.
                    if (subtitle == null) {
                        composer.Q(-578650180);
                        composer.K();
                    } else {
                        composer.Q(-578650179);
                        TextKt.c(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                APFont.bodySmall, composer, 0, 0, 131070);
                        composer.K();
                    }
                    // This closes the column, pairing with the first node opened in this branch.
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            }
        }
    }
}
