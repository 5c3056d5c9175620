/*
 * Implements AssetDelegate by turning each call into use case parameters, awaiting the use case
 * and passing its result to the caller's callbacks. Fetching goes through
 * GetBlackListByAssetKeyUseCase, while adding and removing share UpdateBlackListUseCase and differ
 * only in the boolean sent with the key. No state is kept between calls, so the methods may be
 * called in any order.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate

import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.domain.full.usecase.blacklist.GetBlackListByAssetKeyUseCase
import finance.iris.autopilot.domain.full.usecase.blacklist.UpdateBlackListUseCase
import javax.inject.Inject

/**
 * Both use cases come in through constructor injection, and the overrides inherit the interface's
 * empty default callbacks.
 */
class AssetDelegateImpl @Inject constructor(
    private val getBlackListByAssetKeyUseCase: GetBlackListByAssetKeyUseCase,
    private val updateBlackListUseCase: UpdateBlackListUseCase
) : AssetDelegate {

    override suspend fun getAssetFromDelegate(
        assetKey: Int,
        onSuccess: (suspend (UserAsset) -> Unit),
        onError: (suspend (Throwable) -> Unit)
    ) {
        val params = GetBlackListByAssetKeyUseCase.Params(assetKey)
        val result = getBlackListByAssetKeyUseCase.invoke(params)

        // A value goes to onSuccess and an exception to onError; the callback runs inside this
        // suspend call, so it finishes before the method returns.
        result.getOrNull()?.let { onSuccess.invoke(it) }
        result.exceptionOrNull()?.let { onError.invoke(it) }
    }

    override suspend fun addBlacklistFromDelegate(
        assetKey: Int,
        onSuccess: (suspend (UserAsset) -> Unit),
        onError: (suspend (Throwable) -> Unit)
    ) {
        val params = UpdateBlackListUseCase.Params(assetKey, true)
        val result = updateBlackListUseCase.invoke(params)

        result.getOrNull()?.let { onSuccess.invoke(it) }
        result.exceptionOrNull()?.let { onError.invoke(it) }
    }

    override suspend fun removeBlacklistFromDelegate(
        assetKey: Int,
        onSuccess: (suspend (UserAsset) -> Unit),
        onError: (suspend (Throwable) -> Unit)
    ) {
        val params = UpdateBlackListUseCase.Params(assetKey, false)
        val result = updateBlackListUseCase.invoke(params)

        result.getOrNull()?.let { onSuccess.invoke(it) }
        result.exceptionOrNull()?.let { onError.invoke(it) }
    }

}
