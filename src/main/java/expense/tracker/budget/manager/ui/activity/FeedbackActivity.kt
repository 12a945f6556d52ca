/*
 * Collects feedback as free text plus any of four toggleable categories and passes it to sendEmail
 * as one body string. Each category chip flips its flag and calls updateSelectionState, which
 * restyles the chip and recomputes the send button's look. The text watcher applies the same rule
 * on every edit, and the send handler reads the flags and the text at click time. The keyboard is
 * hidden on every touch, on a root click through focus loss, and once after setup.
 */
package expense.tracker.budget.manager.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.ActivityFeedbackBinding
import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.utils.SafeClick
import utils.sendEmail

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Each flag is flipped by its own chip. If any flag is true, the send button looks enabled
     * even with no text, and that category's label is prefixed to the email body.
     */
    @JvmField
    var isUserExperience = false
    @JvmField
    var isFailedToAdd = false
    @JvmField
    var isHardToUse = false
    @JvmField
    var isOtherIssue = false
    /**
     * Runs before any child view gets the touch, so any tap hides the soft keyboard while some
     * view has focus; the event is then delivered normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imn =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imn.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun createBinding(): ActivityFeedbackBinding {
        val binding = ActivityFeedbackBinding.inflate(
            layoutInflater, null, false
        )
        return binding
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding!! as ActivityFeedbackBinding) {
            btnBack.setOnClickListener {
                finish()
            }
            inputFb.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Shows the disabled background only when the text is empty and no category is
                // selected. For example, one typed character with nothing selected switches to the
                // enabled look, even though sending still needs six characters.
                override fun afterTextChanged(s: Editable?) {
                    val isState = isUserExperience || isFailedToAdd || isHardToUse || isOtherIssue
                    imgBtnSend.setBackgroundResource(
                        if (inputFb.text.toString().isEmpty() && !isState
                        )   R.drawable.background_btn_disable else R.drawable.background_btn_feedback
                    )
                }
            })
            // Clearing focus fires the focus listener below, which hides the keyboard.
            root.setOnClickListener {
                inputFb.clearFocus()
            }
            inputFb.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val imn =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imn.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }

            btnUserExp.setOnClickListener { v: View? ->
                isUserExperience = !isUserExperience
                updateSelectionState(btnUserExp, isUserExperience)
            }
            // Flags and text are read when the click happens, so the latest chip toggles and edits
            // are used.
            SafeClick.setOnClick(btnSend) {
                val isSelected = isUserExperience || isFailedToAdd || isHardToUse || isOtherIssue
                // Long enough text, or a selected category without any text, can be sent
                if (inputFb.text.toString().length >= 6 || isSelected && inputFb.text.toString().isEmpty()) {
                    // Adds one label plus " - " for each selected category, in a fixed order. With
                    // user experience and others selected and the text "Slow", the body is the
                    // user_experience label, " - ", the others label, " - ", then "Slow".
                    var type = ""
                    type += if (isUserExperience) resources.getString(R.string.user_experience) + " - " else ""
                    type += if (isFailedToAdd)  resources.getString(R.string.failed_to_add) + " - " else ""
                    type += if (isHardToUse)  resources.getString(R.string.don_t_know_how_to_use) + " - " else ""
                    type += if (isOtherIssue)  resources.getString(R.string.others) + " - " else ""

                    val email = resources.getString(R.string.feedback_email)
                    val subject = resources.getString(R.string.rating_subject_email)
                    val body = type + inputFb.text

                    sendEmail(
                        this@FeedbackActivity, email, subject, body
                    )
                } else if (!isSelected) {
                    // Reached with no category and fewer than six characters, e.g. "abc". Nothing
                    // is sent and the button is styled as disabled.
                    imgBtnSend.setBackgroundResource(R.drawable.background_btn_disable)
                } else {
                    // Reached when a category is selected but the text has one to five characters.
                    // The text then counts, is too short, and nothing is sent.
                    imgBtnSend.setBackgroundResource(R.drawable.background_btn_disable)
                }
            }
            btnFailedAdd.setOnClickListener { v: View? ->
                isFailedToAdd = !isFailedToAdd
                updateSelectionState(btnFailedAdd, isFailedToAdd)
            }
            btnHardToUse.setOnClickListener { v: View? ->
                isHardToUse = !isHardToUse
                updateSelectionState(btnHardToUse, isHardToUse)
            }
            btnOther.setOnClickListener { v: View? ->
                isOtherIssue = !isOtherIssue
                updateSelectionState(
                    btnOther, isOtherIssue
                )
            }
            // Forwards taps to btnSend so both views go through the same SafeClick handler.
            realBtn.setOnClickListener { v: View? ->
                btnSend.performClick()
            }

            // Hides the keyboard if a view already holds focus once setup finishes.
            if (currentFocus != null) {
                val imn: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imn.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * Restyles the toggled chip to match its new state. Callers flip the flag first, so the
     * send-button check below sees the new value.
     */
    fun updateSelectionState(selectedView: TextView, isSelected: Boolean) {

        if (isSelected) {
            selectedView.setBackgroundResource(R.drawable.background_active)
            selectedView.setTextColor(getColor(R.color.blue267))
        } else {
            selectedView.setBackgroundResource(R.drawable.background_feedback)
            selectedView.setTextColor(getColor(R.color.color_gray_B0))
        }

        val isState = isUserExperience || isFailedToAdd || isHardToUse || isOtherIssue
        (binding!! as ActivityFeedbackBinding).imgBtnSend.setBackgroundResource(
            if ((binding!! as ActivityFeedbackBinding).inputFb.text.toString().isEmpty() && !isState
            )   R.drawable.background_btn_disable else R.drawable.background_btn_feedback
        )
    }

    override fun onStop() {
        super.onStop()

    }
}
