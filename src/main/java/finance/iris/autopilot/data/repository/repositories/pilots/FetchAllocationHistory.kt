package finance.iris.autopilot.data.repository.repositories.pilots

suspend fun TeamsRepositoryImpl.fetchAllocationHistory(
    teamId: Int,
    limit: Int,
    offset: Int
): Result<TeamMemberAllocationHistory?> {
    // The network result is returned as-is; nothing is cached here.
    return retryOnIOFailure {
        teamNetworkService.fetchTeamMemberStats(
            teamId = teamId,
            limit = limit,
            offset = offset
        )
    }
}
