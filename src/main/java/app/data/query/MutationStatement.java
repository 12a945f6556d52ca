/*
 * Holds one reusable UPDATE or DELETE statement whose SQL is fixed by the kind given at
 * construction. Room's SharedSQLiteStatement compiles createQuery(), and callers bind the ?
 * placeholders from left to right before running it.
 */
package app.data.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MutationStatement extends SharedSQLiteStatement {
    public final int kind;

    public MutationStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM money_transaction WHERE id = ?";
            case 1:
                return "DELETE FROM chat WHERE chat.groupId = ?";
            case 2:
                return "UPDATE chat SET text =? WHERE id = ?";
            case 3:
                return "DELETE FROM budget WHERE budget.id = ?";
            case 4:
                // Seven placeholders, with id last. Columns spend, time_from and time_create are
                // left unchanged.
                return "Update budget set category =?, amount =?, period =?, note =?, repeat =?, time_to =? WHERE id = ?";
            default:
                // Reached by kind 5 and by any other kind not listed above.
                return "UPDATE money_transaction SET amount = ?, category = ?, time = ?, note = ? WHERE id = ?";
        }
    }
}
