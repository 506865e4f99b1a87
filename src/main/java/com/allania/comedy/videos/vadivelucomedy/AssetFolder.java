/*
 * Carries a folder name, a list of asset file names and a size across a Parcel. The private
 * constructor must read the fields in the same order that writeToParcel writes them (name, files,
 * size), so the two must change together.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class AssetFolder implements Parcelable {

    final String name;
    final List<String> files;
    /**
     * Not final, so setSize can fill it in after construction. It stays 0 when only the
     * two-argument constructor is used.
     */
    long size;

    private AssetFolder(Parcel in) {
        name = in.readString();
        files = in.createStringArrayList();
        size = in.readLong();
    }

    AssetFolder(String name, List<String> files) {
        this.name = name;
        this.files = files;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(files);
        dest.writeLong(size);
    }

    public static final Creator<AssetFolder> CREATOR = new Creator<AssetFolder>() {
        @Override
        public AssetFolder createFromParcel(Parcel in) {
            return new AssetFolder(in);
        }

        @Override
        public AssetFolder[] newArray(int size) {
            return new AssetFolder[size];
        }
    };
}
