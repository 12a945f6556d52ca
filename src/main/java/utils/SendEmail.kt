package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import expense.tracker.budget.manager.R

/**
 * Opens the user's mail app with a new message to [email]: an ACTION_SENDTO "mailto:" intent
 * carrying the address, subject and body. Without a mail app a short notice is shown instead.
 */
fun sendEmail(context: Context, email: String, subject: String, body: String) {
    // The scheme with no address makes only mail apps match ACTION_SENDTO. The recipient goes in
    // EXTRA_EMAIL, which takes a String array, not a single String.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
    }
}
