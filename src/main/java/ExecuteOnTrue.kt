import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope once [flag] holds true: at once when it already does,
 * otherwise as soon as it is set back to true.
 */
fun ViewModel.executeOnTrue(flag: StateFlow<Boolean>, block: suspend () -> Unit) {
    viewModelScope.launch {
        flag.first { it }
        block()
    }
}
