/*
 * Turns a no-argument call into one ApprovalSettingUiIntent sent to the view model's
 * onProceedIntent, with kind, fixed at construction, choosing the intent. Kinds 0 to 6 each send
 * one intent and return Unit; any other kind sends nothing and instead returns whatever
 * ApprovalSettingViewModel.settingsKeyOf gives for the view model.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

import finance.iris.autopilot.presentation.screens.approval.setting.intent.ApprovalSettingUiIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that sends the UI intent selected by kind to the view model.
public final class ApprovalSettingIntentDispatcher implements Function0 {
  public final int kind;
  public final ApprovalSettingViewModel viewModel;

  public ApprovalSettingIntentDispatcher(
      ApprovalSettingViewModel approvalSettingViewModel, int i) {
    this.kind = i;
    this.viewModel = approvalSettingViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.viewModel.onProceedIntent(ApprovalSettingUiIntent.NavigateUp.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        this.viewModel.onProceedIntent(ApprovalSettingUiIntent.DismissDialog.INSTANCE);
        return Unit.INSTANCE;
      // Kinds 2 and 3 differ only in the value sent: 2 sends false, 3 sends true.
      case 2:
        this.viewModel.onProceedIntent(new ApprovalSettingUiIntent.UpdatePermissionApproval(false));
        return Unit.INSTANCE;
      case 3:
        this.viewModel.onProceedIntent(new ApprovalSettingUiIntent.UpdatePermissionApproval(true));
        return Unit.INSTANCE;
      case 4:
        this.viewModel.onProceedIntent(ApprovalSettingUiIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        this.viewModel.onProceedIntent(ApprovalSettingUiIntent.DismissSchwabAutomaticTrading.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        // ContactSupport is built anew on each call, while kinds 0, 1, 4 and 5 send shared
        // INSTANCE objects.
        this.viewModel.onProceedIntent(new ApprovalSettingUiIntent.ContactSupport());
        return Unit.INSTANCE;
      default:
        return ApprovalSettingViewModel.settingsKeyOf(this.viewModel);
    }
  }
}
