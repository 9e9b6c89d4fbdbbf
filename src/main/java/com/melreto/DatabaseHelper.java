package com.melreto;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Ships a prebuilt SQLite file from assets and serves read-only queries over it; onCreate is empty
 * because the schema comes with the copied file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // SQLITE VARIABLES TO STORE CONNECTION
    private static String DB_PATH = "/data/data/com.melreto/databases/";
    private static String DB_NAME = "sindcheeni.db";
    private SQLiteDatabase myDataBase;
    private final Context myContext;
    // DATABASE VERSION
    private static final int DATABASE_VERSION = 1;

    // TABLE AND COLUMNS
    private static final String TABLE_SINDHIJUMLA = "sindhicheenidb";
    private static final String KEY_ID = "_id";
    private static final String SABAQ = "category";
    private static final String SINDHI_JUMLO = "sindhiJumlo";
    private static final String CHEENI_JUMLO = "cheeniJumlo";
    private static final String CHEENI_SADO_JUMLO = "cheeniSadoJumlo";
    private static final String PINYIN_JUMLA = "pinyin";
    private static final String SABAQPHOTO = "sabaqphoto";

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     *
     * @param context
     */
    public DatabaseHelper(Context context) {
        // The helper is registered under DB_NAME, so getReadableDatabase in createDataBase creates
        // the same file that copyDataBase then overwrites.
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }

    //CREATES A EMPTY DATABASE ON THE SYSTEM AND REWRITES IT WITH YOUR OWN DATABASE.
    public void createDataBase() throws IOException{
        // Returns true only if the file opens read-only, so a present but unreadable file is
        // treated as missing and gets overwritten.
        boolean dbExist = checkDataBase();
        if(dbExist){
            //do nothing - database already exist
        }else{

            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            // Closed before the copy, so no journal of the empty file is left to spoil the copied one.
            this.getReadableDatabase().close();
            try {
                File f = new File(DB_PATH);
                if(!f.exists())
                    f.mkdir();
                copyDataBase();

            } catch (IOException e) {
                // IOException is rethrown as an Error, so callers catching IOException never see a
                // copy failure.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
        SQLiteDatabase checkDB = null;
        try{
            File f = myContext.getDatabasePath(DB_NAME);
            // Opens the path from getDatabasePath, the folder that copyDataBase writes to as DB_PATH.
            checkDB = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }catch(SQLiteException e){
            //database does't exist yet.
        }


        if(checkDB != null){
            checkDB.close();
        }


        return checkDB != null;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     */
    private void copyDataBase() throws IOException{
        InputStream myInput = this.myContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream; any positive count is written as is, so a short last
        // chunk is copied without padding.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void openDataBase() throws SQLException {
        File f = myContext.getDatabasePath(DB_NAME);
        // Must run after createDataBase and before any query method, since the queries use
        // myDataBase and do not open it themselves.
        myDataBase = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        // myDataBase is opened apart from the helper's own connection, so it has to be closed here
        // as well as through super.close.
        if(myDataBase != null)
            myDataBase.close();

        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Deletes the database file DB_NAME; with DATABASE_VERSION at 1 this runs only once
        // the version is raised.
        myContext.deleteDatabase(DB_NAME);
    }

    ArrayList<GalhJumlaData> getAllTravelPhraseData() {
        ArrayList<GalhJumlaData> items = new ArrayList<GalhJumlaData>();

        Cursor cursor = myDataBase.query (TABLE_SINDHIJUMLA, new String[] {
                KEY_ID ,SABAQ ,SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO}, null,
                null, null, null, null);

        // On an empty table moveToFirst returns false and an empty list comes back.
        if (cursor.moveToFirst()) {
            do {

                GalhJumlaData galhJumlaData = new GalhJumlaData();
                // The _id column is read as text and parsed; a null or non-numeric value throws
                // NumberFormatException.
                galhJumlaData.setID(Integer.parseInt(cursor.getString(0)));
                galhJumlaData.setCategory(cursor.getString(1));
                galhJumlaData.setSindhiJumlo(cursor.getString(2));
                galhJumlaData.setCheeniJumlo(cursor.getString(3));
                galhJumlaData.setCheeniSadoJumlo(cursor.getString(4));
                galhJumlaData.setPinyin(cursor.getString(5));
                galhJumlaData.setSabaqphoto(cursor.getString(6));

                // adding to array list
                items.add(galhJumlaData);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return items;
    }

    ArrayList<GalhJumlaData> getTravelPhraseDatabyCategory (String _category) {
        ArrayList<GalhJumlaData> items = new ArrayList<GalhJumlaData>();

        Cursor cursor = myDataBase.query (TABLE_SINDHIJUMLA, new String[] {
                KEY_ID ,SABAQ ,SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO},
                SABAQ + "= ?", new String[] {_category}, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                GalhJumlaData galhJumlaData = new GalhJumlaData();
                galhJumlaData.setID(Integer.parseInt(cursor.getString(0)));
                galhJumlaData.setCategory(cursor.getString(1));
                galhJumlaData.setSindhiJumlo(cursor.getString(2));
                galhJumlaData.setCheeniJumlo(cursor.getString(3));
                galhJumlaData.setCheeniSadoJumlo(cursor.getString(4));
                galhJumlaData.setPinyin(cursor.getString(5));
                galhJumlaData.setSabaqphoto(cursor.getString(6));

                // adding to array list
                items.add(galhJumlaData);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return items;
    }

    ArrayList<GalhCategoryData> getAllCategoryData() {
        Integer id = 0;

        ArrayList<GalhCategoryData> items = new ArrayList<GalhCategoryData>();

        Cursor cursor = myDataBase.query (TABLE_SINDHIJUMLA, new String[] {
                KEY_ID ,SABAQ ,SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO}, null,
                null, SABAQ, null, null);

        if (cursor.moveToFirst()) {
            do {
                // IDs are positions in the result, counting from 1, not the table's _id values.
                id = id + 1;
                GalhCategoryData galhCategoryData = new GalhCategoryData();
                galhCategoryData.setID(id);
                galhCategoryData.setCategory(cursor.getString(1));
                galhCategoryData.setSabaqphoto(cursor.getString(6));

                // adding to array list
                items.add(galhCategoryData);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return items;
    }
}
