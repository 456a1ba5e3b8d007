/*
 * Click handler that joins the rating and the trimmed message into one text and passes it to a
 * chooser of apps that take ACTION_SEND, or shows a toast when the rating is zero.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast

internal class FeedbackSendListener(
    private val messageInput: EditText,
    private val ratingBar: RatingBar,
    private val activity: Activity
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val message = messageInput.text.toString().trim()

        val rating = ratingBar.rating

        // A rating of 4.0 and the message "great" give "Rating : 4.0\ngreat"; an empty message
        // leaves only the rating line.
        val data = "Rating : $rating\n".plus(message)

        // Any rating above zero sends, whatever the message; a zero rating only shows the toast.
        if (rating > 0F) {
            try {

                val emailIntent = Intent(Intent.ACTION_SEND)

                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("feedback@support.example")
                )

                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FB Video Downloader Feedback")

                emailIntent.putExtra(Intent.EXTRA_TEXT, data)

                emailIntent.type = "text/html"

                // The chooser lets the user pick an app each time; an ActivityNotFoundException is
                // caught and only printed.
                activity.startActivity(Intent.createChooser(emailIntent, "Send mail"))

            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        else
            Toast.makeText(activity, "Rating can't be empty!", Toast.LENGTH_SHORT).show()
    }
}
