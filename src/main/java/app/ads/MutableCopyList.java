/*
 * Random-access List that adds freeze, mutability-check and copy-with-capacity operations.
 */
package app.ads;

import java.util.List;
import java.util.RandomAccess;

public interface MutableCopyList extends List, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    MutableCopyList mutableCopyWithCapacity(int capacity);
}
