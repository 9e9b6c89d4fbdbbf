package com.valroto;

/**
 *=============================================================================
 * Class GalhCategoryData to handle basic category data
 */
public class GalhCategoryData {

    // _category fields
    int _id;
    String category;
    String sabaqphoto;

    // Empty constructor
    public GalhCategoryData() {
        // -1 marks an object whose id has not been set.
        this._id = -1;
        this.category = null;
    }

    // constructor
    public GalhCategoryData(int _id, String _category) {
        // This constructor leaves sabaqphoto null.
        this._id = _id;
        this.category = _category;
    }

    // getting _category
    public String getCategory() {

        return this.category;
    }

    // getting picurl

    public String getSabaqphoto() {

        return this.sabaqphoto;
    }

    // setting id
    public void setID(Integer id) {
        this._id = id;
    }

    // setting _category
    public void setCategory(String _category) {
        this.category = _category;
    }

    // setting _filename
    public void setSabaqphoto(String _sabaqphoto) {

        this.sabaqphoto = _sabaqphoto;
    }

}
