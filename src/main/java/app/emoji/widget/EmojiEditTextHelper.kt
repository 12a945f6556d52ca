/*
 * Connects an EditText to emoji handling. Construction adds an EmojiTextWatcher and installs one
 * shared EmojiEditableFactory. The overrides then wrap input connections and key listeners in
 * emoji-aware versions and switch the watcher on or off. J updates the watcher's isEnabled flag
 * and, when turning it on, reapplies the current EmojiCompat load state to the text.
 */
package app.emoji.widget

import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import emojitext.EmojiCompat
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.jvm.internal.j_2

/**
 * EmojiEditText 的辅助类。
 */
class EmojiEditTextHelper(@JvmField val editText: EditText) : retrofit2.c_2() {

    @JvmField
    val textWatcher: EmojiTextWatcher = EmojiTextWatcher(editText)

    init {
        // 添加文本监听器以处理 emoji 的显示
        editText.addTextChangedListener(textWatcher)

        // 获取 emoji 可编辑工厂（单例，双重检查加锁创建）
        if (EmojiEditableFactory.instance == null) {
            // The check outside the lock skips locking once the factory exists; the second check
            // inside the lock stops two threads that both saw null from each creating a factory.
            synchronized(EmojiEditableFactory.instanceLock) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory.instance = EmojiEditableFactory()
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Returns the connection unchanged when it is null or already an EmojiInputConnection, so a
     * view without a connection gets none and repeated calls never wrap it twice.
     */
    override fun G(
        connection: InputConnection?,
        outAttrs: EditorInfo?,
    ): InputConnection? {
        // 创建 emoji 输入连接
        return if (connection == null || connection is EmojiInputConnection) {
            connection
        } else {
            EmojiInputConnection(editText, connection, outAttrs)
        }
    }

    override fun J(enabled: Boolean) {
        // Passing the current value does nothing, so EmojiCompat's callback list is left
        // untouched.
        if (textWatcher.isEnabled != enabled) {
            textWatcher.initCallback?.let {
                val emojiCompat = EmojiCompat.get()
                j_2.g(it, "initCallback cannot be null")
                // initCallbacks changes only while the write lock of initLock is held, and the
                // finally block releases it even if remove throws.
                val lock: ReentrantReadWriteLock = emojiCompat.initLock
                lock.writeLock().lock()
                try {
                    emojiCompat.initCallbacks.remove(it)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            textWatcher.isEnabled = enabled
            // Only enabling reapplies the load state; disabling just clears the flag.
            if (enabled) {
                val state = EmojiCompat.get().loadState()
                EmojiTextWatcher.applyLoadState(textWatcher.editText, state)
            }
        }
    }

    override fun y(listener: KeyListener?): KeyListener? {
        // null stays null and an EmojiKeyListener is returned as is, so a listener is never
        // wrapped twice.
        if (listener == null) {
            return null
        } else if (listener is EmojiKeyListener) {
            return listener
        } else if (listener is NumberKeyListener) {
            // 数字键监听器不做包装
            return listener
        }
        return EmojiKeyListener(listener)
    }
}
