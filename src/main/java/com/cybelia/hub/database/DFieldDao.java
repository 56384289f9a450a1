/*
 * Room DAO for everything attached to a device: configuration pages and their fields and options,
 * outputs, digital inputs, ADCs with their value history, sensor readings, and custom commands.
 * Most reads come in two forms: a plain List for synchronous use, or an RxJava Flowable that Room
 * re-emits whenever the underlying table changes. Child rows are deleted by id lists rather than
 * by device id. Their ids must therefore be gathered through getConfigurationIds,
 * getConfigurationFieldIds or getAdcIds before the parent rows are removed: options first, then
 * fields, then configurations; ADC values before deleteADCs.
 */
package com.cybelia.hub.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.cybelia.hub.models.AdcValue;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Option;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface DFieldDao {

    /**
     * Returns every page of the device, at any nesting level. The next two queries return only the
     * children of one parentId.
     */
    @Query("select * from configuration  where device_id = :idDevice ")
    List<Configuration> getDeviceConfigurations(int idDevice);

    @Query("select * from configuration  where device_id = :id and parent_id = :parentId")
    List<Configuration> getAllConfiguration(int id, int parentId);

    /**
     * Same as getAllConfiguration but drops rows whose hidden flag is set.
     */
    @Query("select * from configuration  where device_id = :id and parent_id = :parentId and hidden = 0")
    List<Configuration> getVisibleConfiguration(int id, int parentId);

    @Query("select * from configuration  where id = :id")
    Configuration getConfiguration(int id);

    @Query("select * from fields where pageId = :configurationId")
    Flowable<List<Field>> getConfigurationsFieldsFlow(int configurationId);

    @Query("select * from fields where pageId = :configurationId")
    List<Field> getConfigurationsFields(int configurationId);

    /**
     * Room binds the boolean as 0 or 1, so hidden=false returns only fields stored with hidden =
     * 0.
     */
    @Query("select * from fields where pageId = :configurationId and hidden = :hidden")
    Flowable<List<Field>> getConfigurationsFieldsFlow(int configurationId, boolean hidden);

    @Query("select * from fields where pageId = :configurationId and hidden = :hidden")
    List<Field> getConfigurationsFields(int configurationId, boolean hidden);

    /**
     * Returns the new row id, which callers can use as the pageId of this page's fields.
     */
    @Insert
    long saveConfiguration(Configuration configuration);

    @Update
    void updateConfiguration(Configuration configuration);

    @Insert
    void createOutput(DOutput item);

    @Insert
    void createInput(DInput input);

    @Insert
    void createAdc(DAdc adc);

    @Insert
    void createAdcValue(AdcValue adcValue);

    @Query("select * from deviceoutput where device_id = :id")
    Flowable<List<DOutput>> getOutputsFlow(int id);

    @Query("select * from deviceoutput where device_id = :id")
    List<DOutput> getOutputs(int id);

    /**
     * Matches on both output id and device id, so an output id belonging to another device updates
     * nothing.
     */
    @Query("update deviceoutput set delay_type = :delayType, delay = :delay where id = :idOutput and device_id = :idDevice")
    void updateOutputDelay(int idOutput, int idDevice, int delayType, String delay);

    /**
     * onlyVisible acts as a switch. With 1, the test becomes is_visible > 0, which keeps only
     * visible rows. With 0, it becomes is_visible > -1, which keeps every row with a non-negative
     * is_visible.
     */
    @Query("select * from deviceinput where device_id = :id and is_visible > (:onlyVisible - 1)")
    Flowable<List<DInput>> getInputsFlow(int id, int onlyVisible);

    @Query("select * from deviceinput where device_id = :id")
    List<DInput> getInputs(int id);

    @Query("select * from deviceadc where device_id = :id and is_visible > (:onlyVisible - 1)")
    Flowable<List<DAdc>> getAdcsFlow(int id, int onlyVisible);

    @Query("select * from deviceadc where device_id = :id")
    List<DAdc> getAdcs(int id);

    @Query("select id from deviceadc where device_id = :idDevice")
    List<Integer> getAdcIds(int idDevice);

    /**
     * Run this before deleteADCs, because the id list comes from getAdcIds, which reads deviceadc.
     */
    @Query("delete from AdcValue where adc_id in (:adcIds)")
    void deleteAdcValueByAdc(List<Integer> adcIds);

    @Update
    void updateInput(DInput dInput);

    @Update
    void updateSensor(DSensor dSensor);

    @Update
    void updateAdc(DAdc adc);

    @Query("select * from DeviceSensor \n" +
            "where device_id = :id and id_name = :idName\n" +
            "order by create_time")
    List<DSensor> getAllSensorHistory(int id, String idName);

    /**
     * Both bounds are inclusive, and rows come back oldest first.
     */
    @Query("select * from DeviceSensor \n" +
            "where device_id = :id and id_name = :idName and create_time >= :from and create_time <= :to\n" +
            "order by create_time asc")
    List<DSensor> getSensorHistory(int id, String idName,
                                   long from,
                                   long to);

    @Query("select * from AdcValue \n" +
            "where adc_id = :id and create_time >= :from and create_time <= :to\n" +
            "order by create_time")
    List<AdcValue> getAdcHistory(int id,
                                 long from,
                                 long to);


    /**
     * Uses LIKE, so % and _ in key act as wildcards, and ASCII letters compare without case. The
     * where clause on d.id drops fields whose page or device is missing, so the left joins behave
     * as inner joins.
     */
    @Query("select value from (select * from fields where `key` like :key) f left join configuration c on f.pageId = c.id left join device d on c.device_id = d.id where d.id = :idDevice")
    List<String> getFieldsValueByKey(int idDevice, String key);

    @Query("select id from fields where pageId in (:pageIds)")
    List<Integer> getConfigurationFieldIds(List<Integer> pageIds);

    @Query("select * from configuration_field_options where field_id = :fieldId")
    List<Option> getConfigurationFieldOptions(int fieldId);

    /**
     * Exact key match, ignoring case. Room returns the first matching row, or null when the device
     * has no such field.
     */
    @Query("select * from (select * from fields where `key` = :key COLLATE NOCASE) f\n" +
            "left join configuration c on f.pageId = c.id\n" +
            "left join device d on c.device_id = d.id\n" +
            "where d.id = :idDevice")
    Field getFieldByKey(int idDevice, String key);

    @Query("select * from (select * from fields where `key` = :key COLLATE NOCASE) f\n" +
            "left join configuration c on f.pageId = c.id\n" +
            "left join device d on c.device_id = d.id\n" +
            "where d.id = :idDevice")
    Flowable<Field> getFieldByKeyStream(int idDevice, String key);

    /**
     * Counts non-null values, so a field that exists but holds a null value makes this return
     * false.
     */
    @Query("select count(value) from (select * from fields where `key` = :key COLLATE NOCASE) f\n" +
            "left join configuration c on f.pageId = c.id\n" +
            "left join device d on c.device_id = d.id\n" +
            "where d.id = :idDevice")
    boolean hasField(int idDevice, String key);

    /**
     * Unlike getFieldByKey, this comparison is case-sensitive, so "Mode" and "mode" are different
     * keys here.
     */
    @Query("select value from (select * from fields where `key` = :key) f\n" +
            "left join configuration c on f.pageId = c.id\n" +
            "left join device d on c.device_id = d.id\n" +
            "where d.id = :idDevice")
    String getFieldValueByKey(int idDevice, String key);

    /**
     * The inner join returns fields of every page of the device, at any nesting level.
     */
    @Query("select f.* from configuration c inner join fields f on c.id = f.pageId where c.device_id = :idDevice")
    List<Field> getAllFields(int idDevice);

    @Query("delete from configuration_field_options where field_id in (:fieldIds)")
    void deleteConfigurationFieldOptions(List<Integer> fieldIds);

    /**
     * Takes page ids, not field ids; gather option ids through getConfigurationFieldIds first,
     * since it needs these same rows.
     */
    @Query("delete from fields where pageId in (:pageIds)")
    void deleteConfigurationField(List<Integer> pageIds);

    /**
     * The single id inside in (...) behaves as a plain equality test.
     */
    @Query("delete from configuration where device_id in (:idDevice)")
    void deleteConfigurations(int idDevice);

    @Insert
    long insertOption(Option option);

    @Insert
    long saveConfigurationField(Field field);

    @Update
    void updateConfigurationField(Field field);

    @Update
    void updateOutput(DOutput savedDOutput);

    @Query("delete from deviceadc where device_id = :idDevice")
    void deleteADCs(int idDevice);

    @Query("delete from deviceinput where device_id = :idDevice")
    void deleteInputs(int idDevice);

    @Query("delete from deviceoutput where device_id = :idDevice")
    void deleteOutputs(int idDevice);

    @Query("delete from devicesensor where device_id = :idDevice")
    void deleteSensors(int idDevice);

    @RawQuery
    boolean execute(SupportSQLiteQuery query);

    @Query("select count(id) from deviceoutput where device_id = :idDevice")
    int getDeviceRelayCount(int idDevice);

    @Query("select count(id) from deviceadc where device_id = :idDevice")
    int getDeviceAdcCount(int idDevice);

    @Query("select count(id) from deviceinput where device_id = :idDevice")
    int getDeviceDigitalInputCount(int idDevice);

    @Query("select count(id) from DeviceSensor \n" +
            "where device_id = :id")
    int getSensorCount(int id);

    /**
     * SQLite fills the bare columns from the row holding max(id) in each id_name group, so each
     * sensor is represented by its newest row.
     */
    @Query("select *, max(id) from devicesensor where device_id = :idDevice group by id_name")
    List<DSensor> getDeviceSensors(int idDevice);

    /**
     * Takes the newest row per sensor name, applies the same onlyVisible switch as getInputsFlow,
     * and orders by position.
     */
    @Query("select * from (select *, max(id) from devicesensor where device_id = :idDevice group by id_name) where is_visible > (:onlyVisible - 1) order by position asc")
    Flowable<List<DSensor>> getDeviceSensorsFlow(int idDevice, int onlyVisible);

    /**
     * The filter runs before grouping, so this picks, for each sensor name, the newest row whose
     * value column is the empty string.
     */
    @Query("select *, max(id) from devicesensor where device_id = :idDevice and value is '' group by id_name")
    List<DSensor> getBaseSensors(int idDevice);

    @Insert
    void createSensor(DSensor dSensor);


    @Insert
    long insertCustomCommand(CustomCommand customCommand);

    @Update
    void updateCustomCommand(CustomCommand updateCommand);

    @Delete
    void deleteCustomCommand(CustomCommand deleteCommand);

    /**
     * Keeps one row per distinct (command, set_command, reset_command) on the tab, choosing the
     * highest id, so duplicate inserts show up once, in position order.
     */
    @Query("select * from customcommand where id in (select max(id) from customcommand where device_id = :deviceId and  idTab = :idTab group by command, set_command, reset_command)  order by position asc")
    List<CustomCommand> getTabCommands(int deviceId, int idTab);

    @Query("select * from customcommand where id in (select max(id) from customcommand where device_id = :deviceId and  idTab = :idTab group by command, set_command, reset_command)  order by position asc")
    Flowable<List<CustomCommand>> getTabCommandsFlow(int deviceId, int idTab);

    /**
     * Like getTabCommands but across all tabs, with idTab added to the grouping so the same
     * command on two tabs is kept twice.
     */
    @Query("select * from customcommand where id in (select max(id) from customcommand where device_id = :deviceId group by idTab, command, set_command, reset_command) order by position asc")
    List<CustomCommand> getCustomCommands(int deviceId);

    @Query("delete from customcommand where device_id in (:idDevice)")
    void deleteCustomCommands(int idDevice);

    @Query("select id from configuration where device_id = :idDevice")
    List<Integer> getConfigurationIds(int idDevice);

    /**
     * Returns the highest position among the device's commands, ordered descending and limited to
     * one row.
     */
    @Query("select position from customcommand where device_id = :deviceId order by position desc limit 1")
    int getLastWidgetPosition(int deviceId);

    @Query("select * from customcommand where id = :id_command")
    CustomCommand getCustomCommand(int id_command);

    @Query("select position from devicesensor where device_id = :deviceId order by position desc limit 1")
    int getLastSensorPosition(int deviceId);

    /**
     * Not filtered by device: lists every sensor name in any device that has a non-empty value,
     * once each, alphabetically.
     */
    @Query("select id_name from DeviceSensor where value is not '' group by id_name order by id_name asc")
    List<MString> getSensorNames();

    /**
     * Both bounds are exclusive, and results come back newest first.
     */
    @Query("select * from customcommand where device_id = :deviceId and command = 'loc' and timestamp > :from and timestamp < :to order by timestamp desc ")
    List<CustomCommand> getLocationHistory(int deviceId, long from, long to);
}
