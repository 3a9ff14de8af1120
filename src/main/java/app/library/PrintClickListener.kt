/*
 * Starts a system print job for the open PDF when tapped. It logs an analytics event, then passes
 * the activity's PdfDocumentAdapter to PrintManager with default print attributes under the job
 * name "Document".
 */
package app.library

import analytics.Analytics
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import com.selvivik.webcam.PDFViewActivity

class PrintClickListener(val activity: PDFViewActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        run {
            val it = "button_print"
            Analytics.logEvent(activity, it)
        }
        var printManager: PrintManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager

        try {
            // Any exception thrown while starting the job is caught and ignored.
            printManager.print("Document", activity.PdfDocumentAdapter(), PrintAttributes.Builder().build())
        } catch (ex: Exception) {
        }
    }
}
