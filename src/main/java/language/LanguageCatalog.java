package language;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The languages the app offers (each has its texts in res/values-xx), as one ordered code -> name
 * catalogue. The names array follows the key order, which the language dialog relies on.
 */
public final class LanguageCatalog {

    /**
     * Insertion order is kept, so index i of getLanguageNames() belongs to the i-th key.
     */
    private static final Map<String, String> LANGUAGES = new LinkedHashMap<>();

    static {
        LANGUAGES.put("en", "English");
        LANGUAGES.put("es", "Español");
    }

    public static Map<String, String> getLanguageMap() {
        // The shared map itself is returned; a change to it affects every caller.
        return LANGUAGES;
    }

    public static String[] getLanguageNames() {
        return LANGUAGES.values().toArray(new String[0]);
    }
}
