/*
 * Maps each supported app to a short app key and an optional Android package name, with UNKNOWN as
 * the fallback. Text resolves to an entry in two ways. fromString compares against the constant
 * name, ignoring case. getPackageNameByName compares against appName exactly, through a map built
 * once. Both return UNKNOWN instead of null when nothing matches.
 */
package finance.iris.autopilot.domain.full.models.recordMobileApp

/**
 * packageName is null for some entries, such as ALPACA, TD_AMERITRADE and UNKNOWN, so callers must
 * handle null.
 */
enum class AppPackage(val appName: String, val packageName: String?) {
    ROBINHOOD("robinhood", "com.robinhood.android"),
    WEBULL("webull", "org.dayup.stocks"),
    SCHWAB("schwab", "com.schwab.mobile"),
    FIDELITY("fidelity", "com.fidelity.android"),
    VANGUARD("vanguard", "com.vanguard"),
    ETRADE("etrade", "com.etrade.mobilepro.activity"),
    PUBLIC("public", "com.public.app"),
    QUESTRADE("questrade", "com.questrade.questmobile"),
    ALPACA("alpaca", null),
    ACORNS("acorns", "com.acorns.android"),
    STASH("stash", "com.stash.stashinvest"),
    MERRILL_EDGE("merrilledge", "com.ml.mobile.edge"),
    TD_AMERITRADE("tdAmeritrade", null),
    INTERACTIVE_BROKERS("interactivebrokers", "atws.app"),
    COMMONSTOCK("commonstock", null),
    ALINEA("alinea", null),
    DUB("dub", "com.dubapp.app"),
    BANK_OF_AMERICA ("bankofamerica", "com.infonow.bofa"),
    WELLS_FARGO("wellsfargo", "com.wf.wellsfargomobile"),
    JP_MORGAN("jpmorganchase", "com.chase.sig.android"),
    US_BANK("usbank", "com.usbank.mobilebanking"),
    ALLY_BANK("allybank", "com.ally.MobileBanking"),
    CITI_BANK("citibank", "com.citi.citimobile"),
    TWITTER("twitter", "com.twitter.android"),
    INSTAGRAM("instagram", "com.instagram.android"),
    SNAPCHAT("snapchat", "com.snapchat.android"),
    WHATSAPP("whatsapp", "com.whatsapp"),
    MESSENGER("messenger", "com.google.android.apps.messaging"),
    TIKTOK("tiktok", "com.zhiliaoapp.musically"),
    FACEBOOK("facebook", "com.facebook.katana"),
    GOLD_MAN_SACHS("goldmansachs", "com.marcus.android"),
    PNC("pnc", "com.pnc.ecommerce.mobile"),
    TRUIST("truist", "com.truist.mobile"),
    CAPITAL_ONE("capitalone", "com.konylabs.capitalone"),
    BMO("bmo","com.bmoharris.digital"),
    AMERICAN_EXPRESS("americanexpress", "com.americanexpress.android.acctsvcs.us"),
    HSBC("hsbc","us.hsbc.hsbcus"),
    USAA("usaa", "com.usaa.mobile.android.usaa"),
    CITIZENS("citizens", "com.citizensbank.androidapp"),
    EDWARD_JONES("edwardjones","app.edwardjones.mobile"),
    ETORO("etoro","com.etoro.openbook"),
    COINBASE("coinbase", "com.coinbase.android"),
    SOFI("sofi", "com.sofi.mobile"),
    CRYPTODOTCOM("cryptodotcom", "co.mona.android"),
    PAYPAL("paypal", "com.paypal.android.p2pmobile"),
    CASHAPP("cashapp", "com.squareup.cash"),
    GUIDELINE("guideline", "com.guideline.mobile"),
    MOOMOO("moomoo", "com.moomoo.trade"),
    POCKET_BROKER("pocketbroker", "com.potradeweb"),
    FOREX("forex", "com.gaincapital.forex"),
    DRAFT_KINGS_SPORTSBOOK("draftkingssports", "com.draftkings.sportsbook"),
    DRAFT_KINGS_FANTASY_SPORTS("draftkingsfantasysports", "com.draftkings.dknativermgGP"),
    KALSHI("kalshi", "com.kalshi.mobile"),
    FAN_DUEL("fanduel", "com.fanduel.sportsbook"),
    PRIZE_PICKS("prizepicks", "com.myprizepicks.myprizepicks"),
    REDDIT("reddit", "com.reddit.frontpage"),
    UNKNOWN("", null);   //UNKNOWN for Other and unsupported Mobile Apps

    companion object {
        /**
         * Keyed by appName, and every key is distinct, so no entry is shadowed. The empty key of
         * UNKNOWN maps back to UNKNOWN. Built once when the companion object loads.
         */
        private val nameToPackageMap = entries.associateBy { it.appName }

        /**
         * Matches the enum constant name, not appName, ignoring case: "merrill_edge" gives
         * MERRILL_EDGE, but "merrilledge" gives UNKNOWN. Scans entries linearly on each call.
         */
        fun fromString(name: String): AppPackage {
            return entries.find { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
        }

        /**
         * Returns the entry rather than its package name, matched by exact, case-sensitive
         * appName: "tdAmeritrade" gives TD_AMERITRADE, while "tdameritrade" gives UNKNOWN.
         */
        fun getPackageNameByName(name: String): AppPackage {
            return nameToPackageMap[name] ?: UNKNOWN
        }
    }
}
