/*
 * Draws a dialog card from ten stored values when invoked with a Composer and an int of change
 * bits. The layout nests four containers: an outer column carrying the CUSTOM_DIALOG tag and a
 * shadow-style modifier, a card column inside it, and inside the card a padded content column
 * (title and optional message) followed by a row (up to two buttons with an optional divider
 * between them). Each container goes through the same setup sequence on the shared Composer, and
 * the four it.F setups are balanced by four it.t calls, so their order has to stay matched.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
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

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.screen.APDividerKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CustomDialogContent implements Function2 {
    public final String title;
    public final String message;
    public final String primaryText;
    public final Modifier primaryModifier;
    /**
     * Both buttons read this flag: each ThemedButton gets its negation at the same argument
     * position, and the secondary button also gets the raw value further along.
     */
    public final boolean isPrimaryEnabled;
    public final Function0<Unit> onPrimaryClick;
    public final String secondaryText;
    public final Modifier secondaryModifier;
    public final Function0<Unit> onSecondaryClick;
    /**
     * Used only by the secondary button; the primary button always gets ButtonStyle.Regular.
     */
    public final ButtonStyle secondaryStyle;

    public CustomDialogContent(String title, String message, String primaryText, Modifier primaryModifier, boolean isPrimaryEnabled, Function0<Unit> onPrimaryClick, String secondaryText, Modifier secondaryModifier, Function0<Unit> onSecondaryClick, ButtonStyle secondaryStyle) {
        this.title = title;
        this.message = message;
        this.primaryText = primaryText;
        this.primaryModifier = primaryModifier;
        this.isPrimaryEnabled = isPrimaryEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryText = secondaryText;
        this.secondaryModifier = secondaryModifier;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryStyle = secondaryStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // obj must be a Composer and obj2 an Integer; any other type throws ClassCastException,
        // and a null obj2 throws NullPointerException when it is unboxed.
        int changed = (Integer) obj2;
        // it.r gets changed & 1 and whether the low two bits differ from 2. For changed = 2 that
        // second argument is false; for 0, 1 or 3 it is true. When it.r returns false, the else
        // branch runs only it.I and nothing below is laid out.
        if (it.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // Built from Modifier.d0, the padding_tiny dimension and a rounded shape of
            // padding_medium, then tagged "CUSTOM_DIALOG" so the whole dialog can be found by that
            // string.
            Modifier dialogModifier = TestTagKt.a(ShadowKt.b(Modifier.d0, PrimitiveResources_androidKt.a(it, R.dimen.padding_tiny), RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a(it, R.dimen.padding_medium)), false, 0L, 0L, 28), "CUSTOM_DIALOG");
            Arrangement$Top$1 top = Arrangement.d;
            Alignment.a.getClass();
            // The same top arrangement and Alignment.Companion.n are reused for the outer, card
            // and content columns, so all three stack their children the same way.
            ColumnMeasurePolicy outerPolicy = ColumnKt.a(top, Alignment.Companion.n, it, 0);
            // Long.hashCode folds the long into an int as value ^ (value >>> 32). A value of 5
            // gives 5, and 1L << 32 gives 1.
            int outerKeyHash = Long.hashCode(it.n());
            PersistentCompositionLocalMap outerLocals = it.p();
            Modifier outerModifier = ComposedModifierKt.c(it, dialogModifier);
            ComposeUiNode.g0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // If it.k() is null, ComposablesKt.c() is called, and if that returns, throw null
            // raises a NullPointerException. No layout is emitted past this point for that
            // container.
            if (it.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            it.F();
            // Exactly one of it.H(nodeFactory) or it.q() runs, chosen by it.g(). The same choice
            // is repeated for every container below.
            if (it.g()) {
                it.H(nodeFactory);
            } else {
                it.q();
            }
            // These four setters and nodeCallback are read once here and reused for the card,
            // content and row containers.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            Updater.d(it, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f;
            Updater.d(it, outerLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            Updater.a(it, Integer.valueOf(outerKeyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.k;
            Updater.c(it, nodeCallback);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(it, outerModifier, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The card fills the full width (1.0f) and uses the same padding_medium corner value
            // as the outer shape, so the background drawn next follows the same rounded outline.
            Modifier cardClip = ClipKt.a(SizeKt.f(Modifier.d0, 1.0f), RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a(it, R.dimen.padding_medium)));
            Color.b.getClass();
            Modifier cardBackground = BackgroundKt.b(cardClip, Color.g, RectangleShapeKt.a);
            ColumnMeasurePolicy cardPolicy = ColumnKt.a(top, Alignment.Companion.n, it, 0);
            int cardKeyHash = Long.hashCode(it.n());
            PersistentCompositionLocalMap cardLocals = it.p();
            Modifier cardModifier = ComposedModifierKt.c(it, cardBackground);
            if (it.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            it.F();
            if (it.g()) {
                it.H(nodeFactory);
            } else {
                it.q();
            }
            Updater.d(it, cardPolicy, setMeasurePolicy);
            Updater.d(it, cardLocals, setLocals);
            // For the card, content and row containers, the key-hash and node-callback steps go
            // through ComposeGraphqlHelpers.updateComposer instead of the two separate Updater
            // calls used for the outer column.
            ComposeGraphqlHelpers.updateComposer(cardKeyHash, it, setKeyHash, it, nodeCallback);
            Updater.d(it, cardModifier, setModifier);
            // The content column gets padding_large together with the literal 36 on a full-width
            // base, so the title and message are inset from the card edge.
            Modifier contentPadding = PaddingKt.g(PrimitiveResources_androidKt.a(it, R.dimen.padding_large), 36, SizeKt.f(Modifier.d0, 1.0f));
            ColumnMeasurePolicy contentPolicy = ColumnKt.a(top, Alignment.Companion.n, it, 0);
            int contentKeyHash = Long.hashCode(it.n());
            PersistentCompositionLocalMap contentLocals = it.p();
            Modifier contentModifier = ComposedModifierKt.c(it, contentPadding);
            if (it.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            it.F();
            if (it.g()) {
                it.H(nodeFactory);
            } else {
                it.q();
            }
            Updater.d(it, contentPolicy, setMeasurePolicy);
            Updater.d(it, contentLocals, setLocals);
            ComposeGraphqlHelpers.updateComposer(contentKeyHash, it, setKeyHash, it, nodeCallback);
            Updater.d(it, contentModifier, setModifier);
            String title = this.title;
            APFont.instance.getClass();
            TextStyle titleStyle = TextStyle.c(APFont.titleMedium, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211);
            APColor.instance.getClass();
            // The title is drawn unconditionally. Only the message and the buttons are checked for
            // StringsKt.C, so an empty title still produces a Text element.
            TextKt.c(title, null, APColor.paletteP, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, it, 384, 0, 131066);
            String message = this.message;
            // The spacer and message appear only when StringsKt.C(message) is false. Both
            // branches, including the empty one, make an it.Q/it.K pair with different constants.
            if (!StringsKt.C(message)) {
                it.Q(-429218506);
                ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_small, it, Modifier.d0, it);
                TextStyle messageStyle = TextStyle.c(APFont.bodyMediumSmall, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211);
                TextKt.c(message, null, APColor.paletteL, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, it, 384, 0, 131066);
                it.K();
            } else {
                it.Q(-428855248);
                it.K();
            }
            // This it.t follows the message and comes before the row setup, so the button row
            // becomes a sibling of the content column inside the card rather than part of its
            // padded area.
            it.t();
            Modifier rowFill = SizeKt.f(Modifier.d0, 1.0f);
            // The row uses Arrangement.b and Alignment.Companion.k instead of the column settings,
            // and it fills the card width so both buttons share that width.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, it, 0);
            int rowKeyHash = Long.hashCode(it.n());
            PersistentCompositionLocalMap rowLocals = it.p();
            Modifier rowModifier = ComposedModifierKt.c(it, rowFill);
            if (it.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            it.F();
            if (it.g()) {
                it.H(nodeFactory);
            } else {
                it.q();
            }
            Updater.d(it, rowPolicy, setMeasurePolicy);
            Updater.d(it, rowLocals, setLocals);
            ComposeGraphqlHelpers.updateComposer(rowKeyHash, it, setKeyHash, it, nodeCallback);
            Updater.d(it, rowModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.a;
            String primaryText = this.primaryText;
            if (!StringsKt.C(primaryText)) {
                it.Q(-1237274729);
                ButtonStyle buttonStyle = ButtonStyle.Regular;
                TextStyle primaryStyle = TextStyle.c(APFont.bodyXLarge, Color.g, 0L, FontWeight.k, null, null, 0L, null, 0, 0L, null, null, 16777210);
                // Tag example: primaryText "Confirm" gives "CUSTOM_DIALOGConfirm". No separator is
                // added.
                String primaryTag = "CUSTOM_DIALOG" + primaryText;
                // The primary button's modifier is this.primaryModifier, tagged, then passed
                // through rowScope.a with 1.0f and true. The secondary button gets the same 1.0f
                // and true.
                ThemedButtonKt.ThemedButton(primaryText, this.onPrimaryClick, buttonStyle, rowScope.a(TestTagKt.a(this.primaryModifier, primaryTag), 1.0f, true), !this.isPrimaryEnabled, null, null, null, 0L, primaryStyle, false, null, 0.0f, null, it, 384, 0, 15840);
                it.K();
            } else {
                it.Q(-1236504286);
                it.K();
            }
            // The divider is drawn only when StringsKt.C is false for both texts. If only one
            // button is shown, it has no divider beside it.
            if (!StringsKt.C(this.secondaryText) && !StringsKt.C(primaryText)) {
                it.Q(-1236420865);
                APDividerKt.DefaultDivider(null, it, 0);
                it.K();
            } else {
                it.Q(-1236356478);
                it.K();
            }
            String secondaryText = this.secondaryText;
            if (!StringsKt.C(secondaryText)) {
                it.Q(-1236257154);
                TextStyle secondaryTextStyle = TextStyle.c(APFont.bodyXLarge, Color.g, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210);
                // concat gives the same result as + above: "Cancel" yields "CUSTOM_DIALOGCancel".
                // If the primary and secondary texts are equal, both buttons end up with the same
                // tag string.
                String secondaryTag = "CUSTOM_DIALOG".concat(secondaryText);
                // Unlike the primary button, this one takes its style from secondaryStyle and
                // passes different trailing int arguments (0 and 14816 rather than 384 and 15840).
                ThemedButtonKt.ThemedButton(secondaryText, this.onSecondaryClick, this.secondaryStyle, rowScope.a(TestTagKt.a(this.secondaryModifier, secondaryTag), 1.0f, true), !this.isPrimaryEnabled, null, null, null, 0L, secondaryTextStyle, this.isPrimaryEnabled, null, 0.0f, null, it, 0, 0, 14816);
                it.K();
            } else {
                it.Q(-1235585694);
                it.K();
            }
            // These three it.t calls pair with the row, card and outer column setups in reverse
            // order of creation. That brings the total to four, matching the four it.F calls.
            it.t();
            it.t();
            it.t();
        } else {
            it.I();
        }
        return Unit.a;
    }
}
