/*
 * Carries one phrase record (id, category, Sindhi text, two Chinese text columns, pinyin and
 * sabaqphoto) and can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, the int first and then six strings.
 * If the two orders differ, values land in the wrong fields.
 */
package com.melreto;

import android.os.Parcel;
import android.os.Parcelable;

public class GalhJumlaData implements Parcelable {

    int _id;
    String category;
    String sindhiJumlo;
    String cheeniJumlo;
    String cheeniSadoJumlo;
    String sabaqphoto;
    String pinyin;

    // Empty constructor
    public GalhJumlaData() {

        // -1 marks an id that has not been set yet, and every string starts null.
        _id = -1;
        category = null;
        sindhiJumlo = null;
        cheeniJumlo = null;
        cheeniSadoJumlo = null;
        pinyin = null;
        sabaqphoto = null;
    }

    // constructor
    public GalhJumlaData(int id, String category, String sindhiJumlo, String cheeniJumlo, String cheeniSadoJumlo
            ,  String pinyin, String sabaqphoto) {

        this._id = id;

        this.sindhiJumlo  = sindhiJumlo;
        this.category = category;
        this.cheeniJumlo  = cheeniJumlo;
        this.cheeniSadoJumlo = cheeniSadoJumlo;
        this.pinyin = pinyin;
        this.sabaqphoto = sabaqphoto;
    }

    /**
     * Reads must follow writeToParcel exactly: _id, category, sindhiJumlo, cheeniJumlo,
     * cheeniSadoJumlo, pinyin, sabaqphoto.
     */
    protected GalhJumlaData(Parcel in) {
        _id = in.readInt();
        category = in.readString();
        sindhiJumlo = in.readString();
        cheeniJumlo = in.readString();
        cheeniSadoJumlo = in.readString();
        pinyin = in.readString();
        sabaqphoto = in.readString();
    }

    /**
     * The Parcelable contract needs this field so the platform can recreate single objects and
     * arrays of them from a Parcel.
     */
    public static final Creator<GalhJumlaData> CREATOR = new Creator<GalhJumlaData>() {
        @Override
        public GalhJumlaData createFromParcel(Parcel in) {
            return new GalhJumlaData(in);
        }

        @Override
        public GalhJumlaData[] newArray(int size) {
            return new GalhJumlaData[size];
        }
    };

    /**
     * The boxed Integer is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setID( Integer id) {
        this._id = id;
    }

    public void setCategory( String _category) {
        this.category = _category;
    }

    public void setSindhiJumlo( String _homePhrase) {
        this.sindhiJumlo = _homePhrase;
    }

    public void setCheeniJumlo( String _travelPhrase) {
        this.cheeniJumlo = _travelPhrase;
    }

    public void setCheeniSadoJumlo( String _travelSimpPhrase) {
        this.cheeniSadoJumlo = _travelSimpPhrase;
    }

    public void setSabaqphoto( String _filename) {
        this.sabaqphoto = _filename;
    }

    public void setPinyin( String _pronounciation) {
        this.pinyin = _pronounciation;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCheeniJumlo() {
        return this.cheeniJumlo;
    }

    public String getCheeniSadoJumlo() { return this.cheeniSadoJumlo; }

    public String getSindhiJumlo() {
        return this.sindhiJumlo;
    }

    public String getPinyin() { return this.pinyin ; }

    public String getSabaqphoto() {
        return this.sabaqphoto;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(_id);
        parcel.writeString(category);
        parcel.writeString(sindhiJumlo);
        parcel.writeString(cheeniJumlo);
        parcel.writeString(cheeniSadoJumlo);
        parcel.writeString(pinyin);
        parcel.writeString(sabaqphoto);
    }
}
