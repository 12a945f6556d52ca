package app.data.query;

import androidx.room.a0_2;
import androidx.room.h0_2;

/**
 * One compiled UPDATE or DELETE statement, picked by kind. Any kind outside 0 to 4 gives the
 * money_transaction update.
 */
public final class MutationStatement extends h0_2 {
    public final int kind;

    public MutationStatement(a0_2 db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String b() {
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
                // Seven placeholders: the six new values in column order, then the id in the WHERE
                // clause, which is bound last.
                return "Update budget set category =?, amount =?, period =?, note =?, repeat =?, time_to =? WHERE id = ?";
            default:
                // The id is the fifth placeholder, after amount, category, time and note.
                return "UPDATE money_transaction SET amount = ?, category = ?, time = ?, note = ? WHERE id = ?";
        }
    }
}
