// Stand-in for the Parcelable.Creator that the library copy IntentSenderInfo names as CREATOR (kind 4).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<IntentSenderInfo> {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public IntentSenderInfo createFromParcel(Parcel parcel) {
        return new IntentSenderInfo(parcel);
    }

    @Override
    public IntentSenderInfo[] newArray(int size) {
        return new IntentSenderInfo[size];
    }
}
