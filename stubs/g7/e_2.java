// Stand-in for firebase-components' ComponentFactory (obfuscated g7.e_2): create(container) became c.
package g7;

public interface e_2 {
    Object c(a0_2 container);
}
