package com.valroto;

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

// this class will copy sabaq database, we will work on this database while whole apps experience
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used when copying the asset; the constructor points it at the folder of getDatabasePath(DB_NAME),
     * where checkDataBase and openDataBase look, since the data folder is not always /data/data.
     */
    private static String DB_PATH = "/data/data/com.valroto/databases/";
    private static String DB_NAME = "sindcheeni.db";
    private static final int DATABASE_VERSION = 1;

    private SQLiteDatabase myDataBase;

    private final Context myContext;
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
     * @param context
     */
    public DatabaseHelper(Context context) {

        // The helper is registered under DB_NAME, so getReadableDatabase creates the very file
        // that copyDataBase then overwrites.
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";

    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException {

        // Copy only on first run; once the file opens, the asset is never copied again, so a
        // changed asset needs a new file name or a deleted database.
        boolean dbExist = checkDataBase();

        if (dbExist) {
            //do nothing - database already exist
        } else {
            //By calling this method and empty database will be created into the default system path of your application
            //so we are going to be able to overwrite that database with our database.
            // Closed before the copy, so no journal of the empty file is left to spoil the copied one.
            this.getReadableDatabase().close();

            try {
                File dir = new File(DB_PATH);

                if (!dir.exists()){
                    // mkdir makes only the last level; it relies on the parent data directory
                    // already existing.
                    dir.mkdir();
                }

                copyDataBase();

            } catch (IOException e) {

                // An IOException becomes an Error, which callers catching IOException or Exception
                // will not catch.
                throw new Error("Error copying database");

            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        // Stays null when openDatabase throws, so null means "no usable file yet".
        SQLiteDatabase checkDB = null;

        try {

            File myFile = myContext.getDatabasePath(DB_NAME);

            // Read-only is enough here: the open is only a probe for existence and is closed
            // straight away.
            checkDB = SQLiteDatabase.openDatabase(myFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {

            //database does't exist yet.

        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled. This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {


        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);


        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream; a 0 would also end the loop, but a blocking stream
        // only returns 0 for an empty buffer.
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        // Streams are closed only on success; if read or write throws, both stay open.
        myOutput.close();
        myInput.close();

    }

    /**
     * Must run after createDataBase and before any query method, which all use myDataBase without
     * a null check.
     */
    public void openDataBase() throws SQLException {

        //Open the database
        File myFile = myContext.getDatabasePath(DB_NAME);
        // Opened read-only, so no insert, update or delete can go through myDataBase.
        myDataBase = SQLiteDatabase.openDatabase(myFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close() {

        // myDataBase is opened outside the helper, so super.close() alone would leave it open.
        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * DATABASE_VERSION is 1, so this only runs after the version is raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // if data base version is different compared to previous version delete the database
        myContext.deleteDatabase(DB_NAME);

    }

    /**
     * Returns every row in the table order SQLite gives, with no ORDER BY; an empty table gives an
     * empty list.
     */
    ArrayList<GalhJumlaData> getAllTravelPhraseData() {
        ArrayList<GalhJumlaData> items = new ArrayList<GalhJumlaData>();

        Cursor cursor = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{KEY_ID,
                        SABAQ, SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO}, null, null,
                null, null, null);



        // Moving to first row
        if (cursor.moveToFirst() ) {

            do {

                GalhJumlaData galhJumlaData = new GalhJumlaData();
                // Column 0 is _id read as text and parsed; a null or non-numeric id throws
                // NumberFormatException.
                galhJumlaData.setID(Integer.parseInt(cursor.getString(0)));
                galhJumlaData.setCategory(cursor.getString(1));
                galhJumlaData.setSindhiJumlo(cursor.getString(2));
                galhJumlaData.setCheeniJumlo(cursor.getString(3));
                galhJumlaData.setCheeniSadoJumlo(cursor.getString(4));
                galhJumlaData.setPinyin(cursor.getString(5));
                galhJumlaData.setSabaqphoto(cursor.getString(6));
                // Adding phrase to list
                items.add(galhJumlaData);
            } while (cursor.moveToNext());
        }


        cursor.close();
        return items;
    }

    /**
     * The category is bound as a parameter, so quotes in it need no escaping; only exact,
     * case-sensitive matches are returned.
     */
    ArrayList<GalhJumlaData> getTravelPhraseDatabyCategory(String _category) {
        ArrayList<GalhJumlaData> items = new ArrayList<GalhJumlaData>();

        Cursor cursor = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{KEY_ID,
                        SABAQ, SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO},
                SABAQ + "= ?",new String[]{_category}, null,
                null, null);



        // Moving to first row
        if (cursor.moveToFirst() ) {

            do {

                GalhJumlaData galhJumlaData = new GalhJumlaData();
                galhJumlaData.setID(Integer.parseInt(cursor.getString(0)));
                galhJumlaData.setCategory(cursor.getString(1));
                galhJumlaData.setSindhiJumlo(cursor.getString(2));
                galhJumlaData.setCheeniJumlo(cursor.getString(3));
                galhJumlaData.setCheeniSadoJumlo(cursor.getString(4));
                galhJumlaData.setPinyin(cursor.getString(5));
                galhJumlaData.setSabaqphoto(cursor.getString(6));
                // Adding phrase to list
                items.add(galhJumlaData);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return items;
    }

    ArrayList<GalhCategoryData> getAllCategoryData() {
        ArrayList<GalhCategoryData> items = new ArrayList<GalhCategoryData>();

        // one row per category, grouped by the category column
        Integer id = 0;
        // Grouping by category with no aggregate makes SQLite pick one row per group for the other
        // columns, so the photo comes from an arbitrary row of that category.
        Cursor cursor = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{KEY_ID,
                        SABAQ, SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO}, null, null,
                SABAQ, null, null);



        // Moving to first row
        if (cursor.moveToFirst() ) {

            do {
                // Ids are positions 1, 2, 3… in result order, not table _id values, so they change
                // if categories are added or reordered.
                id = id + 1;
                GalhCategoryData galhCategoryData = new GalhCategoryData();
                galhCategoryData.setID(id);
                galhCategoryData.setCategory(cursor.getString(1));
                galhCategoryData.setSabaqphoto(cursor.getString(6));
                // Adding category to list

                items.add(galhCategoryData);
            } while (cursor.moveToNext());
        }
        cursor.close();


        return items;
    }
}
