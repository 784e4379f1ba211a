/*
 * Reads and writes rows of a person table through one SQLiteDatabase handle, opened by
 * SQLdm.openDatabase in the constructor and shared by every method. save, delete and update use
 * raw SQL with bound arguments. findByDate and getScrollAll map cursor columns onto Person by
 * column name. save closes the shared handle, so it has to be the last call made on an instance;
 * later work needs a new PersonService. getScrollAll also writes the static my_count that other
 * code can read afterwards.
 */
package com.example.kososo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.kososo.util.SQLdm;

import java.util.ArrayList;
import java.util.List;

public class PersonService {
    /**
     * Static, so it is shared by every instance. getScrollAll resets it to 0 and then adds all
     * seven base fields of every row. For example, rows with base values 1,2,0,0,0,0,0 and
     * 3,0,0,0,0,0,0 leave it at 6. It is only meaningful after getScrollAll returns.
     */
    public static int my_count = 0;

    /**
     * Opened once per instance. Only save closes it.
     */
    private SQLiteDatabase db;
    public PersonService(Context context) {
        db = SQLdm.openDatabase(context);
    }
    /**
     * Binds the fifteen getters in the same order as the column list. getId and getBook_count are
     * not bound, so any id or count set on person is not written by this insert. The close at the
     * end makes this instance unusable for further queries.
     */
    public void save(Person person) {
        db.execSQL("INSERT INTO person(book_morning,book_nooning,book_evening,book_trip,book_shopping,book_recreation,book_else,book_morningX,book_nooningX,book_eveningX,book_tripX,book_shoppingX,book_recreationX,book_elseX,book_date) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{person.getBook_morning(), person.getBook_nooning(), person.getBook_evening(), person.getBook_trip(), person.getBook_shopping(),
                        person.getBook_recreation(),person.getBook_else(),person.getBook_morningX(),person.getBook_nooningX(),person.getBook_eveningX(),person.getBook_tripX(),person.getBook_shoppingX(),person.getBook_recreationX(),person.getBook_elseX(),person.getBook_date()
                });
        db.close();
    }
    public void delete(int id) {
        // An id that matches no row deletes nothing and raises no error.
        db.execSQL("DELETE FROM person WHERE personid = ? ",
                new Object[]{id});
    }
    public void update(Person person) {
        // Only book_morning is written, and every other field of person is ignored. If getId() is
        // null, the condition personid = NULL is never true in SQL, so no row changes.
        db.execSQL("UPDATE person SET book_morning = ? WHERE personid = ? ",
                new Object[]{person.getBook_morning(),person.getId()});
    }
    /**
     * Looks up by book_date. It returns only the first matching row, or null when no
     * row matches.
     */
    public Person findByDate(String date) {
        // Uses exact text equality on book_date, with the date passed as a bound argument.
        Cursor cursor = db.rawQuery("SELECT * FROM person WHERE book_date = ?",
                new String[]{date});//建立Cursor物件
        Person person = null;
        // moveToFirst is false on an empty result, so the method returns null. When several rows
        // share the date, only the first row the query yields is mapped.
        if(cursor.moveToFirst()) {
            person = new Person();
            // Each column is looked up by name, so these strings must match the person table's
            // column names exactly.
            person.setId(cursor.getInt(cursor.getColumnIndex("personid")));
            person.setBook_morning(cursor.getString(cursor.getColumnIndex("book_morning")));
            person.setBook_nooning(cursor.getString(cursor.getColumnIndex("book_nooning")));
            person.setBook_evening(cursor.getString(cursor.getColumnIndex("book_evening")));
            person.setBook_trip(cursor.getString(cursor.getColumnIndex("book_trip")));
            person.setBook_shopping(cursor.getString(cursor.getColumnIndex("book_shopping")));
            person.setBook_recreation(cursor.getString(cursor.getColumnIndex("book_recreation")));
            person.setBook_else(cursor.getString(cursor.getColumnIndex("book_else")));

            person.setBook_morningX(cursor.getString(cursor.getColumnIndex("book_morningX")));
            person.setBook_nooningX(cursor.getString(cursor.getColumnIndex("book_nooningX")));
            person.setBook_eveningX(cursor.getString(cursor.getColumnIndex("book_eveningX")));
            person.setBook_tripX(cursor.getString(cursor.getColumnIndex("book_tripX")));
            person.setBook_shoppingX(cursor.getString(cursor.getColumnIndex("book_shoppingX")));
            person.setBook_recreationX(cursor.getString(cursor.getColumnIndex("book_recreationX")));
            person.setBook_elseX(cursor.getString(cursor.getColumnIndex("book_elseX")));
            person.setBook_date(cursor.getString(cursor.getColumnIndex("book_date")));
        }
        // Closed before returning, because the Person copies the values out and does not depend on
        // the cursor.
        cursor.close();
        return person;
    }

    public List<Person> getScrollAll() {
        // Returns rows newest first by book_date descending. The null argument array is correct
        // because the query has no placeholders.
        Cursor cursor = db.rawQuery("SELECT * FROM person   ORDER BY book_date desc",
                null);
        // Reset on every call so that repeated calls do not add to the previous total.
        my_count = 0;
        List<Person> persons = new ArrayList<Person>();
        // The cursor starts before the first row, so moveToNext visits every row. An empty table
        // yields an empty list and leaves my_count at 0.
        while (cursor.moveToNext()) {
            Person person = new Person();
            person.setId(cursor.getInt(cursor.getColumnIndex("personid")));
            person.setBook_morning(cursor.getString(cursor.getColumnIndex("book_morning")));
            person.setBook_nooning(cursor.getString(cursor.getColumnIndex("book_nooning")));
            person.setBook_evening(cursor.getString(cursor.getColumnIndex("book_evening")));
            person.setBook_trip(cursor.getString(cursor.getColumnIndex("book_trip")));
            person.setBook_shopping(cursor.getString(cursor.getColumnIndex("book_shopping")));
            person.setBook_recreation(cursor.getString(cursor.getColumnIndex("book_recreation")));
            person.setBook_else(cursor.getString(cursor.getColumnIndex("book_else")));

            person.setBook_morningX(cursor.getString(cursor.getColumnIndex("book_morningX")));
            person.setBook_nooningX(cursor.getString(cursor.getColumnIndex("book_nooningX")));
            person.setBook_eveningX(cursor.getString(cursor.getColumnIndex("book_eveningX")));
            person.setBook_tripX(cursor.getString(cursor.getColumnIndex("book_tripX")));
            person.setBook_shoppingX(cursor.getString(cursor.getColumnIndex("book_shoppingX")));
            person.setBook_recreationX(cursor.getString(cursor.getColumnIndex("book_recreationX")));
            person.setBook_elseX(cursor.getString(cursor.getColumnIndex("book_elseX")));

            person.setBook_date(cursor.getString(cursor.getColumnIndex("book_date")));
            // Reads the seven columns from the cursor again rather than from person. A null or
            // non-numeric value throws NumberFormatException, which ends the method with my_count
            // holding only the rows summed so far. The int sum wraps silently past
            // Integer.MAX_VALUE.
            my_count = my_count + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_morning")))
                    + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_nooning")))
                    + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_evening")))
                    + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_trip")))
                    + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_shopping")))
                    + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_recreation")))
                    + Integer.parseInt(cursor.getString(cursor.getColumnIndex("book_else")));

            // Added only after the row's sum succeeds, so a parse failure propagates and no list
            // is returned at all.
            persons.add(person);
        }
        cursor.close();
        return persons;
    }
    public long getCount() {
        // COUNT(*) always yields exactly one row, even on an empty table where it is 0, so
        // moveToFirst needs no check.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM person", null);
        cursor.moveToFirst();
        long result = cursor.getLong(0);
        cursor.close();
        return result;
    }


}
