package com.cybelia.hub.utils;

import static org.junit.Assert.assertEquals;

import com.cybelia.hub.models.MString;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class MStringGsonTest {

    @Test
    public void mStringTravelsAsAJsonObjectOfTranslations() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(MString.class, new MStringDeserializer("en"))
                .registerTypeAdapter(MString.class, new MStringSerializer())
                .create();
        MString name = new MString("Lamp", "en");
        name.put("fa", "چراغ");
        String json = gson.toJson(name);
        assertEquals("{\"en\":\"Lamp\",\"fa\":\"چراغ\"}", json);
        MString back = gson.fromJson(json, MString.class);
        assertEquals(name.getAll(), back.getAll());
        // a plain string is taken in the default language
        assertEquals("Pump", gson.fromJson("\"Pump\"", MString.class).get("en"));

        MStringRoomConverter converter = new MStringRoomConverter();
        assertEquals(name.getAll(), converter.toMString(converter.fromMString(name)).getAll());
    }
}
