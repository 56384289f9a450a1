/*
 * Holds the rendered text of an excerpt, read from JSON by Gson.
 */
package com.cybelia.hub.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Excerpt implements Serializable {

    @Expose
    @SerializedName("rendered")
    private String rendered;

    /**
     * Turns a missing value into an empty string, so callers never receive null.
     */
    public String getRendered() {
        return rendered == null ? "" : rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
