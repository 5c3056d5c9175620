/*
 * Converts a team fragment between its JSON response form and the TeamFragment model, in both
 * directions. The TeamFragment adapter walks the top-level object field by field. It hands scalars
 * to Apollo's built-in adapters and each nested object to one of the small adapters below, then
 * builds the model. Each nested adapter reads only __typename, rewinds the reader, and lets a
 * separate fragment adapter read the same object again, so every nested object is parsed twice.
 * The rewind depends on the parent wrapping the nested adapter with obj(true), which buffers the
 * object first. Writing follows the same path in reverse, in one fixed field order.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

public object TeamFragmentImpl_ResponseAdapter {
  public object TeamFragment : Adapter<com.jalbeVo.fragment.TeamFragment> {
    /**
     * The position of each name here is the number matched in fromJson's when branches, because
     * selectName returns the index of the name it finds. Reordering or inserting a name without
     * renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("teamKey", "title", "description",
        "createdAt", "companyUrl", "companyImageUrl", "formADVPart2BUrl", "deeplinkUrl", "links",
        "portfolios", "subscriberOverview", "product", "disclaimerPortfolio")

    /**
     * Fills one nullable local per field and then requires four of them. A repeated key simply
     * overwrites the earlier value. For example, keys arriving as title then teamKey give indexes
     * 1 then 0, setting _title and then _teamKey. The loop ends on the first index that no branch
     * matches.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.TeamFragment {
      var _teamKey: Int? = null
      var _title: String? = null
      var _description: String? = null
      var _createdAt: Instant? = null
      var _companyUrl: String? = null
      var _companyImageUrl: String? = null
      var _formADVPart2BUrl: String? = null
      var _deeplinkUrl: String? = null
      var _links: List<com.jalbeVo.fragment.TeamFragment.Link>? = null
      var _portfolios: List<com.jalbeVo.fragment.TeamFragment.Portfolio?>? = null
      var _subscriberOverview: com.jalbeVo.fragment.TeamFragment.SubscriberOverview? = null
      var _product: com.jalbeVo.fragment.TeamFragment.Product? = null
      var _disclaimerPortfolio: com.jalbeVo.fragment.TeamFragment.DisclaimerPortfolio? = null
      while (true) {
        when (reader.selectName(TeamFragment.RESPONSE_NAMES)) {
          0 -> _teamKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt goes through the KotlinInstantAdapter custom scalar adapter rather than a
          // string adapter, so the model holds an Instant.
          3 -> _createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          4 -> _companyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _companyImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _formADVPart2BUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _deeplinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The field itself may be absent or null, but elements pass through obj without
          // nullable, so each entry is read as an object.
          8 -> _links = Link.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Unlike links, a null entry is allowed inside the list as well: [null, {...}] reads as
          // a two-element list whose first element is null.
          9 -> _portfolios =
              Portfolio.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that SubscriberOverview.fromJson can rewind and
          // read it a second time; the same holds for every nested adapter in this file.
          10 -> _subscriberOverview =
              SubscriberOverview.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _product =
              Product.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> _disclaimerPortfolio =
              DisclaimerPortfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only teamKey, title, description and createdAt are required, checked in that order. If one
      // is still null after the loop, the throwable returned by
      // ComposeGraphqlHelpers.throwMissingField is thrown for it. The other nine fields pass
      // through as null when missing.
      return com.jalbeVo.fragment.TeamFragment(
        teamKey = _teamKey ?: throw ComposeGraphqlHelpers.throwMissingField(
          reader,
          "teamKey"
        ),
        title = _title ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "title"),
        description = _description ?: throw ComposeGraphqlHelpers.throwMissingField(reader,
            "description"),
        createdAt = _createdAt ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt"),
        companyUrl = _companyUrl,
        companyImageUrl = _companyImageUrl,
        formADVPart2BUrl = _formADVPart2BUrl,
        deeplinkUrl = _deeplinkUrl,
        links = _links,
        portfolios = _portfolios,
        subscriberOverview = _subscriberOverview,
        product = _product,
        disclaimerPortfolio = _disclaimerPortfolio,
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object. Every field is written, nullable ones as JSON null when
     * unset, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.TeamFragment) {
      writer.name("teamKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("companyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyUrl)
      writer.name("companyImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyImageUrl)
      writer.name("formADVPart2BUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formADVPart2BUrl)
      writer.name("deeplinkUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deeplinkUrl)
      writer.name("links")
      // These adapter chains mirror the ones in fromJson, so an object written here reads back
      // with the same list and element nullability.
      Link.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.links)
      writer.name("portfolios")
      Portfolio.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.portfolios)
      writer.name("subscriberOverview")
      SubscriberOverview.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.subscriberOverview)
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.product)
      writer.name("disclaimerPortfolio")
      DisclaimerPortfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.disclaimerPortfolio)
    }
  }

  /**
   * Keeps __typename itself and takes the rest of the object from the disclaimer fragment adapter.
   */
  public object DisclaimerPortfolio : Adapter<com.jalbeVo.fragment.TeamFragment.DisclaimerPortfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamFragment.DisclaimerPortfolio {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(DisclaimerPortfolio.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // Runs on the rewound reader, so it sees __typename and every other key of the same object.
      // Because it runs before the __typename check below, a missing __typename fails only after
      // this fragment has been parsed.
      val disclaimerFragment = DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.TeamFragment.DisclaimerPortfolio(
          __typename =
          __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
          disclaimerFragment = disclaimerFragment,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.TeamFragment.DisclaimerPortfolio) {
      // __typename is written first, and then the fragment adapter writes into the same object; no
      // new object is opened between the two.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DisclaimerFragmentImpl_ResponseAdapter.DisclaimerFragment.toJson(writer,
          customScalarAdapters, value.disclaimerFragment)
    }
  }

  /**
   * Used for each element of TeamFragment.links, so one buffered read and rewind happens per list
   * entry.
   */
  public object Link : Adapter<com.jalbeVo.fragment.TeamFragment.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamFragment.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(Link.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      // Reads the whole Link object again from its start, including the __typename already taken
      // above.
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.TeamFragment.Link(
          __typename =
          __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
          linkFragment = linkFragment,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.TeamFragment.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  /**
   * Pairs the subscriberOverview field with the subscription overview fragment adapter, using the
   * same read-typename, rewind, re-read sequence.
   */
  public object SubscriberOverview : Adapter<com.jalbeVo.fragment.TeamFragment.SubscriberOverview> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamFragment.SubscriberOverview {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(SubscriberOverview.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val subscriptionOverviewFragment = SubscriptionOverviewFragmentImpl_ResponseAdapter.SubscriptionOverviewFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.TeamFragment.SubscriberOverview(
          __typename =
          __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
          subscriptionOverviewFragment = subscriptionOverviewFragment,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.TeamFragment.SubscriberOverview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SubscriptionOverviewFragmentImpl_ResponseAdapter.SubscriptionOverviewFragment.toJson(writer,
          customScalarAdapters, value.subscriptionOverviewFragment)
    }
  }

  /**
   * Called once per non-null element of portfolios. Null elements are returned by the nullable
   * wrapper without reaching this adapter.
   */
  public object Portfolio : Adapter<com.jalbeVo.fragment.TeamFragment.Portfolio> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamFragment.Portfolio {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(Portfolio.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val portfolioFragment = PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.TeamFragment.Portfolio(
          __typename =
          __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
          portfolioFragment = portfolioFragment,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.TeamFragment.Portfolio) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PortfolioFragmentImpl_ResponseAdapter.PortfolioFragment.toJson(writer,
          customScalarAdapters, value.portfolioFragment)
    }
  }

  /**
   * Fills TeamFragment.product with a product portfolio fragment read from the same JSON object
   * after the rewind.
   */
  public object Product : Adapter<com.jalbeVo.fragment.TeamFragment.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.TeamFragment.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(Product.RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()

      val productPortfolioFragment = ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.TeamFragment.Product(
          __typename =
          __typename ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename"),
          productPortfolioFragment = productPortfolioFragment,
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.jalbeVo.fragment.TeamFragment.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As with the other nested adapters, the fragment's fields land in the same object right
      // after __typename.
      ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.toJson(writer,
          customScalarAdapters, value.productPortfolioFragment)
    }
  }
}
