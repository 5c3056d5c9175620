/*
 * Draws a confirmation dialog with Compose on two levels, picked by index. Index 0 builds a
 * Surface from a RoundedCornerShapeKt.b(12) shape, a ShadowKt.b modifier and Color.g, and gives it
 * a copy of this object with index 1 as its content. Any other index emits a column: a box with
 * the shield icon and "!", then the title, the message, and the confirm and cancel buttons. The
 * texts and callbacks pass unchanged from the wrapper to its copy.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmationDialogContent implements Function2 {
    /**
     * 0 selects the Surface wrapper branch and every other value selects the content branch; the
     * wrapper builds its content instance with 1.
     */
    public final int index;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ConfirmationDialogContent(String title, String message, String confirmLabel, Function0 onConfirm,
            Function0 onCancel, int index) {
        this.index = index;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        Composer composer = (Composer) p1;
        switch (this.index) {
            case 0: {
                // p2 is unboxed here, so a null p2 throws NullPointerException and a non-Integer
                // p2 throws ClassCastException.
                changed = (Integer) p2;
                // composer.r gets the lowest bit and whether the two low bits differ from 2: with
                // changed = 2 it gets 0 and false, and with changed = 3 it gets 1 and true. When r
                // returns false, only composer.I runs and nothing is drawn in this call.
                if (!composer.r(changed & 1, (changed & 3) != 2)) {
                    composer.I();
                    break;
                } else {
                    OpaqueKey key = ComposerKt.a;
                    Color.b.getClass();
                    long surfaceColor = Color.g;
                    Dp.Companion dpCompanion = Dp.b;
                    // The 12 for the shape and the padding_tiny dimension passed to ShadowKt.b
                    // size the wrapper, and SizeKt.f gets 1.0f.
                    RoundedCornerShape shape = RoundedCornerShapeKt.b(12);
                    Modifier modifier = ShadowKt.b(SizeKt.f(Modifier.d0, 1.0f),
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_tiny),
                            null, false, 0L, 0L, 30);
                    String title = this.title;
                    String message = this.message;
                    String confirmLabel = this.confirmLabel;
                    Function0 onConfirm = this.onConfirm;
                    Function0 onCancel = this.onCancel;
                    // The copy reads the same title, message, label and callbacks this wrapper was
                    // given, only with index 1.
                    ConfirmationDialogContent content = new ConfirmationDialogContent(title, message, confirmLabel, onConfirm, onCancel, 1);
                    // The copy is wrapped by ComposableLambdaKt.c under the fixed key 612649540
                    // and passed as the Surface's content argument.
                    SurfaceKt.a(
                            modifier,
                            shape,
                            surfaceColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            (Function2) ComposableLambdaKt.c(612649540, composer, content),
                            composer, 12583296, 120);
                }
                break;
            }
            // The content branch runs for index 1, as the wrapper creates it, and for any other
            // nonzero index; it applies the same change-bit test as branch 0 before drawing.
            default: {
                changed = (Integer) p2;
                if (!composer.r(changed & 1, (changed & 3) != 2)) {
                    composer.I();
                    break;
                } else {
                    OpaqueKey key = ComposerKt.a;
                    Alignment.a.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                    Modifier.Companion companion = Modifier.d0;
                    Dp.Companion dpCompanion = Dp.b;
                    // 8 is reused in the column modifier and in both button modifiers, so changing
                    // it changes all three spacings together; 32 appears only in the column
                    // modifier.
                    float smallPadding = 8;
                    Modifier modifier = PaddingKt.j(companion, 0.0f, 32, 0.0f, smallPadding, 5);
                    Arrangement.a.getClass();
                    // The column gets Arrangement.d and the horizontalAlignment from
                    // Alignment.Companion.o; the box, title, message and two buttons emitted below
                    // are its children.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, composer, 48);
                    // The key hash is taken from composer.n() before the node starts and is
                    // written into the node below through setKeyHash.
                    int columnKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap columnLocalMap = composer.p();
                    Modifier columnModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.g0.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    // A null composer.k() ends composition here: ComposablesKt.c() is called and
                    // null is thrown, so the node steps below never run.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    // composer.g() picks between creating the node from nodeFactory through H and
                    // calling q; either way, the Updater calls that follow write the policy, local
                    // map, key hash, update function and modifier in that order.
                    if (composer.g()) {
                        composer.H(nodeFactory);
                    } else {
                        composer.q();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnLocalMap, setLocalMap);
                    Integer keyHash = columnKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
                    Updater.c(composer, nodeUpdate);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, columnModifier, setModifier);
                    ColumnScopeInstance columnscopeinstance = ColumnScopeInstance.a;

                    // Box holding the shield icon with the "!" on top
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int boxKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap boxLocalMap = composer.p();
                    Modifier boxModifier = ComposedModifierKt.c(composer, companion);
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
                    Updater.d(composer, boxLocalMap, setLocalMap);
                    // Replaces the column's separate Updater.a and Updater.c calls and receives
                    // the box key hash, the same setKeyHash and nodeUpdate, and the composer
                    // twice.
                    ComposeGraphqlHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.d(composer, boxModifier, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    Icons.Filled filledIcons = Icons.Filled.a;
                    ImageVector shieldIcon = ShieldKt.a;
                    // The shield vector is built only by the first call that finds ShieldKt.a null
                    // and is stored back there, so later compositions reuse that one ImageVector.
                    if (shieldIcon == null) {
                        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList defaultFillType = VectorKt.a;
                        Color.b.getClass();
                        long fillColor = Color.c;
                        SolidColor fill = new SolidColor(fillColor);
                        StrokeCap.b.getClass();
                        StrokeJoin.b.getClass();
                        int defaultStrokeLineJoin = StrokeJoin.d;
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.h(12.0f, 1.0f);
                        pathBuilder.f(3.0f, 5.0f);
                        pathBuilder.l(6.0f);
                        pathBuilder.c(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.c(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder.k(5.0f);
                        pathBuilder.g(-9.0f, -4.0f);
                        pathBuilder.a();
                        // Adds the finished path with a SolidColor fill from Color.c and
                        // StrokeJoin.d, before imageVectorBuilder.d() produces the ImageVector.
                        ImageVector.Builder.c(imageVectorBuilder, pathBuilder.a, fill, defaultStrokeLineJoin);
                        shieldIcon = imageVectorBuilder.d();
                        ShieldKt.a = shieldIcon;
                    }
                    APColor.INSTANCE.getClass();
                    long shieldTint = APColor.shieldTint;
                    // The icon has a null content description and gets size 36 from SizeKt.p and
                    // the tint APColor.shieldTint.
                    IconKt.b(shieldIcon, null, SizeKt.p(companion, 36), shieldTint, composer, 3504, 0);
                    Color.b.getClass();
                    long color = Color.g;
                    FontWeight.b.getClass();
                    FontWeight titleWeight = FontWeight.n;
                    // The "!" takes its colour from Color.g, the same source as the wrapper's
                    // surfaceColor, and uses titleWeight, which the title reuses next.
                    TextKt.c("!", null, color, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074);
                    // This t call comes before the title, so the title, message and buttons are
                    // emitted after the box's node sequence has closed.
                    composer.t();

                    Modifier titleModifier = PaddingKt.h(companion, 0.0f,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium), 1);
                    // The title gets the padding_medium dimension and titleWeight but no alignment
                    // argument, unlike the message.
                    TextKt.c(this.title, titleModifier, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262076);
                    TextAlign.b.getClass();
                    int alignment = TextAlign.e;
                    float largePadding = 24;
                    // 24 appears twice, once in PaddingKt.h and once in PaddingKt.j; the TextAlign
                    // from TextAlign.e applies only to the message.
                    Modifier messageModifier = PaddingKt.j(PaddingKt.h(companion, largePadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, largePadding, 7);
                    TextKt.c(this.message, messageModifier, 0L, 0L, null, 0L, null, new TextAlign(alignment), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
                    ButtonStyle buttonStyle = ButtonStyle.Regular;
                    Modifier confirmModifier = PaddingKt.j(PaddingKt.h(companion, smallPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, smallPadding, 7);
                    // The confirm button shows the caller's label and runs onConfirm in the
                    // Regular style.
                    ThemedButtonKt.ThemedButton(this.confirmLabel, this.onConfirm, buttonStyle, confirmModifier, false, null, null, null, 0L, null, false, null, 0.0f, null, composer, 3456, 0, 16368);
                    // Unlike the confirm label, the cancel label is not supplied by the caller; it
                    // is read from R.string.cancel inside this branch.
                    String cancelLabel = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.cancel);
                    ButtonStyle buttonStyle2 = ButtonStyle.Secondary;
                    long cancelTextColor = APColor.cancelTextColor;
                    Modifier cancelModifier = PaddingKt.h(companion, smallPadding, 0.0f, 2);
                    Color cancelColor = new Color(cancelTextColor);
                    // Secondary style plus APColor.cancelTextColor wrapped in a Color, passed in
                    // the slot that the confirm button leaves null.
                    ThemedButtonKt.ThemedButton(cancelLabel, this.onCancel, buttonStyle2, cancelModifier, false, null, cancelColor, null, 0L, null, false, null, 0.0f, null, composer, 1576320, 0, 16304);
                    // The second t comes after both buttons, so every element above stays within
                    // the column.
                    composer.t();
                }
                break;
            }
        }
        // Both branches, including the case where drawing is skipped, return Unit.a because
        // Function2 must return an object.
        return Unit.a;
    }
}
