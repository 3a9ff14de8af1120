/*
 * Contract for reading a token directly or as a task, and clearing it.
 */
package app.tokens;

import com.google.android.gms.tasks.Task;

public interface TokenSource {
  String getToken();

  Task<String> getTokenTask();

  void clearToken();
}
