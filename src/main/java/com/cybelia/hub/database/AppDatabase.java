/*
 * Declares the Room database that owns the nineteen entity tables listed below and exposes one DAO
 * per area of the app. Room generates the implementation, and MStringRoomConverter is registered
 * for every entity and DAO in it.
 */
package com.cybelia.hub.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cybelia.hub.models.AdcValue;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.Notification;
import com.cybelia.hub.models.Option;
import com.cybelia.hub.models.Post;
import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.models.Setting;
import com.cybelia.hub.models.Slide;
import com.cybelia.hub.models.Specification;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.utils.MStringRoomConverter;

/**
 * Any change to these entities changes the schema, so Room requires this version to be raised, and
 * the existing on-device data must be handled by the database builder.
 */
@Database(entities = {Device.class, DOutput.class, DInput.class, DAdc.class, DSensor.class, Transaction.class, Configuration.class, Field.class, Post.class, Setting.class, Option.class, CustomCommand.class, Tab.class, DeviceType.class, Specification.class, AdcValue.class, Notification.class, PostCategory.class, Slide.class}, version = 60)
@TypeConverters(MStringRoomConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DeviceDao deviceDao();
    public abstract TransactionDao transactionDao();
    public abstract DFieldDao dFieldDao();
    public abstract PostDao postDao();
    public abstract SettingsDao settingsDao();
    public abstract TabDao tabDao();
    // Returns the notifications DAO, despite the accessor name.
    public abstract NotificationDao alertDao();
}
