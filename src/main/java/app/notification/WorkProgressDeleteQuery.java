package app.notification;

import db.RoomDatabase;

public final class WorkProgressDeleteQuery extends statement.SharedStatement {
    public WorkProgressDeleteQuery(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }
    public final int type;
    @Override
    public final String createQuery() {
        // Type 0 deletes rows for one work spec id bound to "?"; any other type deletes all rows.
        switch (type) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
