// Stand-in for xUtils 2 (not served by any registry here): a small working replacement, see README.
package com.lidroid.xutils.db.sqlite;

/** A query for DbUtils.findAll: the rows of one entity's table, optionally where column op value. */
public class Selector {
    private final Class<?> entityType;
    private String whereColumn;
    private String whereOp;
    private Object whereValue;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String column, String op, Object value) {
        whereColumn = column;
        whereOp = op;
        whereValue = value;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The WHERE clause with the value as a "?" parameter, or null for all rows. */
    public String getWhereClause() {
        return whereColumn == null ? null : "\"" + whereColumn + "\" " + whereOp + " ?";
    }

    public String[] getWhereArgs() {
        // The value becomes a single string argument here; xUtils also expands collections for in
        // and between.
        return whereColumn == null ? null : new String[]{String.valueOf(whereValue)};
    }
}
