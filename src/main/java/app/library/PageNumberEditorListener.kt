/*
 * Handles the keyboard's search action in the page-number field. Empty input is rejected with a
 * toast. Otherwise the text is parsed to a page number, and the activity either shows its
 * invalid-page message or jumps the PDF view to that page before the keyboard is hidden. Other
 * editor actions return false and are left to default handling.
 */
package app.library

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.selvivik.webcam.PDFViewActivity
import com.selvivik.webcam.R
import com.selvivik.webcam.core.PDFView

class PageNumberEditorListener(val pageNumberInput: EditText, val activity: PDFViewActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty field gets the same message as the Go button.
            if (pageNumberInput.text.toString().isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.txt_enterpageno), Toast.LENGTH_SHORT).show()
                return true
            }
            // Parsing as Float then truncating turns input such as "3.7" into page 3.
            val pageNumber: Int = pageNumberInput.text.toString().toFloat().toInt()
            if (pageNumber > activity.findViewById<PDFView>(R.id.pdfView)!!.pageCount){
                activity.showInvalidPageMessage()
            } else {
                // Pages are typed 1-based but jumpTo takes a zero-based index, so page 5 becomes
                // index 4.
                activity.findViewById<PDFView>(R.id.pdfView)!!.jumpTo(
                    pageNumber - 1,
                    true
                )
            }
            val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.hideSoftInputFromWindow(pageNumberInput.windowToken, 0)

            // Returning true marks the search action as consumed.
            return true
        }
        return false
    }
}
