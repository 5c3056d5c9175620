/*
 * Assembles the KYC delegate by hand from a network service, repository and use cases, wraps it in
 * the edit-investment-details view model and composes the screen with it. The delegate and the
 * application scope given to KycUpsertUseCase run coroutines of their own. Both are kept in fields
 * and cancelled in stop() before the environment is stopped. The check goes through the view
 * model: the objective intent is sent directly, and the test waits for the state's bottom-sheet
 * page rather than for anything drawn.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.RiaRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapperImpl
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv

/**
 * The edit-investment-details screen with its real view model and KYC delegate (its use cases, repositories and
 * network services against the API replacement, an in-memory database): tapping the objective card opens the
 * investment objective question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycEditInvestmentDetailsScreenTest {
    private val env = AppTestEnv()
    /**
     * This scope is handed to KycUpsertUseCase. With a SupervisorJob, a failing child does not
     * cancel the others. stop() cancels it.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Kept so stop() can cancel it. It stays null if the test fails before the delegate is built,
     * and the ?. call then skips it.
     */
    private var delegate: KycAndRiaDelegateImpl? = null

    @After
    fun stop() {
        // The delegate and the scope are cancelled before the environment stops, so their
        // coroutines end first.
        delegate?.cancel()
        appScope.cancel()
        env.stop()
    }

    @Test
    fun theObjectiveCardOpensTheObjectiveQuestion() {
        val users = env.users()
        // Talks to the network service over the environment's container and uses the institution
        // and user tables of its in-memory database.
        val ria = RiaRepositoryImpl(
            RiaMapperImpl(), InstitutionMapper(KycInfoMapper()), RiaNetworkServiceImpl(env.container), env.db.getInstitutionDao(), env.db.getUserDao(),
        )
        // The session and user-KYC use cases each go to both KycUpsertUseCase and the delegate, so
        // both work from the same instances.
        val session = GetUserSessionFromLocalUseCase(users)
        val userKyc = GetUserKycUseCase(ria, Dispatchers.IO)
        // The arguments are positional and must follow the order of the delegate's constructor.
        // The .also call stores the delegate in the field as soon as it exists.
        val kycDelegate = KycAndRiaDelegateImpl(
            Dispatchers.Default, session, KycUpsertUseCase(ria, session, userKyc, Dispatchers.IO, appScope),
            UpdateKycLocallyUseCase(ria, Dispatchers.IO), GetLocalKycByInstitutionKeyUseCase(ria, Dispatchers.IO),
            GetInstitutionConnectedWithKycUseCase(ria, Dispatchers.IO), GetKycByKeyUseCase(ria, Dispatchers.IO), userKyc,
            GetTemporalRiskFilterSelectedUseCase(env.local()),
        ).also { delegate = it }
        // The delegate is the view model's only dependency, so every state change checked below
        // comes through it.
        val viewModel = env.provide { KycEditInvestmentDetailsViewModel(kycDelegate) }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                KycEditInvestmentDetailsScreen(viewModel = viewModel, onBack = {})
            }
        }
        // This is checked at once, without waiting, so the title must be there on the first
        // composition.
        assertTrue("Edit investment details" in host.texts())
        // Opening the question sheet runs its animation without end under the paused clock, so the tap is sent as the
        // card sends it, and the page's state is read.
        viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateObjective)
        // The intent is handled asynchronously, so formBottomSheet stays null for a while after
        // the call returns.
        host.waitUntil { viewModel.state.value.formBottomSheet != null }
        // The page is compared by equality, so any other form page in the sheet fails here.
        assertEquals(InvestmentObjectiveKycFormPage, viewModel.state.value.formBottomSheet)
    }
}
