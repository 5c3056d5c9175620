/*
 * Converts between JSON article objects and ArticleDto in both directions, using Moshi's streaming
 * reader and writer. Reading walks the object's keys once and matches each key against the options
 * table. Each value is decoded by one of a few per-type adapters fetched from the Moshi instance
 * at construction, and fields of the same type share one adapter. Only id and locale are required:
 * a null value or a missing key for either throws, and every other field stays null when absent.
 * Writing emits the same snake_case keys in the order of the options table.
 */
package zendesk.guidekit.android.internal.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class ArticleDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleDto>() {
  /**
   * selectName returns a position in this list, so the order here must match the branch numbers in
   * fromJson. For example, "section_id" is entry 5 and lands in sectionId. Inserting or reordering
   * a name without renumbering the branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "author_id", "comments_disabled", "created_at", "html_url", "label_names",
      "section_id", "source_locale", "updated_at", "vote_count", "vote_sum", "body",
      "draft", "id", "locale", "name", "outdated", "position", "promoted",
      "title", "url",
  )

  /**
   * Uses the boxed Long type so that a JSON null decodes to null; sectionId is read and written
   * through this adapter as well.
   */
  private val authorIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "authorId")

  private val commentsDisabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commentsDisabled")

  private val createdAtAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "createdAt")

  /**
   * This one nullable String adapter serves every optional text field, including sourceLocale,
   * body, name, title and url.
   */
  private val htmlUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "htmlUrl")

  private val labelNamesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labelNames")

  /**
   * Also decodes and encodes voteSum and position.
   */
  private val voteCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "voteCount")

  /**
   * Uses the primitive Long type, unlike authorIdAdapter, because id is a non-null property.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val localeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locale")

  /**
   * The 32-character capacity fits the result exactly: 21 characters for the prefix and its
   * opening parenthesis, 10 for ArticleDto and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ArticleDto").append(')')
    }

  /**
   * Every field starts as null so that the end of parsing can tell a key that never appeared from
   * one that was set. If a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ArticleDto {
    var authorId: Long? = null
    var commentsDisabled: Boolean? = null
    var createdAt: LocalDateTime? = null
    var htmlUrl: String? = null
    var labelNames: List<String>? = null
    var sectionId: Long? = null
    var sourceLocale: String? = null
    var updatedAt: LocalDateTime? = null
    var voteCount: Int? = null
    var voteSum: Int? = null
    var body: String? = null
    var draft: Boolean? = null
    var id: Long? = null
    var locale: String? = null
    var name: String? = null
    var outdated: Boolean? = null
    var position: Int? = null
    var promoted: Boolean? = null
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorId = authorIdAdapter.fromJson(reader)
        1 -> commentsDisabled = commentsDisabledAdapter.fromJson(reader)
        2 -> createdAt = createdAtAdapter.fromJson(reader)
        3 -> htmlUrl = htmlUrlAdapter.fromJson(reader)
        4 -> labelNames = labelNamesAdapter.fromJson(reader)
        5 -> sectionId = authorIdAdapter.fromJson(reader)
        6 -> sourceLocale = htmlUrlAdapter.fromJson(reader)
        7 -> updatedAt = createdAtAdapter.fromJson(reader)
        8 -> voteCount = voteCountAdapter.fromJson(reader)
        9 -> voteSum = voteCountAdapter.fromJson(reader)
        10 -> body = htmlUrlAdapter.fromJson(reader)
        11 -> draft = commentsDisabledAdapter.fromJson(reader)
        12 -> {
            // A JSON null for id throws here instead of leaving id unset, and the error names both
            // the property and the JSON key.
            id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
        13 -> {
            locale = localeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
          }
        14 -> name = htmlUrlAdapter.fromJson(reader)
        15 -> outdated = commentsDisabledAdapter.fromJson(reader)
        16 -> position = voteCountAdapter.fromJson(reader)
        17 -> promoted = commentsDisabledAdapter.fromJson(reader)
        18 -> title = htmlUrlAdapter.fromJson(reader)
        19 -> url = htmlUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown name and then its whole value means unrecognized keys are
          // ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, so missingProperty fires for id or locale only
    // once the whole object has been read without that key; for example, {"locale":"en-us"} fails
    // on id.
    return ArticleDto(
        authorId = authorId,
        commentsDisabled = commentsDisabled,
        createdAt = createdAt,
        htmlUrl = htmlUrl,
        labelNames = labelNames,
        sectionId = sectionId,
        sourceLocale = sourceLocale,
        updatedAt = updatedAt,
        voteCount = voteCount,
        voteSum = voteSum,
        body = body,
        draft = draft,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        name = name,
        outdated = outdated,
        position = position,
        promoted = promoted,
        title = title,
        url = url,
    )
  }

  /**
   * Callers that may hold null must wrap this adapter with nullSafe, as the exception text says.
   */
  override fun toJson(writer: JsonWriter, value: ArticleDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nullable ones included; whether a null-valued key actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("author_id")
    authorIdAdapter.toJson(writer, value.authorId)
    writer.name("comments_disabled")
    commentsDisabledAdapter.toJson(writer, value.commentsDisabled)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("html_url")
    htmlUrlAdapter.toJson(writer, value.htmlUrl)
    writer.name("label_names")
    labelNamesAdapter.toJson(writer, value.labelNames)
    writer.name("section_id")
    authorIdAdapter.toJson(writer, value.sectionId)
    writer.name("source_locale")
    htmlUrlAdapter.toJson(writer, value.sourceLocale)
    writer.name("updated_at")
    createdAtAdapter.toJson(writer, value.updatedAt)
    writer.name("vote_count")
    voteCountAdapter.toJson(writer, value.voteCount)
    writer.name("vote_sum")
    voteCountAdapter.toJson(writer, value.voteSum)
    writer.name("body")
    htmlUrlAdapter.toJson(writer, value.body)
    writer.name("draft")
    commentsDisabledAdapter.toJson(writer, value.draft)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("locale")
    localeAdapter.toJson(writer, value.locale)
    writer.name("name")
    htmlUrlAdapter.toJson(writer, value.name)
    writer.name("outdated")
    commentsDisabledAdapter.toJson(writer, value.outdated)
    writer.name("position")
    voteCountAdapter.toJson(writer, value.position)
    writer.name("promoted")
    commentsDisabledAdapter.toJson(writer, value.promoted)
    writer.name("title")
    htmlUrlAdapter.toJson(writer, value.title)
    writer.name("url")
    htmlUrlAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
