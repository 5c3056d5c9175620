package finance.iris.autopilot.presentation.screens.assets.assetDetail

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.blacklist.BlackListRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.blacklist.mapper.BlackListMapperImpl
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListByAssetKeyUseCase
import finance.iris.autopilot.domain.full.usecase.blacklist.UpdateBlackListUseCase
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegateImpl
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.stand

/**
 * The asset sheet with its real view model, delegate, use cases, repository and network service, against the API
 * replacement: the seeded user's blacklisted asset offers removal from the blacklist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetDetailScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun aBlacklistedAssetOffersRemovalFromTheBlacklist() {
        env.signIn()
        val repository = BlackListRepositoryImpl(BlackListMapperImpl(), BlacklistNetworkServiceImpl(env.container))
        val model = AssetDetailViewModel(
            AssetDelegateImpl(GetBlackListByAssetKeyUseCase(repository, Dispatchers.IO), UpdateBlackListUseCase(repository, Dispatchers.IO)),
        )
        // The error dialog takes its view model from the composition's store (Hilt's in the app); with no error shown,
        // its remote config is never read.
        env.provide { ErrorViewModel(stand { method, _ -> error("remote config not expected: ${method.name}") }) }

        val host = ComposeHost {
            CompositionLocalProvider(LocalViewModelStoreOwner provides env.owner) {
                AssetDetailScreen(
                    assetId = 3, symbol = "TSLA", avatar = {}, name = "Tesla Inc.", currency = "Tesla Inc.",
                    viewModel = model, onAdded = {}, onRemoved = {}, onDismissed = {},
                )
            }
        }
        host.waitUntil { "Remove from blacklist" in host.texts() }
    }
}
