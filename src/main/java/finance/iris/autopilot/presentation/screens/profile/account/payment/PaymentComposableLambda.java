/*
 * Renders Compose content for the payment screens through one Function2 that takes a Composer and
 * an int of flags. lambdaId picks the content, and target carries what that content needs. Id 0
 * re-invokes EditPaymentViewKt.AddPaymentMethodRow with a Function1 intent sink. Id 1 remembers an
 * EditPaymentBackAction for an EditPaymentViewModel and hands it to DebouncedClick, and id 2
 * passes a callback it was given straight to DebouncedClick. Any other id reads a
 * DetailPaymentUiState from a State and lays out the card's brand, last digits and expiry.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$SpaceBetween$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.R;
import finance.iris.autopilot.common.StringsKt;
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.screens.profile.account.payment.state.DetailPaymentUiState;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;
import finance.iris.autopilot.utils.domainHelper.PaymentMethodKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Shared composable body; lambdaId selects which content is rendered. */
public final class PaymentComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and every other value
     * falls to the card-detail layout.
     */
    public final int lambdaId;
    /**
     * Untyped capture that invoke casts per branch: Function1 for id 0, EditPaymentViewModel for
     * 1, Function0 for 2, and a State of DetailPaymentUiState otherwise. If the type doesn't match
     * the id, the cast throws ClassCastException when invoke runs.
     */
    public final Object target;

    public PaymentComposableLambda(Object target, int id) {
        this.lambdaId = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = this.lambdaId;
        Object captured = this.target;
        switch (i) {
            case 0: {
                Function1 onIntent = (Function1) captured;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Calls AddPaymentMethodRow again with the same onIntent, passing
                // RecomposeScopeImplKt.a(1) rather than the incoming flags.
                EditPaymentViewKt.AddPaymentMethodRow(onIntent, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 1: {
                EditPaymentViewModel viewModel = (EditPaymentViewModel) captured;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // The second argument is false only when the low two bits of flags equal 2: flags
                // 2 or 6 give false, while 0, 1 or 3 give true. When composer.r returns false,
                // composer.I runs in place of the content.
                if (composer.r(1 & flags, (flags & 3) != 2)) {
                    OpaqueKey sourceKey = ComposerKt.a;
                    boolean changed = composer.C(viewModel);
                    Object onBack = composer.A();
                    if (!changed) {
                        Composer.a.getClass();
                    }
                    // Create and remember the back callback when the model changed or nothing is remembered yet
                    if (changed || onBack == Composer.Companion.b) {
                        // Id 3 makes EditPaymentBackAction send PressedBack to this view model.
                        onBack = new EditPaymentBackAction(viewModel, 3);
                        composer.s(onBack);
                    }
                    // On a run where the test above is false, the callback read back from the
                    // composer is reused, so DebouncedClick receives the same instance as before.
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) onBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0<Unit> onBack = (Function0) captured;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.r(1 & flags, (flags & 3) != 2)) {
                    OpaqueKey sourceKey = ComposerKt.a;
                    // Unlike id 1, the callback comes from the caller and is passed on unchanged,
                    // with nothing remembered here.
                    KeyboardAwareBackHandlerKt.DebouncedClick(onBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                State<DetailPaymentUiState> state = (State) captured;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey sourceKey = ComposerKt.a;
                    // The state value is read once per run, and a null paymentMethod renders
                    // nothing for this slot.
                    PaymentMethod paymentMethod = ((DetailPaymentUiState) state.getValue()).paymentMethod;
                    if (paymentMethod == null) {
                        // Each branch passes its own constant to composer.Q and ends with
                        // composer.K, so the two branches never share a group.
                        composer.Q(-631037877);
                        composer.K();
                    } else {
                        composer.Q(-631037876);
                        Modifier.Companion modifierCompanion = Modifier.d0;
                        // padding_medium is resolved here, again for the column spacing and again
                        // for the last-digits text, so changing that one resource moves all three.
                        Modifier columnModifier = PaddingKt.f(SizeKt.e(modifierCompanion, 1.0f), PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium));
                        // The column's children are spaced by padding_medium through the shared
                        // helper instead of a literal Dp value.
                        Arrangement.SpacedAligned columnArrangement = ComposeGraphqlHelpers.spacedArrangement(R.dimen.padding_medium, composer, Arrangement.a);
                        Alignment.a.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.Companion.n, composer, 0);
                        // Long.hashCode folds the long into an int by XOR of its high and low 32
                        // bits; for example, 0x1_00000002 becomes 3.
                        int columnKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap columnLocals = composer.p();
                        Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
                        ComposeUiNode.g0.getClass();
                        // This node factory is reused for the row's node below, so the column and
                        // the row are built the same way.
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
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
                        Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer, columnLocals, ComposeUiNode.Companion.f);
                        Updater.a(composer, Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, columnMaterialized, ComposeUiNode.Companion.d);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                        // A SpaceBetween arrangement pushes the brand name and the brand icon to
                        // opposite ends of the row.
                        Arrangement$SpaceBetween$1 spaceBetween = Arrangement.h;
                        Modifier rowModifier = SizeKt.f(modifierCompanion, 1.0f);
                        RowMeasurePolicy rowPolicy = RowKt.a(spaceBetween, Alignment.Companion.k, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap rowLocals = composer.p();
                        Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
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
                        Updater.d(composer, rowPolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer, rowLocals, ComposeUiNode.Companion.f);
                        // The row passes the same Companion j and k entries through
                        // ComposeGraphqlHelpers that the column passes to Updater.a and Updater.c.
                        ComposeGraphqlHelpers.updateCompositeKeyHash(rowKeyHash, composer, ComposeUiNode.Companion.j, composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, rowMaterialized, ComposeUiNode.Companion.d);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                        // toCardBrand runs twice on the same paymentMethod: once here for
                        // displayName and once below for iconRes.
                        String brandName = PaymentMethodKt.toCardBrand(paymentMethod).displayName;
                        APFont.instance.getClass();
                        TextStyle textStyle = APFont.subheading;
                        FontWeight.b.getClass();
                        // The brand name uses APFont.subheading combined with FontWeight.n through
                        // TextStyle.c. The trailing zeros and nulls leave the other text
                        // parameters to the mask argument.
                        TextKt.c(brandName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(textStyle, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
                        // The icon comes from the same card brand as the name above, so the text
                        // and the image always describe one brand.
                        Painter brandPainter = PainterResources_androidKt.a(PaymentMethodKt.toCardBrand(paymentMethod).iconRes, composer, 0);
                        Modifier iconModifier = rowScopeInstance.b(modifierCompanion, Alignment.Companion.l);
                        Dp.Companion dpCompanion = Dp.b;
                        ImageKt.a(brandPainter, "Payment", SizeKt.u(SizeKt.h(iconModifier, 24), 36), null, null, 0.0f, null, composer, 56, 120);
                        composer.t();
                        // Only digits survive removeNonDigits: a preview text such as "**** 4242"
                        // yields "4242", which fills the lbl_four_last_number string.
                        String lastDigitsText = StringResources_androidKt.c(R.string.lbl_four_last_number, new Object[]{StringsKt.removeNonDigits(paymentMethod.getPreviewText())}, composer);
                        TextStyle textStyle2 = APFont.titleSmall;
                        FontWeight fontWeight = FontWeight.d;
                        APColor.instance.getClass();
                        // paletteK colours both the last-digits text and the expiry value, while
                        // the "Expiration Date" label uses paletteN.
                        long j = APColor.paletteK;
                        TextStyle lastDigitsStyle = TextStyle.c(textStyle2, j, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
                        TextKt.c(lastDigitsText, PaddingKt.j(modifierCompanion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, lastDigitsStyle, composer, 0, 0, 131068);
                        TextStyle textStyle3 = APFont.bodyMedium;
                        FontWeight fontWeight2 = FontWeight.l;
                        // The label text is a literal here, not a string resource, unlike the
                        // last-digits line.
                        TextKt.c("Expiration Date", modifierCompanion, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(textStyle3, APColor.paletteN, 0L, fontWeight2, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 54, 0, 131068);
                        // getExpiresText is shown as it is returned; this code applies no date
                        // formatting.
                        TextKt.c(paymentMethod.getExpiresText(), modifierCompanion, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(textStyle3, j, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 48, 0, 131068);
                        composer.t();
                        Unit unit = Unit.INSTANCE;
                        composer.K();
                    }
                } else {
                    // The same skip path as the other branches: when composer.r returns false,
                    // nothing is read from state.
                    composer.I();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This overload for a Function1 target always sets lambdaId to 0, so the instance renders the
     * add-payment-method row; the id argument is not stored.
     */
    public PaymentComposableLambda(Function1 onIntent, int id) {
        this.lambdaId = 0;
        this.target = onIntent;
    }
}
