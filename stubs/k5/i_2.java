// Stand-in for the Play services Task (obfuscated k5.i_2) that app.tokens.TokenSource returns.
package k5;

public interface i_2<T> {}
