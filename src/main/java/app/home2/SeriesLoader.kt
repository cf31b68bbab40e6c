/*
 * Loads the series catalogue through the shared ApiClient and maps each JSON object to a
 * SeriesItem, dropping entries without series_id. A missing name takes a fixed label, and blank
 * cover, plot and year strings become null. The rating is whatever api.extractField derives from
 * the whole object.
 */
package app.home2

import com.cyvilix.tv.data.model.SeriesItem
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class SeriesLoader(
    private val api: ApiClient,
) {
    suspend fun load(): List<SeriesItem> {
        val url = api.buildUrl(action = "get_series", params = "")
        // A non-array or null response produces an empty list instead of failing.
        return (api.request(url) as? JsonArray)
            .orEmpty()
            .mapNotNull { entry ->
                val obj = entry.jsonObject
                val id =
                    obj["series_id"]?.jsonPrimitive?.contentOrNull
                        ?: return@mapNotNull null
                SeriesItem(
                    id = id,
                    name = obj["name"]?.jsonPrimitive?.contentOrNull ?: "Série",
                    posterUrl = obj["cover"]?.jsonPrimitive?.contentOrNull?.takeUnless(String::isBlank),
                    categoryId =
                        obj["category_id"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                    rating = api.extractField(obj),
                    description =
                        obj["plot"]
                            ?.jsonPrimitive
                            ?.contentOrNull
                            ?.takeUnless(String::isBlank),
                    year =
                        obj["year"]
                            ?.jsonPrimitive
                            ?.contentOrNull
                            ?.takeUnless(String::isBlank),
                )
            }
    }
}
