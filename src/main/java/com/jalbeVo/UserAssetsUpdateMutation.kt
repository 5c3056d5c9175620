/*
 * Describes the userAssetsUpdate GraphQL mutation. It carries a required UserAssetsUpdateInput,
 * always writes it as the input variable, and returns a list of user assets. The response adapter
 * fills Data, whose userAssetsUpdate holds a nullable list of nullable UserAsset entries. Each
 * entry has an asset key, a blacklisting time and an Asset that wraps AssetFields together with
 * its __typename. rootField() gives the selection tree for that shape, and equality of the
 * mutation depends only on input.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserAssetsUpdateMutation_ResponseAdapter
import com.jalbeVo.fragment.AssetFields
import com.jalbeVo.selections.UserAssetsUpdateMutationSelections
import com.jalbeVo.type.UserAssetsUpdateInput
import com.jalbeVo.type.adapter.UserAssetsUpdateInput_InputAdapter
import kotlin.time.Instant

/**
 * input is non-null here, matching the UserAssetsUpdateInput! type in the operation text, so there
 * is no Optional wrapper and no absent case.
 */
public class UserAssetsUpdateMutation(
    public val input: UserAssetsUpdateInput,
) : Mutation<UserAssetsUpdateMutation.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is written every time, and a plain obj() adapter is enough because the value can
        // never be null or Optional.
        writer.name("input")
        UserAssetsUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
            input)
    }

    public override fun adapter(): Adapter<UserAssetsUpdateMutation.Data> =
        UserAssetsUpdateMutation_ResponseAdapter.Data.obj()

    /**
     * The root is the data field of the Mutation type, carrying the selection set for
     * userAssetsUpdate, userAssets and asset as requested in OPERATION_DOCUMENT.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
    )
        .selections(UserAssetsUpdateMutationSelections.userAssetsUpdateSelections)
        .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserAssetsUpdateMutation

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    override fun toString(): String = "UserAssetsUpdateMutation(input=$input)"

    public companion object {
        public const val OPERATION_ID: String =
            "5bd1d90aa78cc926fb5bfc74dc2c87668800aa43f8850e36f300089ef52553a9"


        public const val OPERATION_NAME: String = "userAssetsUpdate"

        /**
         * Only assetFields is defined after the operation, because it is the single fragment the
         * selection spreads. The ${'$'} template yields a literal dollar sign for the $input
         * variable.
         */
        public val OPERATION_DOCUMENT: String =
            "mutation userAssetsUpdate(${'$'}input: UserAssetsUpdateInput!) { userAssetsUpdate(input: ${'$'}input) { userAssets { assetKey blacklistedAt asset { __typename ...assetFields } } } }  fragment assetFields on Asset { symbol name assetKey pictureUrl description }"
    }

    public class Data(
        public val userAssetsUpdate: UserAssetsUpdate?,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Data

            if (userAssetsUpdate != other.userAssetsUpdate) return false

            return true
        }

        override fun hashCode(): Int = userAssetsUpdate.hashCode()

        override fun toString(): String = "Data(userAssetsUpdate=$userAssetsUpdate)"
    }

    /**
     * Both the list and each of its entries are nullable, so readers must handle a missing list as
     * well as null elements. List equality compares the elements in order.
     */
    public class UserAssetsUpdate(
        public val userAssets: List<UserAsset?>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as UserAssetsUpdate

            if (userAssets != other.userAssets) return false

            return true
        }

        /**
         * A null list hashes to 0, the same as Kotlin's hashCode for any null value.
         */
        override fun hashCode(): Int = userAssets.hashCode()

        override fun toString(): String = "UserAssetsUpdate(userAssets=$userAssets)"
    }

    /**
     * Every field is nullable, mirroring the response, and equals compares all three fields.
     */
    public class UserAsset(
        public val assetKey: Int?,
        public val blacklistedAt: Instant?,
        public val asset: Asset?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as UserAsset

            if (assetKey != other.assetKey) return false
            if (blacklistedAt != other.blacklistedAt) return false
            if (asset != other.asset) return false

            return true
        }

        override fun hashCode(): Int {
            // Each null field contributes 0, so a UserAsset with all three fields null hashes to
            // 31*(31*0+0)+0 = 0.
            var result = assetKey.hashCode()
            result = 31 * result + blacklistedAt.hashCode()
            result = 31 * result + asset.hashCode()
            return result
        }

        override fun toString(): String =
            "UserAsset(assetKey=$assetKey, blacklistedAt=$blacklistedAt, asset=$asset)"
    }

    /**
     * __typename is stored next to the fragment data because the selection requests __typename
     * alongside the assetFields spread on Asset.
     */
    public class Asset(
        public val __typename: String,
        public val assetFields: AssetFields,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Asset

            if (__typename != other.__typename) return false
            if (assetFields != other.assetFields) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + assetFields.hashCode()
            return result
        }

        override fun toString(): String =
            "Asset(__typename=$__typename, assetFields=$assetFields)"
    }
}
