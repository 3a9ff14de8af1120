/*
 * Base for parcelable items that carry a required name and report no special contents.
 */
package app.ads;

import java.util.Objects;

public abstract class NamedParcelable implements ParcelableItem {
    public final String name;

    public NamedParcelable(String name) {
        // A null name throws NullPointerException here, at construction, rather than later when
        // the name is used.
        Objects.requireNonNull(name);
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
