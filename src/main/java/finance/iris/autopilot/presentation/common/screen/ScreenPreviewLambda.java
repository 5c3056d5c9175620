package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;

import finance.iris.autopilot.domain.full.models.approval.MasterPortfolioItem;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.common.modifiers.DefaultValueProvider;
import finance.iris.autopilot.presentation.common.trade.TradeUpdateItemLoadingKt;
import finance.iris.autopilot.presentation.common.warning.ToastViewKt;
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCardKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Several composable lambdas merged into one class; {@code caseId} selects which body runs.
 */
public final class ScreenPreviewLambda implements Function2 {
    /**
     * Fixed at construction and never changed, so each instance always runs the same branch; 0 to
     * 28 pick a numbered case and any other value, negative included, falls to the default branch,
     * which returns insets.
     */
    public final int caseId;

    /**
     * Builds an instance bound to one branch; no range check is made here, so an out-of-range
     * caseId only shows up as the default insets result at invoke time.
     */
    public ScreenPreviewLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Returns Unit.INSTANCE for drawing cases and a WindowInsets for the insets cases, so callers
     * that expect insets must cast the declared Object result. In every branch composerObj must be
     * a Composer and changedObj a non-null Number; otherwise the casts throw ClassCastException,
     * or for a null changedObj the intValue call throws NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // The incoming value is unboxed only for its cast and then discarded; BottomModal
                // always receives updateChangedFlags(1), whatever the caller passed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BottomModalKt.BottomModal(composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // Action sheet cancel label
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The label text comes from the cancel string resource and the style from
                    // APFont.body; a color and a font weight are passed as separate arguments
                    // alongside that style.
                    String text = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.cancel);
                    TextStyle style = APFont.body;
                    FontWeight fontWeight = FontWeight.n;
                    TextKt.c(text, null, Color.c, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 1573248, 12582912, 131002);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Bottom modal close icon
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    ImageVector vector = CloseKt.a();
                    String description = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.close);
                    // Uses the same vector, close-string description and APColor.textPrimary tint
                    // as case 23; the two differ only in the int passed after the composer, 3072
                    // here and 0 there.
                    IconKt.b(vector, description, null, APColor.textPrimary, composer, 3072, 4);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Sample card for the swipe-to-reveal preview
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Fixed sample data of three short texts followed by three empty strings;
                    // nothing in this branch reads real portfolio data.
                    MasterPortfolioItem item = new MasterPortfolioItem("Juanito", "Burry tracker",
                            "The guru of the trades", "", "", "");
                    BrokerName name = BrokerName.BINANCE;
                    // Only when A() returns Composer.Companion.b is a new DefaultValueProvider(5)
                    // built and handed to s. Any other value from A() is used as the click handler
                    // as is, and the Function0 cast in the call below throws if it is not one.
                    Object onClick = composer.A();
                    if (onClick == Composer.Companion.b) {
                        onClick = new DefaultValueProvider(5);
                        composer.s(onClick);
                    }
                    NewPositionCardKt.NewPositionCard(item, name, "", false, null, false, null, null,
                            (Function0) onClick, composer, 100666800, 240);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = SizeKt.e(Modifier.Companion, 1.0F);
                    BoxKt.a(BackgroundKt.b(modifier, Color.e, RectangleShapeKt.a), composer, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier modifier = SizeKt.e(Modifier.Companion, 1.0F);
                    // Identical to case 6 except for Color.f in place of Color.e; both pass a
                    // modifier built from SizeKt.e with 1.0F together with RectangleShapeKt.a.
                    BoxKt.a(BackgroundKt.b(modifier, Color.f, RectangleShapeKt.a), composer, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Top tab bar with two sample tabs
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The list keeps Friends first and Rewards second, each label paired with its
                    // own Function2 content from ComposableSingletons$TopTabBarViewKt.
                    List tabs = CollectionsKt.T(new TopTabBarItem[]{new TopTabBarItem("Friends",
                            (Function2) ComposableSingletons$TopTabBarViewKt.friendsTab),
                            new TopTabBarItem("Rewards", (Function2) ComposableSingletons$TopTabBarViewKt.rewardsTab)});
                    // Only the second float of the padding call is non-zero, taken from the
                    // padding_medium dimension resource; the other three are 0.0F.
                    TopTabBarViewKt.TopTabBarView(PaddingKt.j(Modifier.Companion, 0.0F,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                            0.0F, 0.0F, 13), tabs, composer, 0, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Like cases 0, 10 and 21, this path never calls r or I; KeepScreenOn is invoked
                // on every run with updateChangedFlags(1).
                KeepScreenOnKt.KeepScreenOn(composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SectionDividerKt.SectionDivider(composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Info icon of the empty message view
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_info,
                            composer, 0);
                    long tint = APColor.textSecondary;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The info icon has a null content description, gets 56 through SizeKt.p on
                    // Modifier.Companion, and takes APColor.textSecondary as tint.
                    IconKt.a(painter, null, SizeKt.p(modifierCompanion, 56), tint, composer, 3512, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Leading search icon of the search field
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_search,
                            composer, 0);
                    long tint = APColor.textHint;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The search icon takes 20 in SizeKt.p and a 4 in the third padding position,
                    // with APColor.textHint as tint and no content description.
                    IconKt.a(painter, null, PaddingKt.j(SizeKt.p(modifierCompanion, 20), 0.0F, 0.0F, 4, 0.0F, 11),
                            tint, composer, 440, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Each insets case places its lookup between Q, called with a case-specific
                // integer, and K, and returns the insets instead of Unit; here the insets come
                // from BottomSheetDefaults, unlike the WindowInsetsKt calls in the later insets
                // cases.
                composer.Q(861399619);
                OpaqueKey opaqueKey = ComposerKt.a;
                WindowInsets insets = BottomSheetDefaults.b(composer);
                composer.K();
                return insets;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The loading item gets APColor.textSecondary and the fixed int 6; the
                    // incoming changed value only decides, through r, whether it is called at all.
                    TradeUpdateItemLoadingKt.TradeUpdateItemLoading(APColor.textSecondary, composer, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Sample date line of a trade update
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The text is shifted by -1.5 in the second float argument of OffsetKt.d, with
                    // the first left at 0.0F.
                    Modifier modifier = OffsetKt.d(modifierCompanion, 0.0F, -(float) 1.5, 1);
                    TextStyle caption = APFont.caption;
                    long color = APColor.textSecondary;
                    // Fixed sample date text; its style is APFont.caption copied with
                    // APColor.textSecondary and FontWeight.n.
                    TextKt.c("Feb 12, 2025", modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.c(caption, color, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null,
                                    16777210),
                            composer, 54, 0, 131068);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    TextStyle body = APFont.body;
                    long color = APColor.textPrimary;
                    TextStyle style = TextStyle.c(body, color, 0L, FontWeight.k, null, null, 0L, null, 0, 0L, null,
                            null, 16777210);
                    // Cases 17 and 18 share every argument except the text; both use APFont.body
                    // copied with APColor.textPrimary and FontWeight.k, plus TextOverflow.c and
                    // the value 2.
                    TextKt.c("Made New Trades, in this last 4 days", modifierCompanion, 0L, 0L, null, 0L, null, null,
                            0L, TextOverflow.c, false, 2, 0, null, style, composer, 54, 24960, 110588);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    TextStyle body = APFont.body;
                    long color = APColor.textPrimary;
                    TextStyle style = TextStyle.c(body, color, 0L, FontWeight.k, null, null, 0L, null, 0, 0L, null,
                            null, 16777210);
                    TextKt.c("Made New Trades", modifierCompanion, 0L, 0L, null, 0L, null, null, 0L, TextOverflow.c,
                            false, 2, 0, null, style, composer, 54, 24960, 110588);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Error dialog title
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    String text = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.oops);
                    TextStyle body = APFont.body;
                    // Unlike cases 16 to 18, the copied body style gets 0L for its color and only
                    // FontWeight.n, and the text is read from the oops string resource.
                    TextKt.c(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.c(body, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211),
                            composer, 0, 0, 131070);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                composer.Q(423891204);
                OpaqueKey opaqueKey = ComposerKt.a;
                // Cases 20, 22, 25, 27, 28 and the default all return WindowInsetsKt.a() and
                // differ only in the integer given to Q.
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ToastViewKt.ToastContainer(composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                composer.Q(-1611188644);
                OpaqueKey opaqueKey = ComposerKt.a;
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 23: {
                // Close icon of the choose-bank screen
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    ImageVector vector = CloseKt.a();
                    String description = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.close);
                    IconKt.b(vector, description, null, APColor.textPrimary, composer, 0, 4);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Checkmark shown for the selected bank
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Painter painter = PainterResources_androidKt.a(
                            finance.iris.autopilot.R.drawable.ic_solid_checkmark, composer, 0);
                    // The checkmark uses APColor.accent as tint, with no content description and a
                    // null modifier.
                    IconKt.a(painter, null, null, APColor.accent, composer, 56, 4);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                composer.Q(-93039117);
                OpaqueKey opaqueKey = ComposerKt.a;
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                composer.Q(1269856682);
                OpaqueKey opaqueKey = ComposerKt.a;
                // The only insets case that calls WindowInsetsKt.b, with 0 and 14, instead of the
                // no-argument a().
                WindowInsets insets = WindowInsetsKt.b(0, 14);
                composer.K();
                return insets;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                composer.Q(-212246974);
                OpaqueKey opaqueKey = ComposerKt.a;
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                composer.Q(157290631);
                OpaqueKey opaqueKey = ComposerKt.a;
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Any caseId outside 0 to 28, negatives included, lands here and returns insets,
                // so a wrong id shows up as an unexpected WindowInsets result rather than an
                // exception.
                composer.Q(-516749738);
                OpaqueKey opaqueKey = ComposerKt.a;
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
        }
    }

    /**
     * Only caseId is stored; arity is accepted but not kept, so an instance built here behaves
     * exactly like one from the single-argument constructor.
     */
    public ScreenPreviewLambda(int arity, int caseId) {
        this.caseId = caseId;
    }
}
