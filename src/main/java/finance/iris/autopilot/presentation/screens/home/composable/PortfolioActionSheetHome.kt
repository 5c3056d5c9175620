/*
 * Builds the list of actions for the home screen's portfolio action sheet from the option mode and
 * the recurring-investment flag, then shows the sheet unless the mode is None. Actions are picked
 * by the mode's ordinal in two independent passes: money actions first, then settings and delete.
 * The list is rebuilt only when the mode, the flag or one of the resolved labels changes.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.ActionSheet
import finance.iris.autopilot.presentation.common.screen.ActionSheetAction
import finance.iris.autopilot.presentation.screens.home.model.PortfolioOptionMode
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun PortfolioActionSheetHome(
    portfolioOptionMode: PortfolioOptionMode,
    dismissPortfolioAction: () -> Unit,
    onRecurringInvestment: () -> Unit,
    hasRecurringInvestment: Boolean,
    onSubtractAllocation: () -> Unit,
    onAddMoney: () -> Unit,
    onUpdateApprovalSettings: () -> Unit,
    showDeleteConfirmationSheet: () -> Unit
) {
    // Labels are resolved here because stringResource can only be called during composition, not
    // inside the remember block; they are also keys, so a language change rebuilds the list.
    val text_add_money = stringResource(R.string.add_money)
    val text_withdraw_money = stringResource(R.string.withdraw_money)
    val text_manage_recurring_investment = stringResource(R.string.manage_recurring_investment)
    val text_setup_recurring_investment = stringResource(R.string.setup_recurring_investment)
    val text_approval_settings = stringResource(R.string.lbl_approval_settings)
    val text_delete_pilot = stringResource(R.string.delete_pilot)

    // The callbacks are not keys, so the list keeps the lambdas captured at its last rebuild.
    val action = remember(
        portfolioOptionMode,
        hasRecurringInvestment,
        text_add_money,
        text_withdraw_money,
        text_manage_recurring_investment,
        text_setup_recurring_investment,
        text_approval_settings,
        text_delete_pilot
    ) {
        buildList<ActionSheetAction> {
            // Selection depends on enum declaration order. For example, ordinal 3 matches both
            // passes and yields five actions: add, withdraw, recurring, approval settings, delete.
            when (portfolioOptionMode.ordinal) {
                2, 3 -> {
                    add(
                        element = ActionSheetAction(text_add_money, onAddMoney, false)
                    )
                    add(
                        element = ActionSheetAction(text_withdraw_money, onSubtractAllocation, false)
                    )
                    // Only the title changes with the flag; both variants call the same
                    // recurring-investment callback.
                    add(
                        element = ActionSheetAction(
                            title = if (hasRecurringInvestment) text_manage_recurring_investment else text_setup_recurring_investment,
                            action = onRecurringInvestment,
                            isDestructive = false
                        )
                    )
                }

                else -> {}
            }
            // Runs after the first pass, so its actions are always appended below any money
            // actions.
            when (portfolioOptionMode.ordinal) {
                1, 3 -> {
                    add(
                        element = ActionSheetAction(
                            title = text_approval_settings,
                            action = onUpdateApprovalSettings,
                            isDestructive = false
                        )
                    )
                    // Marked destructive for styling; it only opens a confirmation sheet and does
                    // not delete anything.
                    add(
                        element = ActionSheetAction(
                            title = text_delete_pilot,
                            action = showDeleteConfirmationSheet,
                            isDestructive = true
                        )
                    )
                }

                else -> {}
            }
        }
    }

    // A mode whose ordinal is not 1, 2 or 3 adds no actions, so unless that mode is None the sheet
    // would open empty.
    ActionSheet(
        isVisible = portfolioOptionMode.ordinal != PortfolioOptionMode.None.ordinal,
        actions = ImmutableWrapper(action),
        onDismissRequest = dismissPortfolioAction
    )
}
