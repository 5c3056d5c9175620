package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Sheet to change which broker-dealer employs the user, shown while isSheetAreBrokersVisible.
 * The options are "Other" and the titles of the brokers that can be picked; "Other" takes a typed
 * name. Continue reports the picked title (or the typed name) and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun kycChooseBrokerDealerBottomSheet(
    isSheetAreBrokersVisible: Boolean,
    onDismiss: () -> Unit,
    brokerDealerName: String?,
    onConfirmBrokerageEmployedBy: (String) -> Unit,
) {
    if (!isSheetAreBrokersVisible) return
    val options = remember {
        ImmutableWrapper(listOf("Other") + BrokerName.brokerEmployedByEnabled.mapNotNull { it.getInstitutionDisplay()?.title })
    }
    // A stored name that matches no listed broker starts as "Other" with that name typed in.
    val selected = remember {
        mutableStateOf(brokerDealerName?.let { name -> options.value.firstOrNull { it.equals(name, ignoreCase = true) } ?: "Other" })
    }
    val edited = remember { mutableStateOf(if (selected.value == "Other") brokerDealerName.orEmpty() else "") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        BottomSheetContent(
            brokerageOptionsWrapper = options,
            brokerEmployedBy = selected.value,
            editableEmployedBy = edited.value,
            selectedOption = { selected.value = it },
            editedAdditionalDetails = { edited.value = it },
            dismiss = {
                selected.value?.let { onConfirmBrokerageEmployedBy(if (it == "Other") edited.value else it) }
                onDismiss()
            },
        )
    }
}
