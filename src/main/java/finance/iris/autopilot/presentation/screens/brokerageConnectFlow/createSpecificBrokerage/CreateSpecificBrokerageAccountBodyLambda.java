/*
 * Supplies the two composable bodies of the create-brokerage-account screen, and lambdaId picks
 * which one runs: branch 0 lays out the account body from three child lambdas, and any other id
 * draws the footer. Both branches read the same shared MutableState, so each run sees the
 * CreateSpecificBrokerageAccountState value current at that moment. Branch 0 builds a second
 * instance of this class with id 1 for the footer slot. It builds
 * CreateSpecificBrokerageAccountContentLambda instances with ids 1 and 0 for the other two slots.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateAccountBodyKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountFooterKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.state.CreateSpecificBrokerageAccountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambdas of the screen: account body (0) and footer (1).
public final class CreateSpecificBrokerageAccountBodyLambda implements Function2 {
    /**
     * The constructor that is picked sets this value. The (state, viewModel) order gives 0 and the
     * (viewModel, state) order gives 1. Only 0 selects the body branch, and any other value
     * selects the footer.
     */
    public final int lambdaId;
    public final MutableState state;
    public final CreateSpecificBrokerageAccountViewModel viewModel;

    public CreateSpecificBrokerageAccountBodyLambda(MutableState state, CreateSpecificBrokerageAccountViewModel viewModel) {
        this.lambdaId = 0;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Passes the content lambda (state, id 1), then the footer (this class, id 1),
                    // then the background lambda (state, id 0), in that order. Swapping the two
                    // state-based ids would swap content and background.
                    CreateAccountBodyKt.CreateAccountBody(ComposableLambdaKt.c(-2135268475, composer, new CreateSpecificBrokerageAccountContentLambda(this.state, 1)), ComposableLambdaKt.c(1687701412, composer, new CreateSpecificBrokerageAccountBodyLambda(this.viewModel, this.state)), ComposableLambdaKt.c(1215704003, composer, new CreateSpecificBrokerageAccountContentLambda(this.state, 0)), composer, 438);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Each run reads the broker name, skip flag and loading flag from the state's
                    // current value rather than from a stored copy.
                    BrokerName brokerName = ((CreateSpecificBrokerageAccountState) this.state.getValue()).brokerName;
                    boolean createChanged = composer2.C(this.viewModel);
                    Object cachedValue = composer2.A();
                    // The create handler is rebuilt only when C(viewModel) is true or A() returns
                    // Composer.Companion.b. Otherwise the object from A is reused, so the callback
                    // stays the same instance between runs.
                    if (createChanged || cachedValue == Composer.Companion.b) {
                        cachedValue = new CreateSpecificBrokerageAccountClickHandler(this.viewModel, 0);
                        composer2.s(cachedValue);
                    }
                    Function0 function0 = (Function0) cachedValue;
                    boolean skipChanged = composer2.C(this.viewModel);
                    Object skipCachedValue = composer2.A();
                    if (skipChanged || skipCachedValue == Composer.Companion.b) {
                        // Built with id 1 so that it sends SkipPressed, whereas the create handler
                        // above uses id 0 and sends PressedCreateAccount.
                        skipCachedValue = new CreateSpecificBrokerageAccountClickHandler(this.viewModel, 1);
                        composer2.s(skipCachedValue);
                    }
                    CreateBrokerAccountFooterKt.CreateBrokerAccountFooter(brokerName, function0, (Function0) skipCachedValue, ((CreateSpecificBrokerageAccountState) this.state.getValue()).isSkipButtonEnabled, ((CreateSpecificBrokerageAccountState) this.state.getValue()).isLoadingSignupURL, composer2, 0);
                } else {
                    composer2.I();
                }
                return Unit.a;
            }
        }
    }

    /**
     * Takes the same fields as the first constructor in reverse parameter order, and that order
     * alone selects id 1. Passing the MutableState first instead resolves to the other
     * constructor, which gives the body branch.
     */
    public CreateSpecificBrokerageAccountBodyLambda(CreateSpecificBrokerageAccountViewModel viewModel, MutableState state) {
        this.lambdaId = 1;
        this.viewModel = viewModel;
        this.state = state;
    }
}
