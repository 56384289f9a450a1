/*
 * Room DAO for device rows, stored device types and their specifications. A device counts as a
 * cloud device when both serial_number and cloud_password are non-null and non-empty, and as an
 * SMS device when sim_number is. Replacing a type's specifications means calling
 * deleteDeviceTypeSpecifications and then the list insert.
 */
package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.DeviceTypeWithSpecification;
import com.cybelia.hub.models.Specification;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface DeviceDao {

    @Insert
    long insert(Device device);

    /**
     * Returns the number of rows removed, which is 0 when no device has that id.
     */
    @Query("delete from device where id = :id")
    int delete(int id);

    /**
     * Matches on the entity's primary key and returns the count of rows changed.
     */
    @Update
    int update(Device device);

    @Query("select * from device")
    Flowable<List<Device>> getAll();

    @Query("select * from device where serial_number is not null and serial_number is not '' and cloud_password is not null and cloud_password is not ''")
    Flowable<List<Device>> getCloundDevices();

    @Query("select count(id) from device where serial_number is not null and serial_number is not '' and cloud_password is not null and cloud_password is not ''")
    int getCloudDeviceCount();

    /**
     * Streams the device and re-emits whenever the device table changes; getById is the one-shot
     * form.
     */
    @Query("select * from device where id = :idDevice")
    Flowable<Device> get(int idDevice);

    @Query("select * from device where id = :idDevice")
    Device getById(int idDevice);

    /**
     * The count becomes the Boolean: true when a row with that id exists.
     */
    @Query("select count(id) from device where id = :idDevice")
    Boolean deviceExist(int idDevice);

    @Insert
    long insert(DeviceType deviceType);

    @Query("delete from devicetype where id = :deviceType")
    void deleteDeviceType(int deviceType);

    @Query("delete from specification where idDeviceType = :deviceType")
    void deleteDeviceTypeSpecifications(int deviceType);

    @Insert
    void insert(List<Specification> specifications);

    @Query("select * from devicetype where id = :idDeviceType")
    DeviceTypeWithSpecification getDeviceType(int idDeviceType);

    /**
     * Returns the raw supports_ioExtend column of the type row, used here as a count.
     */
    @Query("select supports_ioExtend from devicetype where id = :deviceType")
    int getExtendCount(int deviceType);

    @Query("select * from devicetype where id in (:ids)")
    List<DeviceType> getDeviceTypes(List<Integer> ids);

    /**
     * Overwrites only the cache column; the rest of the device-type row is left as it is.
     */
    @Query("update devicetype set supported_protocols_cache = :protocols where id = :deviceTypeId")
    void updateSupportedProtocolsCache(int deviceTypeId, String protocols);

    @Query("select * from device where sim_number is not null and sim_number is not ''")
    List<Device> getSmsDevices();
}
