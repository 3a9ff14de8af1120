/*
 * Declares the app's Room database, exposing its file DAO plus a static instance slot and lock.
 */
package com.selvivik.webcam.database;

import app.files.db.FileDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDao fileDao();

    public static volatile AppDatabase instance = null;
    public static final java.lang.Object lock = new java.lang.Object();
}
