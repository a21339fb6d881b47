/*
 * Writes, clears and reads `VoicePlayTaskRes` rows in the `voice_play_task` table through Room,
 * mapping each object's fifteen properties to columns and back. The constructor builds two
 * reusable statements on the shared `RoomDatabase`: an insert-or-replace adapter and a
 * delete-everything statement. `insert` and `deleteAll` block the caller and each run inside their
 * own transaction. `getAll` is the suspending read: it hands its query to `CoroutinesRoom` and
 * builds the list from a cursor. Column positions in `bind` and the constructor arguments in
 * `getAll` must stay in the same order as the column list.
 */
package com.mj.workerunion.business.voiceplay.data.res;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DAO interface over one database; every method goes through the `db` field, so all
 * of them share its connection and transaction state.
 */
public final class VoicePlayLastBatchCompleteRecordDao_Impl implements VoicePlayLastBatchCompleteRecordDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT SQL string is written
   * only once.
   */
  private final EntityInsertionAdapter<VoicePlayTaskRes> insertionAdapterOfVoicePlayTaskRes;

  /**
   * Shared statement that is acquired per call and released afterwards, so repeated `deleteAll`
   * calls can reuse one compiled statement.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public VoicePlayLastBatchCompleteRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfVoicePlayTaskRes = new EntityInsertionAdapter<VoicePlayTaskRes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key overwrites the stored row
        // instead of failing the whole insert.
        return "INSERT OR REPLACE INTO `voice_play_task` (`id`,`startTime`,`coordinate`,`distance`,`construction`,`constructionId`,`professionId`,`profession`,`number`,`commencementDays`,`money`,`address`,`level`,`outerPack`,`playStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position in the column list above; for example `id` goes to slot 1,
      // `money` to 11 and `playStatus` to 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, VoicePlayTaskRes value) {
        // Null strings are bound as SQL NULL because the platform statement rejects a null passed
        // to `bindString`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getCoordinate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoordinate());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistance());
        }
        if (value.getConstruction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConstruction());
        }
        if (value.getConstructionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConstructionId());
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfessionId());
        }
        if (value.getProfession() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfession());
        }
        // `number` and `commencementDays` are bound as longs with no null branch, unlike the
        // string columns.
        stmt.bindLong(9, value.getNumber());
        stmt.bindLong(10, value.getCommencementDays());
        if (value.getMoney() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMoney());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLevel());
        }
        if (value.getOuterPack() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOuterPack());
        }
        stmt.bindLong(15, value.getPlayStatus());
      }
    };
    // Deletes every row in the table, with no WHERE clause.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM voice_play_task";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is stored as a string or a long, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Accepts any number of tasks; all of them share one transaction, so a failure part way leaves
   * none of them stored, and an empty array commits nothing.
   */
  @Override
  public void insert(final VoicePlayTaskRes... infos) {
    // Throws if called from a coroutine context inside a suspending Room transaction, because this
    // blocking call would use another connection there.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfVoicePlayTaskRes.insert(infos);
      // Marking success before `endTransaction` is what commits; without it the `finally` block
      // rolls back every row inserted above.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in `finally`, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but ignored here; an empty table
      // simply deletes zero rows.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Takes a `Continuation` and returns `Object`, the Java shape of a Kotlin suspend function. The
   * list reaches the caller through `CoroutinesRoom.execute`, which runs the callable off the
   * caller's thread.
   */
  @Override
  public Object getAll(final Continuation<? super List<VoicePlayTaskRes>> continuation) {
    final String _sql = "SELECT `voice_play_task`.`id` AS `id`, `voice_play_task`.`startTime` AS `startTime`, `voice_play_task`.`coordinate` AS `coordinate`, `voice_play_task`.`distance` AS `distance`, `voice_play_task`.`construction` AS `construction`, `voice_play_task`.`constructionId` AS `constructionId`, `voice_play_task`.`professionId` AS `professionId`, `voice_play_task`.`profession` AS `profession`, `voice_play_task`.`number` AS `number`, `voice_play_task`.`commencementDays` AS `commencementDays`, `voice_play_task`.`money` AS `money`, `voice_play_task`.`address` AS `address`, `voice_play_task`.`level` AS `level`, `voice_play_task`.`outerPack` AS `outerPack`, `voice_play_task`.`playStatus` AS `playStatus` FROM voice_play_task";
    // Zero bind arguments, since the query selects every row with no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks the query as not needing a transaction, as it is a single read.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VoicePlayTaskRes>>() {
      @Override
      public List<VoicePlayTaskRes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop and throw at once if the cursor
          // lacks a named column, rather than failing on a row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfConstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "construction");
          final int _cursorIndexOfConstructionId = CursorUtil.getColumnIndexOrThrow(_cursor, "constructionId");
          final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCommencementDays = CursorUtil.getColumnIndexOrThrow(_cursor, "commencementDays");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfOuterPack = CursorUtil.getColumnIndexOrThrow(_cursor, "outerPack");
          final int _cursorIndexOfPlayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "playStatus");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<VoicePlayTaskRes> _result = new ArrayList<VoicePlayTaskRes>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoicePlayTaskRes _item;
            final String _tmpId;
            // Each string column is checked for NULL so that a stored NULL becomes a Java null
            // instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpCoordinate;
            if (_cursor.isNull(_cursorIndexOfCoordinate)) {
              _tmpCoordinate = null;
            } else {
              _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
            }
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final String _tmpConstruction;
            if (_cursor.isNull(_cursorIndexOfConstruction)) {
              _tmpConstruction = null;
            } else {
              _tmpConstruction = _cursor.getString(_cursorIndexOfConstruction);
            }
            final String _tmpConstructionId;
            if (_cursor.isNull(_cursorIndexOfConstructionId)) {
              _tmpConstructionId = null;
            } else {
              _tmpConstructionId = _cursor.getString(_cursorIndexOfConstructionId);
            }
            final String _tmpProfessionId;
            if (_cursor.isNull(_cursorIndexOfProfessionId)) {
              _tmpProfessionId = null;
            } else {
              _tmpProfessionId = _cursor.getString(_cursorIndexOfProfessionId);
            }
            final String _tmpProfession;
            if (_cursor.isNull(_cursorIndexOfProfession)) {
              _tmpProfession = null;
            } else {
              _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
            }
            final long _tmpNumber;
            // The long columns are read directly with no NULL check, mirroring how `bind` writes
            // them without one.
            _tmpNumber = _cursor.getLong(_cursorIndexOfNumber);
            final long _tmpCommencementDays;
            _tmpCommencementDays = _cursor.getLong(_cursorIndexOfCommencementDays);
            final String _tmpMoney;
            if (_cursor.isNull(_cursorIndexOfMoney)) {
              _tmpMoney = null;
            } else {
              _tmpMoney = _cursor.getString(_cursorIndexOfMoney);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            final String _tmpOuterPack;
            if (_cursor.isNull(_cursorIndexOfOuterPack)) {
              _tmpOuterPack = null;
            } else {
              _tmpOuterPack = _cursor.getString(_cursorIndexOfOuterPack);
            }
            final long _tmpPlayStatus;
            _tmpPlayStatus = _cursor.getLong(_cursorIndexOfPlayStatus);
            // Argument order must match the entity's constructor; swapping two string columns here
            // would compile but silently mix up fields.
            _item = new VoicePlayTaskRes(_tmpId,_tmpStartTime,_tmpCoordinate,_tmpDistance,_tmpConstruction,_tmpConstructionId,_tmpProfessionId,_tmpProfession,_tmpNumber,_tmpCommencementDays,_tmpMoney,_tmpAddress,_tmpLevel,_tmpOuterPack,_tmpPlayStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query object even if building a row throws,
          // so neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
