package finance.iris.autopilot.presentation.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Parent is attached through inject; reading parent before that throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseChildSharedViewModel<T : Any> : ViewModel() {
    lateinit var parentViewModel: T
    open fun childInitialization() {  }

    val parent: T
        get() = parentViewModel

    fun inject(viewModel: T) {
        //we need to know what parent's viewModel we must sync
        //Parent may be either BaseParentSharedViewModel
        //or any other kind of ViewModel
        if (!this@BaseChildSharedViewModel::parentViewModel.isInitialized) {
            // Only the first inject takes effect; later calls keep the first parent.
            parentViewModel = viewModel
            // Replaces the parent's single callback slot, so the last child registered wins.
            if (parentViewModel is BaseParentSharedViewModel) {
                (parentViewModel as BaseParentSharedViewModel).childInitialization = this@BaseChildSharedViewModel::childInitialization
                // The parent has already run its callback, so run it here instead.
                if ((parentViewModel as BaseParentSharedViewModel).wasInitialized)
                    childInitialization()

            }
        }
    }

}
