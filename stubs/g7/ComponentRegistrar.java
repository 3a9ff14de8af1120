// Stand-in for firebase-components' ComponentRegistrar as g7 sees it: its components are g7.b_2 (the served 17.0.0 one lists real Components).
package g7;

import java.util.List;

public interface ComponentRegistrar {
    List<b_2<?>> getComponents();
}
