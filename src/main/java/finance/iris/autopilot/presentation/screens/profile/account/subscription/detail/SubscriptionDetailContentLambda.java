/*
 * Composes the subscription detail screen body from SubscriptionDetailUiState held in a shared
 * MutableState, reread at each use rather than cached. Inside an outer box it optionally lays out
 * a padded column of header, card or card error, and footer, then at most one action button picked
 * from the state, and finally always calls the upgrade bottom sheet. Every action reaches the same
 * SubscriptionDetailViewModel: buttons and cards through SubscriptionDetailIntentLambda with an
 * action number, the sheet through a function reference to onProceedIntent. Handlers are stored in
 * the composer and rebuilt only when the view model check reports a change.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.stripe.android.model.CardBrand;

import finance.iris.autopilot.R;
import finance.iris.autopilot.common.StringsKt;
import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod;
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval;
import finance.iris.autopilot.domain.base.models.pricing.Price;
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo;
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardErrorViewKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardViewKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable.SubscriptionDetailFooterKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable.SubscriptionDetailHeaderKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable.UpgradePlanSubscriptionBottomSheetKt;
import finance.iris.autopilot.utils.domainHelper.PaymentMethodKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SubscriptionDetailContentLambda implements Function2 {
    /**
     * Typed as a raw MutableState; each read casts getValue() to SubscriptionDetailUiState, so a
     * value of another type fails with ClassCastException at the first read.
     */
    public final MutableState uiState;
    /**
     * Target of every intent this content sends, and also the value checked with composer.C before
     * a stored click handler is reused.
     */
    public final SubscriptionDetailViewModel viewModel;

    public SubscriptionDetailContentLambda(SubscriptionDetailViewModel subscriptionDetailViewModel, MutableState mutableState) {
        this.viewModel = subscriptionDetailViewModel;
        this.uiState = mutableState;
    }

    // Full-size box: subscription details with the card, then the bottom action button, then the upgrade bottom sheet.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unboxes the second argument into the changed mask; a null there would throw
        // NullPointerException on unboxing.
        int changed = (Integer) o1;
        // The check receives changed & 1 and whether the low two bits differ from 2: for changed =
        // 2 it gets 0 and false, for changed = 3 it gets 1 and true. When it returns false the
        // whole body is skipped and only composer.I() runs, so nothing is read from state and no
        // handler is created.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.e(companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int boxHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap boxLocalMap = composer.p();
            Modifier boxModifier = ComposedModifierKt.c(composer, fillModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Control never reaches the node setup with a null k(): either ComposablesKt.c()
            // throws or throw null raises NullPointerException.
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
            // The ComposeUiNode.Companion setters are held in locals because the inner column
            // applies the same ones in the same order: measure policy, local map, key hash, reuse
            // hook, modifier.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
            Updater.d(composer, boxLocalMap, setLocalMap);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
            Updater.a(composer, boxHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyOnReuse = ComposeUiNode.Companion.k;
            Updater.c(composer, applyOnReuse);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, boxModifier, setModifier);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            State state = this.uiState;
            // The detail is read once here and reused for the whole column; the action button
            // further down reads it again from state.
            SubscriptionDetail subscriptionDetail = ((SubscriptionDetailUiState) state.getValue()).getSubscriptionDetail();
            SubscriptionDetailViewModel subscriptionDetailViewModel = this.viewModel;
            // A null detail still makes the Q and K pair with its own key, and execution goes on
            // to the action button and bottom sheet, which run either way.
            if (subscriptionDetail == null) {
                composer.Q(1600551662);
                composer.K();
            } else {
                composer.Q(1600551663);
                Arrangement arrangement = Arrangement.INSTANCE;
                // Column gaps come from spacedArrangement with R.dimen.padding_medium, and
                // PaddingKt.f receives the same dimension, so editing that resource changes both.
                Arrangement.SpacedAligned spacing = ComposeGraphqlHelpers.spacedArrangement(R.dimen.padding_medium, composer, arrangement);
                Modifier paddedModifier = PaddingKt.f(companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium));
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(spacing, Alignment.Companion.n, composer, 0);
                int columnHash = Long.hashCode(composer.n());
                PersistentCompositionLocalMap columnLocalMap = composer.p();
                Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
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
                Updater.d(composer, columnPolicy, setMeasurePolicy);
                Updater.d(composer, columnLocalMap, setLocalMap);
                // Receives the column hash, the hash setter and the reuse hook, with composer
                // passed twice, in place of the separate Updater.a and Updater.c calls made for
                // the box.
                ComposeGraphqlHelpers.updateComposer(columnHash, composer, setCompositeKeyHash, composer, applyOnReuse);
                Updater.d(composer, columnModifier, setModifier);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                SubscriptionDetailHeaderKt.subscriptionDetailHeader(subscriptionDetail, composer, 0);
                // A non-null payment method shows a CreditCardView, a null one a
                // CreditCardErrorView with the same margins; both clicks end in
                // NavigateToUpdatePaymentMethod, through actions 4 and 5.
                PaymentMethod paymentMethod = subscriptionDetail.getPaymentMethod();
                if (paymentMethod != null) {
                    composer.Q(2763525);
                    CardBrand brand = PaymentMethodKt.toCardBrand(paymentMethod);
                    String s = StringsKt.removeNonDigits(paymentMethod.getPreviewText());
                    // The margins come from R.dimen.padding_small and R.dimen.padding_medium; the
                    // error view below builds the same modifier inline.
                    Modifier cardModifier = PaddingKt.j(companion, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 5);
                    // A new SubscriptionDetailIntentLambda is built only when composer.C reports a
                    // change for the view model or composer.A() returns Composer.Companion.b; it
                    // is then stored with composer.s, otherwise the value from A() is reused.
                    // Every handler below follows this pattern.
                    boolean viewModelChanged = composer.C(subscriptionDetailViewModel);
                    Object onClick = composer.A();
                    if (viewModelChanged || onClick == Composer.Companion.b) {
                        onClick = new SubscriptionDetailIntentLambda(subscriptionDetailViewModel, 4);
                        composer.s(onClick);
                    }
                    CreditCardViewKt.CreditCardView(brand, s, (Function0<Unit>) onClick, cardModifier, 0.0f, 0L, false, composer, 0, 112);
                    composer.K();
                } else {
                    composer.Q(3473952);
                    boolean viewModelChanged = composer.C(subscriptionDetailViewModel);
                    Object onClick = composer.A();
                    if (viewModelChanged || onClick == Composer.Companion.b) {
                        // Action 5 also maps to NavigateToUpdatePaymentMethod, so tapping the
                        // error view leads where tapping a card does.
                        onClick = new SubscriptionDetailIntentLambda(subscriptionDetailViewModel, 5);
                        composer.s(onClick);
                    }
                    CreditCardErrorViewKt.CreditCardErrorView((Function0<Unit>) onClick, PaddingKt.j(companion, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 5), 0.0f, false, composer, 0, 12);
                    composer.K();
                }
                // The footer takes the detail plus stateErrorPayment from a fresh read of the
                // state.
                SubscriptionDetailFooterKt.SubscriptionDetailFooter(subscriptionDetail, ((SubscriptionDetailUiState) state.getValue()).getStateErrorPayment(), composer, 0);
                composer.t();
                Unit unit = Unit.INSTANCE;
                composer.K();
            }
            // Read again from state rather than reusing subscriptionDetail; a null detail gives
            // orEmpty a null argument instead of calling isScreenRetryPaymentFailed.
            SubscriptionDetail subscriptionDetail2 = ((SubscriptionDetailUiState) state.getValue()).getSubscriptionDetail();
            // Only one button is chosen: a failed retry-payment screen wins over an available
            // upgrade, and if neither holds the last branch adds nothing.
            if (ValidationNullKt.orEmpty(subscriptionDetail2 != null ? Boolean.valueOf(subscriptionDetail2.isScreenRetryPaymentFailed()) : null)) {
                composer.Q(1602631205);
                String confirmText = StringResources_androidKt.d(composer, R.string.lbl_confirm_payment);
                ButtonStyle buttonStyle = ButtonStyle.Regular;
                boolean isEnabled = ((SubscriptionDetailUiState) state.getValue()).isEnabled();
                // Both buttons use the same box alignment, Alignment.Companion.i, and a
                // padding_medium inset, so whichever is shown sits in the same spot.
                Modifier buttonModifier = PaddingKt.f(boxScopeInstance.align(companion, Alignment.Companion.i), PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium));
                boolean viewModelChanged = composer.C(subscriptionDetailViewModel);
                Object onClick = composer.A();
                if (viewModelChanged || onClick == Composer.Companion.b) {
                    // Action 6 is not a listed case in SubscriptionDetailIntentLambda, so it
                    // reaches the default branch and sends RetryPaymentMethod.
                    onClick = new SubscriptionDetailIntentLambda(subscriptionDetailViewModel, 6);
                    composer.s(onClick);
                }
                // The fifth argument carries state.isEnabled(), so the confirm button follows that
                // flag.
                ThemedButtonKt.ThemedButton(confirmText, (Function0<Unit>) onClick, buttonStyle, buttonModifier, isEnabled, null, null, null, 0L, null, false, null, 0.0f, null, composer, 384, 0, 16352);
                composer.K();
            } else if (((SubscriptionDetailUiState) state.getValue()).isUpgradeAvailable()) {
                composer.Q(1603354745);
                // The interval text falls back to "Yearly" in three cases: no upgrade info, no
                // license price, or a null result from capitalizeFirstChar; otherwise it is
                // capitalizeFirstChar of the price's getDisplayInterval(), used as the only format
                // argument of lbl_switch_to_subscription.
                int lbl_switch_to_subscription = R.string.lbl_switch_to_subscription;
                UpgradePlanSubscriptionInfo upgradePlanInfo = ((SubscriptionDetailUiState) state.getValue()).getUpgradePlanInfo();
                String displayInterval_Yearly;
                if (upgradePlanInfo != null) {
                    Price licensePrice = upgradePlanInfo.getLicensePrice();
                    if (licensePrice != null) {
                        displayInterval_Yearly = StringsKt.capitalizeFirstChar(licensePrice.getDisplayInterval());
                        if (licensePrice.getInterval() != RecurringInterval.DAY) {
                            kotlin.text.StringsKt.Q(displayInterval_Yearly, "ly", "");
                        }
                        if (displayInterval_Yearly == null) {
                            displayInterval_Yearly = "Yearly";
                        }
                    } else {
                        displayInterval_Yearly = "Yearly";
                    }
                } else {
                    displayInterval_Yearly = "Yearly";
                }
                String switchText = StringResources_androidKt.c(lbl_switch_to_subscription, new Object[]{displayInterval_Yearly}, composer);
                boolean viewModelChanged = composer.C(subscriptionDetailViewModel);
                Object onClick = composer.A();
                if (viewModelChanged || onClick == Composer.Companion.b) {
                    // Action 1 sends ShowUpgradePlanBottomSheet to the view model.
                    onClick = new SubscriptionDetailIntentLambda(subscriptionDetailViewModel, 1);
                    composer.s(onClick);
                }
                // The switch button passes state.isUpgradeButtonLoading() as its eleventh
                // argument, where the confirm button passes false.
                ThemedButtonKt.ThemedButton(switchText, (Function0<Unit>) onClick, ButtonStyle.Regular, PaddingKt.f(boxScopeInstance.align(companion, Alignment.Companion.i), PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)), false, null, null, null, 0L, null, ((SubscriptionDetailUiState) state.getValue()).isUpgradeButtonLoading(), null, 0.0f, null, composer, 384, 0, 15344);
                composer.K();
            } else {
                // Neither condition holds: no button, though the empty Q and K pair still runs
                // with its own key.
                composer.Q(1604742863);
                composer.K();
            }
            composer.t();
            // The bottom sheet's callback is cached the same way: rebuilt only when the view model
            // check reports a change or the stored value equals Composer.Companion.b.
            boolean viewModelChanged = composer.C(subscriptionDetailViewModel);
            Object onProceedIntent = composer.A();
            if (viewModelChanged || onProceedIntent == Composer.Companion.b) {
                // Wraps viewModel.onProceedIntent as a one-argument function reference; the name
                // and descriptor strings state that it takes a SubscriptionDetailUiIntent and
                // returns void.
                onProceedIntent = new SubscriptionDetailScreenKt$SubscriptionDetailScreen$8$2$1(1, subscriptionDetailViewModel, SubscriptionDetailViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/profile/account/subscription/detail/intent/SubscriptionDetailUiIntent;)V", 0);
                composer.s(onProceedIntent);
            }
            // Called on every pass that is not skipped, even with a null detail, and given the
            // full current state, so any hiding is up to the sheet and the state it reads.
            UpgradePlanSubscriptionBottomSheetKt.UpgradePlanSubscriptionBottomSheet((Function1) (KFunction) onProceedIntent, (SubscriptionDetailUiState) state.getValue(), composer, SubscriptionDetailUiState.$stable << 3);
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
