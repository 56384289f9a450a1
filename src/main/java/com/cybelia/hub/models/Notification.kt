/*
 * Defines a Room table row for a hub device notification, filled either through the full
 * constructor or field by field after the empty one.
 */
package com.cybelia.hub.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*
 Room entity for cached hub device notifications
 */
@Entity(tableName = "notifications")
class Notification {
    constructor()
    /**
     * Sets every column except id, which stays 0 so that Room's auto-generation assigns a new key
     * when the row is inserted.
     */
    constructor(deviceId: Int, connectionType: Int, title:String, body:String,type:Int,seen:Boolean,payload:String,
                createdAt:Long)  : this() {
        this.deviceId = deviceId
        this.connectionType = connectionType
        this.title = title
        this.body = body
        this.type = type
        this.seen = seen
        this.payload = payload
        this.createdAt = createdAt
    }

    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * Defaults to 1 for rows built with the empty constructor.
     */
    @ColumnInfo(name = "type")
    var type = 1

    @ColumnInfo(name = "device_id")
    var deviceId = 0

    @ColumnInfo(name="connection_type")
    var connectionType = 0

    @ColumnInfo(name = "title")
    var title:String?=null

    @ColumnInfo(name = "body")
    var body:String?=null

    @ColumnInfo(name = "seen")
    var seen = false

    @ColumnInfo(name = "payload")
    var payload:String?=null

    @ColumnInfo(name = "created_at")
    var createdAt:Long = 0
}
