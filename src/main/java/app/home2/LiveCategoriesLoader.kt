/*
 * Fetches the live category list through the shared ApiClient and turns each JSON object into a
 * Category, skipping any entry that lacks either an id or a name.
 */
package app.home2

import com.cyvilix.tv.data.model.Category
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class LiveCategoriesLoader(
    private val api: ApiClient,
) {
    suspend fun load(): List<Category> {
        val url = api.buildUrl(action = "get_live_categories", params = "")
        // A response that is not a JSON array, null included, yields an empty list instead of an
        // error.
        return (api.request(url) as? JsonArray)
            .orEmpty()
            .mapNotNull { entry ->
                val obj = entry.jsonObject
                val id =
                    obj["category_id"]?.jsonPrimitive?.contentOrNull
                        ?: return@mapNotNull null
                val name =
                    obj["category_name"]?.jsonPrimitive?.contentOrNull
                        ?: return@mapNotNull null
                Category(id, name, 0)
            }
    }
}
