/*
 * Parcelable creator for RxMultiStringValues. createFromParcel checks that the parcel is non-null
 * and returns a new instance from the no-argument constructor. newArray allocates a typed array of
 * the requested size whose slots start null.
 */
package app.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RxMultiStringValuesCreator implements Parcelable.Creator<RxMultiStringValues> {
    @NotNull
    @Override
    public RxMultiStringValues createFromParcel(@NotNull Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        return new RxMultiStringValues();
    }

    @NotNull
    @Override
    public RxMultiStringValues[] newArray(int size) {
        return new RxMultiStringValues[size];
    }
}
