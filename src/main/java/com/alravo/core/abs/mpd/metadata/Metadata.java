/*
 * Parcelable list of metadata strings: the Parcel constructor reads the list that writeToParcel
 * writes, so the entries keep their order across the trip.
 */
package com.alravo.core.abs.mpd.metadata;

import android.os.Parcel;
import android.os.Parcelable;

/** A manifest's metadata entries, carried across a Parcel as a list of strings. */
public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new MetadataCreator();

    public final java.util.ArrayList<String> entries = new java.util.ArrayList<>();

    public Metadata(Parcel in) {
        in.readStringList(entries);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(entries);
    }
}
