package util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a DAO query on the database: Room's DBUtil.query without a cancellation signal. */
object ViewBindings {
    @JvmStatic
    fun performQuery(db: RoomDatabase, sqlQuery: SupportSQLiteQuery): Cursor = query(db, sqlQuery, false, null)
}
