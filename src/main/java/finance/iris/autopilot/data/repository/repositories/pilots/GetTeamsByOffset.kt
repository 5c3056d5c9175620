package finance.iris.autopilot.data.repository.repositories.pilots

suspend fun TeamsRepositoryImpl.getTeamsByOffset(pageSize: Int, offset: Int): Result<TeamsByOffsetDto?> {
    // pageSize and offset are passed to joinTeam by position, in that order.
    return retryOnIOFailure { teamNetworkService.joinTeam(pageSize, offset) }
}
