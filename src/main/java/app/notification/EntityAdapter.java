/*
 * Bundles a NotificationHelper, a RoomDatabase and an int type into three public final fields,
 * fixed at construction.
 */
package app.notification;

import db.RoomDatabase;

public final class EntityAdapter {
    public final NotificationHelper first;
    public final RoomDatabase second;
    public final int type;

    public EntityAdapter(NotificationHelper helper, RoomDatabase database, int type) {
        this.first = helper;
        this.second = database;
        this.type = type;
    }
}
