/*
 * Carries the descriptive strings for one media entry plus an optional Bitmap, and implements
 * Parcelable so it can be passed inside an Android Parcel. writeToParcel and the private Parcel
 * constructor handle the seven strings in the same order: title, url, subtitle, author,
 * description, thumbnailUrl, kind. Changing one order without the other shifts every later field.
 * The bitmap is not written to the parcel, so a copy rebuilt through CREATOR has a null bitmap.
 */
package com.allatra.koyomimonogatari;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel returns null if the
     * constructor throws MediaItemFault.
     */
    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator() {

        public MediaItem createFromParcel(Parcel parcel) {

            MediaItem image = null;
            try {
                image = new MediaItem(parcel);
            } catch (MediaItemFault ex) {}// ignore
            return image;
        }

        public MediaItem[] newArray(int size) {

            return new MediaItem[size];
        }
    };

    /**
     * These fields are declared in a different order from the parcel layout; writeToParcel alone
     * fixes that layout.
     */
    private String title;
    private String url;
    private String subtitle;
    private String description;
    private String thumbnailUrl;
    private String kind;
    private String author;
    private Bitmap bitmap;

    public MediaItem() {

    }

    /**
     * Reads in exactly the order writeToParcel wrote; a different order would assign values to the
     * wrong fields.
     */
    private MediaItem(Parcel parcel) {

        this.title = parcel.readString();
        this.url = parcel.readString();
        this.subtitle = parcel.readString();
        this.author = parcel.readString();
        this.description = parcel.readString();
        this.thumbnailUrl = parcel.readString();
        this.kind = parcel.readString();
    }


    public String getUrl() {

        return url;
    }

    public String getThumbnailUrl() {

        return thumbnailUrl;
    }

    public String getKind() {

        return kind;
    }

    public String getDescription() {

        return description;
    }

    public String getTitle() {

        return title;
    }

    public String getSubtitle() {

        return subtitle;
    }

    public String getAuthor() {

        return author;
    }

    public void setUrl(String value) {

        try {
            this.url = value;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setThumbnailUrl(String value) {

        try {
            this.thumbnailUrl = value;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setKind(String value) {

        try {
            this.kind = value;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setDescription(String value) {

        try {
            this.description = value;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setTitle(String title) {

        try {
            this.title = title;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setSubtitle(String subtitle) {

        try {
            this.subtitle = subtitle;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setAuthor(String author) {

        try {
            this.author = author;
        } catch (MediaItemFault ex) {}// ignore
    }

    public void setBitmap(Bitmap bm) {

        try {
            this.bitmap = bm;
        } catch (MediaItemFault ex) {}// ignore
    }

    public Bitmap getBitmap() {

        return this.bitmap;
    }



    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * flags is not consulted. A null string is written as null, and readString returns it as null
     * on the other side.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {

        try {
            out.writeString(this.title);
            out.writeString(this.url);
            out.writeString(this.subtitle);
            out.writeString(this.author);
            out.writeString(this.description);
            out.writeString(this.thumbnailUrl);
            out.writeString(this.kind);
        } catch (MediaItemFault ex) {}// ignore
    }
}
