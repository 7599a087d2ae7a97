/*
 * Implements OfflineMapDao on a Room database by turning each call into SQL against the
 * OfflineMapEntity table and, for the combined models, the OfflineLayerEntity table as well.
 * Writes go through one insertion adapter, one full-row update adapter and six shared
 * single-column statements, all built once in the constructor, and each write runs inside a
 * database transaction on Room's coroutine executor. Reads map every cursor row field by field
 * into OfflineMapEntity, using the three converter fields for dates, download states and the level
 * id list, and rebuild the embedded download area from four columns. The map-with-layers reads
 * walk the map cursor twice: first to collect map ids, then, after a batched IN query has filled
 * one layer list per id, to pair each map with its list. LiveData variants re-run their query
 * whenever the invalidation tracker reports a change to the tables they watch.
 */
package com.valrinor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrinor.database.converter.DateConverter;
import com.valrinor.database.converter.DownloadStateConverter;
import com.valrinor.database.converter.IntListConverter;
import com.valrinor.database.entity.offline.EnvelopeEmbeddedEntity;
import com.valrinor.database.entity.offline.OfflineLayerEntity;
import com.valrinor.database.entity.offline.OfflineMapEntity;
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every member below shares the one RoomDatabase passed to the constructor, so the statements,
 * adapters and queries all run on the same connection pool and transaction state. The class keeps
 * no per-call state in fields, so the same instance can serve suspend calls and LiveData observers
 * at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineMapDao_Impl implements OfflineMapDao {
  // Database every query, adapter and shared statement in this class is bound to; it is also the
  // object whose beginTransaction, setTransactionSuccessful and endTransaction calls bracket each
  // write.
  private final RoomDatabase __db;

  // Binds all 21 columns of an OfflineMapEntity for the INSERT used by add; its bind order must
  // stay in step with the column list in its own SQL string.
  private final EntityInsertionAdapter<OfflineMapEntity> __insertionAdapterOfOfflineMapEntity;

  // Despite the field name, this adapter's SQL is an UPDATE of every column keyed by id, not a
  // DELETE; update is its only caller, and it binds 22 parameters, the last being the id used in
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<OfflineMapEntity> __deletionAdapterOfOfflineMapEntity;

  // One DateConverter instance reused for every row; it turns the created, updated and layer date
  // values into the long timestamps the columns hold and back again.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts the topo, satellite and layer download-state values to the strings stored in their
  // columns and back; a null string read from the cursor is still handed to toEnum, so its null
  // handling decides what the entity receives.
  private final DownloadStateConverter __downloadStateConverter = new DownloadStateConverter();

  // Shared converter for the levelIDs column, used by both adapters on write and by every mapping
  // block on read.
  private final IntListConverter __intListConverter = new IntListConverter();

  // Single reusable DELETE statement; acquire hands it out and release returns it, so a call must
  // always release it, which remove does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Reusable UPDATE of topoDownloadState alone; placeholder 1 is the new state, placeholder 2 the
  // map id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTopoState;

  // Same shape as the topo state statement but writes satDownloadState; placeholder 1 is the
  // value, placeholder 2 the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSatState;

  // Rewrites only the fileSize column of one row, leaving topoSize, satSize and size untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFilesSize;

  // Rewrites only topoSize of one row; used by updateTopoSize.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTopoSize;

  // Rewrites only satSize of one row; used by updateSatSize.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSatSize;

  // Builds every adapter and shared statement up front; none of them touch the database here,
  // since each createQuery is only asked for its SQL when the statement is first compiled.
  public OfflineMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for add; its bind method fills placeholders 1 through 21 in exactly the
    // column order listed in the INSERT text.
    this.__insertionAdapterOfOfflineMapEntity = new EntityInsertionAdapter<OfflineMapEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id already present, fail the statement
        // instead of replacing the row. nullif(?, 0) turns an id of 0 into NULL, so a fresh entity
        // whose id is still 0 is inserted without a literal 0 key.
        return "INSERT OR ABORT INTO `OfflineMapEntity` (`id`,`serverId`,`user_id`,`text`,`topoSize`,`satSize`,`size`,`fileSize`,`resolution`,`created`,`updated`,`latitude`,`longitude`,`color`,`topoDownloadState`,`satDownloadState`,`levelIDs`,`xMax`,`yMax`,`xMin`,`yMin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMapEntity value) {
        // The id is bound as-is; together with nullif in the SQL, 0 becomes NULL and any other
        // value is written as the key.
        stmt.bindLong(1, value.getId());
        // Each nullable string column follows the same pattern: bindNull for a null field,
        // bindString otherwise, because bindString does not accept null.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // topoSize, satSize, size and fileSize are all stored as strings, not numbers, so whatever
        // text the entity holds is written unchanged.
        if (value.getTopoSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTopoSize());
        }
        if (value.getSatSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSatSize());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSize());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileSize());
        }
        // Resolution, latitude and longitude are primitive doubles and go straight to bindDouble
        // without a null check.
        stmt.bindDouble(9, value.getResolution());
        // Dates pass through DateConverter.toTimestamp and are bound with bindLong, so the columns
        // store numeric timestamps, which the read side turns back with toDate.
        stmt.bindLong(10, __dateConverter.toTimestamp(value.getCreated()));
        stmt.bindLong(11, __dateConverter.toTimestamp(value.getUpdated()));
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        // color is an int widened to long for bindLong; reads use getInt, so the value round-trips
        // within int range.
        stmt.bindLong(14, value.getColor());
        // The download state is first converted to its string form; a null result is stored as
        // NULL rather than as text.
        final String _tmp = __downloadStateConverter.toString(value.getTopoDownloadState());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __downloadStateConverter.toString(value.getSatDownloadState());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // levelIDs is stored as the single string IntListConverter.intListToString builds, and
        // it is read back with intList.
        final String _tmp_2 = __intListConverter.intListToString(value.getLevelIDs());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // The embedded download area is flattened into columns 18 to 21 in the order xMax, yMax,
        // xMin, yMin, which is also the order the EnvelopeEmbeddedEntity constructor takes on
        // read.
        final EnvelopeEmbeddedEntity _tmpDownloadArea = value.getDownloadArea();
        if (_tmpDownloadArea != null) {
          stmt.bindDouble(18, _tmpDownloadArea.getXMax());
          stmt.bindDouble(19, _tmpDownloadArea.getYMax());
          stmt.bindDouble(20, _tmpDownloadArea.getXMin());
          stmt.bindDouble(21, _tmpDownloadArea.getYMin());
        } else {
          // A missing area writes NULL into all four columns; the readers treat four NULLs as the
          // only case that yields a null area.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Full-row update adapter; handle on it binds and executes once per entity and returns how
    // many rows changed.
    this.__deletionAdapterOfOfflineMapEntity = new EntityDeletionOrUpdateAdapter<OfflineMapEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 21 columns, including id itself, from the entity and matches the row by that
        // same id, so the key column is rewritten with its own value and the row keeps its
        // identity.
        return "UPDATE OR ABORT `OfflineMapEntity` SET `id` = ?,`serverId` = ?,`user_id` = ?,`text` = ?,`topoSize` = ?,`satSize` = ?,`size` = ?,`fileSize` = ?,`resolution` = ?,`created` = ?,`updated` = ?,`latitude` = ?,`longitude` = ?,`color` = ?,`topoDownloadState` = ?,`satDownloadState` = ?,`levelIDs` = ?,`xMax` = ?,`yMax` = ?,`xMin` = ?,`yMin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineMapEntity value) {
        // Placeholders 1 to 21 are bound exactly as in the insertion adapter; keeping both bind
        // methods identical is what keeps the column layout consistent between add and update.
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getTopoSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTopoSize());
        }
        if (value.getSatSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSatSize());
        }
        if (value.getSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSize());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileSize());
        }
        stmt.bindDouble(9, value.getResolution());
        // Timestamps are converted the same way as on insert, so an entity read, changed and
        // updated keeps its dates in the same numeric form.
        stmt.bindLong(10, __dateConverter.toTimestamp(value.getCreated()));
        stmt.bindLong(11, __dateConverter.toTimestamp(value.getUpdated()));
        stmt.bindDouble(12, value.getLatitude());
        stmt.bindDouble(13, value.getLongitude());
        stmt.bindLong(14, value.getColor());
        final String _tmp = __downloadStateConverter.toString(value.getTopoDownloadState());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __downloadStateConverter.toString(value.getSatDownloadState());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // levelIDs uses the same converter call as the insert path, so an updated list is read
        // back by intList just like an inserted one.
        final String _tmp_2 = __intListConverter.intListToString(value.getLevelIDs());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // Area handling mirrors insert: either all four coordinates are written or all four become
        // NULL.
        final EnvelopeEmbeddedEntity _tmpDownloadArea = value.getDownloadArea();
        if (_tmpDownloadArea != null) {
          stmt.bindDouble(18, _tmpDownloadArea.getXMax());
          stmt.bindDouble(19, _tmpDownloadArea.getYMax());
          stmt.bindDouble(20, _tmpDownloadArea.getXMin());
          stmt.bindDouble(21, _tmpDownloadArea.getYMin());
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Placeholder 22 feeds the WHERE clause; it is the entity's own id, so an entity whose id
        // matches no row updates nothing and raises no error.
        stmt.bindLong(22, value.getId());
      }
    };
    // DELETE keyed by the integer primary key; this statement removes rows from OfflineMapEntity
    // only and issues nothing against OfflineLayerEntity.
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineMapEntity WHERE id = ?";
        return _query;
      }
    };
    // The state value arrives as a raw string in updateTopoState rather than going through
    // DownloadStateConverter.
    this.__preparedStmtOfUpdateTopoState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineMapEntity SET topoDownloadState = ? WHERE id = ?";
        return _query;
      }
    };
    // Used by updateSatState; same two-placeholder layout as the topo statement.
    this.__preparedStmtOfUpdateSatState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineMapEntity SET satDownloadState = ? WHERE id = ?";
        return _query;
      }
    };
    // Used by updateFilesSize.
    this.__preparedStmtOfUpdateFilesSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineMapEntity SET fileSize = ? WHERE id = ?";
        return _query;
      }
    };
    // Used by updateTopoSize.
    this.__preparedStmtOfUpdateTopoSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineMapEntity SET topoSize = ? WHERE id = ?";
        return _query;
      }
    };
    // Used by updateSatSize.
    this.__preparedStmtOfUpdateSatSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OfflineMapEntity SET satSize = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one map and resumes the caller with the row id SQLite assigned or received. With OR
  // ABORT, a duplicate key throws, the finally block ends the transaction without it being marked
  // successful, and the exception reaches the coroutine.
  @Override
  public Object add(final OfflineMapEntity map, final Continuation<? super Long> p1) {
    // The true flag asks CoroutinesRoom to run the callable on the database's transaction
    // executor, so this write does not run on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The begin/setSuccessful/end sequence matters: endTransaction commits only if
        // setTransactionSuccessful was reached, so any exception from the insert rolls the row
        // back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the new row's id; for an entity passed in with id 0, this is
          // how the caller learns the key chosen by the database.
          long _result = __insertionAdapterOfOfflineMapEntity.insertAndReturnId(map);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Overwrites every column of the row whose id equals map.getId(); the returned Unit carries no
  // row count, so a call for a missing id looks the same to the caller as a successful one.
  @Override
  public Object update(final OfflineMapEntity map, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and executes it; its row count is
          // discarded here.
          __deletionAdapterOfOfflineMapEntity.handle(map);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes the map row with the given id; an id with no row leaves the table unchanged and still
  // completes normally.
  @Override
  public Object remove(final int id, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before binding and must be released afterward; the release
        // sits in the finally block so a failed delete still hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // The only placeholder is the id in the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, zero or one for a key lookup,
          // and the value is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, p1);
  }

  // Returns all maps of one user, newest id first, as a plain list; an empty result gives an empty
  // list, never null.
  @Override
  public Object getAll(final String user_id,
      final Continuation<? super List<OfflineMapEntity>> p1) {
    // ORDER BY id DESC means rows with ids 7, 4 and 2 come back in that order, not in insertion
    // order.
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE user_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Passing a null user_id binds SQL NULL; since user_id = NULL is never true in SQL, that call
    // returns an empty list rather than rows with a NULL user.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // The cancellation signal is tied to the coroutine so cancelling the caller can abort the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false here because this read needs a single query and no consistency across
    // several statements.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineMapEntity>>() {
      @Override
      public List<OfflineMapEntity> call() throws Exception {
        // The statement is released in the finally below, after the cursor is closed, because this
        // callable runs exactly once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query; getColumnIndexOrThrow fails fast
          // if the table lacks any of these 21 columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
          final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
          final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
          final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added.
          final List<OfflineMapEntity> _result = new ArrayList<OfflineMapEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineMapEntity _item;
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            // The area is null only when all four coordinate columns are NULL; if even one holds a
            // value, an EnvelopeEmbeddedEntity is built from all four.
            if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
              _tmpDownloadArea = null;
            } else {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }
            // The entity is filled through setters rather than a constructor, one column at a
            // time, in the same order the insert binds them.
            _item = new OfflineMapEntity();
            final int _tmpId;
            // The id column is read as int, matching the int id the entity and the other methods
            // use.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpTopoSize;
            if (_cursor.isNull(_cursorIndexOfTopoSize)) {
              _tmpTopoSize = null;
            } else {
              _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
            }
            _item.setTopoSize(_tmpTopoSize);
            final String _tmpSatSize;
            if (_cursor.isNull(_cursorIndexOfSatSize)) {
              _tmpSatSize = null;
            } else {
              _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
            }
            _item.setSatSize(_tmpSatSize);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            _item.setFileSize(_tmpFileSize);
            final double _tmpResolution;
            _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
            _item.setResolution(_tmpResolution);
            // created and updated are read with getLong without a null check, then handed to
            // DateConverter.toDate.
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(__dateConverter.toDate(_tmp));
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            _item.setUpdated(__dateConverter.toDate(_tmp_1));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
            }
            // The state string, or null when the column is NULL, goes through toEnum; the entity
            // gets whatever that converter returns.
            _item.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
            }
            _item.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
            }
            // levelIDs is read back through intList, the counterpart of the intListToString call
            // on write.
            _item.setLevelIDs(__intListConverter.intList(_tmp_4));
            _item.setDownloadArea(_tmpDownloadArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns both resources even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Same query and mapping as getAll, but delivered as LiveData that re-queries whenever
  // OfflineMapEntity changes.
  @Override
  public LiveData<List<OfflineMapEntity>> observe(final String user_id) {
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE user_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // Only OfflineMapEntity is watched; writes to any other table do not trigger a refresh of this
    // LiveData.
    final String[] _tableNames = {"OfflineMapEntity"};
    // The false flag means each refresh runs without a surrounding transaction, which is enough
    // for a single SELECT.
    return __db.getInvalidationTracker().createLiveData(_tableNames, false, new Callable<List<OfflineMapEntity>>() {
      @Override
      public List<OfflineMapEntity> call() throws Exception {
        // This callable may run many times, once per invalidation, so it closes only the cursor in
        // its finally and keeps the bound statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
          final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
          final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
          final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          final List<OfflineMapEntity> _result = new ArrayList<OfflineMapEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineMapEntity _item;
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
              _tmpDownloadArea = null;
            } else {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }
            _item = new OfflineMapEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            _item.setServerId(_tmpServerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpTopoSize;
            if (_cursor.isNull(_cursorIndexOfTopoSize)) {
              _tmpTopoSize = null;
            } else {
              _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
            }
            _item.setTopoSize(_tmpTopoSize);
            final String _tmpSatSize;
            if (_cursor.isNull(_cursorIndexOfSatSize)) {
              _tmpSatSize = null;
            } else {
              _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
            }
            _item.setSatSize(_tmpSatSize);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _item.setSize(_tmpSize);
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            _item.setFileSize(_tmpFileSize);
            final double _tmpResolution;
            _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
            _item.setResolution(_tmpResolution);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(__dateConverter.toDate(_tmp));
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            _item.setUpdated(__dateConverter.toDate(_tmp_1));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
            }
            _item.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
            }
            _item.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
            }
            _item.setLevelIDs(__intListConverter.intList(_tmp_4));
            _item.setDownloadArea(_tmpDownloadArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable object is finalized rather than after each
      // run, because every refresh reuses the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one map by primary key and resumes with it, or with null if no row has that id.
  @Override
  public Object getById(final int id, final Continuation<? super OfflineMapEntity> p1) {
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflineMapEntity>() {
      @Override
      public OfflineMapEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
          final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
          final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
          final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          final OfflineMapEntity _result;
          // moveToFirst both positions the cursor and tells whether a row exists; a false result
          // leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
              _tmpDownloadArea = null;
            } else {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }
            _result = new OfflineMapEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            _result.setServerId(_tmpServerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpTopoSize;
            if (_cursor.isNull(_cursorIndexOfTopoSize)) {
              _tmpTopoSize = null;
            } else {
              _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
            }
            _result.setTopoSize(_tmpTopoSize);
            final String _tmpSatSize;
            if (_cursor.isNull(_cursorIndexOfSatSize)) {
              _tmpSatSize = null;
            } else {
              _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
            }
            _result.setSatSize(_tmpSatSize);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _result.setSize(_tmpSize);
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            _result.setFileSize(_tmpFileSize);
            final double _tmpResolution;
            _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
            _result.setResolution(_tmpResolution);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(__dateConverter.toDate(_tmp));
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            _result.setUpdated(__dateConverter.toDate(_tmp_1));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
            }
            _result.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
            }
            _result.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
            }
            _result.setLevelIDs(__intListConverter.intList(_tmp_4));
            _result.setDownloadArea(_tmpDownloadArea);
          } else {
            // No matching row yields null rather than an exception, so callers must handle a
            // missing map.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // LiveData form of getById: emits the current row for the id, and emits null if it does not
  // exist or is later removed.
  @Override
  public LiveData<OfflineMapEntity> observeById(final int id) {
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching OfflineMapEntity means any change to that table, not just to this id, causes a
    // re-query and a new emission.
    final String[] _tableNames = {"OfflineMapEntity"};
    return __db.getInvalidationTracker().createLiveData(_tableNames, false, new Callable<OfflineMapEntity>() {
      @Override
      public OfflineMapEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
          final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
          final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
          final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          final OfflineMapEntity _result;
          // Only the first row is mapped; a key lookup returns at most one.
          if(_cursor.moveToFirst()) {
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
              _tmpDownloadArea = null;
            } else {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }
            _result = new OfflineMapEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            _result.setServerId(_tmpServerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpTopoSize;
            if (_cursor.isNull(_cursorIndexOfTopoSize)) {
              _tmpTopoSize = null;
            } else {
              _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
            }
            _result.setTopoSize(_tmpTopoSize);
            final String _tmpSatSize;
            if (_cursor.isNull(_cursorIndexOfSatSize)) {
              _tmpSatSize = null;
            } else {
              _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
            }
            _result.setSatSize(_tmpSatSize);
            final String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }
            _result.setSize(_tmpSize);
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            _result.setFileSize(_tmpFileSize);
            final double _tmpResolution;
            _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
            _result.setResolution(_tmpResolution);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreated);
            _result.setCreated(__dateConverter.toDate(_tmp));
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
            _result.setUpdated(__dateConverter.toDate(_tmp_1));
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _result.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _result.setLongitude(_tmpLongitude);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
            }
            _result.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
            }
            _result.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
            }
            _result.setLevelIDs(__intListConverter.intList(_tmp_4));
            _result.setDownloadArea(_tmpDownloadArea);
          } else {
            // After a remove of this id, the next refresh lands here and the observer receives
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in observe: every refresh reuses the
      // statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Writes a new topo download state for one map. The state is a raw string, while readers pass
  // the stored text through DownloadStateConverter.toEnum, so callers must write text that
  // converter understands.
  @Override
  public Object updateTopoState(final int id, final String topoDownloadState,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the acquired shared statement before the transaction starts; release
        // in the finally returns it even if the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopoState.acquire();
        int _argIndex = 1;
        if (topoDownloadState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, topoDownloadState);
        }
        // Placeholder numbers follow the SQL text: value first, id second. For example
        // updateTopoState(12, s) runs UPDATE ... SET topoDownloadState = s WHERE id = 12.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The number of updated rows is not checked, so an unknown id is a silent no-op.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTopoState.release(_stmt);
        }
      }
    }, p2);
  }

  // Replaces the fileSize text of one map; a null value stores NULL, which readers turn back into
  // a null field.
  @Override
  public Object updateFilesSize(final int id, final String fileSize,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFilesSize.acquire();
        int _argIndex = 1;
        if (fileSize == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fileSize);
        }
        _argIndex = 2;
        // The id goes to placeholder 2, the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFilesSize.release(_stmt);
        }
      }
    }, p2);
  }

  // Replaces only topoSize for the given id, leaving the other size columns as they are.
  @Override
  public Object updateTopoSize(final int id, final String topoSize,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTopoSize.acquire();
        int _argIndex = 1;
        if (topoSize == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, topoSize);
        }
        _argIndex = 2;
        // Placeholder 2 binds the map id used by the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTopoSize.release(_stmt);
        }
      }
    }, p2);
  }

  // Satellite counterpart of updateTopoState; the same rule about writing text that
  // DownloadStateConverter can read back applies.
  @Override
  public Object updateSatState(final int id, final String satDownloadState,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSatState.acquire();
        int _argIndex = 1;
        if (satDownloadState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, satDownloadState);
        }
        _argIndex = 2;
        // Value is placeholder 1 and id placeholder 2, matching the SQL.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSatState.release(_stmt);
        }
      }
    }, p2);
  }

  // Replaces only satSize for the given id.
  @Override
  public Object updateSatSize(final int id, final String satSize,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSatSize.acquire();
        int _argIndex = 1;
        if (satSize == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, satSize);
        }
        _argIndex = 2;
        // Binding order matches the SET-then-WHERE order of the SQL.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSatSize.release(_stmt);
        }
      }
    }, p2);
  }

  // Loads one map and all its layers as one model, or null if no map has the id. Unlike
  // getOfflineMapWithOfflineLayersByMapId, the map query and the layer query run without a shared
  // transaction, so a write between them can make the two reads disagree.
  @Override
  public Object getByIdWithLayers(final int id,
      final Continuation<? super OfflineMapWIthOfflineLayerDataModel> p1) {
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false, so the two SELECTs below are not wrapped together.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflineMapWIthOfflineLayerDataModel>() {
      @Override
      public OfflineMapWIthOfflineLayerDataModel call() throws Exception {
        // The true maybeCopy flag lets DBUtil copy the result into memory when it does not fit one
        // cursor window, which keeps the two passes over this cursor consistent.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
          final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
          final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
          final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          // Maps each map id to the list that will receive its layers; the lists are created here
          // and filled in place by the relationship fetch.
          final LongSparseArray<ArrayList<OfflineLayerEntity>> _collectionLayers = new LongSparseArray<ArrayList<OfflineLayerEntity>>();
          // First pass only registers each row's id as a key with an empty list, so the layer
          // query knows which map ids to ask for.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OfflineLayerEntity> _tmpLayersCollection = _collectionLayers.get(_tmpKey);
            if (_tmpLayersCollection == null) {
              _tmpLayersCollection = new ArrayList<OfflineLayerEntity>();
              _collectionLayers.put(_tmpKey, _tmpLayersCollection);
            }
          }
          // Rewinds to before the first row so the second pass starts from the top.
          _cursor.moveToPosition(-1);
          // Fills the lists in _collectionLayers from OfflineLayerEntity; it must run before the
          // second pass, which reads those lists.
          __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_collectionLayers);
          final OfflineMapWIthOfflineLayerDataModel _result;
          if(_cursor.moveToFirst()) {
            final OfflineMapEntity _tmpOfflineMapEntity;
            // The embedded map is null only if every one of its 21 columns is NULL; any non-null
            // column leads to a full entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTopoSize) && _cursor.isNull(_cursorIndexOfSatSize) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTopoDownloadState) && _cursor.isNull(_cursorIndexOfSatDownloadState) && _cursor.isNull(_cursorIndexOfLevelIDs) && _cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
              _tmpOfflineMapEntity = null;
            } else {
              final EnvelopeEmbeddedEntity _tmpDownloadArea;
              if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                _tmpDownloadArea = null;
              } else {
                final double _tmpXMax;
                _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
                final double _tmpYMax;
                _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
                final double _tmpXMin;
                _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
                final double _tmpYMin;
                _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
                _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
              }
              _tmpOfflineMapEntity = new OfflineMapEntity();
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpOfflineMapEntity.setId(_tmpId);
              final String _tmpServerId;
              if (_cursor.isNull(_cursorIndexOfServerId)) {
                _tmpServerId = null;
              } else {
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              }
              _tmpOfflineMapEntity.setServerId(_tmpServerId);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              _tmpOfflineMapEntity.setUserId(_tmpUserId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpOfflineMapEntity.setTitle(_tmpTitle);
              final String _tmpTopoSize;
              if (_cursor.isNull(_cursorIndexOfTopoSize)) {
                _tmpTopoSize = null;
              } else {
                _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
              }
              _tmpOfflineMapEntity.setTopoSize(_tmpTopoSize);
              final String _tmpSatSize;
              if (_cursor.isNull(_cursorIndexOfSatSize)) {
                _tmpSatSize = null;
              } else {
                _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
              }
              _tmpOfflineMapEntity.setSatSize(_tmpSatSize);
              final String _tmpSize;
              if (_cursor.isNull(_cursorIndexOfSize)) {
                _tmpSize = null;
              } else {
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
              }
              _tmpOfflineMapEntity.setSize(_tmpSize);
              final String _tmpFileSize;
              if (_cursor.isNull(_cursorIndexOfFileSize)) {
                _tmpFileSize = null;
              } else {
                _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
              }
              _tmpOfflineMapEntity.setFileSize(_tmpFileSize);
              final double _tmpResolution;
              _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
              _tmpOfflineMapEntity.setResolution(_tmpResolution);
              final long _tmp;
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
              _tmpOfflineMapEntity.setCreated(__dateConverter.toDate(_tmp));
              final long _tmp_1;
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
              _tmpOfflineMapEntity.setUpdated(__dateConverter.toDate(_tmp_1));
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpOfflineMapEntity.setLatitude(_tmpLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpOfflineMapEntity.setLongitude(_tmpLongitude);
              final int _tmpColor;
              _tmpColor = _cursor.getInt(_cursorIndexOfColor);
              _tmpOfflineMapEntity.setColor(_tmpColor);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
              }
              _tmpOfflineMapEntity.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
              }
              _tmpOfflineMapEntity.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
              }
              _tmpOfflineMapEntity.setLevelIDs(__intListConverter.intList(_tmp_4));
              _tmpOfflineMapEntity.setDownloadArea(_tmpDownloadArea);
            }
            final ArrayList<OfflineLayerEntity> _tmpLayersCollection_1;
            final long _tmpKey_1;
            // The same id read as a long is the key used in the first pass, so it finds the list
            // the fetch filled.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpLayersCollection_1 = _collectionLayers.get(_tmpKey_1);
            // A map with no layers still has its empty list from the first pass; the fallback list
            // covers an id that was never registered, so the model always gets a non-null list.
            final ArrayList<OfflineLayerEntity> _tmpLayersCollection_2 = _tmpLayersCollection_1 != null ? _tmpLayersCollection_1 : new ArrayList<OfflineLayerEntity>();
            // The model pairs the entity, which could be null only in the all-NULL case, with its
            // layer list.
            _result = new OfflineMapWIthOfflineLayerDataModel(_tmpOfflineMapEntity,_tmpLayersCollection_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Same result as getByIdWithLayers, but the map read and the layer read share one transaction,
  // so both see the same state of the two tables.
  @Override
  public Object getOfflineMapWithOfflineLayersByMapId(final int mapId,
      final Continuation<? super OfflineMapWIthOfflineLayerDataModel> p1) {
    // With an id match there is at most one row, so the ORDER BY does not change the result.
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction true makes CoroutinesRoom run this on the transaction executor, which the
    // beginTransaction call below relies on.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<OfflineMapWIthOfflineLayerDataModel>() {
      @Override
      public OfflineMapWIthOfflineLayerDataModel call() throws Exception {
        // The transaction spans both the map SELECT and the nested layer SELECT, giving them one
        // consistent view.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
            final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
            final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
            final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
            final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
            final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
            final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
            final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
            // Key registration, relationship fetch and pairing follow the same three steps as
            // getByIdWithLayers.
            final LongSparseArray<ArrayList<OfflineLayerEntity>> _collectionLayers = new LongSparseArray<ArrayList<OfflineLayerEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OfflineLayerEntity> _tmpLayersCollection = _collectionLayers.get(_tmpKey);
              if (_tmpLayersCollection == null) {
                _tmpLayersCollection = new ArrayList<OfflineLayerEntity>();
                _collectionLayers.put(_tmpKey, _tmpLayersCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_collectionLayers);
            final OfflineMapWIthOfflineLayerDataModel _result;
            if(_cursor.moveToFirst()) {
              final OfflineMapEntity _tmpOfflineMapEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTopoSize) && _cursor.isNull(_cursorIndexOfSatSize) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTopoDownloadState) && _cursor.isNull(_cursorIndexOfSatDownloadState) && _cursor.isNull(_cursorIndexOfLevelIDs) && _cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                _tmpOfflineMapEntity = null;
              } else {
                final EnvelopeEmbeddedEntity _tmpDownloadArea;
                if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                  _tmpDownloadArea = null;
                } else {
                  final double _tmpXMax;
                  _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
                  final double _tmpYMax;
                  _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
                  final double _tmpXMin;
                  _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
                  final double _tmpYMin;
                  _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
                  _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
                }
                _tmpOfflineMapEntity = new OfflineMapEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpOfflineMapEntity.setId(_tmpId);
                final String _tmpServerId;
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                  _tmpServerId = null;
                } else {
                  _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                }
                _tmpOfflineMapEntity.setServerId(_tmpServerId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _tmpOfflineMapEntity.setUserId(_tmpUserId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpOfflineMapEntity.setTitle(_tmpTitle);
                final String _tmpTopoSize;
                if (_cursor.isNull(_cursorIndexOfTopoSize)) {
                  _tmpTopoSize = null;
                } else {
                  _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
                }
                _tmpOfflineMapEntity.setTopoSize(_tmpTopoSize);
                final String _tmpSatSize;
                if (_cursor.isNull(_cursorIndexOfSatSize)) {
                  _tmpSatSize = null;
                } else {
                  _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
                }
                _tmpOfflineMapEntity.setSatSize(_tmpSatSize);
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                _tmpOfflineMapEntity.setSize(_tmpSize);
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                _tmpOfflineMapEntity.setFileSize(_tmpFileSize);
                final double _tmpResolution;
                _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
                _tmpOfflineMapEntity.setResolution(_tmpResolution);
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
                _tmpOfflineMapEntity.setCreated(__dateConverter.toDate(_tmp));
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
                _tmpOfflineMapEntity.setUpdated(__dateConverter.toDate(_tmp_1));
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpOfflineMapEntity.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpOfflineMapEntity.setLongitude(_tmpLongitude);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _tmpOfflineMapEntity.setColor(_tmpColor);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
                }
                _tmpOfflineMapEntity.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
                }
                _tmpOfflineMapEntity.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
                }
                _tmpOfflineMapEntity.setLevelIDs(__intListConverter.intList(_tmp_4));
                _tmpOfflineMapEntity.setDownloadArea(_tmpDownloadArea);
              }
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpLayersCollection_1 = _collectionLayers.get(_tmpKey_1);
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_2 = _tmpLayersCollection_1 != null ? _tmpLayersCollection_1 : new ArrayList<OfflineLayerEntity>();
              _result = new OfflineMapWIthOfflineLayerDataModel(_tmpOfflineMapEntity,_tmpLayersCollection_2);
            } else {
              _result = null;
            }
            // Marked successful only after the model is built, so an exception while mapping ends
            // the read transaction without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally ends the transaction after the inner one has closed the cursor and
          // released the statement.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Loads every map of one user together with its layers, newest id first, inside one transaction;
  // a null userId binds NULL and so matches no rows.
  @Override
  public Object getOfflineMapsWithOfflineLayers(final String userId,
      final Continuation<? super List<OfflineMapWIthOfflineLayerDataModel>> p1) {
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE user_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // True here because the method opens its own transaction around two queries.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<OfflineMapWIthOfflineLayerDataModel>>() {
      @Override
      public List<OfflineMapWIthOfflineLayerDataModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
            final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
            final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
            final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
            final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
            final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
            final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
            final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
            // One list per distinct map id; since ids are primary keys, each row adds exactly one
            // key.
            final LongSparseArray<ArrayList<OfflineLayerEntity>> _collectionLayers = new LongSparseArray<ArrayList<OfflineLayerEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OfflineLayerEntity> _tmpLayersCollection = _collectionLayers.get(_tmpKey);
              if (_tmpLayersCollection == null) {
                _tmpLayersCollection = new ArrayList<OfflineLayerEntity>();
                _collectionLayers.put(_tmpKey, _tmpLayersCollection);
              }
            }
            // Rewind is required: the first loop left the cursor after the last row, and the
            // second loop below starts with moveToNext.
            _cursor.moveToPosition(-1);
            // Fetches layers for all collected ids in as few IN queries as the bind limit allows,
            // instead of one query per map.
            __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_collectionLayers);
            // Sized by the map row count; each row produces exactly one model, so the list length
            // equals the number of the user's maps.
            final List<OfflineMapWIthOfflineLayerDataModel> _result = new ArrayList<OfflineMapWIthOfflineLayerDataModel>(_cursor.getCount());
            // Second pass: builds each entity and attaches the list the fetch filled for its id,
            // keeping the id DESC order of the SQL.
            while(_cursor.moveToNext()) {
              final OfflineMapWIthOfflineLayerDataModel _item;
              final OfflineMapEntity _tmpOfflineMapEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTopoSize) && _cursor.isNull(_cursorIndexOfSatSize) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTopoDownloadState) && _cursor.isNull(_cursorIndexOfSatDownloadState) && _cursor.isNull(_cursorIndexOfLevelIDs) && _cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                _tmpOfflineMapEntity = null;
              } else {
                final EnvelopeEmbeddedEntity _tmpDownloadArea;
                if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                  _tmpDownloadArea = null;
                } else {
                  final double _tmpXMax;
                  _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
                  final double _tmpYMax;
                  _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
                  final double _tmpXMin;
                  _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
                  final double _tmpYMin;
                  _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
                  _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
                }
                _tmpOfflineMapEntity = new OfflineMapEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpOfflineMapEntity.setId(_tmpId);
                final String _tmpServerId;
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                  _tmpServerId = null;
                } else {
                  _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                }
                _tmpOfflineMapEntity.setServerId(_tmpServerId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _tmpOfflineMapEntity.setUserId(_tmpUserId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpOfflineMapEntity.setTitle(_tmpTitle);
                final String _tmpTopoSize;
                if (_cursor.isNull(_cursorIndexOfTopoSize)) {
                  _tmpTopoSize = null;
                } else {
                  _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
                }
                _tmpOfflineMapEntity.setTopoSize(_tmpTopoSize);
                final String _tmpSatSize;
                if (_cursor.isNull(_cursorIndexOfSatSize)) {
                  _tmpSatSize = null;
                } else {
                  _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
                }
                _tmpOfflineMapEntity.setSatSize(_tmpSatSize);
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                _tmpOfflineMapEntity.setSize(_tmpSize);
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                _tmpOfflineMapEntity.setFileSize(_tmpFileSize);
                final double _tmpResolution;
                _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
                _tmpOfflineMapEntity.setResolution(_tmpResolution);
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
                _tmpOfflineMapEntity.setCreated(__dateConverter.toDate(_tmp));
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
                _tmpOfflineMapEntity.setUpdated(__dateConverter.toDate(_tmp_1));
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpOfflineMapEntity.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpOfflineMapEntity.setLongitude(_tmpLongitude);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _tmpOfflineMapEntity.setColor(_tmpColor);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
                }
                _tmpOfflineMapEntity.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
                }
                _tmpOfflineMapEntity.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
                }
                _tmpOfflineMapEntity.setLevelIDs(__intListConverter.intList(_tmp_4));
                _tmpOfflineMapEntity.setDownloadArea(_tmpDownloadArea);
              }
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Lookup by the row's id returns the list created in the first pass, now holding
              // that map's layers.
              _tmpLayersCollection_1 = _collectionLayers.get(_tmpKey_1);
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_2 = _tmpLayersCollection_1 != null ? _tmpLayersCollection_1 : new ArrayList<OfflineLayerEntity>();
              _item = new OfflineMapWIthOfflineLayerDataModel(_tmpOfflineMapEntity,_tmpLayersCollection_2);
              _result.add(_item);
            }
            // The transaction is committed only after every model has been built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // LiveData form of getOfflineMapsWithOfflineLayers; it re-runs the whole two-query read when
  // either table changes.
  @Override
  public LiveData<List<OfflineMapWIthOfflineLayerDataModel>> observeOfflineMapsWithOfflineLayers(
      final String userId) {
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE user_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Both tables are watched because the result depends on both: inserting a layer must refresh
    // the list even if no map row changed. The true flag marks the query as transactional to the
    // tracker.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfflineLayerEntity","OfflineMapEntity"}, true, new Callable<List<OfflineMapWIthOfflineLayerDataModel>>() {
      @Override
      public List<OfflineMapWIthOfflineLayerDataModel> call() throws Exception {
        // Each refresh opens its own transaction so the map rows and their layers come from one
        // consistent view.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
            final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
            final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
            final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
            final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
            final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
            final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
            final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
            // Rebuilt on every refresh, so layers removed since the last run do not linger in the
            // lists.
            final LongSparseArray<ArrayList<OfflineLayerEntity>> _collectionLayers = new LongSparseArray<ArrayList<OfflineLayerEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OfflineLayerEntity> _tmpLayersCollection = _collectionLayers.get(_tmpKey);
              if (_tmpLayersCollection == null) {
                _tmpLayersCollection = new ArrayList<OfflineLayerEntity>();
                _collectionLayers.put(_tmpKey, _tmpLayersCollection);
              }
            }
            // Rewind before the relationship fetch and the second pass, as in the suspend version.
            _cursor.moveToPosition(-1);
            // Runs inside the refresh's transaction, so the layer query sees the same data as the
            // map query.
            __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_collectionLayers);
            final List<OfflineMapWIthOfflineLayerDataModel> _result = new ArrayList<OfflineMapWIthOfflineLayerDataModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OfflineMapWIthOfflineLayerDataModel _item;
              final OfflineMapEntity _tmpOfflineMapEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTopoSize) && _cursor.isNull(_cursorIndexOfSatSize) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTopoDownloadState) && _cursor.isNull(_cursorIndexOfSatDownloadState) && _cursor.isNull(_cursorIndexOfLevelIDs) && _cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                _tmpOfflineMapEntity = null;
              } else {
                final EnvelopeEmbeddedEntity _tmpDownloadArea;
                if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                  _tmpDownloadArea = null;
                } else {
                  final double _tmpXMax;
                  _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
                  final double _tmpYMax;
                  _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
                  final double _tmpXMin;
                  _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
                  final double _tmpYMin;
                  _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
                  _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
                }
                _tmpOfflineMapEntity = new OfflineMapEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpOfflineMapEntity.setId(_tmpId);
                final String _tmpServerId;
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                  _tmpServerId = null;
                } else {
                  _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                }
                _tmpOfflineMapEntity.setServerId(_tmpServerId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _tmpOfflineMapEntity.setUserId(_tmpUserId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpOfflineMapEntity.setTitle(_tmpTitle);
                final String _tmpTopoSize;
                if (_cursor.isNull(_cursorIndexOfTopoSize)) {
                  _tmpTopoSize = null;
                } else {
                  _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
                }
                _tmpOfflineMapEntity.setTopoSize(_tmpTopoSize);
                final String _tmpSatSize;
                if (_cursor.isNull(_cursorIndexOfSatSize)) {
                  _tmpSatSize = null;
                } else {
                  _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
                }
                _tmpOfflineMapEntity.setSatSize(_tmpSatSize);
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                _tmpOfflineMapEntity.setSize(_tmpSize);
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                _tmpOfflineMapEntity.setFileSize(_tmpFileSize);
                final double _tmpResolution;
                _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
                _tmpOfflineMapEntity.setResolution(_tmpResolution);
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
                _tmpOfflineMapEntity.setCreated(__dateConverter.toDate(_tmp));
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
                _tmpOfflineMapEntity.setUpdated(__dateConverter.toDate(_tmp_1));
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpOfflineMapEntity.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpOfflineMapEntity.setLongitude(_tmpLongitude);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _tmpOfflineMapEntity.setColor(_tmpColor);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
                }
                _tmpOfflineMapEntity.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
                }
                _tmpOfflineMapEntity.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
                }
                _tmpOfflineMapEntity.setLevelIDs(__intListConverter.intList(_tmp_4));
                _tmpOfflineMapEntity.setDownloadArea(_tmpDownloadArea);
              }
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpLayersCollection_1 = _collectionLayers.get(_tmpKey_1);
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_2 = _tmpLayersCollection_1 != null ? _tmpLayersCollection_1 : new ArrayList<OfflineLayerEntity>();
              _item = new OfflineMapWIthOfflineLayerDataModel(_tmpOfflineMapEntity,_tmpLayersCollection_2);
              _result.add(_item);
            }
            // Marking success before returning lets endTransaction in the outer finally end the
            // read transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the bound statement stays for the next refresh.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement lives as long as this callable and is released when the callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Like observeOfflineMapsWithOfflineLayers, but keeps only maps whose topo and satellite states
  // equal the two given strings.
  @Override
  public LiveData<List<OfflineMapWIthOfflineLayerDataModel>> observeDownloadedOfflineMapsWithOfflineLayers(
      final String userId, final String topoDownloadState, final String satDownloadState) {
    // All three conditions must hold. A null argument binds NULL, and = NULL is never true in SQL,
    // so passing null for any of the three gives an empty list.
    final String _sql = "SELECT * FROM OfflineMapEntity WHERE user_id = ? AND topoDownloadState = ? AND satDownloadState = ? ORDER BY id DESC";
    // Three placeholders are declared, matching the three ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The index is set to each placeholder number in turn: user id 1, topo state 2, sat state 3.
    _argIndex = 2;
    if (topoDownloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topoDownloadState);
    }
    // The state arguments are plain strings compared as text, so they must match exactly the text
    // stored by the write paths.
    _argIndex = 3;
    if (satDownloadState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, satDownloadState);
    }
    // Watches both tables: a state change on a map can add it to or drop it from the result, and
    // layer changes alter the attached lists.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfflineLayerEntity","OfflineMapEntity"}, true, new Callable<List<OfflineMapWIthOfflineLayerDataModel>>() {
      @Override
      public List<OfflineMapWIthOfflineLayerDataModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTopoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "topoSize");
            final int _cursorIndexOfSatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "satSize");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfTopoDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "topoDownloadState");
            final int _cursorIndexOfSatDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "satDownloadState");
            final int _cursorIndexOfLevelIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "levelIDs");
            final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
            final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
            final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
            final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
            final LongSparseArray<ArrayList<OfflineLayerEntity>> _collectionLayers = new LongSparseArray<ArrayList<OfflineLayerEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<OfflineLayerEntity> _tmpLayersCollection = _collectionLayers.get(_tmpKey);
              if (_tmpLayersCollection == null) {
                _tmpLayersCollection = new ArrayList<OfflineLayerEntity>();
                _collectionLayers.put(_tmpKey, _tmpLayersCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Only ids of maps that passed the state filter are sent to the layer query.
            __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_collectionLayers);
            // One model per filtered map row, in id DESC order.
            final List<OfflineMapWIthOfflineLayerDataModel> _result = new ArrayList<OfflineMapWIthOfflineLayerDataModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OfflineMapWIthOfflineLayerDataModel _item;
              final OfflineMapEntity _tmpOfflineMapEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTopoSize) && _cursor.isNull(_cursorIndexOfSatSize) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfResolution) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfUpdated) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfTopoDownloadState) && _cursor.isNull(_cursorIndexOfSatDownloadState) && _cursor.isNull(_cursorIndexOfLevelIDs) && _cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                _tmpOfflineMapEntity = null;
              } else {
                final EnvelopeEmbeddedEntity _tmpDownloadArea;
                if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
                  _tmpDownloadArea = null;
                } else {
                  final double _tmpXMax;
                  _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
                  final double _tmpYMax;
                  _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
                  final double _tmpXMin;
                  _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
                  final double _tmpYMin;
                  _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
                  _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
                }
                _tmpOfflineMapEntity = new OfflineMapEntity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpOfflineMapEntity.setId(_tmpId);
                final String _tmpServerId;
                if (_cursor.isNull(_cursorIndexOfServerId)) {
                  _tmpServerId = null;
                } else {
                  _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                }
                _tmpOfflineMapEntity.setServerId(_tmpServerId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _tmpOfflineMapEntity.setUserId(_tmpUserId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _tmpOfflineMapEntity.setTitle(_tmpTitle);
                final String _tmpTopoSize;
                if (_cursor.isNull(_cursorIndexOfTopoSize)) {
                  _tmpTopoSize = null;
                } else {
                  _tmpTopoSize = _cursor.getString(_cursorIndexOfTopoSize);
                }
                _tmpOfflineMapEntity.setTopoSize(_tmpTopoSize);
                final String _tmpSatSize;
                if (_cursor.isNull(_cursorIndexOfSatSize)) {
                  _tmpSatSize = null;
                } else {
                  _tmpSatSize = _cursor.getString(_cursorIndexOfSatSize);
                }
                _tmpOfflineMapEntity.setSatSize(_tmpSatSize);
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                _tmpOfflineMapEntity.setSize(_tmpSize);
                final String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                  _tmpFileSize = null;
                } else {
                  _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }
                _tmpOfflineMapEntity.setFileSize(_tmpFileSize);
                final double _tmpResolution;
                _tmpResolution = _cursor.getDouble(_cursorIndexOfResolution);
                _tmpOfflineMapEntity.setResolution(_tmpResolution);
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfCreated);
                _tmpOfflineMapEntity.setCreated(__dateConverter.toDate(_tmp));
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdated);
                _tmpOfflineMapEntity.setUpdated(__dateConverter.toDate(_tmp_1));
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpOfflineMapEntity.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpOfflineMapEntity.setLongitude(_tmpLongitude);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                _tmpOfflineMapEntity.setColor(_tmpColor);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfTopoDownloadState)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfTopoDownloadState);
                }
                _tmpOfflineMapEntity.setTopoDownloadState(__downloadStateConverter.toEnum(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSatDownloadState)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfSatDownloadState);
                }
                _tmpOfflineMapEntity.setSatDownloadState(__downloadStateConverter.toEnum(_tmp_3));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLevelIDs)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfLevelIDs);
                }
                _tmpOfflineMapEntity.setLevelIDs(__intListConverter.intList(_tmp_4));
                _tmpOfflineMapEntity.setDownloadArea(_tmpDownloadArea);
              }
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_1;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpLayersCollection_1 = _collectionLayers.get(_tmpKey_1);
              final ArrayList<OfflineLayerEntity> _tmpLayersCollection_2 = _tmpLayersCollection_1 != null ? _tmpLayersCollection_1 : new ArrayList<OfflineLayerEntity>();
              _item = new OfflineMapWIthOfflineLayerDataModel(_tmpOfflineMapEntity,_tmpLayersCollection_2);
              _result.add(_item);
            }
            // Committed only after the full list is built, ending this refresh's transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released once, when the callable is finalized, since every refresh reuses the bound
      // three-argument statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fills the lists stored as values in _map with the layers whose map_id equals each key. The
  // lists are changed in place, so the callers see the layers through the same list objects they
  // put in the map.
  private void __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(
      final LongSparseArray<ArrayList<OfflineLayerEntity>> _map) {
    // No keys means no layer query at all; an IN () clause with no placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Load in chunks so the IN clause stays within the bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds up to MAX_BIND_PARAMETER_CNT keys. With a limit of 999, for example,
      // 2,100 keys go out as three calls of 999, 999 and 102 keys.
      LongSparseArray<ArrayList<OfflineLayerEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<OfflineLayerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk copies keys but shares the very same list objects as _map, so layers added
        // during the recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk is full it is fetched at once and replaced by a new empty one; the counter
        // restarts at zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OfflineLayerEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipOfflineLayerEntityAscomValrinorDatabaseEntityOfflineOfflineLayerEntity(_tmpInnerMap);
      }
      // Returns after chunking so the single-query path below never runs with too many keys.
      return;
    }
    // The SELECT lists the layer columns by name so the indexes looked up below are found
    // regardless of the table's physical column order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`server_layer_id`,`user_id`,`map_id`,`path`,`state_name`,`category_name`,`category_id`,`layer_name`,`vector_url`,`main_res`,`date`,`downloadState`,`xMax`,`yMax`,`xMin`,`yMin` FROM `OfflineLayerEntity` WHERE `map_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas; three keys, for instance, give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list holds the query's only
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, from position 1 upward, matching the placeholders
    // just appended.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query runs in whatever transaction the caller holds, so the transactional callers get
    // layers from the same view as their maps.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing when the column is absent; in that case no
      // layers are attached and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "map_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining indexes use the throwing lookup, so a missing layer column fails the whole
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_layer_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfLayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_name");
      final int _cursorIndexOfVectorURL = CursorUtil.getColumnIndexOrThrow(_cursor, "vector_url");
      final int _cursorIndexOfMainRes = CursorUtil.getColumnIndexOrThrow(_cursor, "main_res");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
      final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
      final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
      final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
      // Each layer row is routed to its map's list by its map_id; rows keep the order the query
      // returns them, which has no ORDER BY.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A map_id not found among the keys is skipped, so only lists the caller registered are
        // filled.
        final ArrayList<OfflineLayerEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OfflineLayerEntity _item_1;
          final EnvelopeEmbeddedEntity _tmpDownloadArea;
          // Same rule as for maps: the layer's area is null only if all four coordinate columns
          // are NULL.
          if (_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin)) {
            _tmpDownloadArea = null;
          } else {
            final double _tmpXMax;
            _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
            final double _tmpYMax;
            _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
            final double _tmpXMin;
            _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
            final double _tmpYMin;
            _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
            _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
          }
          _item_1 = new OfflineLayerEntity();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpServerLayerId;
          if (_cursor.isNull(_cursorIndexOfServerId)) {
            _tmpServerLayerId = null;
          } else {
            _tmpServerLayerId = _cursor.getString(_cursorIndexOfServerId);
          }
          _item_1.setServerLayerId(_tmpServerLayerId);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          _item_1.setUserId(_tmpUserId);
          final int _tmpMapId;
          // map_id is read twice: once as a long for the lookup key and here as an int for the
          // entity's field.
          _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
          _item_1.setMapId(_tmpMapId);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item_1.setPath(_tmpPath);
          final String _tmpStateName;
          if (_cursor.isNull(_cursorIndexOfStateName)) {
            _tmpStateName = null;
          } else {
            _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
          }
          _item_1.setStateName(_tmpStateName);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item_1.setCategoryName(_tmpCategoryName);
          final String _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item_1.setCategoryId(_tmpCategoryId);
          final String _tmpLayerName;
          if (_cursor.isNull(_cursorIndexOfLayerName)) {
            _tmpLayerName = null;
          } else {
            _tmpLayerName = _cursor.getString(_cursorIndexOfLayerName);
          }
          _item_1.setLayerName(_tmpLayerName);
          final String _tmpVectorURL;
          if (_cursor.isNull(_cursorIndexOfVectorURL)) {
            _tmpVectorURL = null;
          } else {
            _tmpVectorURL = _cursor.getString(_cursorIndexOfVectorURL);
          }
          _item_1.setVectorUrl(_tmpVectorURL);
          final String _tmpMainRes;
          if (_cursor.isNull(_cursorIndexOfMainRes)) {
            _tmpMainRes = null;
          } else {
            _tmpMainRes = _cursor.getString(_cursorIndexOfMainRes);
          }
          _item_1.setMainRes(_tmpMainRes);
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfDate);
          // The layer date uses the same DateConverter as the map timestamps.
          _item_1.setDate(__dateConverter.toDate(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDownloadState)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDownloadState);
          }
          // The layer's single download state goes through the same converter as the map's topo
          // and satellite states.
          _item_1.setDownloadState(__downloadStateConverter.toEnum(_tmp_1));
          _item_1.setDownloadArea(_tmpDownloadArea);
          // Appending to _tmpRelation changes the list held in _map, which is how the caller
          // receives the layer.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because this class creates its three converters itself as fields, so
  // none have to be provided from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
