/*
 * A single-method callback that receives one value of any type.
 */
package app.ads;

public interface ValueCallback {
    void accept(Object value);
}
