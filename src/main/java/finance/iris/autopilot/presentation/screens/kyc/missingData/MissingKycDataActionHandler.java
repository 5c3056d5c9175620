/*
 * Acts as a zero-argument callback whose behaviour is chosen by an integer fixed at construction.
 * Most ids send a MissingKycDataIntent to the stored view model's onProceedIntent and return Unit.
 * One id instead returns whatever institutionKeyOf yields for that view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData;

import finance.iris.autopilot.presentation.screens.kyc.missingData.intent.MissingKycDataIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action callbacks for the Missing-KYC-Data screen; {@code $id} selects what is sent to the view model.
 */
public final class MissingKycDataActionHandler implements Function0 {
  public final int $id;
  public final MissingKycDataViewModel $viewModel;

  public MissingKycDataActionHandler(MissingKycDataViewModel missingKycDataViewModel, int i) {
    this.$id = i;
    this.$viewModel = missingKycDataViewModel;
  }

  @Override
  public final Object invoke() {
    // Ids 0 and 4 both send DismissError. Any id outside 0 to 4, including a negative one, falls
    // to the default and sends ConnectAnotherBroker; for example, id 7 connects another broker.
    switch ($id) {
      case 0:
        $viewModel.onProceedIntent(MissingKycDataIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        $viewModel.onProceedIntent(MissingKycDataIntent.RefreshInformation.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        $viewModel.onProceedIntent(MissingKycDataIntent.NavigateToMyBroker.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        return MissingKycDataViewModel.institutionKeyOf($viewModel);
      case 4:
        $viewModel.onProceedIntent(MissingKycDataIntent.DismissError.INSTANCE);
        return Unit.INSTANCE;
      default:
        $viewModel.onProceedIntent(MissingKycDataIntent.ConnectAnotherBroker.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
