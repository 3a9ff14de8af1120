/*
 * Lists the kinds of document the library handles; only PDF exists.
 */
package app.library;

public enum FileType {
    PDF;

    FileType() {
    }
}
