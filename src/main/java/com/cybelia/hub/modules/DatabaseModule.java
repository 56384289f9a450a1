/*
 * Builds the app's Room database and exposes its data-access objects for injection.
 * provideAppDatabase opens the database file named digihub with the application context, registers
 * the schema migrations declared below and returns the built database. Each DAO provider takes
 * that database and returns one of its DAOs, all with Singleton scope. The upward migrations link
 * version 38 to version 60 with no gaps from 44 onward. Two steps share addColumnIfNotExists,
 * which checks the table's columns before altering it.
 */
package com.cybelia.hub.modules;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cybelia.hub.database.AppDatabase;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.NotificationDao;
import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.scopes.ApplicationContext;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule {

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        // getApplicationContext() means the long-lived database holds the application context even
        // when some other Context is injected. allowMainThreadQueries turns off Room's main-thread
        // check, which otherwise throws IllegalStateException, so DAO calls on the UI thread run
        // synchronously. Room must find a chain of registered migrations from the on-disk version;
        // if none exists, opening fails. MIGRATION_48_47 is a downgrade step and is only
        // considered when moving from 48 down to 47.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "digihub")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_38_44)
                .addMigrations(MIGRATION_44_45)
                .addMigrations(MIGRATION_45_46)
                .addMigrations(MIGRATION_46_47)
                .addMigrations(MIGRATION_47_48)
                .addMigrations(MIGRATION_48_47)
                .addMigrations(MIGRATION_48_49)
                .addMigrations(MIGRATION_49_50)
                .addMigrations(MIGRATION_50_51)
                .addMigrations(MIGRATION_51_52)
                .addMigrations(MIGRATION_52_53)
                .addMigrations(MIGRATION_53_54)
                .addMigrations(MIGRATION_54_55)
                .addMigrations(MIGRATION_55_56)
                .addMigrations(MIGRATION_56_57)
                .addMigrations(MIGRATION_57_58)
                .addMigrations(MIGRATION_58_59)
                .addMigrations(MIGRATION_59_60)
                .build();
    }

    /**
     * Goes straight from 38 to 44, so a database at any version from 39 to 43 has no registered
     * step to start from. Each NOT NULL column gets a default because SQLite's ADD COLUMN rejects
     * NOT NULL without one. Mixed-case table names such as Configuration, Fields and fields all
     * work because SQLite table names are case-insensitive.
     */
    public static final Migration MIGRATION_38_44 = new Migration(38, 44) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table Configuration add column alias text;");
            database.execSQL("alter table Fields add column alias text;");
            database.execSQL("alter table deviceadc add column is_visible integer not null default(1);");
            database.execSQL("alter table deviceinput add column is_visible integer not null default(1);");
            database.execSQL("alter table deviceoutput add column is_visible integer not null default(1);");
            database.execSQL("alter table devicesensor add column position integer not null default(0);");
            // This create has no IF NOT EXISTS, so the step throws if an adcvalue table is already
            // present.
            database.execSQL("create table adcvalue(id integer not null primary key AUTOINCREMENT, adc_id integer not null, value text, create_time integer not null);");
            database.execSQL("alter table fields add column hidden integer not null default(0);");
            // default('0') stores the text '0' in existing rows. The column can still hold NULL
            // because it is not declared NOT NULL.
            database.execSQL("alter table fields add column default_value text default('0');");
        }
    };

    public static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing Configuration rows get an empty string for help rather than NULL.
            database.execSQL("alter table Configuration add column help text default('');");
        }
    };

    public static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // readonly and confirm are filled with 0 for existing rows. api_min and api_max have
            // no default, so existing rows read them as NULL.
            database.execSQL("alter table Fields add column readonly integer not null default(0);");
            database.execSQL("alter table Fields add column confirm integer not null default(0);");
            database.execSQL("alter table Fields add column api_min text;");
            database.execSQL("alter table Fields add column api_max text;");
        }
    };

    public static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table Configuration add column api_min text;");
            database.execSQL("alter table Configuration add column api_max text;");
        }
    };

    /**
     * This downgrade only removes the alert table that MIGRATION_47_48 adds. IF EXISTS lets it
     * succeed when that table is absent.
     */
    public static final Migration MIGRATION_48_47 = new Migration(48, 47) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("drop table if exists alert");
        }
    };

    public static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS keeps this step from throwing when alert is already present. For rows
            // inserted without them, type defaults to 1 and seen to 0.
            database.execSQL("create table if not exists alert (`id` integer not null primary key autoincrement," +
                    "`device_id` integer not null," +
                    "`connection_type` integer not null," +
                    "`title` text," +
                    "`body` text," +
                    "`type` integer not null default 1," +
                    "`seen` integer not null default 0," +
                    "`created_at` integer not null)");
        }
    };

    public static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // alert is dropped before notifications is created with the same columns, so any rows
            // in alert are discarded, not copied.
            database.execSQL("drop table if exists alert");
            database.execSQL("create table if not exists notifications (`id` integer not null primary key autoincrement," +
                    "`device_id` integer not null," +
                    "`connection_type` integer not null," +
                    "`title` text," +
                    "`body` text," +
                    "`type` integer not null default 1," +
                    "`seen` integer not null default 0," +
                    "`created_at` integer not null)");
        }
    };

    public static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table configuration add column hidden integer not null default(0);");
        }
    };

    public static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table Fields add column update_timestamp integer not null default(0);");
        }
    };

    public static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both post_categories and slide are dropped and then recreated, so any rows in them
            // are lost. The drop also guarantees the new column layout even if a table of that
            // name existed with other columns.
            database.execSQL("drop table if exists post_categories");
            database.execSQL("create table if not exists post_categories (`id` integer not null primary key autoincrement," +
                    "`link` text," +
                    "`title` text," +
                    "`description` text," +
                    "`image_link` text)");

            database.execSQL("drop table if exists slide");
            database.execSQL("create table if not exists slide (`id` integer not null primary key autoincrement," +
                    "`type` text," +
                    "`link` text," +
                    "`image_url` text)");
        }
    };

    public static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds a nullable payload column to the table created in MIGRATION_48_49.
            database.execSQL("alter table notifications add column payload text;");
        }
    };

    public static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Every existing DeviceOutput row gets type 0.
            database.execSQL("alter table DeviceOutput add column type integer not null default(0);");
        }
    };

    public static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing CustomCommand rows get timestamp 0 and keep_history 0.
            database.execSQL("alter table CustomCommand add column timestamp integer not null default(0);");
            database.execSQL("alter table CustomCommand add column keep_history integer not null default(0);");
        }
    };

    public static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing tab rows get icon -1. The image column has no default, so it is NULL for
            // them.
            database.execSQL("alter table tab add column icon integer not null default(-1);");
            database.execSQL("alter table tab add column image text;");
        }
    };

    public static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("alter table tab add column imageType integer not null default(0);");
        }
    };

    public static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // DEFAULT 0 fills supports_ioExtend in each existing DeviceType row so the NOT NULL
            // rule holds.
            database.execSQL("ALTER TABLE DeviceType ADD COLUMN supports_ioExtend INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            boolean hasInputCount = false;
            Cursor cursor = null;
            try {
                cursor = database.query("PRAGMA table_info(device)");
                // getColumnIndex returns -1 when the result has no name field. The nameIndex >= 0
                // guard then treats every row as a non-match, so getString is never called with
                // -1.
                int nameIndex = cursor.getColumnIndex("name");
                while (cursor.moveToNext()) {
                    // The comparison is case-sensitive: only a column spelled exactly input_Count
                    // selects the rebuild path below.
                    if (nameIndex >= 0 && "input_Count".equals(cursor.getString(nameIndex))) {
                        hasInputCount = true;
                        break;
                    }
                }
            } finally {
                // The cursor is closed even if query or a read throws, and only if query got as
                // far as returning one.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The rebuild path creates device_new with the target layout, copies every row across
            // while mapping input_Count onto input_count, drops device, and renames device_new.
            // Afterwards the column is stored as input_count.
            if (hasInputCount) {
                // device_new declares 14 columns. The copy below reads the same 14 from device, so
                // output_count and analog_count must already exist there or the SELECT fails.
                database.execSQL("CREATE TABLE device_new ("
                        + "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,"
                        + "id_device_type INTEGER NOT NULL,"
                        + "name TEXT,"
                        + "ip TEXT,"
                        + "port INTEGER NOT NULL,"
                        + "mac TEXT,"
                        + "sim_number TEXT,"
                        + "serial_number TEXT,"
                        + "password TEXT,"
                        + "cloud_password TEXT,"
                        + "device_type INTEGER NOT NULL,"
                        + "output_count INTEGER NOT NULL DEFAULT 16,"
                        + "input_count INTEGER NOT NULL DEFAULT 8,"
                        + "analog_count INTEGER NOT NULL DEFAULT 4"
                        + ")");
                // The two column lists match by position, so the 13th value, input_Count, fills
                // input_count. Copying id keeps each row's existing primary key.
                database.execSQL("INSERT INTO device_new (id, id_device_type, name, ip, port, mac, sim_number, serial_number, password, cloud_password, device_type, output_count, input_count, analog_count) "
                        + "SELECT id, id_device_type, name, ip, port, mac, sim_number, serial_number, password, cloud_password, device_type, output_count, input_Count, analog_count "
                        + "FROM device");
                // The drop has to come before the rename, because device_new cannot take the name
                // device while the old table still exists.
                database.execSQL("DROP TABLE device");
                database.execSQL("ALTER TABLE device_new RENAME TO device");
            } else {
                // The three count columns are added with defaults 16, 8 and 4, which every
                // existing device row receives.
                database.execSQL("ALTER TABLE device ADD COLUMN output_count INTEGER NOT NULL DEFAULT 16");
                database.execSQL("ALTER TABLE device ADD COLUMN input_count INTEGER NOT NULL DEFAULT 8");
                database.execSQL("ALTER TABLE device ADD COLUMN analog_count INTEGER NOT NULL DEFAULT 4");
            }

            // This runs after either branch. The helper skips the ALTER when tab already has a
            // command column.
            addColumn(database, "tab", "command", "TEXT");
        }
    };

    public static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Because of the existence check, running this against a DeviceType table that already
            // has supported_protocols_cache does nothing.
            addColumn(database, "DeviceType", "supported_protocols_cache", "TEXT");
        }
    };

    /**
     * Forwards straight to addColumnIfNotExists. table, column and type are joined into the SQL
     * text without quoting, so they must be valid identifiers and a valid type name.
     */
    static void addColumn(SupportSQLiteDatabase database, String table, String column, String type) {
        addColumnIfNotExists(database, table, column, type);
    }

    private static void addColumnIfNotExists(SupportSQLiteDatabase database, String table, String column, String type) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            cursor = database.query("PRAGMA table_info(" + table + ")");
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // equalsIgnoreCase matches SQLite's case-insensitive column names, so a column
                // named Command or COMMAND also counts as present.
                if (nameIndex >= 0 && column.equalsIgnoreCase(cursor.getString(nameIndex))) {
                    exists = true;
                    break;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            database.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
        }
    }

    /**
     * Each DAO provider takes the injected AppDatabase and returns the matching DAO from it.
     * Singleton scope gives one DAO per component.
     */
    @Provides
    @Singleton
    public DeviceDao provideDeviceDao(AppDatabase database) {
        return database.deviceDao();
    }

    @Provides
    @Singleton
    public TransactionDao provideTransactionDao(AppDatabase database) {
        return database.transactionDao();
    }

    @Provides
    @Singleton
    public DFieldDao provideDFieldDao(AppDatabase database) {
        return database.dFieldDao();
    }

    @Provides
    @Singleton
    public SettingsDao provideSettingsDao(AppDatabase database) {
        return database.settingsDao();
    }

    @Provides
    @Singleton
    public TabDao provideTabDao(AppDatabase database) { return database.tabDao(); }

    /**
     * The return type is NotificationDao, obtained from database.alertDao().
     * DatabaseModule_ProvideAlertDaoFactory calls this method by the name provideAlertDao, so
     * renaming it means changing that factory too.
     */
    @Provides
    @Singleton
    public NotificationDao provideAlertDao(AppDatabase database) {
        return database.alertDao();
    }

    @Provides
    @Singleton
    public PostDao providePostDao(AppDatabase database) {
        return database.postDao();
    }
}
