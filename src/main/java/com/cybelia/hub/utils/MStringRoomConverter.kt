package com.cybelia.hub.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cybelia.hub.app.LocalContext
import com.cybelia.hub.models.MString

/**
 * Converts MString objects to their JSON string representation for database storage and vice-versa.
 */
class MStringRoomConverter {

    /**
     * Both a serializer and a deserializer are registered for MString, so writes and reads go
     * through the same custom JSON format.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(MString::class.java, MStringDeserializer())
        .registerTypeAdapter(MString::class.java, MStringSerializer())
        .create()

    /**
     * Room calls this method whenever it needs to write an MString object to the database.
     */
    @TypeConverter
    fun fromMString(string: MString?): String {
        return gson.toJson(string)
    }

    /**
     * Room calls this method to convert a String from the database into an MString object.
     * Values that are not JSON objects are treated as plain text in the current locale.
     */
    @TypeConverter
    fun toMString(s: String?): MString? {
        // Null or empty input yields an empty MString, never null.
        if (s == null || s.isEmpty()) return MString()
        return try {
            // Leading whitespace is trimmed before the check, so padded JSON is still parsed as an
            // object.
            if (s.trim().startsWith("{"))
                gson.fromJson(s, MString::class.java)
            else
                MString(s, LocalContext.getInstance().locale)
        } catch (e: Exception) {
            // Malformed JSON is kept as plain text in the current locale rather than lost.
            MString(s, LocalContext.getInstance().locale)
        }
    }
}
