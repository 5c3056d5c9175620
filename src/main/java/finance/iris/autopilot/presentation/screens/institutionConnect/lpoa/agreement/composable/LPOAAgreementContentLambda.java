/*
 * Wraps a call to LPOAAgreementContentKt.AgreementContent as a two-argument function that the
 * Compose runtime can re-run with the same inputs. The constructor captures nine values. Each
 * invoke casts its first argument to Composer, unboxes and ignores the second, and passes the
 * captured values back in their stored order.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.telnero.core.BrowserEngine;

import finance.iris.autopilot.domain.full.models.home.AccountTier;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LPOAAgreementContentLambda implements Function2 {
    /**
     * Each field holds the constructor argument assigned to it, whatever its name says:
     * $browserEngine holds the LPOAAgreementUiState, $showDetails the BrowserEngine, $isLoading
     * the first Function1, $onDismiss the ImmutableWrapper, $uiState the AccountTier and $onAction
     * the second Function1.
     */
    public final LPOAAgreementUiState $browserEngine;
    public final Function1 $isLoading;
    public final Function1 $onAction;
    public final ImmutableWrapper $onDismiss;
    public final boolean $showBanner;
    public final BrowserEngine $showDetails;
    public final boolean $shouldShowConnectBanner;
    public final AccountTier $uiState;
    public final boolean $wrapper;

    public LPOAAgreementContentLambda(LPOAAgreementUiState uiState, BrowserEngine browserEngine, Function1 onIntent, ImmutableWrapper wrapper, boolean firstFlag, AccountTier accountTier, boolean secondFlag, Function1 onSecondIntent, boolean thirdFlag, int i) {
        this.$browserEngine = uiState;
        this.$showDetails = browserEngine;
        this.$isLoading = onIntent;
        this.$onDismiss = wrapper;
        this.$showBanner = firstFlag;
        this.$uiState = accountTier;
        this.$shouldShowConnectBanner = secondFlag;
        this.$onAction = onSecondIntent;
        this.$wrapper = thirdFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on are always updateChangedFlags(9), whatever Integer arrives
        // as the second argument. That argument only has to be an Integer for the cast to succeed.
        LPOAAgreementContentKt.AgreementContent(this.$browserEngine, this.$showDetails, this.$isLoading, this.$onDismiss, this.$showBanner, this.$uiState, this.$shouldShowConnectBanner, this.$onAction, this.$wrapper, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
