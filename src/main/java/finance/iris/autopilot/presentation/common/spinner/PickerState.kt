package finance.iris.autopilot.presentation.common.spinner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Represents the state of an Spinner item, encapsulating
 * the current value of the state and a channel to send new values.
 */
class PickerState<T> {
    /**
     * The current value of the Spinner item state.
     */
    val valueState: MutableState<T?> = mutableStateOf<T?>(null)

    /**
     * A channel used to send new values.
     */
    val channel = CustomChannel<T>(null)

    /**
     * A flow that emits new values sent to the channel.
     */
    val flow: Flow<T> = channel.channel.receiveAsFlow()

    /**
     * Goes to flow collectors only and leaves valueState unchanged.
     */
    suspend fun send(value: T) {
        channel.send(value)
    }

    /**
     * Updates only valueState, which is what composition and effect keys observe.
     */
    fun setValue(value: T?) {
        valueState.value = value
    }
}
