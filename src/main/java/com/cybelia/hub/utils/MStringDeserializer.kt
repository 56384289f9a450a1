/*
 * A Gson deserializer that builds an MString from JSON. A plain value is stored under defaultLang,
 * and each entry of an object is stored under its own key.
 */
package com.cybelia.hub.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.cybelia.hub.app.LocalContext
import com.cybelia.hub.models.MString
import java.lang.reflect.Type

class MStringDeserializer(
    private val defaultLang: String = LocalContext.getInstance().locale
    ) : JsonDeserializer<MString> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MString {

        val mstring = MString()

        // A missing element yields an empty MString rather than an error.
        if (json == null) {
            return mstring
        }

        when {
            json.isJsonPrimitive -> mstring.put(defaultLang, json.asString)
            // Each value must itself be a primitive, because asString throws on nested objects or
            // arrays.
            json.isJsonObject -> json.asJsonObject.entrySet().forEach {
                mstring.put(it.key, it.value.asString) }
            else -> throw JsonParseException("Unsupported format for MString")
        }

        return mstring
    }
}
