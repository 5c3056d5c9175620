package finance.iris.autopilot.presentation.screens.addFunds.chooseBank

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.addFunds.AddFundToBrokerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionNameMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.KycInfoMapper
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetExternalAccountsFromBrokerUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv

/**
 * The choose-bank screen with its real view model, given the broker details as the add-funds detail screen passes
 * them (fetched by the real use case, repository and network service from the API replacement, sent as JSON in the
 * route): the seeded approved bank account is listed, and tapping it moves on with its remote id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddFundsChooseBankScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun tappingTheSeededApprovedAccountSelectsIt() {
        val getAccounts = GetExternalAccountsFromBrokerUseCase(
            AddFundToBrokerRepositoryImpl(
                AddFundToBrokerNetworkServiceImpl(env.container), InstitutionMapperDataImpl(InstitutionMapper(KycInfoMapper())),
                InstitutionNameMapper(), env.db.getBrokersInformationDao(),
            ),
            Dispatchers.IO,
        )
        // Signs the seeded user in, then fetches the brokerage's bank accounts as the detail screen's view model does.
        env.signIn()
        val details = runBlocking { getAccounts(GetExternalAccountsFromBrokerUseCase.Params(7001)).getOrThrow() }
        val model = AddFundsChooseBankViewModel(
            AddFundsChooseRoute(null, Json.encodeToString(ExternalBrokerDetails.serializer(), details)),
        )
        var selected: String? = null

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                AddFundsChooseBankScreen(viewModel = model, onNavigateUp = {}, onSelect = { selected = it })
            }
        }
        host.waitUntil { "CHECKING ••••4821" in host.texts() }
        host.click("CHECKING ••••4821")
        host.waitUntil { selected != null }
        assertEquals("ext-5521", selected)
    }
}
