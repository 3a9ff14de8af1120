// Stand-in for firebase-components' inject.Provider (obfuscated d8.b_2) that app.providers keeps.
package d8;

public interface b_2<T> {}
