package finance.iris.autopilot.domain.full.models.broker

/**
 * Единый state-machine для загрузки портфеля.
 */
sealed class PortfolioLoadState {
    data object Idle : PortfolioLoadState()
    data object LoadingFromCache : PortfolioLoadState()
    data object FetchingFromServer : PortfolioLoadState()
    data object RefreshingCredentials : PortfolioLoadState()

    /**
     * Сериализует состояние в строку для хранения в БД
     */
    val dbValue: String get() = when (this) {
        /**
         * These strings are stored in the DB and must match those in fromString; renaming one
         * makes old rows read back as Idle.
         */
        Idle -> "Idle"
        LoadingFromCache -> "LoadingFromCache"
        FetchingFromServer -> "FetchingFromServer"
        RefreshingCredentials -> "RefreshingCredentials"
    }

    /**
     * Блокирует ли состояние другие операции
     */
    val blocksOtherOperations: Boolean
        get() = this is RefreshingCredentials

    /**
     * Нужно ли показывать индикатор загрузки
     */
    val shouldShowLoading: Boolean
        get() = this is FetchingFromServer || this is RefreshingCredentials

    /**
     * fromString maps null or any unknown string to Idle, so a new state needs a branch both here
     * and in getDbValue.
     */
    companion object {
        /**
         * Десериализует состояние из строки из БД
         */
        fun fromString(value: String?): PortfolioLoadState = when (value) {
            "Idle" -> Idle
            "LoadingFromCache" -> LoadingFromCache
            "FetchingFromServer" -> FetchingFromServer
            "RefreshingCredentials" -> RefreshingCredentials
            else -> Idle // Безопасный fallback
        }
    }
}
