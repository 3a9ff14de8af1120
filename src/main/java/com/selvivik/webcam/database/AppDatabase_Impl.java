package com.selvivik.webcam.database;

import android.content.Context;

import app.files.db.FileDao;
import app.files.db.FileDaoImpl;

import g1.i_2;
import g1.p_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database holding the single DatabaseFile table.
 */
public final class AppDatabase_Impl extends AppDatabase {
   public volatile FileDaoImpl fileDaoInstance;
   public static final int schemaVersion = 0;

   public AppDatabase_Impl() {
   }

   @Override
   public k1.c_2 e(g1.c_2 configuration) {
      p_2 openHelper = new p_2(configuration, new p_2.a_2(2) {
         @Override
         public void b(l1.a_2 db) {
            // Drops DatabaseFile outright, so every stored row is lost. The loop only calls
            // getClass on each entry of g.
            db.i("DROP TABLE IF EXISTS `DatabaseFile`");
            if (AppDatabase_Impl.this.g != null) {
               int size = AppDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  AppDatabase_Impl.this.g.get(i).getClass();
               }
            }

         }

         @Override
         public void c() {
            if (AppDatabase_Impl.this.g != null) {
               int size = AppDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  AppDatabase_Impl.this.g.get(i).getClass();
               }
            }

         }

         @Override
         public void d(l1.a_2 db) {
            // The open database is stored in a before j(db) and the callbacks run, so they see the
            // same handle.
            AppDatabase_Impl.this.a = db;
            AppDatabase_Impl.this.j(db);
            if (AppDatabase_Impl.this.g != null) {
               int size = AppDatabase_Impl.this.g.size();

               for(int i = 0; i < size; ++i) {
                  AppDatabase_Impl.this.g.get(i).a(db);
               }
            }

         }

         @Override
         public void a(l1.a_2 db) {
            // fileID is assigned by the database. path, fileName, name and fileType are the only
            // nullable columns; every other INTEGER column is NOT NULL and needs a value on
            // insert.
            db.i("CREATE TABLE IF NOT EXISTS `DatabaseFile` (`fileID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `isBookmarked` INTEGER NOT NULL, `bookmarkedDate` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `openDate` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, `fileName` TEXT, `size` INTEGER NOT NULL, `name` TEXT, `fileType` TEXT, `CountFiles` INTEGER NOT NULL)");
            db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This string is the same one passed as the first hash to p_2 below. Changing the
            // table means changing both.
            db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15dc50ce5c46b6b1c760ed2da1d62040')");
         }

         @Override
         public void e() {
         }

         @Override
         public void f(l1.a_2 db) {
            i1.c_2.a(db);
         }

         @Override
         public p_2.b_2 g(l1.a_2 db) {
            // There are 13 entries, one per column in the CREATE TABLE above. Names, types and NOT
            // NULL settings must match it, or g reports a mismatch.
            HashMap columns = new HashMap(13);
            columns.put("fileID", new i1.d_2.a_2(1, 1, "fileID", "INTEGER", null, true));
            columns.put("path", new i1.d_2.a_2(0, 1, "path", "TEXT", null, false));
            columns.put("isBookmarked", new i1.d_2.a_2(0, 1, "isBookmarked", "INTEGER", null, true));
            columns.put("bookmarkedDate", new i1.d_2.a_2(0, 1, "bookmarkedDate", "INTEGER", null, true));
            columns.put("isRecent", new i1.d_2.a_2(0, 1, "isRecent", "INTEGER", null, true));
            columns.put("openDate", new i1.d_2.a_2(0, 1, "openDate", "INTEGER", null, true));
            columns.put("bookmarked", new i1.d_2.a_2(0, 1, "bookmarked", "INTEGER", null, true));
            columns.put("modifiedDate", new i1.d_2.a_2(0, 1, "modifiedDate", "INTEGER", null, true));
            columns.put("fileName", new i1.d_2.a_2(0, 1, "fileName", "TEXT", null, false));
            columns.put("size", new i1.d_2.a_2(0, 1, "size", "INTEGER", null, true));
            columns.put("name", new i1.d_2.a_2(0, 1, "name", "TEXT", null, false));
            columns.put("fileType", new i1.d_2.a_2(0, 1, "fileType", "TEXT", null, false));
            columns.put("CountFiles", new i1.d_2.a_2(0, 1, "CountFiles", "INTEGER", null, true));
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            i1.d_2 expected = new i1.d_2("DatabaseFile", columns, foreignKeys, indices);
            i1.d_2 existing = i1.d_2.a(db, "DatabaseFile");
            // A match returns a null message with true. Otherwise the message lists the expected
            // and found tables, with false.
            if (expected.equals(existing)) {
               return new p_2.b_2(null, true);
            } else {
               String expectedText = String.valueOf(expected);
               String foundText = String.valueOf(existing);
               StringBuilder message = new StringBuilder(expectedText.length() + 66 + foundText.length());
               message.append("DatabaseFile(com.selvivik.webcam.database.DatabaseFile).\n Expected:\n");
               message.append(expectedText);
               message.append("\n Found:\n");
               message.append(foundText);
               return new p_2.b_2(message.toString(), false);
            }
         }
      }, "15dc50ce5c46b6b1c760ed2da1d62040", "9ef5ae66ada7c585d4082a4ba966053b");
      Context context = configuration.b;
      String name = configuration.c;
      // A null context throws before any helper is built.
      if (context != null) {
         k1.c_2.b_2 helperConfiguration = new k1.c_2.b_2(context, name, openHelper, false);
         return configuration.a.a(helperConfiguration);
      } else {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
   }

   @Override
   public Map<Class<?>, List<Class<?>>> h() {
      HashMap typeConverters = new HashMap();
      // FileDao is mapped to an empty list.
      typeConverters.put(FileDao.class, Collections.emptyList());
      return typeConverters;
   }

   @Override
   public i_2 d() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Only DatabaseFile is listed; the shadow and view maps are empty.
      return new i_2(this, shadowTables, viewTables, new String[]{"DatabaseFile"});
   }

   @Override
   public List f() {
      return Arrays.asList(new h1.b_2[0]);
   }

   @Override
   public Set<Class<? extends h1.a_2>> g() {
      return new HashSet<>();
   }

   @Override
   public FileDao fileDao() {
      // Fast path without the lock, relying on the volatile field. The re-check under the lock
      // makes sure only one FileDaoImpl is ever created.
      if (this.fileDaoInstance != null) {
         return this.fileDaoInstance;
      }
      synchronized (this) {
         if (this.fileDaoInstance == null) {
            this.fileDaoInstance = new FileDaoImpl(this);
         }
         return this.fileDaoInstance;
      }
   }
}
