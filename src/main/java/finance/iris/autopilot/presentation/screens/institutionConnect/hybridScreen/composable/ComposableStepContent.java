/*
 * Packs nine different composable calls into one two-argument function that takes two untyped
 * slots, brokerName and modifier, and a selector. invoke casts both slots to the types the chosen
 * case needs, casts its first argument to Composer, and calls one target in
 * ApprovalDeviceContentKt, ContentStepManagerKt, LoginManagerContentKt or RecordWebArchiveKt. Each
 * case reads a different pairing of the slots, so the constructor, the argument order and the
 * selector must agree or a cast fails at invoke time. All cases return Unit.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.GeneralErrorBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.InitialSetupIncompleteBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.PhysicalKeyRequiredBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.ResetPasswordBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount.ManagedAccountBaseStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableStepContent implements Function2 {
    public final int selector;
    /**
     * Despite its name, this slot holds a BrokerName only for case 0; cases 1 to 5 read it as a
     * Function1 action, case 6 reads it as the second Function0, case 7 reads it as a Function0
     * callback and the default reads it as a WebViewBuilderDelegate.
     */
    public final Object brokerName;
    /**
     * Read as a Modifier in cases 0, 7 and the default; as the step object in cases 1 to 5; as the
     * first Function0 in case 6.
     */
    public final Object modifier;

    /**
     * Typed entry point whose first parameter is stored in brokerName and whose second, a
     * Modifier, is stored in modifier; this order suits case 0.
     */
    public ComposableStepContent(Object brokerName, Modifier modifier, int flags, int selector) {
        this.selector = selector;
        this.brokerName = brokerName;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.selector) {
            // Uses mask 7 where every other case uses 1, and passes the mask and Composer before
            // the modifier and broker name, matching DeviceNotApprovedContent's parameter order.
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                BrokerName brokerName = (BrokerName) this.brokerName;
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(7);
                ApprovalDeviceContentKt.DeviceNotApprovedContent(i, composer, modifier, brokerName);
                return Unit.INSTANCE;
            // Cases 1 to 5 share one shape: the step comes from modifier, the Function1 action
            // from brokerName, and the call takes mask, composer, step and action in that order;
            // only the step type and the render function differ.
            case 1:
                GeneralErrorBaseStep generalErrorBaseStep = (GeneralErrorBaseStep) this.modifier;
                Function1 onAction = (Function1) this.brokerName;
                Composer composer2 = (Composer) obj;
                ((Number) changed).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentStepManagerKt.renderGeneralErrorStep(i2, composer2, generalErrorBaseStep, onAction);
                return Unit.INSTANCE;
            case 2:
                ManagedAccountBaseStep managedAccountBaseStep = (ManagedAccountBaseStep) this.modifier;
                Function1 onAction2 = (Function1) this.brokerName;
                Composer composer3 = (Composer) obj;
                ((Number) changed).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentStepManagerKt.renderManagedAccountStep(i3, composer3, managedAccountBaseStep, onAction2);
                return Unit.INSTANCE;
            case 3:
                PhysicalKeyRequiredBaseStep physicalKeyRequiredBaseStep = (PhysicalKeyRequiredBaseStep) this.modifier;
                Function1 onAction3 = (Function1) this.brokerName;
                Composer composer4 = (Composer) obj;
                ((Number) changed).intValue();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentStepManagerKt.renderPhysicalKeyRequiredStep(i4, composer4, physicalKeyRequiredBaseStep, onAction3);
                return Unit.INSTANCE;
            case 4:
                InitialSetupIncompleteBaseStep initialSetupIncompleteBaseStep = (InitialSetupIncompleteBaseStep) this.modifier;
                Function1 onAction4 = (Function1) this.brokerName;
                Composer composer5 = (Composer) obj;
                ((Number) changed).intValue();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentStepManagerKt.renderInitialSetupIncompleteStep(i5, composer5, initialSetupIncompleteBaseStep, onAction4);
                return Unit.INSTANCE;
            case 5:
                ResetPasswordBaseStep resetPasswordBaseStep = (ResetPasswordBaseStep) this.modifier;
                Function1 onAction5 = (Function1) this.brokerName;
                Composer composer6 = (Composer) obj;
                ((Number) changed).intValue();
                int i6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentStepManagerKt.renderResetPasswordStep(i6, composer6, resetPasswordBaseStep, onAction5);
                return Unit.INSTANCE;
            // Both slots must hold Function0 values here; modifier is passed first and brokerName
            // second.
            case 6:
                Function0 firstCallback = (Function0) this.modifier;
                Function0 secondCallback = (Function0) this.brokerName;
                Composer composer7 = (Composer) obj;
                ((Number) changed).intValue();
                int i7 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginManagerContentKt.AnalyticsEffect(firstCallback, secondCallback, composer7, i7);
                return Unit.INSTANCE;
            // The slots swap roles relative to case 6: brokerName supplies the callback and
            // modifier the Modifier, and InstitutionView receives the callback last.
            case 7:
                Function0 callback = (Function0) this.brokerName;
                Modifier modifier2 = (Modifier) this.modifier;
                Composer composer8 = (Composer) obj;
                ((Number) changed).intValue();
                int i8 = RecomposeScopeImplKt.updateChangedFlags(1);
                LoginManagerContentKt.InstitutionView(i8, composer8, modifier2, callback);
                return Unit.INSTANCE;
            // Reached for selector 8 and any other value outside 0 to 7; brokerName must hold a
            // WebViewBuilderDelegate and modifier a Modifier.
            default:
                WebViewBuilderDelegate delegate = (WebViewBuilderDelegate) this.brokerName;
                Modifier modifier3 = (Modifier) this.modifier;
                Composer composer9 = (Composer) obj;
                ((Number) changed).intValue();
                int i9 = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordWebArchiveKt.showRecordWebArchive(delegate, modifier3, composer9, i9);
                return Unit.INSTANCE;
        }
    }

    /**
     * Untyped entry point that takes modifier first and brokerName second, the reverse of the
     * other constructor, so a caller using it for cases 1 to 7 passes the step or first callback
     * first.
     */
    public ComposableStepContent(Object modifier, Object brokerName, int flags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.brokerName = brokerName;
    }
}
