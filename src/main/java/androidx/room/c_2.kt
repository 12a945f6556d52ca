package androidx.room

import java.util.concurrent.Callable

/** Runs a DAO callable in a transaction off the main thread: CoroutinesRoom.execute(db, true, callable). */
object c_2 {
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)
}
