/*
 * Describes one video with fixed metadata and mutable state (id, label, parts, download flag), and
 * moves it across a Parcel. The private constructor reads fields in exactly the order
 * writeToParcel writes them. That order includes the nested AssetFolder list and booleans stored
 * as single bytes, so a new field must go in at the same point in both. setParts keeps totalSize
 * equal to the sum of the parts' sizes.
 */
package com.allania.comedy.videos.vadivelucomedy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class VideoInfo implements Parcelable {

    final String title;
    final String link;
    final String imageUrl;
    final String subtitle;
    final String genre;
    final String publisher;
    final String releaseDate;
    final String language;
    String videoId;
    String label;
    private List<AssetFolder> parts;
    private long totalSize;
    /**
     * Parcelled as one byte, 1 for true and 0 for false. Any nonzero byte reads back as true.
     */
    private boolean downloaded;
    final String tag;
    final boolean locked;
    final boolean featured;

    private VideoInfo(Parcel in) {
        title = in.readString();
        link = in.readString();
        imageUrl = in.readString();
        subtitle = in.readString();
        genre = in.readString();
        publisher = in.readString();
        releaseDate = in.readString();
        language = in.readString();
        videoId = in.readString();
        // Rebuilds each part through AssetFolder.CREATOR, which matches the writeTypedList call in
        // writeToParcel.
        parts = in.createTypedArrayList(AssetFolder.CREATOR);
        totalSize = in.readLong();
        label = in.readString();
        downloaded = in.readByte() != 0;
        tag = in.readString();
        locked = in.readByte() != 0;
        featured = in.readByte() != 0;
    }

    VideoInfo(String title, String link, String imageUrl, String subtitle, String genre, String publisher, String releaseDate, String language, String tag, boolean locked, boolean featured) {
        this.title = title;
        this.link = link;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.genre = genre;
        this.publisher = publisher;
        this.releaseDate = releaseDate;
        this.language = language;
        this.tag = tag;
        this.locked = locked;
        this.featured = featured;
    }

    boolean isDownloaded() {
        return downloaded;
    }

    List<AssetFolder> getParts() {
        return parts;
    }

    long getTotalSize() {
        return totalSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    void setLabel(String label) {
        this.label = label;
    }

    void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * totalSize is recomputed from scratch on each call, so a folder size changed later through
     * setSize is not reflected until setParts runs again. For example, parts with sizes 100 and
     * 250 give totalSize 350. A null list throws NullPointerException in the loop.
     */
    void setParts(List<AssetFolder> parts) {
        this.parts = parts;
        totalSize = 0;
        for (AssetFolder folder : parts) {
            totalSize += folder.size;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(imageUrl);
        dest.writeString(subtitle);
        dest.writeString(genre);
        dest.writeString(publisher);
        dest.writeString(releaseDate);
        dest.writeString(language);
        dest.writeString(videoId);
        dest.writeTypedList(parts);
        dest.writeLong(totalSize);
        dest.writeString(label);
        dest.writeByte((byte) (downloaded ? 1 : 0));
        dest.writeString(tag);
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (featured ? 1 : 0));
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
