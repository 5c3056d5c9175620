/*
 * Adapts a two-argument composable callback into the identity-mismatch camera screen, and mode
 * picks which of two paths it takes. In mode 0, set by the two-argument constructor, it casts the
 * arguments to a Composer and an int flag word. It then either builds four callbacks and passes
 * them, with state.documentType, into MismatchCameraContent, or calls composer.I when the flag
 * test fails. In mode 1, set by the three-argument constructor, it forwards onEvent and state to
 * KycAndRiaIdentityMismatchScreenKt.CameraContent. Both fields are fixed at construction and read
 * on every invoke.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.kyc.DocumentType;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverIntentLambda;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementIntentDispatcher;
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.ChooseBrokerDealerSwitchLambda;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchCameraContentKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MismatchCameraLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the camera content directly, and any other value
     * delegates to CameraContent. Only the two constructors set it, to 0 or 1.
     */
    public final int mode;

    public final Function1 onEvent;

    public final KycAndRiaIdentityMismatchState state;

    public MismatchCameraLambda(Function1 onEvent, KycAndRiaIdentityMismatchState state) {
        mode = 0;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        KycAndRiaIdentityMismatchState state = this.state;
        Function1 onEvent = this.onEvent;
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // intValue & 3 is compared with 2, so the second argument is false only when
                    // the low two bits are exactly 10. For example, intValue 6 gives 6 & 3 = 2 and
                    // so false, while 7 gives 3 and so true. The low bit, intValue & 1, goes in as
                    // the first argument.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        boolean onEventChanged = composer.P(onEvent);
                        Object remembered = composer.A();
                        // A new dispatcher wrapping onEvent is built only when composer.P(onEvent)
                        // is true or composer.A() yields the Empty sentinel. Otherwise the earlier
                        // object is reused, so the callback passed on keeps its identity across
                        // invocations.
                        if (onEventChanged || remembered == Composer.Companion.Empty) {
                            remembered = new LPOAAgreementIntentDispatcher(onEvent, 26);
                            composer.s(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        boolean onEventChanged2 = composer.P(onEvent);
                        Object remembered2 = composer.A();
                        if (onEventChanged2 || remembered2 == Composer.Companion.Empty) {
                            remembered2 = new DiscoverIntentLambda(onEvent, 23);
                            composer.s(remembered2);
                        }
                        Function1 function13 = (Function1) remembered2;
                        // This callback captures nothing from onEvent, so unlike the other three
                        // it is rebuilt only when the slot holds the Empty sentinel.
                        Object remembered3 = composer.A();
                        Composer$Companion$Empty$1 empty = Composer.Companion.Empty;
                        if (remembered3 == empty) {
                            remembered3 = new ChooseBrokerDealerSwitchLambda(11);
                            composer.s(remembered3);
                        }
                        Function1 function14 = (Function1) remembered3;
                        // Read from the state captured at construction, so a different state needs
                        // a new MismatchCameraLambda.
                        DocumentType documentType = state.documentType;
                        boolean onEventChanged3 = composer.P(onEvent);
                        Object remembered4 = composer.A();
                        if (onEventChanged3 || remembered4 == empty) {
                            remembered4 = new DiscoverIntentLambda(onEvent, 24);
                            composer.s(remembered4);
                        }
                        // The second parameter is always passed as null; the three callbacks,
                        // documentType and the fourth callback fill the remaining slots in the
                        // order shown.
                        MismatchCameraContentKt.MismatchCameraContent(function0, null, function13, function14,
                                documentType, (Function1) remembered4, composer, 3072);
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // Any mode other than 0 lands here. In this branch obj2 is never cast, and the
                    // last argument is RecomposeScopeImplKt.a(1) rather than the incoming flag
                    // word.
                    KycAndRiaIdentityMismatchScreenKt.CameraContent(onEvent, state, composer,
                            RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Choosing this overload sets mode 1 whatever int is passed; the two fields are set exactly as
     * in the two-argument constructor.
     */
    public MismatchCameraLambda(Function1 onEvent, KycAndRiaIdentityMismatchState state, int i) {
        mode = 1;
        this.onEvent = onEvent;
        this.state = state;
    }
}
