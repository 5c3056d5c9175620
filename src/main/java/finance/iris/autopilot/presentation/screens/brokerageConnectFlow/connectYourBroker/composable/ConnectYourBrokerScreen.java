/*
 * Emits a Compose column whose first child is the promotion banner and whose second is the main
 * content, both driven by one ConnectYourBrokerState. The banner gets values derived from the
 * state's referralLink and a click action built from the state and onAction. The content gets the
 * whole state, the delegate state and onAction. In restart mode the class calls the top-level
 * ConnectYourBrokerScreen again with the same three captured values.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankAction;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.state.ConnectYourBrokerState;
import finance.iris.autopilot.presentation.screens.delegate.state.BrokerageEnabledDelegateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Mode 0 lays out the banner and the content column; mode 1 restarts ConnectYourBrokerScreen on recomposition.
public final class ConnectYourBrokerScreen implements Function2 {
    public final int switchId;

    public final Function1 onAction;
    public final ConnectYourBrokerState state;
    public final BrokerageEnabledDelegateState delegateState;

    public ConnectYourBrokerScreen(ConnectYourBrokerState connectYourBrokerState, Function1 onAction, BrokerageEnabledDelegateState brokerageEnabledDelegateState) {
        this.switchId = 0;
        this.state = connectYourBrokerState;
        this.onAction = onAction;
        this.delegateState = brokerageEnabledDelegateState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The layout branch runs only when composer.r returns true. It is given the lowest
                // bit of changed and whether the two low bits differ from 2: for changed = 2 it
                // gets 0 and false, and for changed = 3 it gets 1 and true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Alignment.a.getClass();
                    BiasAlignment.Horizontal alignment = Alignment.Companion.o;
                    Modifier.Companion companion = Modifier.d0;
                    Arrangement.a.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.d, alignment, composer, 48);
                    // Long.hashCode folds the long from composer.n into an int by XOR of its high
                    // and low halves, for example 0x100000002 gives 3, before Updater.a receives
                    // it.
                    int compositeKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materialized = ComposedModifierKt.c(composer, companion);
                    ComposeUiNode.g0.getClass();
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
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    ConnectYourBrokerState connectYourBrokerState = this.state;
                    boolean usBadgeEnabled = connectYourBrokerState.isUSBadgeEnabled;
                    PromotedBroker promotedBroker = connectYourBrokerState.referralLink;
                    // A null referralLink sends null to orEmpty, and && does not read
                    // isBrokeragePromotionBannerEnabled when the first part is false.
                    boolean showPromotion = ValidationNullKt.orEmpty(promotedBroker != null ? Boolean.valueOf(promotedBroker.isCreditAmountAvailable()) : null) && connectYourBrokerState.isBrokeragePromotionBannerEnabled;
                    float amount = ValidationNullKt.orEmpty(promotedBroker != null ? promotedBroker.getCreditAmount() : null);
                    BrokerName broker = promotedBroker != null ? promotedBroker.getBroker() : null;
                    boolean stateChanged = composer.C(connectYourBrokerState);
                    Function1 onAction = this.onAction;
                    // Bitwise | instead of || makes composer.P run for onAction on every pass,
                    // even when stateChanged is already true, so both calls happen in a fixed
                    // order each time.
                    boolean needsUpdate = composer.P(onAction) | stateChanged;
                    Object onBannerClick = composer.A();
                    Object empty = Composer.Companion.b;
                    // A new AddFundsChooseBankAction holding the state and onAction is built and
                    // passed to composer.s only when needsUpdate is set or composer.A returned
                    // Composer.Companion.b. Otherwise the object from composer.A is used as the
                    // banner click handler.
                    if (needsUpdate || onBannerClick == empty) {
                        onBannerClick = new AddFundsChooseBankAction(8, connectYourBrokerState, onAction);
                        composer.s(onBannerClick);
                    }
                    ConnectYourBrokerBannerKt.connectYourBrokerBanner(columnScopeInstance, broker, usBadgeEnabled, showPromotion, Float.valueOf(amount), (Function0) onBannerClick, composer, 6);
                    // The content receives the modifier from ColumnScopeInstance.a with 1.0f and
                    // true, the same onAction the banner action wraps, and the delegate state that
                    // the banner never sees.
                    ConnectYourBrokerContentKt.ConnectYourBrokerContent(columnScopeInstance.a(companion, 1.0f, true), connectYourBrokerState, this.delegateState, onAction, composer, 576);
                    // composer.t runs after both children, on the same branch that called
                    // composer.F before the node step.
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changedArg is read and discarded, so the restart always passes
                // RecomposeScopeImplKt.a(1) and the captured onAction, state and delegateState in
                // the order the top-level function takes them.
                int updatedChanged = RecomposeScopeImplKt.a(1);
                ConnectYourBrokerContentKt.ConnectYourBrokerScreen(this.onAction, this.state, this.delegateState, composer2, updatedChanged);
                return Unit.a;
        }
    }

    /**
     * The four-argument, onAction-first signature selects restart mode, setting switchId to 1,
     * while the three-argument constructor gives 0.
     */
    public ConnectYourBrokerScreen(Function1 onAction, ConnectYourBrokerState connectYourBrokerState, BrokerageEnabledDelegateState brokerageEnabledDelegateState, int flags) {
        this.switchId = 1;
        this.onAction = onAction;
        this.state = connectYourBrokerState;
        this.delegateState = brokerageEnabledDelegateState;
    }
}
