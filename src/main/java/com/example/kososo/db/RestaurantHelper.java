/*
 * Manages BOOKS.db through SQLiteOpenHelper, which creates books_table on first open and rebuilds
 * it on a version change. The public constants are the column names. They are used both in the
 * CREATE statement and as ContentValues keys, so renaming one changes the schema and every write
 * together. select, insert, delete and update each take the readable or writable database from the
 * helper. This table uses book_id as its key, unlike the personid key that PersonService queries.
 */
package com.example.kososo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RestaurantHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="BOOKS.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade for existing installs, which drops every
     * stored row.
     */
    private static final int DATABASE_VERSION=1;
    private static final String TABLE_NAME="books_table";

    /**
     * Public so that callers can read cursor columns by name instead of by position.
     */
    public static final String book_id ="book_id";
    public static final String  book_morning="book_morning";
    public static final String  book_nooning="book_nooning";
    public static final String  book_evening="book_evening";
    public static final String  book_trip="book_trip";
    public static final String  book_shopping="book_shopping";
    public static final String  book_recreation="book_recreation";
    public static final String  book_count="book_count";
    public static final String  book_date="book_date";
    public static final String  book_else="book_else";

    public static final String book_morningX="book_morningX";
    public static final String book_nooningX="book_nooningX";
    public static final String book_eveningX="book_eveningX";
    public static final String book_tripX="book_tripX";
    public static final String book_shoppingX="book_shoppingX";
    public static final String book_recreationX="book_recreationX";
    public static final String book_elseX="book_elseX";

    public RestaurantHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has seventeen columns in this declared order, so book_id is at index 0,
        // book_nooning at 1 and book_else at 16. select returns them in this order, which matters
        // only to code reading by index. Because book_id is INTEGER PRIMARY KEY, it is also the
        // rowid.
        String sql="CREATE TABLE "+TABLE_NAME+" (" +
                book_id +" INTEGER primary key autoincrement, " +
                book_nooning +" text, " +
                book_trip +" text, " +
                book_evening +" text, " +
                book_morning +" text, " +
                book_recreation +" text, " +
                book_morningX +" text, " +
                book_shopping +" text, " +
                book_shoppingX +" text, " +
                book_count +" text, " +
                book_eveningX +" text, " +
                book_tripX +" text, " +
                book_nooningX +" text, " +
                book_elseX +" text, " +
                book_recreationX +" text, " +
                book_date +" text, " +
                book_else +" text" +
                ");";
        // SQLiteOpenHelper calls onCreate only when the database file has no schema yet, so later
        // edits here do not reach existing installs without a version bump.
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when the table is absent. The table is then
        // recreated empty through onCreate.
        String sql="DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(sql);
        onCreate(db);
    }

    /**
     * With every argument null, the query is SELECT * over the whole table in no guaranteed order.
     * The caller owns the returned cursor and must close it.
     */
    public Cursor select(){
        SQLiteDatabase db=getReadableDatabase();//建立資料庫物件
        Cursor cursor=db.query(TABLE_NAME,null,null,null,null,null,null);//建立Cursor物件，等等就是拿它
        return cursor;
    }

    //新增一筆資料
    public long insert(String  book_morning,String  book_nooning,String  book_evening,String  book_trip,String  book_shopping,String  book_recreation,
                       String  book_else,String  book_morningX,String  book_nooningX,String  book_eveningX,String  book_tripX,String  book_shoppingX,String  book_recreationX,String  book_elseX
            ,String  book_date
    ){
        // book_count is never put here, so new rows store NULL in that column. The value returned
        // from db.insert is the new rowid, which equals book_id, or -1 if the insert fails.
        SQLiteDatabase db=getWritableDatabase();//建立資料庫物件，可寫入的
        ContentValues cv=new ContentValues();//ContentValues 類別名稱 cv 物件名稱
        // the parameters shadow the column-name constants, so the keys are qualified
        cv.put(RestaurantHelper.book_morning,book_morning);
        cv.put(RestaurantHelper.book_nooning,book_nooning);
        cv.put(RestaurantHelper.book_evening,book_evening);
        cv.put(RestaurantHelper.book_trip,book_trip);
        cv.put(RestaurantHelper.book_recreation,book_recreation);
        cv.put(RestaurantHelper.book_shopping,book_shopping);
        cv.put(RestaurantHelper.book_else,book_else);

        cv.put(RestaurantHelper.book_morningX,book_morningX);
        cv.put(RestaurantHelper.book_nooningX,book_nooningX);
        cv.put(RestaurantHelper.book_shoppingX,book_shoppingX);
        cv.put(RestaurantHelper.book_tripX,book_tripX);
        cv.put(RestaurantHelper.book_eveningX,book_eveningX);
        cv.put(RestaurantHelper.book_elseX,book_elseX);
        cv.put(RestaurantHelper.book_recreationX,book_recreationX);

        cv.put(RestaurantHelper.book_date,book_date);
        long row = db.insert(TABLE_NAME,null,cv);
        return row;
    }
    /**
     * whereArgs must be strings, so the id is converted. An id that matches no row deletes
     * nothing.
     */
    public void delete(int id){
        SQLiteDatabase db = getWritableDatabase();
        String where = book_id + " = ?";
        String[] whereValue={Integer.toString(id)};
        db.delete(TABLE_NAME,where,whereValue);
    }
    /**
     * Overwrites all sixteen non-key columns, including book_count, which in this parameter list
     * comes after book_else, unlike in insert. ContentValues stores a null argument as SQL NULL,
     * so a caller cannot leave a column unchanged by passing null.
     */
    public void update(int id,String book_morning,String  book_nooning,String  book_evening,String  book_trip,String  book_shopping,String  book_recreation,String  book_else,String  book_count,String  book_morningX,String  book_nooningX,String  book_eveningX,String  book_tripX,String  book_shoppingX,String  book_recreationX,String  book_elseX , String  book_date){
        SQLiteDatabase db = getWritableDatabase();
        String where = book_id + " = ?";
        String[] whereValue={Integer.toString(id)};
        ContentValues cv=new ContentValues();
        cv.put(RestaurantHelper.book_morning,book_morning);
        cv.put(RestaurantHelper.book_nooning,book_nooning);
        cv.put(RestaurantHelper.book_evening,book_evening);
        cv.put(RestaurantHelper.book_trip,book_trip);
        cv.put(RestaurantHelper.book_recreation,book_recreation);
        cv.put(RestaurantHelper.book_shopping,book_shopping);
        cv.put(RestaurantHelper.book_else,book_else);
        cv.put(RestaurantHelper.book_count,book_count);
        cv.put(RestaurantHelper.book_morningX,book_morningX);
        cv.put(RestaurantHelper.book_nooningX,book_nooningX);
        cv.put(RestaurantHelper.book_shoppingX,book_shoppingX);
        cv.put(RestaurantHelper.book_tripX,book_tripX);
        cv.put(RestaurantHelper.book_eveningX,book_eveningX);
        cv.put(RestaurantHelper.book_elseX,book_elseX);
        cv.put(RestaurantHelper.book_recreationX,book_recreationX);
        cv.put(RestaurantHelper.book_date,book_date);
        // The affected-row count is discarded, so a caller gets no signal when id matches no row.
        db.update(TABLE_NAME,cv,where,whereValue);
    }
}
