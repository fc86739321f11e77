/*
 * Carries a name, URL and thumbnail across Android Parcels, with plain setters and getters for
 * building one by hand. writeToParcel and the private Parcel constructor must keep the same order,
 * name then url then thumbnail, because Parcel values are read back by position. Changing the
 * order on only one side would swap the fields.
 */
package com.allatra.koyomimonogatari;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }

        @Override
        public ParcelableItem createFromParcel(Parcel source) {

            ParcelableItem result = null;

            try {
                result = new ParcelableItem(source);

            } catch (ParcelableItemFault qe) {

                result = null;
            }

            return result;
        }
    };
    private String url;
    private String name;
    private String thumbnail;

    /**
     * Leaves all three fields null until their setters are called.
     */
    public ParcelableItem() {
    }

    private ParcelableItem(Parcel in) {

        name = in.readString();
        url = in.readString();
        thumbnail = in.readString();
    }

    public void setUrl(String url) {

        try {

            this.url = url;

        } catch (ParcelableItemFault qe) {
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written contents.
        return 0;
    }

    public void setName(String name) {

        try {

            this.name = name;

        } catch (ParcelableItemFault qe) {

        }
    }

    public void setThumbnail(String thumbnail) {

        try {

            this.thumbnail = thumbnail;

        } catch (ParcelableItemFault qe) {

        }
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        try {

            dest.writeString(name);
            dest.writeString(url);
            dest.writeString(thumbnail);

        } catch (ParcelableItemFault qe) {

        }
    }

    public String getUrl() {
        return url;
    }
}
