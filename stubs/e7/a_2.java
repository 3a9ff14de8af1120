// Stand-in for the Firebase analytics connector type (obfuscated e7.a_2) that app.providers' provider yields.
package e7;

public interface a_2 {}
