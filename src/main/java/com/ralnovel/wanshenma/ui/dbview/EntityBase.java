package com.ralnovel.wanshenma.ui.dbview;

/**
 * The row key of every stored entity: DbUtils makes id the table's auto-increment key.
 */
public abstract class EntityBase {
    /**
     * 0 until set. The value comes from the table's key.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
