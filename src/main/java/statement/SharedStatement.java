package statement;

import db.RoomDatabase;

/** A statement of a database whose SQL its subclass gives. */
public abstract class SharedStatement {
    protected final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns SQL text. In WorkProgressDeleteQuery mode 0 the query takes one bound parameter.
     */
    public abstract String createQuery();
}
