/*
 * Wraps one account-info view model action as a Function0, chosen by the index. Cases 0 to 2 send
 * the show-logout-modal, hide-logout-modal and pressed-logout intents through onProceedIntent and
 * return Unit. Case 3 returns whatever the static launchSignOut helper returns, and every other
 * index returns whatever resetUiState returns.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo;

import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.intent.AccountInfoIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountInfoViewModelLambda implements Function0 {
    public final int index;
    public final AccountInfoViewModel model;

    public AccountInfoViewModelLambda(AccountInfoViewModel accountInfoViewModel, int i) {
        this.index = i;
        this.model = accountInfoViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AccountInfoViewModel accountInfoViewModel = this.model;
        // Any index above 3 or below 0 reaches the default and resets the UI state.
        switch (i) {
            case 0:
                accountInfoViewModel.onProceedIntent(AccountInfoIntent.ShowModalLogout.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                accountInfoViewModel.onProceedIntent(AccountInfoIntent.HideModalLogout.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                accountInfoViewModel.onProceedIntent(AccountInfoIntent.PressedLogout.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return AccountInfoViewModel.launchSignOut(accountInfoViewModel);
            default:
                return AccountInfoViewModel.resetUiState(accountInfoViewModel);
        }
    }
}
