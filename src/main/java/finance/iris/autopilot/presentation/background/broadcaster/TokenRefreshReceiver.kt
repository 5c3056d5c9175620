/*
 * Runs a background refresh check whenever any broadcast arrives: it starts a coroutine on the IO
 * dispatcher that calls the injected use case, marking the request as coming from a background
 * task.
 */
package finance.iris.autopilot.presentation.background.broadcaster

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsNeedingRefreshUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TokenRefreshReceiver: Hilt_TokenRefreshReceiver() {

    @Inject
    lateinit var useCase: GetInstitutionsNeedingRefreshUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects useCase during this call, so it must run before the use case
        // is used.
        super.onReceive(context, intent)

        // A new scope is built on each broadcast and no reference to it is kept, so nothing here
        // ever cancels the launched job.
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            useCase(
                parameters = GetInstitutionsNeedingRefreshUseCase.Params(
                    institutionRefreshFrom = InstitutionRefreshSource.BACKGROUND_TASK
                )
            )
        }

    }
}
