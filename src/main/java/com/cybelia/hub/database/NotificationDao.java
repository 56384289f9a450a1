/*
 * Room DAO for per-device notifications, where seen = 0 marks unread and seen = 1 marks read. The
 * stream queries re-emit when the table changes, so unread counts and lists refresh after
 * markAllAsRead, update or delete.
 */
package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cybelia.hub.models.Notification;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface NotificationDao {
    /**
     * Only the five newest unread notifications, newest first.
     */
    @Query("select * from notifications where device_id = :deviceId and seen = 0 order by created_at desc limit 5")
    Flowable<List<Notification>> last(int deviceId);

    @Query("select count(id) from notifications where device_id = :deviceId and seen = 0 ")
    Flowable<Integer> getUnreadCount(int deviceId);

    @Update()
    void update(Notification alert);

    @Query("select * from notifications where device_id = :deviceId order by created_at desc")
    Flowable<List<Notification>> read(int deviceId);

    @Query("update notifications set seen = 1 where device_id = :deviceId and seen = 0")
    void markAllAsRead(int deviceId);

    /**
     * Returns just the ids, letting callers act on the unread set without loading whole rows.
     */
    @Query("select id from notifications where device_id = :deviceId and seen = 0")
    List<Integer> getAllUnreadIDs(int deviceId);

    @Query("delete from notifications where device_id = :deviceId")
    void deleteAll(int deviceId);

    @Delete
    void delete(List<Notification> deleteList);

    @Insert
    long create(Notification n);

    /**
     * True when at least one type 2 notification with this exact payload was created strictly
     * after from. For example, passing now minus one hour checks the last hour.
     */
    @Query("select count(id) from notifications where device_id = :deviceId and type = 2 and payload = :updateName and created_at > :from")
    boolean hasShowedNotificationRecently(int deviceId, String updateName, long from);
}
