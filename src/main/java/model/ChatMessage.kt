package model

import java.util.Date

/**
 * One row of the `chat` table: a message of a conversation ([groupId]); [type] 0 = assistant,
 * 1 = user. Java reads the columns as fields.
 */
class ChatMessage(
    @JvmField var id: Int,
    @JvmField var text: String?,
    @JvmField var groupId: String?,
    @JvmField var type: Int,
    @JvmField var timeCreate: Date?,
) {
    /** A new message (id 0 lets the database assign one), stamped now. */
    constructor(text: String, groupId: String, type: Int) : this(0, text, groupId, type, Date())
}
