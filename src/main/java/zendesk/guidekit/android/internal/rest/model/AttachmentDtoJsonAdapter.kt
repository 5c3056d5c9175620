/*
 * Converts JSON attachment objects to and from AttachmentDto, decoding each key through one of
 * five adapters that are shared between fields of the same type. articleId and id are required and
 * throw when null or missing, while all other fields default to null. Writing emits all twelve
 * keys in the same order as the options table.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class AttachmentDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentDto>() {
  /**
   * The branch numbers in fromJson are indexes into this list; for example, "inline" is entry 9,
   * so the two must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "article_id", "content_type", "content_url", "created_at", "display_file_name",
      "file_name", "relative_path", "updated_at", "id", "inline", "size",
      "url",
  )

  /**
   * This primitive Long adapter is shared by the two required identifiers, articleId and id.
   */
  private val articleIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "articleId")

  /**
   * Also reused for contentUrl, displayFileName, fileName, relativePath and url.
   */
  private val contentTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentType")

  private val createdAtAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "createdAt")

  /**
   * Uses the boxed Boolean type so that an absent or null inline stays null.
   */
  private val inlineAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inline")

  /**
   * Uses the boxed type, unlike articleIdAdapter, because size is optional.
   */
  private val sizeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "size")

  /**
   * 35 = 21 prefix characters + 13 for AttachmentDto + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AttachmentDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AttachmentDto {
    var articleId: Long? = null
    var contentType: String? = null
    var contentUrl: String? = null
    var createdAt: LocalDateTime? = null
    var displayFileName: String? = null
    var fileName: String? = null
    var relativePath: String? = null
    var updatedAt: LocalDateTime? = null
    var id: Long? = null
    var inline: Boolean? = null
    var size: Long? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The error reports both the Kotlin name articleId and the JSON key article_id, so the
            // message points at the field as it appears in the JSON.
            articleId = articleIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId", "article_id", reader)
          }
        1 -> contentType = contentTypeAdapter.fromJson(reader)
        2 -> contentUrl = contentTypeAdapter.fromJson(reader)
        3 -> createdAt = createdAtAdapter.fromJson(reader)
        4 -> displayFileName = contentTypeAdapter.fromJson(reader)
        5 -> fileName = contentTypeAdapter.fromJson(reader)
        6 -> relativePath = contentTypeAdapter.fromJson(reader)
        7 -> updatedAt = createdAtAdapter.fromJson(reader)
        8 -> {
            id = articleIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
        9 -> inline = inlineAdapter.fromJson(reader)
        10 -> size = sizeAdapter.fromJson(reader)
        11 -> url = contentTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.promoteNameToValue()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is consumed, so an object that
    // carries id but no article_id fails here with missingProperty.
    return AttachmentDto(
        articleId = articleId ?: throw Util.missingProperty("articleId", "article_id", reader),
        contentType = contentType,
        contentUrl = contentUrl,
        createdAt = createdAt,
        displayFileName = displayFileName,
        fileName = fileName,
        relativePath = relativePath,
        updatedAt = updatedAt,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        inline = inline,
        size = size,
        url = url,
    )
  }

  /**
   * Throws for a null value; callers holding a nullable value need a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: AttachmentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article_id")
    articleIdAdapter.toJson(writer, value.articleId)
    writer.name("content_type")
    contentTypeAdapter.toJson(writer, value.contentType)
    writer.name("content_url")
    contentTypeAdapter.toJson(writer, value.contentUrl)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("display_file_name")
    contentTypeAdapter.toJson(writer, value.displayFileName)
    writer.name("file_name")
    contentTypeAdapter.toJson(writer, value.fileName)
    writer.name("relative_path")
    contentTypeAdapter.toJson(writer, value.relativePath)
    writer.name("updated_at")
    createdAtAdapter.toJson(writer, value.updatedAt)
    writer.name("id")
    // id is written through the same primitive adapter that writes article_id.
    articleIdAdapter.toJson(writer, value.id)
    writer.name("inline")
    inlineAdapter.toJson(writer, value.inline)
    writer.name("size")
    sizeAdapter.toJson(writer, value.size)
    writer.name("url")
    contentTypeAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
