/*
 * Stores, reads and watches rows of the OfflineLayerEntity table through Room for the
 * OfflineLayerDao interface. The writes (add, update, remove, updateState) are suspend calls run
 * through CoroutinesRoom, and each opens its own transaction. getAll and getById read through a
 * query that can be cancelled, and observeMapLayers returns LiveData that re-runs its query
 * whenever the table changes. Every read maps a cursor row into an OfflineLayerEntity the same
 * way: plain columns go to setters, the date and download state pass through the two shared
 * converters, and the four bounding columns become an optional EnvelopeEmbeddedEntity. Insert and
 * update bind the same 17 columns in the same order, so a column change must be made in the SQL
 * text, both bind methods and all three cursor mappings together.
 */
package com.valrinor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrinor.database.converter.DateConverter;
import com.valrinor.database.converter.DownloadStateConverter;
import com.valrinor.database.entity.offline.EnvelopeEmbeddedEntity;
import com.valrinor.database.entity.offline.OfflineLayerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO built around one RoomDatabase; all adapters and shared statements are created once
 * in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineLayerDao_Impl implements OfflineLayerDao {
  // The database that every query, transaction and invalidation-tracker call goes through; it is
  // held for the life of this object.
  public final RoomDatabase __db;

  // Insert statement used by add; its bind method fills 17 placeholders that match the column list
  // in its SQL.
  public final EntityInsertionAdapter<OfflineLayerEntity> __insertionAdapterOfOfflineLayerEntity;

  // One converter instance serves both the write binding and the read mapping, so a date is stored
  // and restored by the same pair of methods.
  public final DateConverter __dateConverter = new DateConverter();

  // Shared by insert, update and the three reads to turn the download state into text and back;
  // updateState does not use it and writes its string argument directly.
  public final DownloadStateConverter __downloadStateConverter = new DownloadStateConverter();

  // Update statement used by update; it matches rows by id, so the entity passed in must carry the
  // id of an existing row to change anything.
  public final EntityDeletionOrUpdateAdapter<OfflineLayerEntity> __updateAdapterOfOfflineLayerEntity;

  // Cached DELETE by id, acquired and released around each remove call so the compiled statement
  // can be reused.
  public final SharedSQLiteStatement __preparedStmtOfRemove;

  // Cached single-column UPDATE of downloadState, shared by every updateState call.
  public final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Only the SQL text and binding rules of the two adapters and two shared statements are fixed
  // here; the DAO methods acquire and run them later.
  public OfflineLayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills it from each entity passed to
    // insertAndReturnId.
    this.__insertionAdapterOfOfflineLayerEntity = new EntityInsertionAdapter<OfflineLayerEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash such as a duplicate id fails the statement with an
        // exception rather than replacing the row. The nullif(?, 0) sends an id of 0 as NULL, so
        // an unsaved entity can have its key chosen by the database when id is the integer key;
        // any other id is inserted as given.
        return "INSERT OR ABORT INTO `OfflineLayerEntity` (`id`,`server_layer_id`,`user_id`,`map_id`,`path`,`state_name`,`category_name`,`category_id`,`layer_name`,`vector_url`,`main_res`,`date`,`downloadState`,`xMax`,`yMax`,`xMin`,`yMin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position in the order of the column list above; positions 1 to 17 must stay
      // aligned with it.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineLayerEntity value) {
        // The id is bound even when it is 0; the nullif in the SQL turns that case into NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable text field follows this pattern: a null value is stored as SQL NULL,
        // otherwise the string is bound as is.
        if (value.getServerLayerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerLayerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        // mapId is a primitive and is always bound as a long, never as NULL.
        stmt.bindLong(4, value.getMapId());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryId());
        }
        if (value.getLayerName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLayerName());
        }
        if (value.getVectorUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVectorUrl());
        }
        if (value.getMainRes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMainRes());
        }
        // The date is stored as the long that toTimestamp returns, and the readers turn it back
        // with toDate.
        stmt.bindLong(12, __dateConverter.toTimestamp(value.getDate()));
        String _tmp_1;
        // The download state is stored as the converter's text; if the converter yields null, the
        // column gets NULL and later reads back through toEnum(null).
        _tmp_1 = __downloadStateConverter.toString(value.getDownloadState());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // The optional download area is flattened into four columns. With an area, all four
        // coordinates are stored; without one, all four are NULL, which is exactly the case the
        // readers map back to a null area.
        final EnvelopeEmbeddedEntity _tmpDownloadArea = value.getDownloadArea();
        if (_tmpDownloadArea != null) {
          stmt.bindDouble(14, _tmpDownloadArea.getXMax());
          stmt.bindDouble(15, _tmpDownloadArea.getYMax());
          stmt.bindDouble(16, _tmpDownloadArea.getXMin());
          stmt.bindDouble(17, _tmpDownloadArea.getYMin());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // The update adapter binds the same 17 values as the insert, plus the id once more for the
    // WHERE clause.
    this.__updateAdapterOfOfflineLayerEntity = new EntityDeletionOrUpdateAdapter<OfflineLayerEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id and every column, id included, is overwritten. If no
        // row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `OfflineLayerEntity` SET `id` = ?,`server_layer_id` = ?,`user_id` = ?,`map_id` = ?,`path` = ?,`state_name` = ?,`category_name` = ?,`category_id` = ?,`layer_name` = ?,`vector_url` = ?,`main_res` = ?,`date` = ?,`downloadState` = ?,`xMax` = ?,`yMax` = ?,`xMin` = ?,`yMin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineLayerEntity value) {
        // Positions 1 to 17 mirror the insert binding; keep the two in step when columns change.
        stmt.bindLong(1, value.getId());
        if (value.getServerLayerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerLayerId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getMapId());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        if (value.getStateName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStateName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryId());
        }
        if (value.getLayerName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLayerName());
        }
        if (value.getVectorUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVectorUrl());
        }
        if (value.getMainRes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMainRes());
        }
        stmt.bindLong(12, __dateConverter.toTimestamp(value.getDate()));
        String _tmp_1;
        _tmp_1 = __downloadStateConverter.toString(value.getDownloadState());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final EnvelopeEmbeddedEntity _tmpDownloadArea = value.getDownloadArea();
        if (_tmpDownloadArea != null) {
          stmt.bindDouble(14, _tmpDownloadArea.getXMax());
          stmt.bindDouble(15, _tmpDownloadArea.getYMax());
          stmt.bindDouble(16, _tmpDownloadArea.getXMin());
          stmt.bindDouble(17, _tmpDownloadArea.getYMin());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Position 18 feeds WHERE `id` = ?. For example, with id 7 the statement rewrites the row
        // whose id is 7 and sets its id to 7 again.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing and is not an error.
        final String _query = "DELETE FROM OfflineLayerEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only the downloadState column of the matching row; the other 16 columns are left
        // as they are.
        final String _query = "UPDATE OfflineLayerEntity SET downloadState = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one layer and resumes the caller with the row id that insertAndReturnId reports.
  @Override
  public Object add(final OfflineLayerEntity layer, final Continuation<? super Long> p1) {
    // Passing true routes the callable through Room's transaction path; the caller is suspended
    // until call() returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction brackets the insert, so it commits only if
        // setTransactionSuccessful runs.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOfflineLayerEntity.insertAndReturnId(layer);
          // Marked successful only after the insert returns; an exception from an ABORT conflict
          // skips this line, so endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction, on success or exception, so the connection is never left
          // inside an open transaction.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Loads every layer for one user as a list; an empty table or no match gives an empty list,
  // never null.
  @Override
  public Object getAll(final String userId, final Continuation<? super List<OfflineLayerEntity>> p1) {
    // In SQL, `user_id = NULL` is never true, so a null userId matches no rows at all, not the
    // rows whose user_id is NULL.
    final String _sql = "SELECT * FROM OfflineLayerEntity WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal lets coroutine cancellation abort the running query; the false passed next means
    // this read opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineLayerEntity>>() {
      @Override
      public List<OfflineLayerEntity> call() throws Exception {
        // Runs the bound query; the finally block closes the cursor and releases the query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query rather than per row; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_layer_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_name");
          final int _cursorIndexOfVectorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vector_url");
          final int _cursorIndexOfMainRes = CursorUtil.getColumnIndexOrThrow(_cursor, "main_res");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          // Capacity is taken from the row count so the list does not need to grow while it fills.
          final List<OfflineLayerEntity> _result = new ArrayList<OfflineLayerEntity>(_cursor.getCount());
          // Each row becomes a new OfflineLayerEntity, filled by setters in column order.
          while (_cursor.moveToNext()) {
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            // The area is null only when all four coordinate columns are NULL. If any one of them
            // holds a value, an envelope is built from all four columns using getDouble.
            if (!(_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin))) {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              // Constructor argument order is xMax, yMax, xMin, yMin, the same order the write
              // side binds into positions 14 to 17.
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }  else  {
              _tmpDownloadArea = null;
            }
            final OfflineLayerEntity _item;
            _item = new OfflineLayerEntity();
            final int _tmpId;
            // id and mapId are read as int, the type their setters take.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServerLayerId;
            if (_cursor.isNull(_cursorIndexOfServerLayerId)) {
              _tmpServerLayerId = null;
            } else {
              _tmpServerLayerId = _cursor.getString(_cursorIndexOfServerLayerId);
            }
            _item.setServerLayerId(_tmpServerLayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            _item.setMapId(_tmpMapId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            _item.setStateName(_tmpStateName);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpLayerName;
            if (_cursor.isNull(_cursorIndexOfLayerName)) {
              _tmpLayerName = null;
            } else {
              _tmpLayerName = _cursor.getString(_cursorIndexOfLayerName);
            }
            _item.setLayerName(_tmpLayerName);
            final String _tmpVectorUrl;
            if (_cursor.isNull(_cursorIndexOfVectorUrl)) {
              _tmpVectorUrl = null;
            } else {
              _tmpVectorUrl = _cursor.getString(_cursorIndexOfVectorUrl);
            }
            _item.setVectorUrl(_tmpVectorUrl);
            final String _tmpMainRes;
            if (_cursor.isNull(_cursorIndexOfMainRes)) {
              _tmpMainRes = null;
            } else {
              _tmpMainRes = _cursor.getString(_cursorIndexOfMainRes);
            }
            _item.setMainRes(_tmpMainRes);
            final long _tmp;
            // The stored long is passed to toDate to rebuild the entity's date.
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(__dateConverter.toDate(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadState);
            }
            // A NULL state column reaches toEnum as null, and the converter decides what that maps
            // to.
            _item.setDownloadState(__downloadStateConverter.toEnum(_tmp_1));
            _item.setDownloadArea(_tmpDownloadArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if mapping throws; this one-shot
          // statement is not used again after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  // Fetches one layer by id, limited to the given user; the caller resumes with null when no row
  // matches.
  @Override
  public Object getById(final int layerId, final String userId,
      final Continuation<? super OfflineLayerEntity> p2) {
    final String _sql = "SELECT * FROM OfflineLayerEntity WHERE user_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // userId goes to the first placeholder and layerId to the second, following their order in the
    // SQL rather than the parameter order.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, layerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same cancellable, non-transactional read as getAll, but it maps at most one row.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OfflineLayerEntity>() {
      @Override
      public OfflineLayerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_layer_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_name");
          final int _cursorIndexOfVectorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vector_url");
          final int _cursorIndexOfMainRes = CursorUtil.getColumnIndexOrThrow(_cursor, "main_res");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          final OfflineLayerEntity _result;
          // Only the first row is mapped; any further rows in the cursor are not read.
          if(_cursor.moveToFirst()) {
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            if (!(_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin))) {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }  else  {
              _tmpDownloadArea = null;
            }
            _result = new OfflineLayerEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpServerLayerId;
            if (_cursor.isNull(_cursorIndexOfServerLayerId)) {
              _tmpServerLayerId = null;
            } else {
              _tmpServerLayerId = _cursor.getString(_cursorIndexOfServerLayerId);
            }
            _result.setServerLayerId(_tmpServerLayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            _result.setMapId(_tmpMapId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            _result.setStateName(_tmpStateName);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpLayerName;
            if (_cursor.isNull(_cursorIndexOfLayerName)) {
              _tmpLayerName = null;
            } else {
              _tmpLayerName = _cursor.getString(_cursorIndexOfLayerName);
            }
            _result.setLayerName(_tmpLayerName);
            final String _tmpVectorUrl;
            if (_cursor.isNull(_cursorIndexOfVectorUrl)) {
              _tmpVectorUrl = null;
            } else {
              _tmpVectorUrl = _cursor.getString(_cursorIndexOfVectorUrl);
            }
            _result.setVectorUrl(_tmpVectorUrl);
            final String _tmpMainRes;
            if (_cursor.isNull(_cursorIndexOfMainRes)) {
              _tmpMainRes = null;
            } else {
              _tmpMainRes = _cursor.getString(_cursorIndexOfMainRes);
            }
            _result.setMainRes(_tmpMainRes);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            _result.setDate(__dateConverter.toDate(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _result.setDownloadState(__downloadStateConverter.toEnum(_tmp_1));
            _result.setDownloadArea(_tmpDownloadArea);
          } else {
            // No matching row, which includes every call with a null userId, yields null rather
            // than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Returns LiveData of all layers on one map; the method does not suspend, and the query runs
  // only once the LiveData is observed.
  @Override
  public LiveData<List<OfflineLayerEntity>> observeMapLayers(final int mapId) {
    final String _sql = "SELECT * FROM OfflineLayerEntity WHERE map_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mapId);
    // The invalidation tracker re-runs the callable whenever a write, such as add or updateState,
    // invalidates OfflineLayerEntity, and then posts the new list. The false means each run
    // happens outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OfflineLayerEntity"}, false, new Callable<List<OfflineLayerEntity>>() {
      @Override
      public List<OfflineLayerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerLayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_layer_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "map_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfLayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "layer_name");
          final int _cursorIndexOfVectorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vector_url");
          final int _cursorIndexOfMainRes = CursorUtil.getColumnIndexOrThrow(_cursor, "main_res");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final int _cursorIndexOfXMax = CursorUtil.getColumnIndexOrThrow(_cursor, "xMax");
          final int _cursorIndexOfYMax = CursorUtil.getColumnIndexOrThrow(_cursor, "yMax");
          final int _cursorIndexOfXMin = CursorUtil.getColumnIndexOrThrow(_cursor, "xMin");
          final int _cursorIndexOfYMin = CursorUtil.getColumnIndexOrThrow(_cursor, "yMin");
          // A map with no layers produces an empty list, so observers receive an empty list rather
          // than null.
          final List<OfflineLayerEntity> _result = new ArrayList<OfflineLayerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EnvelopeEmbeddedEntity _tmpDownloadArea;
            if (!(_cursor.isNull(_cursorIndexOfXMax) && _cursor.isNull(_cursorIndexOfYMax) && _cursor.isNull(_cursorIndexOfXMin) && _cursor.isNull(_cursorIndexOfYMin))) {
              final double _tmpXMax;
              _tmpXMax = _cursor.getDouble(_cursorIndexOfXMax);
              final double _tmpYMax;
              _tmpYMax = _cursor.getDouble(_cursorIndexOfYMax);
              final double _tmpXMin;
              _tmpXMin = _cursor.getDouble(_cursorIndexOfXMin);
              final double _tmpYMin;
              _tmpYMin = _cursor.getDouble(_cursorIndexOfYMin);
              _tmpDownloadArea = new EnvelopeEmbeddedEntity(_tmpXMax,_tmpYMax,_tmpXMin,_tmpYMin);
            }  else  {
              _tmpDownloadArea = null;
            }
            final OfflineLayerEntity _item;
            _item = new OfflineLayerEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpServerLayerId;
            if (_cursor.isNull(_cursorIndexOfServerLayerId)) {
              _tmpServerLayerId = null;
            } else {
              _tmpServerLayerId = _cursor.getString(_cursorIndexOfServerLayerId);
            }
            _item.setServerLayerId(_tmpServerLayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final int _tmpMapId;
            _tmpMapId = _cursor.getInt(_cursorIndexOfMapId);
            _item.setMapId(_tmpMapId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            _item.setStateName(_tmpStateName);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpLayerName;
            if (_cursor.isNull(_cursorIndexOfLayerName)) {
              _tmpLayerName = null;
            } else {
              _tmpLayerName = _cursor.getString(_cursorIndexOfLayerName);
            }
            _item.setLayerName(_tmpLayerName);
            final String _tmpVectorUrl;
            if (_cursor.isNull(_cursorIndexOfVectorUrl)) {
              _tmpVectorUrl = null;
            } else {
              _tmpVectorUrl = _cursor.getString(_cursorIndexOfVectorUrl);
            }
            _item.setVectorUrl(_tmpVectorUrl);
            final String _tmpMainRes;
            if (_cursor.isNull(_cursorIndexOfMainRes)) {
              _tmpMainRes = null;
            } else {
              _tmpMainRes = _cursor.getString(_cursorIndexOfMainRes);
            }
            _item.setMainRes(_tmpMainRes);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(__dateConverter.toDate(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDownloadState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDownloadState);
            }
            _item.setDownloadState(__downloadStateConverter.toEnum(_tmp_1));
            _item.setDownloadArea(_tmpDownloadArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the bound statement stays held because later
          // invalidations run this callable again.
          _cursor.close();
        }
      }

      // The shared query statement goes back to Room only when this callable is finalized, because
      // its lifetime follows the LiveData rather than any single run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the layer with the given id in its own transaction; the id is bound before the
  // transaction starts.
  @Override
  public Object remove(final int layerId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached statement, and the release in the finally block returns it
        // so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, layerId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so removing an unknown id completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, on success and on failure alike.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, p1);
  }

  // Rewrites every column of the row whose id matches the entity, inside its own transaction.
  @Override
  public Object update(final OfflineLayerEntity layer, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. Its affected-row count is discarded, so
          // an entity whose id has no row completes with no effect.
          __updateAdapterOfOfflineLayerEntity.handle(layer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Sets only the downloadState text of one layer. The string is stored exactly as passed, so it
  // must be in the form DownloadStateConverter.toEnum reads back when the layer is loaded.
  @Override
  public Object updateState(final int layerId, final String state,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        // A null state stores SQL NULL, which the readers then pass to toEnum as null.
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        // The layer id goes to the second placeholder, after the state, matching "SET
        // downloadState = ? WHERE id = ?".
        _argIndex = 2;
        _stmt.bindLong(_argIndex, layerId);
        __db.beginTransaction();
        try {
          // An id with no row updates nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the shared pool whatever the outcome of the update.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, p2);
  }

  // Reports no type converters that must be supplied to the database from outside; the two
  // converters this class uses are created by the class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
