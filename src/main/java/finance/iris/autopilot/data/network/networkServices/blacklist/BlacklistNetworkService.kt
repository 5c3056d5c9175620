package finance.iris.autopilot.data.network.networkServices.blacklist

import com.jalbeVo.BlackListAddMutation
import com.jalbeVo.BlackListQuery
import com.jalbeVo.BlackListRemoveMutation
import com.jalbeVo.BlackListSetBlacklistedMutation

/**
 * Entries are added by string value but removed or flagged by Int id. Every result's data may be
 * null.
 */
interface BlacklistNetworkService {
  suspend fun fetchBlacklist(): Result<List<BlackListQuery.Data?>>
  suspend fun addToBlacklist(value: String): Result<BlackListAddMutation.Data?>
  suspend fun removeFromBlacklist(id: Int): Result<BlackListRemoveMutation.Data?>
  suspend fun setBlacklisted(id: Int, isBlacklisted: Boolean): Result<BlackListSetBlacklistedMutation.Data?>
}
