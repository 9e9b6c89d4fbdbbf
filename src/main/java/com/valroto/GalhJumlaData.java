/*
 * Holds one phrase row: an integer id and six strings (category, sindhiJumlo, cheeniJumlo,
 * cheeniSadoJumlo, pinyin and sabaqphoto). DatabaseHelper builds each instance with the empty
 * constructor and fills it through the setters from its query columns. The adapter reads it back
 * through the getters. Implementing Parcelable lets an instance be written into a Parcel and
 * rebuilt through CREATOR, which calls the Parcel constructor, so that constructor and
 * writeToParcel must keep the same field order.
 */
package com.valroto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *=============================================================================
 * Class GalhJumlaData to hold a single phrase
 */
public class GalhJumlaData implements Parcelable{

    // _category fields
    int _id;
    String category;
    String sindhiJumlo;
    String cheeniJumlo;
    String cheeniSadoJumlo;
    String pinyin;
    String sabaqphoto;

    // Empty constructor
    public GalhJumlaData() {
        // -1 marks an id not yet taken from a row; the strings stay null until their setters run,
        // and the getters hand that null back unchanged.
        this._id = -1;
        this.category = null;
        this.sindhiJumlo = null;
        this.cheeniJumlo = null;
        this.cheeniSadoJumlo = null;
        this.pinyin = null;
        this.sabaqphoto = null;
    }

    // constructor
    public GalhJumlaData(int _id, String sabaqcategory, String sindhijumla, String cheeniJumlo, String cheeniSadoJumlo, String pinyin, String sabaqphoto) {

        this._id = _id;
        this.sindhiJumlo = sindhijumla;
        this.category = sabaqcategory;
        this.cheeniJumlo = cheeniJumlo;
        this.cheeniSadoJumlo = cheeniSadoJumlo;
        this.pinyin = pinyin;
        this.sabaqphoto = sabaqphoto;
    }

    // constructor
    protected GalhJumlaData(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, the int first and then the six strings;
        // swapping two of the string reads would silently put one field's text into another.
        _id = in.readInt();
        category = in.readString();
        sindhiJumlo = in.readString();
        cheeniJumlo = in.readString();
        cheeniSadoJumlo = in.readString();
        pinyin = in.readString();
        sabaqphoto = in.readString();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild single instances
     * and arrays of them from a Parcel.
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

    // setting id
    public void setID(Integer id) {
        // Takes an Integer, so passing null throws a NullPointerException when it is unboxed into
        // the int field.
        this._id = id;
    }

    // setting _category
    public void setCategory(String _category) {
        this.category = _category;
    }

    // setting sindhi jumlo
    public void setSindhiJumlo(String _homePhrase) {
        this.sindhiJumlo = _homePhrase;
    }

    // setting chni jumla
    public void setCheeniJumlo(String _travelPhrase) {
        this.cheeniJumlo = _travelPhrase;
    }

    // setting chni Sado jumla
    public void setCheeniSadoJumlo(String _travelSimpPhrase) {
        this.cheeniSadoJumlo = _travelSimpPhrase;
    }

    // setting _filename
    public void setSabaqphoto(String _filename) {

        this.sabaqphoto = _filename;
    }

    // setting _pronounciation
    public void setPinyin(String _pronounciation) {
        this.pinyin = _pronounciation;
    }

    // getting category
    public String getCategory() {
        return this.category;

    }

    // getting cheeni jumlo
    public String getCheeniJumlo() {
        return this.cheeniJumlo;
    }

    // getting cheeni sado jumlo
    public String getCheeniSadoJumlo() {
        return this.cheeniSadoJumlo;
    }

    // getting sindhi jumlo
    public String getSindhiJumlo() {
        return this.sindhiJumlo;
    }

    // getting pinyin
    public String getPinyin() {
        return this.pinyin;
    }

    // getting picurl

    public String getSabaqphoto() {

        return this.sabaqphoto;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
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
