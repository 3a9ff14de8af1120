/*
 * Holds the dao, a single worker thread and a files LiveData that the load task posts into. The
 * constructor makes sure the shared AppDatabase exists before taking its dao. insertFile and
 * update queue their writes, which then run one at a time in the order they were called.
 */
package app.files.db;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selvivik.webcam.database.AppDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileViewModel extends AndroidViewModel {
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	public final FileDao dao;
	public final MutableLiveData<java.util.List<DatabaseFile>> files = new MutableLiveData<>();
	
	public FileViewModel(Application application) {
		super(application);
		// Lazily builds the shared database instance
		if (AppDatabase.instance == null) {
			synchronized (AppDatabase.lock) {
				if (AppDatabase.instance == null) {
					Context applicationContext = application.getApplicationContext();
					RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "AllDocDatabase");
					// If the stored schema version has no migration, the tables are dropped and
					// rebuilt, and the stored rows are lost.
					builder.fallbackToDestructiveMigration();
					// Lets blocking dao calls such as getFileByPath run on the main thread without
					// the library rejecting them.
					builder.allowMainThreadQueries();
					AppDatabase.instance = builder.build();
				}
			}
		}
		dao = AppDatabase.instance.fileDao();
	}
	
	/**
	 * After onCleared has shut the executor down, execute rejects new tasks with
	 * RejectedExecutionException.
	 */
	public void insertFile(DatabaseFile f) {
		executor.execute(() -> dao.insertFile(f));
	}
	
	public void update(DatabaseFile f) {
		executor.execute(() -> dao.updateFile(f));
	}

	// The owner is gone: queued tasks still run, then the thread ends.
	@Override
	protected void onCleared() {
		executor.shutdown();
	}
}
