package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's one JSON helper (Gson).
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJsonList(json: String?, cls: Class<T>): List<T> =
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, cls).type) ?: emptyList()

    /** A JSON object as a map (numbers come back as Double); JSON null gives null. */
    @JvmStatic
    fun toMap(json: String?): MutableMap<String, Any>? =
        gson.fromJson(json, object : TypeToken<MutableMap<String, Any>>() {}.type)
}
