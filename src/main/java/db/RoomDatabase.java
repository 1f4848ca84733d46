package db;

/** The database that the WorkProgress statements belong to. */
public class RoomDatabase {
}
