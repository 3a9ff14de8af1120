package app.tokens;

import k5.i_2;

/**
 * Source of a token, readable directly or as an asynchronous task, and clearable.
 */
public interface TokenSource {
  String getToken();

  k5.i_2<String> getTokenTask();

  void clearToken();
}
