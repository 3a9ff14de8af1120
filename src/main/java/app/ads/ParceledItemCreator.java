/*
 * Parcelable creator that rebuilds a ParceledItem through its Parcel constructor and allocates
 * ParceledItem arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParceledItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParceledItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParceledItem[size];
    }
}
