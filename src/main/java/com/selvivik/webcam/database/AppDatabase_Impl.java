/*
 * Concrete Room database with a single table, DatabaseFile. createOpenHelper hands a
 * RoomOpenHelper delegate, which creates, drops, validates and opens that table, to the configured
 * SQLite helper factory. clearAllTables empties the table inside a transaction, then checkpoints
 * the write-ahead log and vacuums. fileDao lazily builds one shared FileDaoImpl. The invalidation
 * tracker watches DatabaseFile so observers of queries on it hear about writes.
 */
package com.selvivik.webcam.database;

import android.content.Context;

import app.files.db.FileDao;
import app.files.db.FileDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Volatile so the lock-free first read in fileDao sees a fully constructed DAO published by
    * another thread.
    */
   public volatile FileDaoImpl fileDaoInstance;
   public static final int schemaVersion = 0;

   public AppDatabase_Impl() {
   }

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // 2 is the schema version given to the delegate. The two strings after the delegate are the
      // identity hashes the helper compares with the one stored in room_master_table.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Used when the helper falls back to rebuilding the database, after which
            // createAllTables runs again.
            db.execSQL("DROP TABLE IF EXISTS `DatabaseFile`");
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).getClass();
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).getClass();
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // mDatabase is set and the invalidation tracker is initialised before user callbacks
            // run, so callbacks see a ready database.
            AppDatabase_Impl.this.mDatabase = db;
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (AppDatabase_Impl.this.mCallbacks != null) {
               int size = AppDatabase_Impl.this.mCallbacks.size();

               for(int i = 0; i < size; ++i) {
                  AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
               }
            }

         }

         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // fileID is the only key and auto-increments. TEXT columns allow null; every INTEGER
            // column is NOT NULL, matching the notNull flags in onValidateSchema.
            db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFile` (`fileID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `isBookmarked` INTEGER NOT NULL, `bookmarkedDate` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `openDate` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, `fileName` TEXT, `size` INTEGER NOT NULL, `name` TEXT, `fileType` TEXT, `CountFiles` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 with INSERT OR REPLACE keeps a single row. Its hash must match the
            // identity hash passed to RoomOpenHelper, or opening fails.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15dc50ce5c46b6b1c760ed2da1d62040')");
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes full-text-search sync triggers before any migration runs.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // The expected shape is rebuilt column by column. Arguments are name, type, notNull,
            // primary-key position (1 for fileID, 0 for the rest) and default value.
            HashMap columns = new HashMap(13);
            columns.put("fileID", new TableInfo.Column("fileID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("bookmarkedDate", new TableInfo.Column("bookmarkedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("openDate", new TableInfo.Column("openDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("modifiedDate", new TableInfo.Column("modifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columns.put("CountFiles", new TableInfo.Column("CountFiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo("DatabaseFile", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(db, "DatabaseFile");
            // TableInfo equality compares columns, foreign keys and indices. Any difference
            // returns an invalid result carrying the expected and found text, and the helper then
            // refuses to open the database.
            if (expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(true, null);
            } else {
               String expectedText = String.valueOf(expected);
               String foundText = String.valueOf(existing);
               // Only an initial capacity for the builder; it grows if the text is longer.
               StringBuilder message = new StringBuilder(expectedText.length() + 66 + foundText.length());
               message.append("DatabaseFile(com.selvivik.webcam.database.DatabaseFile).\n Expected:\n");
               message.append(expectedText);
               message.append("\n Found:\n");
               message.append(foundText);
               return new RoomOpenHelper.ValidationResult(false, message.toString());
            }
         }
      }, "15dc50ce5c46b6b1c760ed2da1d62040", "9ef5ae66ada7c585d4082a4ba966053b");
      Context context = configuration.context;
      String name = configuration.name;
      if (context != null) {
         SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
         return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
      } else {
         // A null context cannot back the SQLite helper, so creation stops here.
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap typeConverters = new HashMap();
      // FileDao is registered with an empty list because it needs no type converters.
      typeConverters.put(FileDao.class, Collections.emptyList());
      return typeConverters;
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Only DatabaseFile is tracked; there are no shadow tables or views.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"DatabaseFile"});
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No automatic migrations exist, so version changes depend on migrations supplied at build
      // time.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public void clearAllTables() {
      // Throws on the main thread unless main-thread queries were allowed when the database was
      // built.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `DatabaseFile`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs in finally, so it happens even if the delete fails. The FULL checkpoint writes the
         // write-ahead log back to the main file before reclaiming space.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. If the caller had opened an outer one,
         // endTransaction leaves it open and the vacuum is skipped.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public FileDao fileDao() {
      // Fast path without locking once the DAO exists.
      if (this.fileDaoInstance != null) {
         return this.fileDaoInstance;
      }
      synchronized (this) {
         // Checked again under the lock so two threads racing past the first check still create
         // only one DAO.
         if (this.fileDaoInstance == null) {
            this.fileDaoInstance = new FileDaoImpl(this);
         }
         return this.fileDaoInstance;
      }
   }
}
