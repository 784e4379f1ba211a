/*
 * Holds one dated record made of string fields: seven base category values, seven matching fields
 * with an X suffix, a date, a row id and a count. PersonService builds it in two ways. Its readers
 * call the no-argument constructor and then fill each field by setter. save reads the fifteen
 * getters for an insert. All values are Strings, but PersonService.getScrollAll parses the seven
 * base fields as integers, so in practice those fields carry numeric text.
 */
package com.example.kososo.db;

public class Person {
    /**
     * Neither constructor assigns book_count, and PersonService never reads or writes it, so it
     * stays null unless a caller sets it explicitly.
     */
    private String book_count;
    public String getBook_count() {
        return book_count;
    }
    public void setBook_count(String book_count) {
        this.book_count = book_count;
    }
    /**
     * Integer rather than int so it can stay null. The fifteen-argument constructor leaves it
     * unset, and only PersonService's readers fill it, from the personid column.
     */
    private Integer id;
    /**
     * These seven values must hold decimal integer text for rows that getScrollAll reads, because
     * it runs Integer.parseInt on each. A null, empty or non-numeric value there throws
     * NumberFormatException.
     */
    private String book_morning;
    private  String book_nooning;
    private  String book_evening;
    private  String book_trip;
    private  String book_shopping;
    private  String book_recreation;
    private  String book_else;


    /**
     * These mirror the seven base fields one for one. The shown code only stores and reads them
     * unchanged and never interprets them.
     */
    private  String book_morningX;
    private  String book_nooningX;
    private  String book_eveningX;
    private  String book_tripX;
    private  String book_shoppingX;
    private  String book_recreationX;
    private  String book_elseX;

    /**
     * PersonService.findByDate compares this with SQL equality, so a lookup finds the row only
     * when it is given exactly the stored text.
     */
    private  String book_date;

    /**
     * Parameters come in the order seven base values, seven X values, then the date, which matches
     * the INSERT column list in PersonService.save. All are Strings, so swapping two arguments
     * still compiles but stores values under the wrong names. id and book_count are left null.
     */
    public Person(String book_morning, String book_nooning, String book_evening, String book_trip, String book_shopping, String book_recreation, String book_else, String book_morningX, String book_nooningX, String book_eveningX, String book_tripX, String book_shoppingX, String book_recreationX, String book_elseX, String book_date) {

        this.book_morning = book_morning;
        this.book_nooning = book_nooning;
        this.book_evening = book_evening;
        this.book_trip = book_trip;
        this.book_shopping = book_shopping;
        this.book_recreation = book_recreation;
        this.book_else = book_else;

        this.book_morningX = book_morningX;
        this.book_nooningX = book_nooningX;
        this.book_eveningX = book_eveningX;
        this.book_tripX = book_tripX;
        this.book_shoppingX = book_shoppingX;
        this.book_recreationX = book_recreationX;
        this.book_elseX = book_elseX;

        this.book_date = book_date;

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBook_morning() {
        return book_morning;
    }

    public void setBook_morning(String book_morning) {
        this.book_morning = book_morning;
    }

    public String getBook_nooning() {
        return book_nooning;
    }

    public void setBook_nooning(String book_nooning) {
        this.book_nooning = book_nooning;
    }

    public String getBook_evening() {
        return book_evening;
    }

    public void setBook_evening(String book_evening) {
        this.book_evening = book_evening;
    }

    public String getBook_trip() {
        return book_trip;
    }

    public void setBook_trip(String book_trip) {
        this.book_trip = book_trip;
    }

    public String getBook_shopping() {
        return book_shopping;
    }

    public void setBook_shopping(String book_shopping) {
        this.book_shopping = book_shopping;
    }

    public String getBook_recreation() {
        return book_recreation;
    }

    public void setBook_recreation(String book_recreation) {
        this.book_recreation = book_recreation;
    }

    public String getBook_else() {
        return book_else;
    }

    public void setBook_else(String book_else) {
        this.book_else = book_else;
    }

    public String getBook_morningX() {
        return book_morningX;
    }

    public void setBook_morningX(String book_morningX) {
        this.book_morningX = book_morningX;
    }

    public String getBook_nooningX() {
        return book_nooningX;
    }

    public void setBook_nooningX(String book_nooningX) {
        this.book_nooningX = book_nooningX;
    }

    public String getBook_eveningX() {
        return book_eveningX;
    }

    public void setBook_eveningX(String book_eveningX) {
        this.book_eveningX = book_eveningX;
    }

    public String getBook_tripX() {
        return book_tripX;
    }

    public void setBook_tripX(String book_tripX) {
        this.book_tripX = book_tripX;
    }

    public String getBook_shoppingX() {
        return book_shoppingX;
    }

    public void setBook_shoppingX(String book_shoppingX) {
        this.book_shoppingX = book_shoppingX;
    }

    public String getBook_recreationX() {
        return book_recreationX;
    }

    public void setBook_recreationX(String book_recreationX) {
        this.book_recreationX = book_recreationX;
    }

    public String getBook_elseX() {
        return book_elseX;
    }

    public void setBook_elseX(String book_elseX) {
        this.book_elseX = book_elseX;
    }

    public String getBook_date() {
        return book_date;
    }

    public void setBook_date(String book_date) {
        this.book_date = book_date;
    }

    /**
     * Leaves every field null. PersonService uses it when mapping cursor rows and then fills each
     * field through setters.
     */
    public Person(){}
}
