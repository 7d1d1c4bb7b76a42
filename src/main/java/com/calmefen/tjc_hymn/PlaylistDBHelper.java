/*
 * Manages one SQLite database file holding a single Playlist table. Each row ties a playlist name
 * to a hymn number, a type text and a URL. The table is created when the database file is first
 * made, and it is dropped and rebuilt when the version number rises. add inserts one row using
 * bound parameters.
 */
package com.calmefen.tjc_hymn;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlaylistDBHelper extends SQLiteOpenHelper {

    private static final String _DBName = "TjcHymns.db";
    private static final int _DBVersion = 1;
    private static final String _TableName = "Playlist";

    public PlaylistDBHelper(Context context) {
        super(context, _DBName, null, _DBVersion);
    }

    /**
     * SQLiteOpenHelper calls onCreate only for a new database file, so after this drop the table
     * must be recreated before add can insert again.
     */
    public void drop(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE " + _TableName);
    }

    public void add(String playlist_name, int hymn, String txt, String url) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Values go in as ? placeholders, so a name containing quotes is stored exactly as typed.
        // The array passed below must follow the same column order.
        String sql = "INSERT INTO " + _TableName + " ( " +
                "_NAME" + " , " +
                "_HYMN" + " , " +
                "_TYPE" + " , " +
                "_URL" +
                " ) VALUES (?,?,?,?);";

        db.execSQL(sql, new Object[]{playlist_name, hymn, txt, url});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id autoincrements, so each add creates a separate row, even when a name and hymn pair
        // is repeated.
        String sql =
                "CREATE TABLE IF NOT EXISTS " + _TableName + "( " +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT" + ", " +
                "_NAME" + " TEXT" + ", " +
                "_HYMN" + " INT" + ", " +
                "_TYPE" + " TEXT" + ", " +
                "_URL" + " TEXT" +
                ");";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Raising _DBVersion discards all stored playlists and starts an empty table.
        String sql = "DROP TABLE " + _TableName;
        db.execSQL(sql);
        onCreate(db);
    }

}
