// Stand-in for firebase-components' ComponentContainer (obfuscated g7.a0_2) that app.tracing passes to component factories.
package g7;

public interface a0_2 {}
