package com.cybelia.hub.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
    Api response item model for checking for application updates
 */
class UpdateCheck  () {
    /**
     * Stays false when the response omits this key.
     */
    @SerializedName("update_exits")
    @Expose
    var updateExists=false

    @SerializedName("update_link")
    @Expose
    var updateLink = ""

    @SerializedName("change_log")
    @Expose
    var changeLog = ""
}
