/*
 * A Parcelable holding three ints; writeToParcel writes them as fields 1, 2 and 3 inside an object
 * header that is begun before them and finished after them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTriple extends ParcelableObject {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int r;
        r = this.first;
        // The header position returned here must be passed to finishObjectHeader once all fields
        // are written.
        int s = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, r);

        ParcelWriter.writeInt(out, 2, this.second);
        ParcelWriter.writeInt(out, 3, this.third);
        ParcelWriter.finishObjectHeader(out, s);
    }
}
