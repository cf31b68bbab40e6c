/*
 * Parcelable creator that rebuilds Metadata from a Parcel through its Parcel constructor and
 * allocates typed Metadata arrays.
 */
package com.alravo.core.abs.mpd.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataCreator implements Parcelable.Creator<Metadata> {

  @Override
  public Metadata createFromParcel(Parcel in) {
    return new Metadata(in);
  }

  @Override
  public Metadata[] newArray(int size) {
    return new Metadata[size];
  }

}
