/*
 * Holds one category entry: an id, the category text and the sabaqphoto string, set through
 * setters. The empty constructor leaves the id at -1 and the category null until the setters fill
 * them.
 */
package com.melreto;

public class  GalhCategoryData {

    int _id;
    String category;
    /**
     * Neither constructor sets this field, so it stays null until setSabaqphoto is called.
     */
    String sabaqphoto;

    // Empty constructor
    public GalhCategoryData(){
        this._id = -1;
        this.category = null;
    }

    // constructor
    public GalhCategoryData(int id, String category) {
        this._id = id;
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public String getSabaqphoto() {
        return this.sabaqphoto;
    }

    public void setID( Integer id) {
        this._id = id;
    }

    public void setCategory( String _category) {
        this.category = _category;
    }

    public void setSabaqphoto( String _sabaqphoto){
        this.sabaqphoto = _sabaqphoto;
    }
}
