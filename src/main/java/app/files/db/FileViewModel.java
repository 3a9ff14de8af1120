package app.files.db;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a_2;
import androidx.lifecycle.r_2;

import com.selvivik.webcam.database.AppDatabase;

import g1.o;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileViewModel extends a_2 {
	/**
	 * A single thread runs tasks in submission order, so writes never overlap each other.
	 */
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	public final FileDao dao;
	public final r_2<java.util.List<DatabaseFile>> files = new r_2<>();
	
	public FileViewModel(Application application) {
		super(application);
		// Lazily builds the shared database instance
		if (AppDatabase.instance == null) {
			synchronized (AppDatabase.lock) {
				if (AppDatabase.instance == null) {
					// The application context keeps the database from holding on to an Activity.
					Context applicationContext = application.getApplicationContext();
					o.a_2 builder = new o.a_2<>(applicationContext, AppDatabase.class, "AllDocDatabase");
					builder.i = false;
					builder.j = true;
					builder.h = true;
					AppDatabase.instance = (AppDatabase) builder.b();
				}
			}
		}
		dao = AppDatabase.instance.fileDao();
	}
	
	public void insertFile(DatabaseFile f) {
		executor.execute(new v8.a_2(1, this, f));
	}
}
