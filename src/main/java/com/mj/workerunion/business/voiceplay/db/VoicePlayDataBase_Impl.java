/*
 * Implements VoicePlayDataBase on Room for one data table, voice_play_task. createOpenHelper hands
 * SQLite a RoomOpenHelper delegate that creates, drops and validates that table. The delegate also
 * forwards create, open and destructive-migration events to any registered callbacks. onOpen
 * stores the open database and starts the invalidation tracker, which createInvalidationTracker
 * configured to watch voice_play_task. clearAllTables empties the table off the main thread and
 * compacts the file, and getLastBatchCompleteRecordDao lazily builds a single DAO shared by all
 * callers.
 */
package com.mj.workerunion.business.voiceplay.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mj.workerunion.business.voiceplay.data.res.VoicePlayLastBatchCompleteRecordDao;
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayLastBatchCompleteRecordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VoicePlayDataBase_Impl extends VoicePlayDataBase {

  /**
   * Volatile so the unlocked read in getLastBatchCompleteRecordDao sees a fully built DAO
   * published by another thread.
   */
  private volatile VoicePlayLastBatchCompleteRecordDao lastBatchCompleteRecordDao;

  /**
   * Room calls this while building the database; the factory from the configuration makes the
   * SQLite helper, named after configuration.name, with the RoomOpenHelper below as its callback.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 103, as VoicePlayDataBase declares, and the two hashes tie this schema to the
    // file. The first hash is also the value createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(103) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this harmless on a file that already has the table; column types and
        // NOT NULL flags must match the TableInfo built in onValidateSchema or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voice_play_task` (`id` TEXT NOT NULL, `startTime` TEXT NOT NULL, `coordinate` TEXT NOT NULL, `distance` TEXT NOT NULL, `construction` TEXT NOT NULL, `constructionId` TEXT NOT NULL, `professionId` TEXT NOT NULL, `profession` TEXT NOT NULL, `number` INTEGER NOT NULL, `commencementDays` INTEGER NOT NULL, `money` TEXT NOT NULL, `address` TEXT NOT NULL, `level` TEXT NOT NULL, `outerPack` TEXT NOT NULL, `playStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so rerunning createAllTables overwrites the stored
        // identity hash instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e181120f618255bfc586a3736099bcef')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to destructive migration, before createAllTables rebuilds the
        // schema; callbacks are told after the drop, and the null check covers a builder with no
        // callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `voice_play_task`");
        if (VoicePlayDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VoicePlayDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            VoicePlayDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (VoicePlayDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VoicePlayDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            VoicePlayDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and invalidation tracker are set up before user callbacks run, so an onOpen
        // callback can already work through this database.
        VoicePlayDataBase_Impl.this.mDatabase = _db;
        VoicePlayDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (VoicePlayDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = VoicePlayDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            VoicePlayDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS content-sync triggers in the file before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of voice_play_task for comparison with TableInfo.read; the fourth Column
        // argument is the primary-key position, 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsVoicePlayTask = new HashMap<String, TableInfo.Column>(15);
        _columnsVoicePlayTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsVoicePlayTask.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("coordinate", new TableInfo.Column("coordinate", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("construction", new TableInfo.Column("construction", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("constructionId", new TableInfo.Column("constructionId", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("professionId", new TableInfo.Column("professionId", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("profession", new TableInfo.Column("profession", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        _columnsVoicePlayTask.put("commencementDays", new TableInfo.Column("commencementDays", "INTEGER", true, 0, null, 1));
        _columnsVoicePlayTask.put("money", new TableInfo.Column("money", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("outerPack", new TableInfo.Column("outerPack", "TEXT", true, 0, null, 1));
        _columnsVoicePlayTask.put("playStatus", new TableInfo.Column("playStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoicePlayTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoicePlayTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoicePlayTask = new TableInfo("voice_play_task", _columnsVoicePlayTask, _foreignKeysVoicePlayTask, _indicesVoicePlayTask);
        final TableInfo _existingVoicePlayTask = TableInfo.read(_db, "voice_play_task");
        // Column names, types, nullability, primary key, foreign keys and indices must all match;
        // on a mismatch Room refuses to open the database and reports both layouts in this
        // message.
        if (!_infoVoicePlayTask.equals(_existingVoicePlayTask)) {
          return new RoomOpenHelper.ValidationResult(false, "voice_play_task(com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskRes).\n"
                  + " Expected:\n" + _infoVoicePlayTask + "\n"
                  + " Found:\n" + _existingVoicePlayTask);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e181120f618255bfc586a3736099bcef", "3325f607f8cdbaf8529c90443ef3b0f5");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the delete,
    // checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `voice_play_task`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and voice_play_task is the only
    // table observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "voice_play_task");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs; Room checks these against the converters
    // given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VoicePlayLastBatchCompleteRecordDao.class, VoicePlayLastBatchCompleteRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public VoicePlayLastBatchCompleteRecordDao getLastBatchCompleteRecordDao() {
    // Double-checked locking: the outer check skips the lock once the DAO exists, and the inner
    // one stops two threads that both saw null from each building an instance.
    if (lastBatchCompleteRecordDao != null) {
      return lastBatchCompleteRecordDao;
    } else {
      synchronized(this) {
        if(lastBatchCompleteRecordDao == null) {
          lastBatchCompleteRecordDao = new VoicePlayLastBatchCompleteRecordDao_Impl(this);
        }
        return lastBatchCompleteRecordDao;
      }
    }
  }
}
