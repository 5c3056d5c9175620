/*
 * Contract for exposing a nullable error stream and a loading stream, and for clearing the error.
 */
package finance.iris.autopilot.presentation.common.viewmodel.confirmFlow

import finance.iris.autopilot.common.AppError
import kotlinx.coroutines.flow.Flow

interface ErrorFlowInterface {
    val errorState: Flow<AppError?>
    val isLoadingState: Flow<Boolean>
    fun dismissError()
}
