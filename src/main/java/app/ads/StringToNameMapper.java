/*
 * Maps strings to ParsedName objects through one shared stateless instance and passes null through
 * unchanged.
 */
package app.ads;

public final class StringToNameMapper implements StringMapper {
    public static final StringToNameMapper instance = new StringToNameMapper();

    public StringToNameMapper() {
    }

    @Override
    public final Object apply(Object input) {
        // A non-String input throws ClassCastException, and each non-null string produces a new
        // ParsedName.
        String text = (String) input;
        if (text == null) {
            return null;
        }
        return new ParsedName(text);
    }
}
