package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.TeamsGetQuery
import com.jalbeVo.fragment.AccountFragment
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.TeamActivityFragment
import com.jalbeVo.fragment.TeamItemFragment
import com.jalbeVo.fragment.TeamMemberSimpleFragment

/**
 * Suspending team calls, all keyed by Int ids except the invite-code and search lookups.
 */
interface TeamNetworkService {
    suspend fun fetchTeamActivity(teamId: Int): List<TeamActivityFragment>

    suspend fun fetchTeamById(teamId: Int): TeamItemFragment

    suspend fun fetchTeamLeaderboard(teamId: Int): List<TeamMemberSimpleFragment>

    suspend fun fetchTeamMembers(teamId: Int): MutableList<TeamsGetQuery.Member?>

    /**
     * page and maxCount are passed through for paging, as in searchTeams.
     */
    suspend fun fetchTeamPortfolios(teamId: Int, page: Int, maxCount: Int): List<PortfolioFragment>

    suspend fun fetchTeamSettings(teamId: Int): TeamItemFragment

    suspend fun fetchTeamByInviteCode(code: String): TeamItemFragment

    suspend fun searchTeams(query: String, page: Int, maxCount: Int): List<TeamItemFragment>
    /**
     * Membership changes report only a Boolean, not the updated team.
     */
    suspend fun leaveTeam(id:Int):Boolean
    suspend fun joinTeam(memberId:Int,teamId:Int):Boolean
    suspend fun updateTeamRole(memberId:Int,roleId:Int):Boolean
    suspend fun removeTeamMember(memberId:Int,teamId: Int):Boolean
    /**
     * Unlike the other fetches here, the result may be null.
     */
    suspend fun fetchTeamMemberStats(memberId: Int, time: Int): AccountFragment?
}
