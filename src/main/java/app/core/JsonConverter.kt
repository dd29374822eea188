/*
 * Converts JSON trees both ways between kotlinx.serialization elements and org.json values,
 * recursing through arrays and objects. String primitives become plain strings. Other primitives
 * are re-parsed with JSONTokener. Going back, Kotlin null and JSONObject.NULL both become
 * JsonNull.
 */
package app.core

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

fun toOrgJson(json: JsonElement): Any? = when (json) {
    is JsonArray -> JSONArray(json.map { toOrgJson(it) })
    is JsonObject -> JSONObject(json.mapValues { toOrgJson(it.value) })
    is JsonPrimitive -> if (json.isString) {
        json.content
    } else {
        // Content such as 3.5 or true is parsed back into an org.json number or boolean, and any
        // Float result is widened to Double.
        JSONTokener(json.content).nextValue()?.let { if (it is Float) it.toDouble() else it }
    }
    JsonNull -> JSONObject.NULL
}

fun toJsonElement(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    JSONObject.NULL -> JsonNull
    is JSONArray -> JsonArray((0 until value.length()).map { index -> toJsonElement(value.opt(index)) })
    is JSONObject -> JsonObject(value.keys().asSequence().associateWith { key -> toJsonElement(value[key]) })
    is String -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    else -> throw IllegalArgumentException("Unknown org.json type: ${value.javaClass} $value")
}

/**
 * The cast holds because a JSONObject always takes the JSONObject branch of toJsonElement.
 */
fun JSONObject.toJsonObject(): JsonObject = toJsonElement(this) as JsonObject

/** The conversions for callers that name them through the file (FlowEmitterListener). */
object JsonConverter {
    fun toJsonObject(json: JSONObject): JsonObject = toJsonElement(json) as JsonObject
}
