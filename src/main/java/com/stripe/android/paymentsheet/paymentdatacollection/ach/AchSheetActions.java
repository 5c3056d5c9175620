/*
 * Runs one of two actions on the captured BaseSheetViewModel. actionType 0 calls the event
 * reporter's w with PaymentMethod.Type.X.a and returns Unit.INSTANCE. Any other value returns
 * whatever BaseSheetViewModel.j(viewModel) returns.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AchSheetActions implements Function0 {
    public final int actionType;
    public final BaseSheetViewModel viewModel;

    public AchSheetActions(BaseSheetViewModel viewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                viewModel.getEventReporter().w(PaymentMethod.Type.X.a);
                return Unit.INSTANCE;
            default:
                return BaseSheetViewModel.j(viewModel);
        }
    }
}
