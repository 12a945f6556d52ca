package util

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** Column lookup used by the DAO's cursor mapping: Room's CursorUtil.getColumnIndexOrThrow. */
object f_2 {
    @JvmStatic
    fun h(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
