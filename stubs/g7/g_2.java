// Stand-in for firebase-components' ComponentRegistrarProcessor (obfuscated g7.g_2).
package g7;

import java.util.List;

public interface g_2 {
    List<b_2<?>> a(ComponentRegistrar registrar);
}
