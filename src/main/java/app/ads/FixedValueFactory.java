/*
 * Returns a new object on every get call: an IntHolder of 0 when kind is 0, and otherwise a
 * StatusSpec built from three fixed numbers.
 */
package app.ads;

public final class FixedValueFactory implements ValueFactory {
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                return new model.IntHolder(0);
            }

            default -> {
                return new StatusSpec(17, 18, 1006);
            }
        }
    }

    public FixedValueFactory(int kind) {
        this.kind = kind;
    }
}
