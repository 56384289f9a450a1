/*
 * Implements TabDao over a Room database, writing Tab rows through statements prepared once in the
 * constructor and reading them back either once or as RxJava Flowables. The Flowables re-run their
 * query whenever the tab table changes. Each write method runs in its own transaction. That
 * transaction is marked successful only after the statement returns, so a thrown exception ends it
 * without committing. All read paths map cursor columns to Tab setters in the same way. They
 * convert the title through MStringRoomConverter and turn the integer flag columns back into
 * booleans.
 */
package com.cybelia.hub.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cybelia.hub.models.Tab;
import com.cybelia.hub.utils.MStringRoomConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabDao_Impl implements TabDao {
  // Database that every statement, query and transaction in this class runs against; the adapters
  // below are bound to it at construction.
  private final RoomDatabase __db;

  // One converter instance is shared by binding and reading, so the title goes to a String on
  // write and back through toMString on read.
  private final MStringRoomConverter __mStringRoomConverter = new MStringRoomConverter();

  // Reusable insert statement for a whole Tab; insertTab goes through insertAndReturnId to get the
  // new row id back.
  private final EntityInsertionAdapter<Tab> __insertionAdapterOfTab;

  private final EntityDeletionOrUpdateAdapter<Tab> __deletionAdapterOfTab;

  // Separate from the deletion adapter even though both share a type, because each compiles a
  // different SQL statement.
  private final EntityDeletionOrUpdateAdapter<Tab> __updateAdapterOfTab;

  // Delete-by-device statement. Acquire and release let repeated calls reuse one compiled
  // statement instead of preparing it each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTab = new EntityInsertionAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Tab that has not been saved yet does not
        // insert a literal 0 id. OR ABORT makes a constraint clash throw and undo this statement.
        return "INSERT OR ABORT INTO `tab` (`id`,`deviceId`,`tabType`,`title`,`visible`,`position`,`removable`,`icon`,`image`,`imageType`,`command`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        // Placeholder indexes 1 to 11 must follow the column order in createQuery exactly; adding
        // a field means changing both the column list and this numbering.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getTabType());
        // The converted title can be null, and that case is bound as SQL NULL through bindNull
        // rather than passed to bindString.
        final String _tmp = __mStringRoomConverter.fromMString(value.getTitle());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, and
        // getDeviceVisibleTabs filters on visible = 1.
        final int _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPosition());
        final int _tmp_2 = value.isRemovable() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getIcon());
        // Image and command are the nullable text columns; a null getter result becomes SQL NULL.
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        stmt.bindLong(10, value.getImageType());
        if (value.getCommand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCommand());
        }
      }
    };
    this.__deletionAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // Matches on primary key only, so the other fields of the Tab passed in are ignored. A Tab
        // whose id has no row deletes nothing.
        return "DELETE FROM `tab` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTab = new EntityDeletionOrUpdateAdapter<Tab>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: eleven for the SET list and one for the WHERE id.
        return "UPDATE OR ABORT `tab` SET `id` = ?,`deviceId` = ?,`tabType` = ?,`title` = ?,`visible` = ?,`position` = ?,`removable` = ?,`icon` = ?,`image` = ?,`imageType` = ?,`command` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tab value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDeviceId());
        stmt.bindLong(3, value.getTabType());
        final String _tmp = __mStringRoomConverter.fromMString(value.getTitle());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        stmt.bindLong(6, value.getPosition());
        final int _tmp_2 = value.isRemovable() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getIcon());
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        stmt.bindLong(10, value.getImageType());
        if (value.getCommand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCommand());
        }
        // The WHERE id takes the same getId value as placeholder 1, so an update rewrites the row
        // in place and cannot move it to another id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every tab belonging to one device in a single statement.
        final String _query = "delete from tab where deviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertTab(final Tab tab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned. With OR ABORT a conflict throws here, which skips
      // setTransactionSuccessful, so endTransaction rolls back.
      final long _result = __insertionAdapterOfTab.insertAndReturnId(tab);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTab(final Tab tab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE bound to this tab's id. The affected-row count is not used, so
      // updating an id that has no row completes silently.
      __updateAdapterOfTab.handle(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int idDevice) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens. It is released in
    // finally after endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, idDevice);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a device with no tabs is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(final Tab tab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals tab.getId().
      __deletionAdapterOfTab.handle(tab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tab> getDeviceTabs(final int idDevice) {
    // Rows come back by ascending position. Tabs sharing a position have no defined order between
    // them.
    final String _sql = "select * from tab where deviceId = ? order by position asc ";
    // Pooled query object sized for one bind argument; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDevice);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. false asks for the cursor not to be copied into
    // memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. A column missing from the result throws
      // rather than reading a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "tabType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfRemovable = CursorUtil.getColumnIndexOrThrow(_cursor, "removable");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
      // The list is pre-sized from the row count; a device with no tabs yields an empty list, not
      // null.
      final List<Tab> _result = new ArrayList<Tab>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tab _item;
        _item = new Tab();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpTabType;
        _tmpTabType = _cursor.getInt(_cursorIndexOfTabType);
        _item.setTabType(_tmpTabType);
        final String _tmp;
        // A NULL title reaches toMString as null, so the converter decides what a missing title
        // becomes.
        _tmp = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(__mStringRoomConverter.toMString(_tmp));
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpVisible = _tmp_1 != 0;
        _item.setVisible(_tmpVisible);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final boolean _tmpRemovable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovable);
        _tmpRemovable = _tmp_2 != 0;
        _item.setRemovable(_tmpRemovable);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpImage;
        // Image is checked with isNull first so a NULL column becomes a null String.
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        _item.setImageType(_tmpImageType);
        final String _tmpCommand;
        if (_cursor.isNull(_cursorIndexOfCommand)) {
          _tmpCommand = null;
        } else {
          _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        }
        _item.setCommand(_tmpCommand);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Tab>> getDeviceTabsFlow(final int idDevice) {
    final String _sql = "select * from tab where deviceId = ? order by position asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDevice);
    // RxRoom runs the callable on subscription and again whenever the tab table is invalidated,
    // emitting a fresh list each time. Any write to tab triggers a re-query, even one for another
    // device.
    return RxRoom.createFlowable(__db, false, new String[]{"tab"}, new Callable<List<Tab>>() {
      @Override
      public List<Tab> call() throws Exception {
        // The bound statement was built once outside the callable and is reused on every re-query,
        // so each emission uses the same idDevice.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "tabType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemovable = CursorUtil.getColumnIndexOrThrow(_cursor, "removable");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final List<Tab> _result = new ArrayList<Tab>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tab _item;
            _item = new Tab();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final int _tmpTabType;
            _tmpTabType = _cursor.getInt(_cursorIndexOfTabType);
            _item.setTabType(_tmpTabType);
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(__mStringRoomConverter.toMString(_tmp));
            final boolean _tmpVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_1 != 0;
            _item.setVisible(_tmpVisible);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final boolean _tmpRemovable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemovable);
            _tmpRemovable = _tmp_2 != 0;
            _item.setRemovable(_tmpRemovable);
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final int _tmpImageType;
            _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            _item.setImageType(_tmpImageType);
            final String _tmpCommand;
            if (_cursor.isNull(_cursorIndexOfCommand)) {
              _tmpCommand = null;
            } else {
              _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
            }
            _item.setCommand(_tmpCommand);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays live for later re-queries.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, because every emission of
        // the Flowable still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Tab>> getDeviceVisibleTabs(final int idDevice) {
    // Filters on visible = 1, matching the 1 that the insert and update adapters store for true,
    // so hidden tabs never appear in this stream.
    final String _sql = "select * from tab where deviceId = ? and visible = 1 order by position asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDevice);
    // Observes the whole tab table, so the list is re-emitted after any tab change, not only
    // visibility changes.
    return RxRoom.createFlowable(__db, false, new String[]{"tab"}, new Callable<List<Tab>>() {
      @Override
      public List<Tab> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "tabType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemovable = CursorUtil.getColumnIndexOrThrow(_cursor, "removable");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final List<Tab> _result = new ArrayList<Tab>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tab _item;
            _item = new Tab();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDeviceId;
            _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final int _tmpTabType;
            _tmpTabType = _cursor.getInt(_cursorIndexOfTabType);
            _item.setTabType(_tmpTabType);
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(__mStringRoomConverter.toMString(_tmp));
            final boolean _tmpVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_1 != 0;
            _item.setVisible(_tmpVisible);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final boolean _tmpRemovable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRemovable);
            _tmpRemovable = _tmp_2 != 0;
            _item.setRemovable(_tmpRemovable);
            final int _tmpIcon;
            _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
            _item.setIcon(_tmpIcon);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final int _tmpImageType;
            _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
            _item.setImageType(_tmpImageType);
            final String _tmpCommand;
            if (_cursor.isNull(_cursorIndexOfCommand)) {
              _tmpCommand = null;
            } else {
              _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
            }
            _item.setCommand(_tmpCommand);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getDeviceTabsFlow, the statement outlives this call and is released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Tab getTab(final int id) {
    // Looks up a single tab by primary key, synchronously on the calling thread.
    final String _sql = "select * from tab where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "tabType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfRemovable = CursorUtil.getColumnIndexOrThrow(_cursor, "removable");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
      final Tab _result;
      // Only the first row is read; at most one row can match when id is the primary key.
      if(_cursor.moveToFirst()) {
        _result = new Tab();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpTabType;
        _tmpTabType = _cursor.getInt(_cursorIndexOfTabType);
        _result.setTabType(_tmpTabType);
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(__mStringRoomConverter.toMString(_tmp));
        final boolean _tmpVisible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_1 != 0;
        _result.setVisible(_tmpVisible);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpRemovable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRemovable);
        _tmpRemovable = _tmp_2 != 0;
        _result.setRemovable(_tmpRemovable);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final int _tmpImageType;
        _tmpImageType = _cursor.getInt(_cursorIndexOfImageType);
        _result.setImageType(_tmpImageType);
        final String _tmpCommand;
        if (_cursor.isNull(_cursorIndexOfCommand)) {
          _tmpCommand = null;
        } else {
          _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        }
        _result.setCommand(_tmpCommand);
      } else {
        // An id with no row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and pooled statement are freed whether a Tab or null is returned.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO creates its own MStringRoomConverter instead of receiving converters
    // from outside.
    return Collections.emptyList();
  }
}
