/*
 * A single Function2 holds many small composable bodies, and the id given at construction picks
 * which one runs each time invoke receives a Composer and a boxed Integer. Most bodies draw one
 * element and return Unit.a: an icon, a line of styled text, a filled placeholder box, or a call
 * to a screen's preview function. Ids 0, 1, 5, 16 and 19 instead return the WindowInsets object
 * from WindowInsetsKt.a(). Id 14 builds a whole nested layout by hand, with a box containing a
 * column that holds an alert icon and two texts. The only shared state is the final id field and
 * the static TuneKt.a, which id 9 fills on its first run and reuses after that.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.outlined.TuneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.flag.GeneralFlags;
import finance.iris.autopilot.presentation.common.image.BackgroundColorBlurKt;
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.FooterTextKt;
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.ComposableSingletons$TradesOnHoldViewKt;
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.ComposableSingletons$ApprovalNewPositionContentKt;
import finance.iris.autopilot.presentation.screens.approval.reApproval.ComposableSingletons$ReApproveTradesScreenKt;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreenKt;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.ComposableSingletons$AssetContainerKt;
import finance.iris.autopilot.presentation.screens.assets.assetDetail.composable.ComposableSingletons$AssetDetailContentKt;
import finance.iris.autopilot.presentation.screens.assets.holdings.ComposableSingletons$HoldingsScreenKt;
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.ComposableSingletons$HoldingsContentKt;
import finance.iris.autopilot.presentation.screens.auth.signin.ComposableSingletons$OtpVerificationScreenKt;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputScreenKt;
import finance.iris.autopilot.presentation.screens.blocker.ComposableSingletons$BlockerScreenKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.ComposableSingletons$ConnectYourBrokerContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.ComposableSingletons$DontSeeBrokerageAppBarKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.ComposableSingletons$InternationalWaitListScreenKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalSuccessScreenKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable.ComposableSingletons$DeletePilotOptionCardKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.ComposableSingletons$DiscoverFeaturedLoadingKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.ComposableSingletons$DiscoverPortfolioItemLoadingKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.ComposableSingletons$DiscoverTeamItemLoadingKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda; the id selects which composable body runs.
 */
public final class PortfolioAllocationComposableLambda implements Function2 {
    /**
     * Selects the branch of invoke. It is final and set only by the constructors, so one instance
     * always runs the same body. Any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int id;

    /**
     * Builds a lambda for one body. For example, new PortfolioAllocationComposableLambda(14) makes
     * every invoke call emit the error layout.
     */
    public PortfolioAllocationComposableLambda(int i) {
        id = i;
    }

    /**
     * Both arguments arrive untyped. composerObj is cast to Composer, so a non-Composer argument
     * fails with ClassCastException. changedObj is cast to Integer and then either unboxed or
     * passed to getClass, so a null argument ends in NullPointerException before any drawing
     * starts. The return value depends on the branch: a WindowInsets for the inset ids and Unit.a
     * for every other id.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A local copy of the field, read once before the switch. It shadows the field for the
        // rest of the method.
        int id = this.id;
        // Never changes from false. In every `(changed & 3) != 2 ? true : fallback` test, the
        // ternary therefore gives the same boolean as the bare comparison used by the other cases.
        boolean fallback = false;
        // There are cases 0 to 28 plus a default. A new body needs its own case number, and its
        // constructor call must pass that same number.
        switch (id) {
            // The changed flags are only unboxed here and never read. The body is bracketed by
            // composer.Q with a case-specific constant and composer.K, and the insets sit between
            // the two calls. Ids 1, 5, 16 and 19 repeat this pattern and differ only in that
            // constant, so each body keeps its own value.
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.Q(1241938006);
                    OpaqueKey invocationKey = ComposerKt.a;
                    WindowInsets insets = WindowInsetsKt.a();
                    // Called after the insets are fetched and before returning, so Q and K stay
                    // paired on this path. No early return sits between them.
                    composer.K();
                    return insets;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.Q(-1739005304);
                    OpaqueKey invocationKey = ComposerKt.a;
                    WindowInsets insets = WindowInsetsKt.a();
                    composer.K();
                    return insets;
                }
            // The draw check used by most bodies follows. The first argument is the low bit of
            // changed. The second is false only when the two low bits equal 2. Examples: changed =
            // 2 gives 2 & 3 = 2, so false, and the else branch calls composer.I(). changed = 0
            // gives 0 and changed = 3 gives 3, both true, so the icon is drawn.
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$TradesOnHoldViewKt singletons = ComposableSingletons$TradesOnHoldViewKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        // Loads drawable ic_info. The content-description slot is null, whereas
                        // ids 8 and 12 pass text in that position. The Modifier.d0 companion goes
                        // to SizeKt.p with the literal 20.
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_info,
                                composer, 0);
                        Modifier.Companion modifier = Modifier.d0;
                        Dp.Companion dpCompanion = Dp.b;
                        IconKt.a(painter, null, SizeKt.p(modifier, 20), 0L, composer, 440, 8);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // The whole body is one FooterText call with a null first argument. It sits behind the
            // same low-two-bits test as the icon cases.
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$ApprovalNewPositionContentKt singletons = ComposableSingletons$ApprovalNewPositionContentKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        FooterTextKt.FooterText(null, composer, 6);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // A close drawable tinted with APColor.iconTint. Its size comes from the dimension
            // resource padding_medium read through the composer, so changing that resource also
            // changes this icon.
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$ReApproveTradesScreenKt singletons = ComposableSingletons$ReApproveTradesScreenKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_close,
                                composer, 0);
                        APColor.INSTANCE.getClass();
                        long tint = APColor.iconTint;
                        // The tint passed here is APColor.iconTint. Id 10 uses the same tint, but
                        // ids 7 and 8 use APColor.primary.
                        IconKt.a(painter, null,
                                SizeKt.p(Modifier.d0,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium)),
                                tint, composer, 56, 0);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Another insets body with its own composer.Q constant. Like ids 0 and 1, it returns
            // the insets object rather than Unit.a.
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.Q(-1598812408);
                    OpaqueKey invocationKey = ComposerKt.a;
                    WindowInsets insets = WindowInsetsKt.a();
                    composer.K();
                    return insets;
                }
            // Runs the approval-setting preview with no draw check. The incoming changed value is
            // not forwarded, and RecomposeScopeImplKt.a(1) is passed in its place. Ids 13 and 21
            // follow the same pattern for other previews.
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ApprovalSettingScreenKt.ApprovalSettingScreenPreview(composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
            // A vector close icon from CloseKt.a(), described by the literal "Close" and tinted
            // APColor.primary. Id 15 uses the same vector but takes its text from R.string.close.
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$AssetContainerKt singletons = ComposableSingletons$AssetContainerKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Icons.a.getClass();
                        ImageVector vector = CloseKt.a();
                        APColor.INSTANCE.getClass();
                        IconKt.b(vector, "Close", null, APColor.primary, composer, 3120, 4);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // The same literal description and tint as id 7, but it draws the ic_close_font
            // drawable through IconKt.a instead of a vector.
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$AssetDetailContentKt singletons = ComposableSingletons$AssetDetailContentKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_close_font,
                                composer, 0);
                        APColor.INSTANCE.getClass();
                        IconKt.a(painter, "Close", null, APColor.primary, composer, 3128, 4);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // The vector is read from the static TuneKt.a. The first invocation that finds it null
            // builds it and stores it back, and later invocations from any instance reuse the
            // stored object.
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$HoldingsScreenKt singletons = ComposableSingletons$HoldingsScreenKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        int outlined = Icons.Outlined.a;
                        ImageVector tune = TuneKt.a;
                        // Build and cache the outlined tune icon on first use
                        if (tune == null) {
                            Dp.Companion dpCompanion = Dp.b;
                            // The name "Outlined.Tune", followed by four 24.0F values for size and
                            // viewport in the builder's constructor order. Every path coordinate
                            // below stays within this 24 by 24 box.
                            ImageVector.Builder builder = new ImageVector.Builder("Outlined.Tune", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            EmptyList emptyPath = VectorKt.a;
                            Color.b.getClass();
                            long fillColor = Color.c;
                            SolidColor color = new SolidColor(fillColor);
                            StrokeCap.b.getClass();
                            StrokeJoin.b.getClass();
                            int strokeJoin = StrokeJoin.d;
                            // The calls down to the sixth pathBuilder.a() form six groups. Each
                            // group opens with an h call at a fixed point, such as (3,17) or
                            // (13,21), and ends with a(). Adding or removing a segment changes
                            // only the icon shape, not the caching around it.
                            PathBuilder pathBuilder = new PathBuilder();
                            pathBuilder.h(3.0F, 17.0F);
                            pathBuilder.l(2.0F);
                            pathBuilder.e(6.0F);
                            pathBuilder.l(-2.0F);
                            pathBuilder.f(3.0F, 17.0F);
                            pathBuilder.a();
                            pathBuilder.h(3.0F, 5.0F);
                            pathBuilder.l(2.0F);
                            pathBuilder.e(10.0F);
                            pathBuilder.f(13.0F, 5.0F);
                            pathBuilder.f(3.0F, 5.0F);
                            pathBuilder.a();
                            pathBuilder.h(13.0F, 21.0F);
                            pathBuilder.l(-2.0F);
                            pathBuilder.e(8.0F);
                            pathBuilder.l(-2.0F);
                            pathBuilder.e(-8.0F);
                            pathBuilder.l(-2.0F);
                            pathBuilder.e(-2.0F);
                            pathBuilder.l(6.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.a();
                            pathBuilder.h(7.0F, 9.0F);
                            pathBuilder.l(2.0F);
                            pathBuilder.f(3.0F, 11.0F);
                            pathBuilder.l(2.0F);
                            pathBuilder.e(4.0F);
                            pathBuilder.l(2.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.f(9.0F, 9.0F);
                            pathBuilder.f(7.0F, 9.0F);
                            pathBuilder.a();
                            pathBuilder.h(21.0F, 13.0F);
                            pathBuilder.l(-2.0F);
                            pathBuilder.f(11.0F, 11.0F);
                            pathBuilder.l(2.0F);
                            pathBuilder.e(10.0F);
                            pathBuilder.a();
                            pathBuilder.h(15.0F, 9.0F);
                            pathBuilder.e(2.0F);
                            pathBuilder.f(17.0F, 7.0F);
                            pathBuilder.e(4.0F);
                            pathBuilder.f(21.0F, 5.0F);
                            pathBuilder.e(-4.0F);
                            pathBuilder.f(17.0F, 3.0F);
                            pathBuilder.e(-2.0F);
                            pathBuilder.l(6.0F);
                            pathBuilder.a();
                            // Hands the finished path list, the SolidColor made from Color.c, and
                            // the StrokeJoin.d value to the builder. This must come after the last
                            // path call, or the missing segments are left out of the icon.
                            ImageVector.Builder.c(builder, pathBuilder.a, color, strokeJoin);
                            // The result is written to TuneKt.a on the next line. That is what
                            // makes the null test above false on every later run.
                            tune = builder.d();
                            TuneKt.a = tune;
                        }
                        // Draws the tune vector with a null description and 0L as the colour
                        // argument, unlike the other vector icons here, which pass APColor.primary
                        // or a string.
                        IconKt.b(tune, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // A right-chevron drawable tinted APColor.iconTint. Its size comes from the padding_12
            // dimension resource rather than a literal.
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$HoldingsContentKt singletons = ComposableSingletons$HoldingsContentKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_right_chevron,
                                composer, 0);
                        APColor.INSTANCE.getClass();
                        long tint = APColor.iconTint;
                        IconKt.a(painter, null,
                                SizeKt.p(Modifier.d0,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_12)), tint,
                                composer, 3128, 0);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // The draw check and the else branch are present, but the true branch only reads
            // ComposerKt.a and emits nothing.
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$OtpVerificationScreenKt singletons = ComposableSingletons$OtpVerificationScreenKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // A left-chevron icon whose description is the localised R.string.back text, read
            // through the composer. The tint is Color.c.
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$OtpVerificationScreenKt singletons = ComposableSingletons$OtpVerificationScreenKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_left_chevron,
                                composer, 0);
                        String description = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.back);
                        Color.b.getClass();
                        // The description string comes from resources on every run, so its
                        // language follows the current resource configuration.
                        IconKt.a(painter, description, null, Color.c, composer, 3080, 4);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Runs the phone-number input preview, with RecomposeScopeImplKt.a(1) in place of the
            // caller's flags, as ids 6 and 21 do.
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    PhoneNumberInputScreenKt.PhoneNumberInputScreenPreview(composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
            // The error screen. It builds two nested layout nodes by hand, a box and then a
            // column, and both go through the same steps. Each composer.F() here is matched by one
            // of the two composer.t() calls at the end of the branch.
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$BlockerScreenKt singletons = ComposableSingletons$BlockerScreenKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.d0;
                        Modifier modifier = SizeKt.e(companion, 1.0F);
                        Alignment.a.getClass();
                        // Full-size box holding the blurred background and the error column
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                        // Three values are captured for the box before its node starts: the hash
                        // of composer.n(), the local map from composer.p(), and the modifier from
                        // ComposedModifierKt.c. The Updater calls below apply them in that order
                        // after the node exists.
                        int hashCode = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap map = composer.p();
                        Modifier boxModifier = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.g0.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // If composer.k() returns null, ComposablesKt.c() is called and the branch
                        // ends with throw null. The node steps below therefore run only with a
                        // non-null result.
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        // The branch depends on composer.g(): when true, H receives the
                        // ComposeUiNode constructor function; otherwise q is called. The column
                        // repeats this check with the same constructor.
                        if (composer.g()) {
                            composer.H(constructor);
                        } else {
                            composer.q();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                        // The ComposeUiNode.Companion setter functions are stored in locals here
                        // so that the column can pass the same objects later.
                        Updater.d(composer, policy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.f;
                        Updater.d(composer, map, setCompositionLocalMap);
                        // The hash is boxed because the setCompositeKeyHash function is typed on
                        // Integer.
                        Integer integer = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
                        Updater.a(composer, integer, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> reconcile = ComposeUiNode.Companion.k;
                        Updater.c(composer, reconcile);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, boxModifier, setModifier);
                        // The blur is emitted first inside the box, before the column, and is
                        // given Color(APColor.primary) with every other argument at its null or
                        // zero value.
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        APColor.INSTANCE.getClass();
                        long blurColor = APColor.primary;
                        BackgroundColorBlurKt.BackgroundColorBlur(new Color(blurColor), null, 0.0F, null, 0, composer, 0, 30);
                        // The column receives the modifier built from SizeKt.f with 1.0F, which
                        // differs from the box's SizeKt.e, along with Arrangement.h(20) and
                        // Alignment.Companion.o.
                        Modifier columnModifier = SizeKt.f(companion, 1.0F);
                        Arrangement arrangement = Arrangement.a;
                        Dp.Companion dpCompanion = Dp.b;
                        arrangement.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.h(20), Alignment.Companion.o, composer, 54);
                        // The column captures its own hash, local map and modifier in the same
                        // order as the box, after the box's node has started.
                        int columnHashCode = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap columnMap = composer.p();
                        Modifier composedColumnModifier = ComposedModifierKt.c(composer, columnModifier);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        // Opens the column's node with the same F, g, H or q steps as the box,
                        // reusing the constructor local.
                        composer.F();
                        if (composer.g()) {
                            composer.H(constructor);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, columnPolicy, setMeasurePolicy);
                        Updater.d(composer, columnMap, setCompositionLocalMap);
                        // This single helper call takes the place of the box's Updater.a and
                        // Updater.c pair. It receives the column hash, the same
                        // setCompositeKeyHash function and the same reconcile function, with the
                        // composer passed twice.
                        ComposeGraphqlHelpers.applyCompositeKeyHash(columnHashCode, composer, setCompositeKeyHash, composer, reconcile);
                        Updater.d(composer, composedColumnModifier, setModifier);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The red exclamation-triangle drawable is tinted APColor.alert and given
                        // the literal 100 through SizeKt.p.
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.red_exclamation_triangle,
                                composer, 0);
                        long alertTint = APColor.alert;
                        IconKt.a(painter, null, SizeKt.p(companion, 100), alertTint, composer, 440, 0);
                        APFont.INSTANCE.getClass();
                        TextStyle headline = APFont.headline;
                        FontWeight.b.getClass();
                        FontWeight titleWeight = FontWeight.n;
                        TextAlign.b.getClass();
                        int alignment;
                        // One TextAlign.e value is stored in both locals. The title and the
                        // message are always aligned the same way, so changing one local leaves
                        // the other unchanged.
                        int messageAlignment = alignment = TextAlign.e;
                        // Copies APFont.headline with weight FontWeight.n and the shared
                        // alignment, leaving the other copy arguments at zero or null.
                        TextStyle style = TextStyle.c(headline, 0L, 0L, titleWeight, null, null, 0L, null, alignment, 0L, null, null, 16744443);
                        Color.b.getClass();
                        long textColor = Color.g;
                        // The fixed English title is drawn at colour Color.g, inside a modifier
                        // built from SizeKt.f with 0.8F. The message below uses the same colour
                        // and factor.
                        TextKt.c("Sorry was not possible to load the data correctly", SizeKt.f(companion, 0.8F), textColor, 0L, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 131064);
                        GeneralFlags.INSTANCE.getClass();
                        // The support text is built from a fixed English sentence and
                        // GeneralFlags.errorCodeSuffix, so the code shown to the user changes with
                        // that flag value.
                        String supportMessage = androidx.compose.ui.platform.e.a("Please if the issue persists, please contact our support support@helpdesk.example indicating the code AA-505-24-",
                                GeneralFlags.errorCodeSuffix);
                        // Copies APFont.body with FontWeight.l and the same alignment as the
                        // title, so the message uses a lighter weight than the title's
                        // FontWeight.n.
                        TextStyle messageStyle = TextStyle.c(APFont.body, 0L, 0L, FontWeight.l, null, null, 0L, null, messageAlignment, 0L,
                                null, null, 16744443);
                        TextKt.c(supportMessage, SizeKt.f(companion, 0.8F), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle,
                                composer, 432, 0, 131064);
                        // The two t() calls close the column and then the box, in the reverse
                        // order of their F() calls. Removing either one leaves a node open.
                        composer.t();
                        composer.t();
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Close vector with the R.string.close text and 0L colour. Id 18 has an identical
            // body.
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$ConnectYourBrokerContentKt singletons = ComposableSingletons$ConnectYourBrokerContentKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Icons.a.getClass();
                        IconKt.b(CloseKt.a(),
                                StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.close), null, 0L,
                                composer, 0, 12);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Insets body with its own composer.Q constant, returning the insets object like ids
            // 0, 1, 5 and 19.
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.Q(926051597);
                    OpaqueKey invocationKey = ComposerKt.a;
                    WindowInsets insets = WindowInsetsKt.a();
                    composer.K();
                    return insets;
                }
            // A title bar text from R.string.lbl_find_your_broker, styled with field i of the
            // MaterialTheme.c(composer) result and weight FontWeight.g.
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DontSeeBrokerageAppBarKt singletons = ComposableSingletons$DontSeeBrokerageAppBarKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        String title = StringResources_androidKt.d(composer,
                                finance.iris.autopilot.R.string.lbl_find_your_broker);
                        MaterialTheme.a.getClass();
                        TextStyle titleStyle = MaterialTheme.c(composer).i;
                        FontWeight.b.getClass();
                        // The weight goes in the fifth argument here. Other TextKt.c calls in this
                        // class bake the weight into their style copy instead.
                        TextKt.c(title, null, 0L, 0L, FontWeight.g, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                1572864, 0, 131006);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Same close vector and resource text as id 15, also under the DontSeeBrokerageAppBar
            // holder like id 17.
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DontSeeBrokerageAppBarKt singletons = ComposableSingletons$DontSeeBrokerageAppBarKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Icons.a.getClass();
                        IconKt.b(CloseKt.a(),
                                StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.close), null, 0L,
                                composer, 0, 12);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Last of the insets bodies, with its own composer.Q constant, returning insets rather
            // than Unit.a.
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    composer.Q(-1298550684);
                    OpaqueKey invocationKey = ComposerKt.a;
                    WindowInsets insets = WindowInsetsKt.a();
                    composer.K();
                    return insets;
                }
            // A left-chevron drawable with the R.string.close text and colour Color.g. Id 12 uses
            // the same drawable with R.string.back and Color.c.
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$InternationalWaitListScreenKt singletons = ComposableSingletons$InternationalWaitListScreenKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        Painter painter = PainterResources_androidKt.a(finance.iris.autopilot.R.drawable.ic_left_chevron,
                                composer, 0);
                        String description = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.close);
                        Color.b.getClass();
                        IconKt.a(painter, description, null, Color.g, composer, 3080, 4);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Runs the international-success preview, with RecomposeScopeImplKt.a(1) instead of
            // the caller's flags.
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    InternationalSuccessScreenKt.InternationalSuccessScreenPreview(composer, RecomposeScopeImplKt.a(1));
                    return Unit.a;
                }
            // Placeholder text "Share here..." in APFont.body with colour APColor.hint. No
            // modifier is passed, and 0L is given for most other slots.
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DeletePilotOptionCardKt singletons = ComposableSingletons$DeletePilotOptionCardKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        APFont.INSTANCE.getClass();
                        TextStyle body = APFont.body;
                        APColor.INSTANCE.getClass();
                        TextKt.c("Share here...", null, APColor.hint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                body, composer, 390, 12582912, 131066);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Emits only BoxKt.a with the Modifier.d0 companion given to SizeKt.e at 1.0F. Ids 24,
            // 27 and the default branch run exactly the same call.
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverFeaturedLoadingKt singletons = ComposableSingletons$DiscoverFeaturedLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        BoxKt.a(SizeKt.e(Modifier.d0, 1.0F), composer, 6);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Same filled box as id 23, under the portfolio-item loading holder.
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverPortfolioItemLoadingKt singletons = ComposableSingletons$DiscoverPortfolioItemLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        BoxKt.a(SizeKt.e(Modifier.d0, 1.0F), composer, 6);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Fixed text "+17.5%" in APFont.small with FontWeight.n, using copy mask 16777211. Ids
            // 26 and 28 use 16777082 because they also set colour and spacing.
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverPortfolioItemLoadingKt singletons = ComposableSingletons$DiscoverPortfolioItemLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        APFont.INSTANCE.getClass();
                        TextStyle small = APFont.small;
                        FontWeight.b.getClass();
                        TextStyle style = TextStyle.c(small, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null,
                                16777211);
                        Modifier.Companion modifier = Modifier.d0;
                        // The single value 2 feeds both RoundedCornerShapeKt.b and the second
                        // PaddingKt.g argument, so editing it moves both together. The first
                        // PaddingKt.g argument stays at 6.
                        float smallSpacing = 2;
                        Dp.Companion dpCompanion = Dp.b;
                        TextKt.c("+17.5%", PaddingKt.g(6, smallSpacing, ClipKt.a(modifier, RoundedCornerShapeKt.b(smallSpacing))), 0L, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131068);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // A fixed title string in APFont.title with colour Color.c and FontWeight.n. It passes
            // 2 in the twelfth TextKt.c argument, where every other text call here passes 0.
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverPortfolioItemLoadingKt singletons = ComposableSingletons$DiscoverPortfolioItemLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        APFont.INSTANCE.getClass();
                        TextStyle title = APFont.title;
                        FontWeight.b.getClass();
                        FontWeight weight = FontWeight.n;
                        Color.b.getClass();
                        long textColor = Color.c;
                        // Reads the font size as a packed long from field b of the style's a
                        // object. TextUnitKt.a is given this value before it is used.
                        long fontSize = title.a.b;
                        TextUnitKt.a(fontSize);
                        // Letter spacing is a negative fraction of the font size
                        long letterSpacing = com.nimbusds.jose.shaded.gson.internal.b_2.d(0.02F, fontSize, fontSize & 0xff00000000L);
                        // The spacing given to the style is TextUnitKt.f of the negated TextUnit.c
                        // value. If TextUnit.c(letterSpacing) were 0.4, the style would receive
                        // -0.4 with the masked high bits.
                        TextKt.c("Basic Becky Index", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                TextStyle.c(title, textColor, 0L, weight, null, null, TextUnitKt.f(-TextUnit.c(letterSpacing), letterSpacing & 0xff00000000L),
                                null, 0, 0L, null, null, 16777082), composer, 6, 24576, 114686);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // A filled placeholder box, identical to ids 23 and 24.
            case 27:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverPortfolioItemLoadingKt singletons = ComposableSingletons$DiscoverPortfolioItemLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        BoxKt.a(SizeKt.e(Modifier.d0, 1.0F), composer, 6);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Fixed text "Liquidity" in APFont.small with APColor.primary and FontWeight.l. It
            // builds its letter spacing the same way as id 26, but from the small style's size.
            case 28:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverPortfolioItemLoadingKt singletons = ComposableSingletons$DiscoverPortfolioItemLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        APFont.INSTANCE.getClass();
                        TextStyle small = APFont.small;
                        APColor.INSTANCE.getClass();
                        long textColor = APColor.primary;
                        FontWeight.b.getClass();
                        FontWeight weight = FontWeight.l;
                        // The size comes from the small style here rather than the title style, so
                        // the derived spacing follows that smaller value.
                        long fontSize = small.a.b;
                        TextUnitKt.a(fontSize);
                        // Letter spacing is a negative fraction of the font size
                        long letterSpacing = com.nimbusds.jose.shaded.gson.internal.b_2.d(0.02F, fontSize, fontSize & 0xff00000000L);
                        // The style copy uses mask 16777082, the same as id 26, while the last
                        // TextKt.c argument is 131070 rather than 114686.
                        TextKt.c("Liquidity", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.c(small, textColor, 0L, weight, null, null, TextUnitKt.f(-TextUnit.c(letterSpacing), letterSpacing & 0xff00000000L),
                                null, 0, 0L, null, null, 16777082), composer, 6, 0, 131070);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
            // Handles id 29 and every other value not listed, negatives included. For example, an
            // id of 40 or -1 draws the same filled box as ids 23, 24 and 27.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ComposableSingletons$DiscoverTeamItemLoadingKt singletons = ComposableSingletons$DiscoverTeamItemLoadingKt.INSTANCE;
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        OpaqueKey invocationKey = ComposerKt.a;
                        BoxKt.a(SizeKt.e(Modifier.d0, 1.0F), composer, 6);
                    } else {
                        composer.I();
                    }
                    return Unit.a;
                }
        }
    }

    /**
     * Two-argument form. The selector comes from the second argument, i1, and the first argument
     * is not stored anywhere.
     */
    public PortfolioAllocationComposableLambda(int i, int i1) {
        id = i1;
    }
}
