/*
 * Runs one of five bodies chosen by the stored selector: it updates a dropdown controller's
 * selection, sends a holdings or trade-history route to a callback, delegates to
 * PortfoliosWidget.onNextPortfolio, or builds an array of object-kind serial descriptors. The same
 * int and two objects feed every body, and each body casts them to its own types. Cases 0 to 2
 * return Unit, while case 3 and the default return their computed value.
 */
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute;
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute;
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.util.TradeHistoryFlowSource;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class m implements Function0 {
    /**
     * a is the selector; the types behind b, c and d depend on it.
     */
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public m(int number, Object first, Object second, int classId) {
        this.a = classId;
        this.b = number;
        this.c = first;
        this.d = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId selects which of the merged lambda bodies runs
        int classId = this.a;
        Object second = this.d;
        Object first = this.c;
        int number = this.b;
        switch (classId) {
            case 0:
                DropdownFieldController dropdownFieldController = (DropdownFieldController) first;
                MutableState mutableState = (MutableState) second;
                // unused read of DropdownFieldUIKt.a
                float dropdownConstant = DropdownFieldUIKt.a;
                // The boolean state is set to false before the index check, so it is cleared even
                // when the index is rejected.
                mutableState.setValue(Boolean.FALSE);
                MutableStateFlow mutableStateFlow = dropdownFieldController.g;
                // An index is stored only when it is below the size of the controller's b. For
                // example, with three entries 2 is written, while 3 leaves the flow unchanged.
                if (number < dropdownFieldController.b.size()) {
                    mutableStateFlow.setValue(Integer.valueOf(number));
                    break;
                }
                break;
            case 1:
                ((Function1) first).invoke(new HoldingsRoute(number, ((HoldingDisplayType) second).name()));
                break;
            case 2:
                ((Function1) first).invoke(new TradeHistoryRoute(Integer.valueOf(number), (String) second, TradeHistoryFlowSource.LandingPortfolio.getSource()));
                break;
            case 3:
                // Unlike cases 0 to 2, this case returns the callee's result instead of Unit.
                return PortfoliosWidget.onNextPortfolio(this.b, (PortfolioWidgetUiState) this.c, (Function1) this.d);
            default:
                // Here the int is the number of descriptors to build. Each index gets a descriptor
                // named after the string, a dot and e[index]; for example, "Color" with 2 gives
                // "Color."+e[0] and "Color."+e[1]. The count must lie between zero and e's length,
                // or creating or indexing the array throws.
                String str = (String) first;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (EnumDescriptor) second;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[number];
                for (int index = 0; index < number; index++) {
                    serialDescriptorArr[index] = SerialDescriptorsKt.e(str + "." + pluginGeneratedSerialDescriptor.e[index], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the same fields as the first constructor, with the int and the first object in swapped
     * argument positions.
     */
    public m(Object first, int number, Object second, int classId) {
        this.a = classId;
        this.c = first;
        this.b = number;
        this.d = second;
    }
}
