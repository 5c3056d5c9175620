/*
 * Dispatches one Function2 object over many small UI pieces: the integer fixed at construction
 * picks a branch in invoke, and each branch reads its two arguments in its own way. Fifteen
 * branches wrap a WindowInsetsKt.a() call between composer.Q with a per-case constant and
 * composer.K, and return the resulting WindowInsets. The remaining branches draw icons, text
 * badges or a notification column through the passed Composer, hand off to another composable
 * function, or emit nothing, and they return Unit.a. Case 22 alone builds an animation spec and
 * never touches a Composer. Calls share no state beyond the final lambdaId, so one instance always
 * runs the same branch.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.screens.kyc.missingData.ComposableSingletons$MissingKycDataScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.missingData.ComposableSingletons$ReconnectBrokerErrorScreenKt;
import finance.iris.autopilot.presentation.screens.maintenance.ComposableSingletons$MaintenanceScreenKt;
import finance.iris.autopilot.presentation.screens.maintenance.composable.MaintenanceContentKt;
import finance.iris.autopilot.presentation.screens.notification.ComposableSingletons$NotificationPermissionViewKt;
import finance.iris.autopilot.presentation.screens.notification.composable.CardNotificationContentKt;
import finance.iris.autopilot.presentation.screens.notification.pilotModal.ComposableSingletons$NotificationPermissionPilotBottomSheetKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ComposableSingletons$PageHeaderKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioViewBodyKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.ComposableSingletons$CreditCardViewKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose behaviour is chosen entirely by lambdaId. p1 is cast to Composer and p2 to
 * Integer in the branches that use them, so a caller must pass argument types that match the id it
 * constructed with.
 */
public final class IdentifyMismatchComposables implements Function2 {
    /**
     * Branch selector read on every invoke. The values 0 to 28 select the numbered cases, and any
     * other value, negative ones included, falls to the default branch. Being final, it never
     * changes after construction.
     */
    public final int lambdaId;

    /**
     * Single-argument constructor: the given int becomes the selector directly. For example, new
     * IdentifyMismatchComposables(15) renders the unlocked badge on each call.
     */
    public IdentifyMismatchComposables(int i) {
        this.lambdaId = i;
    }

    /**
     * Outside case 22, a p1 that is not a Composer fails the cast with ClassCastException before
     * the switch is reached. A null p1 passes the cast, but the first composer call then fails.
     * Branches that unbox p2 throw NullPointerException for null and ClassCastException for a
     * non-Integer, even when they ignore its value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Case 22 receives IntSize arguments, not a Composer.
        Composer composer = this.lambdaId == 22 ? null : (Composer) p1;
        // Each case returns directly, so there is no fall-through between cases; a new case needs
        // its own return statement.
        switch (this.lambdaId) {
            // Info icon: the alert_info_circle painter, tinted with APColor.paletteZ0, with no
            // content description and the size argument 40.
            case 0:
                int intValue = ((Integer) p2).intValue();
                // The check receives intValue & 1 and whether the low two bits differ from 2. For
                // p2 = 2 that is (0, false); for p2 = 3 it is (1, true); for p2 = 0 it is (0,
                // true). When composer.r returns false, the else branch calls composer.I() and
                // nothing is drawn. The same test recurs in every drawing case below.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Painter infoPainter = PainterResources_androidKt.a(R.drawable.alert_info_circle, composer, 0);
                    // getClass() only dereferences APColor.INSTANCE and its Class result is
                    // discarded; the tint itself comes from the static paletteZ0 field.
                    APColor.INSTANCE.getClass();
                    long tint = APColor.paletteZ0;
                    IconKt.a(infoPainter, null, SizeKt.p(Modifier.d0, 40), tint, composer, 3512, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            // Insets case: p2 is unboxed and the value discarded, so a null or non-Integer still
            // throws here. The result is the WindowInsets object, not Unit, so callers of ids 1, 4
            // to 7, 10, 12, 18 to 21 and 25 to 28 must expect a WindowInsets back.
            case 1:
                ((Integer) p2).intValue();
                composer.Q(1887374316);
                OpaqueKey opaqueKey2 = ComposerKt.a;
                WindowInsets insets = WindowInsetsKt.a();
                // composer.K() is paired with the composer.Q call above it; keep both of them
                // around the insets call when editing any of these cases.
                composer.K();
                return insets;
            // This case and case 3 emit nothing on the true side of the check. An invocation only
            // touches a screen singleton, runs the check and possibly composer.I(), then returns
            // Unit.a.
            case 2:
                int intValue2 = ((Integer) p2).intValue();
                // Reading INSTANCE initializes that singleton holder class if it was not already
                // initialized; the Class value is thrown away.
                ComposableSingletons$MissingKycDataScreenKt.INSTANCE.getClass();
                if (composer.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a;
                } else {
                    composer.I();
                }
                return Unit.a;
            // Same shape as case 2, but it touches the ReconnectBrokerErrorScreenKt singleton
            // instead.
            case 3:
                int intValue3 = ((Integer) p2).intValue();
                ComposableSingletons$ReconnectBrokerErrorScreenKt.INSTANCE.getClass();
                if (composer.r(intValue3 & 1, (intValue3 & 3) != 2)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a;
                } else {
                    composer.I();
                }
                return Unit.a;
            // Same insets pattern as case 1; only the constant passed to composer.Q differs. The
            // fifteen such constants in this switch are all distinct from one another.
            case 4:
                ((Integer) p2).intValue();
                composer.Q(1775193312);
                OpaqueKey opaqueKey5 = ComposerKt.a;
                WindowInsets insets2 = WindowInsetsKt.a();
                composer.K();
                return insets2;
            case 5:
                ((Integer) p2).intValue();
                composer.Q(-763724523);
                OpaqueKey opaqueKey6 = ComposerKt.a;
                WindowInsets insets3 = WindowInsetsKt.a();
                composer.K();
                return insets3;
            case 6:
                ((Integer) p2).intValue();
                composer.Q(453639620);
                OpaqueKey opaqueKey7 = ComposerKt.a;
                WindowInsets insets4 = WindowInsetsKt.a();
                composer.K();
                return insets4;
            case 7:
                ((Integer) p2).intValue();
                composer.Q(-1448545601);
                OpaqueKey opaqueKey8 = ComposerKt.a;
                WindowInsets insets5 = WindowInsetsKt.a();
                composer.K();
                return insets5;
            // Maintenance content behind the usual check, passing 0 as its second argument.
            // Compare case 9, which calls the same function with no check and with
            // RecomposeScopeImplKt.a(1).
            case 8:
                int intValue4 = ((Integer) p2).intValue();
                ComposableSingletons$MaintenanceScreenKt.INSTANCE.getClass();
                if (composer.r(intValue4 & 1, (intValue4 & 3) != 2)) {
                    OpaqueKey opaqueKey9 = ComposerKt.a;
                    MaintenanceContentKt.MaintenanceContent(composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            // p2 is unboxed but not consulted, so MaintenanceContent runs on every invoke whatever
            // value p2 holds.
            case 9:
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.a(1);
                MaintenanceContentKt.MaintenanceContent(composer, changedFlags);
                return Unit.a;
            case 10:
                ((Integer) p2).intValue();
                composer.Q(1101687247);
                OpaqueKey opaqueKey10 = ComposerKt.a;
                WindowInsets insets6 = WindowInsetsKt.a();
                composer.K();
                return insets6;
            // Notification-permission column. Its content, from top to bottom: an image, a spacer
            // built with 38, the title text, the addHeightSpacer helper, then the subtitle text.
            case 11:
                int intValue5 = ((Integer) p2).intValue();
                ComposableSingletons$NotificationPermissionViewKt.INSTANCE.getClass();
                if (composer.r(intValue5 & 1, (intValue5 & 3) != 2)) {
                    OpaqueKey opaqueKey11 = ComposerKt.a;
                    Modifier fillWidth = SizeKt.f(Modifier.d0, 1.0f);
                    Alignment.a.getClass();
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                    Arrangement.a.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                    int keyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materialized = ComposedModifierKt.c(composer, fillWidth);
                    ComposeUiNode.g0.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.k() returns null, ComposablesKt.c() runs, and should it return,
                    // throw null raises a NullPointerException, so nothing below runs in that
                    // state.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    // composer.g() chooses between passing nodeFactory to composer.H and calling
                    // composer.q(). The Updater calls that follow run on both paths.
                    if (composer.g()) {
                        composer.H(nodeFactory);
                    } else {
                        composer.q();
                    }
                    // The five Updater calls pass the measure policy, the local map, the key hash
                    // and the materialized modifier to ComposeUiNode.Companion members. They come
                    // after the node branch and before any content call.
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                    // Calls from here up to composer.t() form the column's content; a new child
                    // belongs inside that span.
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    Painter squarePainter = PainterResources_androidKt.a(R.drawable.ic_square_with_circle, composer, 0);
                    // The image uses the ic_square_with_circle painter with a null description and
                    // the size argument 110.
                    ImageKt.a(squarePainter, null, SizeKt.p(Modifier.d0, 110), null, null, 0.0f, null, composer, 440, 120);
                    SpacerKt.a(composer, SizeKt.h(Modifier.d0, 38));
                    String title = StringResources_androidKt.d(composer, R.string.get_notified_every_transaction);
                    Color.b.getClass();
                    long titleColor = Color.g;
                    APFont.INSTANCE.getClass();
                    TextStyle textStyle = APFont.subheading;
                    FontWeight.b.getClass();
                    FontWeight fontWeight = FontWeight.n;
                    TextAlign.b.getClass();
                    int centerAlign = TextAlign.e;
                    TextKt.c(title, PaddingKt.j(Modifier.d0, 0.0f, 0.0f, 0.0f, 24, 7), titleColor, 0L, fontWeight, 0L, null, new TextAlign(centerAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 1573296, 0, 129976);
                    // This helper call, taking padding_medium, sits between the title and subtitle
                    // Text calls.
                    ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_medium, composer, Modifier.d0, composer);
                    String subtitle = StringResources_androidKt.d(composer, R.string.be_the_first_one_to_be_notified);
                    APColor.INSTANCE.getClass();
                    // The subtitle uses APColor.paletteG and FontWeight.d, where the title uses
                    // Color.g and FontWeight.n. Both texts share the TextAlign built from
                    // centerAlign.
                    long subtitleColor = APColor.paletteG;
                    TextStyle textStyle2 = APFont.bodyMedium;
                    TextKt.c(subtitle, null, subtitleColor, 0L, FontWeight.d, 0L, null, new TextAlign(centerAlign), 0L, 0, false, 0, 0, null, textStyle2, composer, 1572864, 0, 129978);
                    // composer.t() is the last call of the block that began with composer.F(),
                    // placed after every child.
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            case 12:
                ((Integer) p2).intValue();
                composer.Q(-1524802515);
                OpaqueKey opaqueKey12 = ComposerKt.a;
                WindowInsets insets7 = WindowInsetsKt.a();
                composer.K();
                return insets7;
            // p2 is never read here, so any second argument, even null, is accepted.
            // CardNotificationContent runs with RecomposeScopeImplKt.a(1) on every call.
            case 13:
                int changedFlags2 = RecomposeScopeImplKt.a(1);
                CardNotificationContentKt.CardNotificationContent(composer, changedFlags2);
                return Unit.a;
            // Close icon: the ImageVector from CloseKt.a(), with the close_web_view string as its
            // content description, tint APColor.paletteI and the size argument 24.
            case 14:
                int intValue6 = ((Integer) p2).intValue();
                ComposableSingletons$NotificationPermissionPilotBottomSheetKt.INSTANCE.getClass();
                if (composer.r(intValue6 & 1, (intValue6 & 3) != 2)) {
                    OpaqueKey opaqueKey13 = ComposerKt.a;
                    Icons.a.getClass();
                    ImageVector closeVector = CloseKt.a();
                    String closeDescription = StringResources_androidKt.d(composer, R.string.close_web_view);
                    APColor.INSTANCE.getClass();
                    long closeTint = APColor.paletteI;
                    IconKt.b(closeVector, closeDescription, SizeKt.p(Modifier.d0, 24), closeTint, composer, 3456, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            // Unlocked badge: a row holding an ic_unlock icon, a spacer built with 5 and the
            // lbl_unlocked text. Case 16 is identical except for ic_lock and lbl_private. Case 17
            // reuses the same background and padding on a bare Text, so restyling the badges means
            // editing all three cases.
            case 15:
                int intValue7 = ((Integer) p2).intValue();
                ComposableSingletons$PageHeaderKt.INSTANCE.getClass();
                if (composer.r(intValue7 & 1, (intValue7 & 3) != 2)) {
                    OpaqueKey opaqueKey14 = ComposerKt.a;
                    Modifier.Companion companion = Modifier.d0;
                    APColor.INSTANCE.getClass();
                    long badgeColor = APColor.paletteP;
                    long badgeBackground = Color.c(0.6f, badgeColor);
                    RoundedCornerShape badgeShape = RoundedCornerShapeKt.b(2);
                    // The modifier chain is built inside out. BackgroundKt.b wraps the companion
                    // with the paletteP-derived colour and the RoundedCornerShapeKt.b(2) shape,
                    // PaddingKt.g then wraps that with padding_small and 4, and the row receives
                    // the outer value.
                    Modifier badgeModifier = PaddingKt.g(PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 4, BackgroundKt.b(companion, badgeBackground, badgeShape));
                    Alignment.a.getClass();
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.a.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, vertical, composer, 48);
                    int keyHash2 = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap2 = composer.p();
                    Modifier materialized2 = ComposedModifierKt.c(composer, badgeModifier);
                    ComposeUiNode.g0.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.b;
                    // Same null guard as in case 11: a null composer.k() ends in a
                    // NullPointerException before any node work.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(nodeFactory2);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, rowPolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap2, ComposeUiNode.Companion.f);
                    Updater.a(composer, keyHash2, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materialized2, ComposeUiNode.Companion.d);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    Painter unlockPainter = PainterResources_androidKt.a(R.drawable.ic_unlock, composer, 0);
                    Color.b.getClass();
                    long textColor = Color.g;
                    // The icon tint is Color.c with 0.48f applied to the same Color.g used for the
                    // label, so the icon and the text derive from one colour value.
                    long iconTint = Color.c(0.48f, textColor);
                    IconKt.a(unlockPainter, null, SizeKt.p(Modifier.d0, 11), iconTint, composer, 3512, 0);
                    SpacerKt.a(composer, SizeKt.u(Modifier.d0, 5));
                    String unlockedLabel = StringResources_androidKt.d(composer, R.string.lbl_unlocked);
                    APFont.INSTANCE.getClass();
                    TextStyle textStyle3 = APFont.labelSmall;
                    FontWeight.b.getClass();
                    TextKt.c(unlockedLabel, Modifier.d0, textColor, 0L, FontWeight.n, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 1573296, 12582912, 131000);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            // Private badge: the same layout and styling as case 15, differing only in the ic_lock
            // drawable and the lbl_private string.
            case 16:
                int intValue8 = ((Integer) p2).intValue();
                ComposableSingletons$PageHeaderKt.INSTANCE.getClass();
                if (composer.r(intValue8 & 1, (intValue8 & 3) != 2)) {
                    OpaqueKey opaqueKey15 = ComposerKt.a;
                    Modifier.Companion companion2 = Modifier.d0;
                    APColor.INSTANCE.getClass();
                    long badgeColor2 = APColor.paletteP;
                    long badgeBackground2 = Color.c(0.6f, badgeColor2);
                    RoundedCornerShape badgeShape2 = RoundedCornerShapeKt.b(2);
                    Modifier badgeModifier2 = PaddingKt.g(PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 4, BackgroundKt.b(companion2, badgeBackground2, badgeShape2));
                    Alignment.a.getClass();
                    BiasAlignment.Vertical vertical2 = Alignment.Companion.l;
                    Arrangement.a.getClass();
                    RowMeasurePolicy rowPolicy2 = RowKt.a(Arrangement.b, vertical2, composer, 48);
                    int keyHash3 = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap3 = composer.p();
                    Modifier materialized3 = ComposedModifierKt.c(composer, badgeModifier2);
                    ComposeUiNode.g0.getClass();
                    Function0 nodeFactory3 = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(nodeFactory3);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, rowPolicy2, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap3, ComposeUiNode.Companion.f);
                    Updater.a(composer, keyHash3, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materialized3, ComposeUiNode.Companion.d);
                    RowScopeInstance rowScopeInstance2 = RowScopeInstance.a;
                    Painter lockPainter = PainterResources_androidKt.a(R.drawable.ic_lock, composer, 0);
                    Color.b.getClass();
                    long textColor2 = Color.g;
                    long iconTint2 = Color.c(0.48f, textColor2);
                    IconKt.a(lockPainter, null, SizeKt.p(Modifier.d0, 11), iconTint2, composer, 3512, 0);
                    SpacerKt.a(composer, SizeKt.u(Modifier.d0, 5));
                    String privateLabel = StringResources_androidKt.d(composer, R.string.lbl_private);
                    APFont.INSTANCE.getClass();
                    TextStyle textStyle4 = APFont.labelSmall;
                    FontWeight.b.getClass();
                    TextKt.c(privateLabel, Modifier.d0, textColor2, 0L, FontWeight.n, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 1573296, 12582912, 131000);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            // New badge: no row is built. The padding and background chain goes straight onto the
            // Text, so this case has no composer.F() and composer.t() pair.
            case 17:
                int intValue9 = ((Integer) p2).intValue();
                ComposableSingletons$PageHeaderKt.INSTANCE.getClass();
                if (composer.r(intValue9 & 1, (intValue9 & 3) != 2)) {
                    OpaqueKey opaqueKey16 = ComposerKt.a;
                    String newLabel = StringResources_androidKt.d(composer, R.string.lbl_new);
                    APFont.INSTANCE.getClass();
                    TextStyle textStyle5 = APFont.labelSmall;
                    FontWeight.b.getClass();
                    FontWeight fontWeight2 = FontWeight.n;
                    Color.b.getClass();
                    long textColor3 = Color.g;
                    Modifier.Companion companion3 = Modifier.d0;
                    APColor.INSTANCE.getClass();
                    long badgeColor3 = APColor.paletteP;
                    long badgeBackground3 = Color.c(0.6f, badgeColor3);
                    RoundedCornerShape badgeShape3 = RoundedCornerShapeKt.b(2);
                    TextKt.c(newLabel, PaddingKt.g(PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 4, BackgroundKt.b(companion3, badgeBackground3, badgeShape3)), textColor3, 0L, fontWeight2, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 1573248, 12582912, 131000);
                } else {
                    composer.I();
                }
                return Unit.a;
            case 18:
                ((Integer) p2).intValue();
                composer.Q(2133931124);
                OpaqueKey opaqueKey17 = ComposerKt.a;
                WindowInsets insets8 = WindowInsetsKt.a();
                composer.K();
                return insets8;
            case 19:
                ((Integer) p2).intValue();
                composer.Q(2119407480);
                OpaqueKey opaqueKey18 = ComposerKt.a;
                WindowInsets insets9 = WindowInsetsKt.a();
                composer.K();
                return insets9;
            case 20:
                ((Integer) p2).intValue();
                composer.Q(-1495954019);
                OpaqueKey opaqueKey19 = ComposerKt.a;
                WindowInsets insets10 = WindowInsetsKt.a();
                composer.K();
                return insets10;
            case 21:
                ((Integer) p2).intValue();
                composer.Q(-1726354700);
                OpaqueKey opaqueKey20 = ComposerKt.a;
                WindowInsets insets11 = WindowInsetsKt.a();
                composer.K();
                return insets11;
            // composer is null on this path because it is set before the switch, so this case must
            // not use it. p1 and p2 are never read, and the result is whatever
            // AnimationSpecKt.e(0.5f, 1500.0f, null, 4) returns.
            case 22:
                return AnimationSpecKt.e(0.5f, 1500.0f, null, 4);
            // Like case 13, p2 is ignored and CurrentHoldingsHeader is invoked unconditionally
            // with RecomposeScopeImplKt.a(1).
            case 23:
                int changedFlags3 = RecomposeScopeImplKt.a(1);
                ReviewPortfolioPilotKt.CurrentHoldingsHeader(composer, changedFlags3);
                return Unit.a;
            // Same unconditional pattern as case 23, delegating to PortfolioDivider.
            case 24:
                int changedFlags4 = RecomposeScopeImplKt.a(1);
                ReviewPortfolioViewBodyKt.PortfolioDivider(composer, changedFlags4);
                return Unit.a;
            // Cases 25 through 28 repeat the insets pattern of case 1, each with its own constant.
            case 25:
                ((Integer) p2).intValue();
                composer.Q(2112294856);
                OpaqueKey opaqueKey21 = ComposerKt.a;
                WindowInsets insets12 = WindowInsetsKt.a();
                composer.K();
                return insets12;
            case 26:
                ((Integer) p2).intValue();
                composer.Q(1227325899);
                OpaqueKey opaqueKey22 = ComposerKt.a;
                WindowInsets insets13 = WindowInsetsKt.a();
                composer.K();
                return insets13;
            case 27:
                ((Integer) p2).intValue();
                composer.Q(-1401668030);
                OpaqueKey opaqueKey23 = ComposerKt.a;
                WindowInsets insets14 = WindowInsetsKt.a();
                composer.K();
                return insets14;
            case 28:
                ((Integer) p2).intValue();
                composer.Q(1745528084);
                OpaqueKey opaqueKey24 = ComposerKt.a;
                WindowInsets insets15 = WindowInsetsKt.a();
                composer.K();
                return insets15;
            // Every lambdaId not matched above, such as 29 or -1, lands here and draws the
            // last-digits label. p2 must still be an Integer for the check to run.
            default:
                int intValue10 = ((Integer) p2).intValue();
                ComposableSingletons$CreditCardViewKt.INSTANCE.getClass();
                if (composer.r(intValue10 & 1, (intValue10 & 3) != 2)) {
                    OpaqueKey opaqueKey25 = ComposerKt.a;
                    // The digits come from the string literal "4444", formatted into
                    // lbl_four_last_number through StringResources_androidKt.c; no other data
                    // reaches this branch.
                    String lastDigits = StringResources_androidKt.c(R.string.lbl_four_last_number, new Object[]{"4444"}, composer);
                    APFont.INSTANCE.getClass();
                    TextStyle textStyle6 = APFont.bodyMedium;
                    FontWeight.b.getClass();
                    FontWeight fontWeight3 = FontWeight.g;
                    APColor.INSTANCE.getClass();
                    // The colour and weight are applied through TextStyle.c on bodyMedium, using
                    // APColor.paletteN and FontWeight.g. TextKt.c's own colour and weight
                    // arguments stay 0L and null.
                    TextKt.c(lastDigits, PaddingKt.j(Modifier.d0, 0.0f, 0.0f, 8, 2, 3), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(textStyle6, APColor.paletteN, 0L, fontWeight3, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 48, 0, 131068);
                } else {
                    composer.I();
                }
                return Unit.a;
        }
    }

    /**
     * Two-argument constructor: the selector is taken from the second parameter, so new
     * IdentifyMismatchComposables(0, 22) yields the animation-spec branch.
     */
    public IdentifyMismatchComposables(int i, int lambdaId) {
        this.lambdaId = lambdaId;
    }
}
