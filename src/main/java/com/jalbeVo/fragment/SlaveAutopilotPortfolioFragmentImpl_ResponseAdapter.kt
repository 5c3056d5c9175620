/*
 * Converts the JSON of a slave autopilot portfolio fragment to and from its Kotlin model, with one
 * Adapter object for each nested selection. The root SlaveAutopilotPortfolioFragment adapter walks
 * the top-level keys and hands each nested object to the matching member adapter through the
 * obj(), nullable() and list() wrappers. Its toJson writes the keys back in the same order as
 * RESPONSE_NAMES. Four nested adapters (AutoPilotSettings, MasterPortfolio, PortfolioRestriction
 * and UserBlacklist) also carry a named fragment: each reads its own keys, rewinds the reader and
 * lets the fragment's adapter read the same object again, which works only because every call site
 * wraps them in obj(true) so the object is buffered. Required fields still unset after the read
 * loop end the parse by throwing the result of ComposeGraphqlHelpers.missingField, while optional
 * fields stay null.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.PORTFOLIO_LPOA_STATUS
import com.jalbeVo.type.SLAVE_TRADES_STATUS
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.CONNECTION_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.PORTFOLIO_LPOA_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.SLAVE_TRADES_STATUS_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

/**
 * Groups the adapters under one name. Each member keeps only its immutable RESPONSE_NAMES list and
 * no per-parse state, so a single instance serves every read and write.
 */
public object SlaveAutopilotPortfolioFragmentImpl_ResponseAdapter {
  /**
   * Reads __typename and the two portfolio links, then reads the same object again as an
   * AutopilotSettingsFragment. Both call sites in the root adapter reach it through obj(true),
   * which gives its rewind a buffered object to return to.
   */
  public object AutoPilotSettings :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotSettings> {
    /**
     * The position of each name is the index that selectName returns and that the when below
     * switches on. A new name has to be appended here together with a matching branch and a
     * matching toJson entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "slavePortfolio",
        "masterPortfolio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotSettings {
      // Each local starts as null, so after the loop a null means the key never arrived, or
      // arrived as JSON null where the adapter is nullable.
      var typeName: String? = null
      var slavePortfolio: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.SlavePortfolio? = null
      var masterPortfolio: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.MasterPortfolio? = null

      // selectName skips keys that are not listed and returns -1 once the object has no further
      // listed key, which reaches the else branch and leaves the loop. For example,
      // {"__typename":"X","extra":1} sets typeName to "X", skips "extra", then exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object, and nullable() turns a JSON null into a null
          // link. An unbuffered obj() is enough here because SlavePortfolio never rewinds.
          1 -> slavePortfolio =
              SlavePortfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          // Must be buffered with obj(true), because MasterPortfolio.fromJson rewinds to read its
          // PortfolioItemFragment from the same object.
          2 -> masterPortfolio = MasterPortfolio.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // After the rewind, the fragment adapter sees every key of this object again, including the
      // three already consumed above, and builds the nested fragment model from them.
      val _fragment = AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename is detected only here, after the fragment has already been read.
      // Throwing the missingField result aborts this object and every enclosing parse.
      val __typename = typeName ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotSettings(
        __typename = __typename,
        slavePortfolio = slavePortfolio,
        masterPortfolio = masterPortfolio,
        autopilotSettingsFragment = _fragment
      )
    }

    /**
     * Writes field entries only. The enclosing obj(true) opens the object, and because it is
     * buffered the output is collected in a map first, so the keys written here and those written
     * by the fragment adapter end up in one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotSettings,
    ) {
      // Keys are written in RESPONSE_NAMES order. The output read back through fromJson meets them
      // in that order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("slavePortfolio")
      SlavePortfolio.obj().nullable().toJson(writer, customScalarAdapters, value.slavePortfolio)

      writer.name("masterPortfolio")
      MasterPortfolio.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.masterPortfolio)

      // No writer.name call comes before this one, so the fragment adapter writes its fields
      // straight into the object that is already open, beside the three keys above. This mirrors
      // how fromJson read both parts from a single object.
      AutopilotSettingsFragmentImpl_ResponseAdapter.AutopilotSettingsFragment.toJson(writer, customScalarAdapters,
          value.autopilotSettingsFragment)
    }
  }

  /**
   * A flat object whose three fields are all nullable, so it never throws a missing-field error. A
   * key absent from the JSON simply leaves its field null.
   */
  public object SlavePortfolio :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.SlavePortfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("portfolioKey", "portfolioName", "brokerName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.SlavePortfolio {
      var portfolioKey: Int? = null
      var portfolioName: String? = null
      var brokerName: BROKER_NAME? = null

      // Example: {"portfolioKey":7,"brokerName":null} returns index 0 and sets portfolioKey to 7,
      // returns index 2 and sets brokerName to null, then returns -1 and breaks. portfolioName
      // stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null yields null before any enum
          // conversion runs.
          2 -> brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.SlavePortfolio(
        portfolioKey = portfolioKey,
        portfolioName = portfolioName,
        brokerName = brokerName
      )
    }

    /**
     * Null values are written as JSON null rather than being left out, so the written keys always
     * match RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.SlavePortfolio,
    ) {
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)

      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)

      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.brokerName)
    }
  }

  /**
   * Keeps only __typename itself. All other data comes from PortfolioItemFragment, which is read
   * by rewinding the buffered object.
   */
  public object MasterPortfolio :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.MasterPortfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.MasterPortfolio {
      var typeName_: String? = null

      // Only __typename is selected here. The other keys that selectName skips are not lost,
      // because the rewind below replays them to the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind works only on the buffered reader that obj(true) supplies at the call site. Taking
      // obj(true) away from MasterPortfolio in AutoPilotSettings would break this step.
      reader.rewind()
      val _fragment = PortfolioItemFragmentImpl_ResponseAdapter.PortfolioItemFragment.fromJson(reader,
          customScalarAdapters)
      // Checked after the fragment read, as in AutoPilotSettings. A missing __typename throws even
      // when the fragment itself parsed.
      val __typename_ = typeName_ ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.MasterPortfolio(
        __typename = __typename_,
        portfolioItemFragment = _fragment
      )
    }

    /**
     * Writes __typename first and then the fragment's fields into the same open object, mirroring
     * the read path.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.MasterPortfolio,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PortfolioItemFragmentImpl_ResponseAdapter.PortfolioItemFragment.toJson(writer, customScalarAdapters,
          value.portfolioItemFragment)
    }
  }

  /**
   * All five fields are required. The model is built only when every key has been seen with a
   * non-null value, otherwise the parse throws.
   */
  public object AutoPilotCashHolding :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotCashHolding> {
    public val RESPONSE_NAMES: List<String> = listOf("marketValue", "assetDescription", "name",
        "percentOfPortfolio", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotCashHolding {
      var marketValue: Double? = null
      var assetDescription: String? = null
      var name: String? = null
      var percentOfPortfolio: Double? = null
      var symbol: String? = null

      // The same selectName loop as the other adapters: unlisted keys are skipped and -1 ends the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter accepts any JSON number, so an integer such as 1250 arrives as 1250.0.
          0 -> marketValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> assetDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> percentOfPortfolio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Kotlin evaluates the arguments from left to right, so when several keys are missing the
      // first one in this order is the one reported. If both name and symbol are absent, the error
      // names "name".
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotCashHolding(
        marketValue = marketValue ?: throw ComposeGraphqlHelpers.missingField(reader, "marketValue"),
        assetDescription = assetDescription
            ?: throw ComposeGraphqlHelpers.missingField(reader, "assetDescription"),
        name = name ?: throw ComposeGraphqlHelpers.missingField(reader, "name"),
        percentOfPortfolio = percentOfPortfolio
            ?: throw ComposeGraphqlHelpers.missingField(reader, "percentOfPortfolio"),
        symbol = symbol ?: throw ComposeGraphqlHelpers.missingField(reader, "symbol")
      )
    }

    /**
     * The model holds only non-null values, so all five keys are written unconditionally with
     * non-nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotCashHolding,
    ) {
      writer.name("marketValue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.marketValue)

      writer.name("assetDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetDescription)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("percentOfPortfolio")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentOfPortfolio)

      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }

  /**
   * Reads one element of the root's currentPositions array. Six fields are required (symbol, name,
   * pictureUrl, quantity, assetDescription and assetKey), and the five price and profit fields may
   * be null.
   */
  public object CurrentPosition :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.CurrentPosition> {
    /**
     * Indexes 0 to 10 match the branches below. Indexes 4 to 8 are the nullable numeric fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("symbol", "name", "pictureUrl", "quantity",
        "percentOfPortfolio", "marketValue", "currentPrice", "unrealizedProfitLoss",
        "unrealizedProfitLossPercent", "assetDescription", "assetKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.CurrentPosition {
      var symbol: String? = null
      var name: String? = null
      var pictureUrl: String? = null
      var quantity: Double? = null
      var percentOfPortfolio: Double? = null
      var marketValue: Double? = null
      var currentPrice: Double? = null
      var unrealizedProfitLoss: Double? = null
      var unrealizedProfitLossPercent: Double? = null
      var assetDescription: String? = null
      var assetKey: Double? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter maps a JSON null to null. An absent key also leaves the local
          // null, so the model cannot tell the two cases apart.
          4 -> percentOfPortfolio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> marketValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> currentPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> unrealizedProfitLoss = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> unrealizedProfitLossPercent =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> assetDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> assetKey = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A position missing any required key throws here. The root reads positions with list() and
      // no nullable() on the elements, so one bad element aborts the whole list and the root
      // parse.
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.CurrentPosition(
        symbol = symbol ?: throw ComposeGraphqlHelpers.missingField(reader, "symbol"),
        name = name ?: throw ComposeGraphqlHelpers.missingField(reader, "name"),
        pictureUrl = pictureUrl ?: throw ComposeGraphqlHelpers.missingField(reader, "pictureUrl"),
        quantity = quantity ?: throw ComposeGraphqlHelpers.missingField(reader, "quantity"),
        percentOfPortfolio = percentOfPortfolio,
        marketValue = marketValue,
        currentPrice = currentPrice,
        unrealizedProfitLoss = unrealizedProfitLoss,
        unrealizedProfitLossPercent = unrealizedProfitLossPercent,
        assetDescription = assetDescription
            ?: throw ComposeGraphqlHelpers.missingField(reader, "assetDescription"),
        assetKey = assetKey ?: throw ComposeGraphqlHelpers.missingField(reader, "assetKey")
      )
    }

    /**
     * The five nullable numbers are written as JSON null when unset, so every position carries all
     * eleven keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.CurrentPosition,
    ) {
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("pictureUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)

      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

      writer.name("percentOfPortfolio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOfPortfolio)

      writer.name("marketValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.marketValue)

      writer.name("currentPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.currentPrice)

      writer.name("unrealizedProfitLoss")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.unrealizedProfitLoss)

      writer.name("unrealizedProfitLossPercent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.unrealizedProfitLossPercent)

      writer.name("assetDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.assetDescription)

      writer.name("assetKey")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.assetKey)
    }
  }

  /**
   * Follows the MasterPortfolio pattern: only __typename is kept directly, and the rest comes from
   * PortfolioRestrictionFragment read from the same buffered object.
   */
  public object PortfolioRestriction :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioRestriction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioRestriction {
      var typeName_: String? = null

      // Selects only __typename. Every other key is left for the fragment adapter, which reaches
      // it through the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This needs the buffered object that PortfolioRestriction.obj(true) provides at both root
      // call sites.
      reader.rewind()
      val _fragment = PortfolioRestrictionFragmentImpl_ResponseAdapter.PortfolioRestrictionFragment.fromJson(reader,
          customScalarAdapters)
      // The required __typename is checked only after the fragment has been built from the
      // replayed object.
      val __typename_ = typeName_ ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioRestriction(
        __typename = __typename_,
        portfolioRestrictionFragment = _fragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its own fields to the same open
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioRestriction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PortfolioRestrictionFragmentImpl_ResponseAdapter.PortfolioRestrictionFragment.toJson(writer,
          customScalarAdapters, value.portfolioRestrictionFragment)
    }
  }

  /**
   * All three fields are required. submittedAt is converted by KotlinInstantAdapter into a
   * kotlin.time.Instant.
   */
  public object FailedTransferData :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.FailedTransferData> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "submittedAt", "portfolioEventKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.FailedTransferData {
      var amount: Double? = null
      var submittedAt: Instant? = null
      var portfolioEventKey: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable(), unlike eventTimestamp in LpoaStatus, because this model
          // field is non-null.
          1 -> submittedAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          2 -> portfolioEventKey = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Checked in the order amount, submittedAt, portfolioEventKey, so the first absent key in
      // that order is reported.
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.FailedTransferData(
        amount = amount ?: throw ComposeGraphqlHelpers.missingField(reader, "amount"),
        submittedAt = submittedAt ?: throw ComposeGraphqlHelpers.missingField(reader, "submittedAt"),
        portfolioEventKey = portfolioEventKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "portfolioEventKey")
      )
    }

    /**
     * Writes the three fields with the same scalar adapters used for reading, so an Instant goes
     * back out through KotlinInstantAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.FailedTransferData,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("submittedAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.submittedAt)

      writer.name("portfolioEventKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.portfolioEventKey)
    }
  }

  /**
   * Holds a single nullable string. An empty object {} yields portfolioPlan = null without an
   * error.
   */
  public object PortfolioMetadata :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("portfolioPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioMetadata {
      var portfolioPlan: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Nothing can be missing here. Every outcome of the loop builds a model.
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioMetadata(
        portfolioPlan = portfolioPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioMetadata,
    ) {
      writer.name("portfolioPlan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioPlan)
    }
  }

  /**
   * Root adapter. fromJson calls selectName without beginObject, so the caller must already have
   * opened the object, while every nested object is opened by the obj() wrappers below.
   */
  public object SlaveAutopilotPortfolioFragment :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment> {
    /**
     * There are 24 names, and each one's position is its branch index; for example, "tradesStatus"
     * is 11 and "portfolioMetadata" is 23.
     */
    public val RESPONSE_NAMES: List<String> = listOf("autoPilotSettingsKey", "autoPilotSettings",
        "failedTransferData", "pendingTransferData", "slavePortfolioKey", "slaveUserKey",
        "allocationAmount", "totalValue", "totalProfitLoss", "totalProfitLossPercent", "teamKey",
        "tradesStatus", "masterPortfolioKey", "autoPilotCash", "autoPilotCashHolding",
        "currentPositions", "portfolioConfirmationRequired", "brokerName", "connectionStatus",
        "isManualExecution", "portfolioRestrictions", "userBlacklist", "lpoaStatus",
        "portfolioMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment {
      // Every slot starts as null. After the loop, each slot whose model field is non-null is
      // checked, and a missing value throws.
      var autoPilotSettingsKey: Int? = null
      var autoPilotSettings: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotSettings? = null
      var failedTransferData: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.FailedTransferData? = null
      var pendingTransferData: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PendingTransferData? = null
      var slavePortfolioKey: Int? = null
      var slaveUserKey: Int? = null
      var allocationAmount: Double? = null
      var totalValue: Double? = null
      var totalProfitLoss: Double? = null
      var totalProfitLossPercent: Double? = null
      var teamKey: Int? = null
      var tradesStatus: SLAVE_TRADES_STATUS? = null
      var masterPortfolioKey: Int? = null
      var autoPilotCash: Double? = null
      var autoPilotCashHolding: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.AutoPilotCashHolding? = null
      var currentPositions: List<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.CurrentPosition>? = null
      var portfolioConfirmationRequired: Boolean? = null
      var brokerName: BROKER_NAME? = null
      var connectionStatus: CONNECTION_STATUS? = null
      var isManualExecution: Boolean? = null
      var portfolioRestrictions:
          List<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioRestriction?>? = null
      var userBlacklist: List<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.UserBlacklist?>? = null
      var lpoaStatus: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.LpoaStatus? = null
      var portfolioMetadata: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PortfolioMetadata? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoPilotSettingsKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // Required, so it is not wrapped in nullable(). obj(true) buffers the object because
          // AutoPilotSettings rewinds inside its own fromJson.
          1 -> autoPilotSettings =
              AutoPilotSettings.obj(true).fromJson(reader, customScalarAdapters)
          // Optional nested objects. A JSON null or an absent key both leave the field null.
          2 -> failedTransferData =
              FailedTransferData.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> pendingTransferData =
              PendingTransferData.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> slavePortfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> slaveUserKey = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> allocationAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalValue = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> totalProfitLoss = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> totalProfitLossPercent = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> teamKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is nullable, so a JSON null gives a null tradesStatus rather than
          // reaching the enum conversion.
          11 -> tradesStatus =
              SLAVE_TRADES_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> masterPortfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> autoPilotCash = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Required and not nullable(). The adapter itself also throws if any of its five fields
          // is missing.
          14 -> autoPilotCashHolding =
              AutoPilotCashHolding.obj().fromJson(reader, customScalarAdapters)
          // Elements are not nullable, and the list itself is required. An empty array [] gives an
          // empty list and passes the check below, while an absent key throws.
          15 -> currentPositions =
              CurrentPosition.obj().list().fromJson(reader, customScalarAdapters)
          16 -> portfolioConfirmationRequired =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> brokerName =
              BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          18 -> connectionStatus =
              CONNECTION_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          19 -> isManualExecution =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrappers from the inside out: obj(true) buffers each element for its rewind,
          // nullable() allows null elements, list() reads the array, and the outer nullable()
          // allows a null list. For example, [null,{...}] gives [null, restriction], and null
          // gives null.
          20 -> portfolioRestrictions = PortfolioRestriction.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The same chain as portfolioRestrictions. Each non-null element is buffered because
          // UserBlacklist rewinds to read UserAssetFragment.
          21 -> userBlacklist = UserBlacklist.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Optional nested objects. When the key is absent or null the field is null, and nothing
          // is checked further.
          22 -> lpoaStatus =
              LpoaStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> portfolioMetadata =
              PortfolioMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Required slots are checked from left to right, so with both teamKey and totalValue missing
      // the error names "totalValue", which comes first.
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment(
        autoPilotSettingsKey = autoPilotSettingsKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotSettingsKey"),
        autoPilotSettings = autoPilotSettings
            ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotSettings"),
        failedTransferData = failedTransferData,
        pendingTransferData = pendingTransferData,
        slavePortfolioKey = slavePortfolioKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "slavePortfolioKey"),
        slaveUserKey = slaveUserKey ?: throw ComposeGraphqlHelpers.missingField(reader, "slaveUserKey"),
        allocationAmount = allocationAmount
            ?: throw ComposeGraphqlHelpers.missingField(reader, "allocationAmount"),
        totalValue = totalValue ?: throw ComposeGraphqlHelpers.missingField(reader, "totalValue"),
        totalProfitLoss = totalProfitLoss
            ?: throw ComposeGraphqlHelpers.missingField(reader, "totalProfitLoss"),
        totalProfitLossPercent = totalProfitLossPercent
            ?: throw ComposeGraphqlHelpers.missingField(reader, "totalProfitLossPercent"),
        teamKey = teamKey ?: throw ComposeGraphqlHelpers.missingField(reader, "teamKey"),
        tradesStatus = tradesStatus,
        masterPortfolioKey = masterPortfolioKey
            ?: throw ComposeGraphqlHelpers.missingField(reader, "masterPortfolioKey"),
        autoPilotCash = autoPilotCash ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotCash"),
        autoPilotCashHolding = autoPilotCashHolding
            ?: throw ComposeGraphqlHelpers.missingField(reader, "autoPilotCashHolding"),
        currentPositions = currentPositions
            ?: throw ComposeGraphqlHelpers.missingField(reader, "currentPositions"),
        portfolioConfirmationRequired = portfolioConfirmationRequired,
        brokerName = brokerName,
        connectionStatus = connectionStatus,
        isManualExecution = isManualExecution,
        portfolioRestrictions = portfolioRestrictions,
        userBlacklist = userBlacklist,
        lpoaStatus = lpoaStatus,
        portfolioMetadata = portfolioMetadata
      )
    }

    /**
     * Writes all 24 keys in RESPONSE_NAMES order, with JSON null for unset optional fields, so
     * reading the output back fills every field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment,
    ) {
      writer.name("autoPilotSettingsKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.autoPilotSettingsKey)

      writer.name("autoPilotSettings")
      // Uses the same obj(true) wrapper as the read path. The buffered write collects
      // AutoPilotSettings' own keys and its fragment's keys into one object.
      AutoPilotSettings.obj(true).toJson(writer, customScalarAdapters,
          value.autoPilotSettings)

      writer.name("failedTransferData")
      FailedTransferData.obj().nullable().toJson(writer, customScalarAdapters,
          value.failedTransferData)

      writer.name("pendingTransferData")
      PendingTransferData.obj().nullable().toJson(writer, customScalarAdapters,
          value.pendingTransferData)

      writer.name("slavePortfolioKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.slavePortfolioKey)

      writer.name("slaveUserKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.slaveUserKey)

      writer.name("allocationAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.allocationAmount)

      writer.name("totalValue")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalValue)

      writer.name("totalProfitLoss")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalProfitLoss)

      writer.name("totalProfitLossPercent")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalProfitLossPercent)

      writer.name("teamKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.teamKey)

      writer.name("tradesStatus")
      SLAVE_TRADES_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.tradesStatus)

      writer.name("masterPortfolioKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.masterPortfolioKey)

      writer.name("autoPilotCash")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.autoPilotCash)

      writer.name("autoPilotCashHolding")
      // Non-null, so no nullable() wrapper; obj() opens the object around the five fields.
      AutoPilotCashHolding.obj().toJson(writer, customScalarAdapters,
          value.autoPilotCashHolding)

      writer.name("currentPositions")
      // Written as a JSON array, with each element written as its own object through obj().
      CurrentPosition.obj().list().toJson(writer, customScalarAdapters,
          value.currentPositions)

      writer.name("portfolioConfirmationRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.portfolioConfirmationRequired)

      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.brokerName)

      writer.name("connectionStatus")
      CONNECTION_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.connectionStatus)

      writer.name("isManualExecution")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isManualExecution)

      writer.name("portfolioRestrictions")
      // Mirrors the read chain: a null list becomes JSON null, and null elements are written as
      // null inside the array.
      PortfolioRestriction.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.portfolioRestrictions)

      writer.name("userBlacklist")
      // The same chain as portfolioRestrictions, with each element merged with its
      // UserAssetFragment fields in a buffered write.
      UserBlacklist.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.userBlacklist)

      writer.name("lpoaStatus")
      LpoaStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.lpoaStatus)

      writer.name("portfolioMetadata")
      PortfolioMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.portfolioMetadata)
    }
  }

  /**
   * Like FailedTransferData but without portfolioEventKey. Both amount and submittedAt are
   * required.
   */
  public object PendingTransferData :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PendingTransferData> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "submittedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PendingTransferData {
      var amount: Double? = null
      var submittedAt: Instant? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> submittedAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // amount is checked before submittedAt, so if both are absent the error names "amount".
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PendingTransferData(
        amount = amount ?: throw ComposeGraphqlHelpers.missingField(reader, "amount"),
        submittedAt = submittedAt ?: throw ComposeGraphqlHelpers.missingField(reader, "submittedAt")
      )
    }

    /**
     * Both fields are non-null in the model and are written unconditionally.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.PendingTransferData,
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("submittedAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.submittedAt)
    }
  }

  /**
   * Follows the MasterPortfolio pattern, with UserAssetFragment supplying everything except
   * __typename.
   */
  public object UserBlacklist :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.UserBlacklist> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.UserBlacklist {
      var typeName_: String? = null

      // Only __typename is taken here. The fragment adapter reads the other keys after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typeName_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on the element buffering that UserBlacklist.obj(true) gives in the root adapter.
      reader.rewind()
      val _fragment = UserAssetFragmentImpl_ResponseAdapter.UserAssetFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename throws only after UserAssetFragment has been read.
      val __typename_ = typeName_ ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename")
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.UserBlacklist(
        __typename = __typename_,
        userAssetFragment = _fragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields into the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.UserBlacklist,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserAssetFragmentImpl_ResponseAdapter.UserAssetFragment.toJson(writer,
          customScalarAdapters, value.userAssetFragment)
    }
  }

  /**
   * status is required, and eventTimestamp is an optional Instant.
   */
  public object LpoaStatus :
      Adapter<com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.LpoaStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "eventTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.LpoaStatus {
      var status: PORTFOLIO_LPOA_STATUS? = null
      var eventTimestamp: Instant? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(). An absent key is still caught by the
          // missingField check below.
          0 -> status = PORTFOLIO_LPOA_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null timestamp pass through as null, so a status can be built
          // without any event time.
          1 -> eventTimestamp = KotlinInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Only status can throw here, and only when its key never appeared.
      return com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.LpoaStatus(
        status = status ?: throw ComposeGraphqlHelpers.missingField(reader, "status"),
        eventTimestamp = eventTimestamp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.SlaveAutopilotPortfolioFragment.LpoaStatus,
    ) {
      // status is written with the bare enum adapter, because the model guarantees it is non-null.
      writer.name("status")
      PORTFOLIO_LPOA_STATUS_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("eventTimestamp")
      // The nullable wrapper writes JSON null when eventTimestamp is unset, so both keys are
      // always present.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.eventTimestamp)
    }
  }
}
