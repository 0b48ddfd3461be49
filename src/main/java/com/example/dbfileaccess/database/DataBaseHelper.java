package com.example.dbfileaccess.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the entries' database out of the app's assets on first use and opens that copy
 * read-write in the shared myDataBase.
 */
public class DataBaseHelper {
    private static final String DB_NAME = "employee.db";
    public static SQLiteDatabase myDataBase;
    private final File dbFile;
    private final Context mContext;

    public DataBaseHelper(Context context) {
        mContext = context;
        dbFile = context.getDatabasePath(DB_NAME);
    }

    /**
     * Copies the database from the assets unless a copy is already there, so marks last.
     */
    public void createDatabase() throws IOException {
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        try (InputStream in = mContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDatabase() {
        myDataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
    }
}
