/*
 * Writes an MString into Gson as a flat JSON object, with each key and value from its getAll() map
 * becoming one string property.
 */
package com.cybelia.hub.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.cybelia.hub.models.MString;

import java.lang.reflect.Type;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final  class MStringSerializer  implements JsonSerializer<MString> {
    public static final int $stable=0;
    @Override
    @NotNull
    public JsonElement serialize(@Nullable MString src, @Nullable Type typeOfSrc, @Nullable JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // A null source, or a null map from getAll(), still returns an empty object "{}" rather
        // than JSON null, so callers always get a JsonObject.
        if(src != null) {
            Map<String, String> stringMap = src.getAll();
            if(stringMap != null) {
                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                    jsonObject.addProperty(entry.getKey(), entry.getValue());
                }
            }
        }

        return jsonObject;
    }
}
