/*
 * A Parcelable holder for an IntentSender, an Intent and two ints. The Parcel constructor and
 * writeToParcel use the same field order: sender, intent, result code, flags. A changed order
 * would misread the ints.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderInfo implements Parcelable {

    /**
     * CREATOR is the field Android reads to rebuild instances of this class from a Parcel.
     */
    public static final Parcelable.Creator<IntentSenderInfo> CREATOR = new ParcelCreator((byte) 4);
    public final IntentSender sender;
    public final Intent intent;
    public final int resultCode;
    public final int flags;

    public IntentSenderInfo(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A missing sender throws NullPointerException. The intent is not checked and may be null.
        parcelable.getClass();
        IntentSender sender = (IntentSender) parcelable;
        Intent intent =
        (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int resultCode = parcel.readInt();
        int flags = parcel.readInt();
        this.sender = sender;
        this.intent = intent;
        this.resultCode = resultCode;
        this.flags = flags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws before anything is written.
        parcel.getClass();
        parcel.writeParcelable(this.sender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.resultCode);
        parcel.writeInt(this.flags);
    }

}
