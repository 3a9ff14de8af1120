/*
 * Opens a page-jump dialog over the PDF viewer when tapped. It logs an analytics event, inflates
 * the dialog layout, focuses the page field and forces the keyboard up. It then wires the field's
 * search action, the cancel button and the go button to their own listeners, which share the
 * inflated view and the activity. The built dialog is stored in the activity's jumpToPageDialog
 * before it is shown.
 */
package app.library

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.selvivik.webcam.PDFViewActivity
import com.selvivik.webcam.R

class JumpToPageDialogClickListener(val activity: PDFViewActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        run {
            val it = "button_search"
            Analytics.logEvent(activity, it)
        }
        val dialog =
            AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        // Inflated without a parent, because the dialog attaches it later through setView.
        val view = inflater.inflate(R.layout.jump_to_page_dialog, null)
        val searchPage = view.findViewById<Button>(R.id.iv_search)!!
        val cancelSearch = view.findViewById<Button>(R.id.tv_cancel)!!
        val pageNumberInput = view.findViewById<EditText>(R.id.etPageNumber)!!
        pageNumberInput.isFocusable = true
        pageNumberInput.requestFocus()
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested while the dialog is still being built, before show is called.
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        pageNumberInput.setOnEditorActionListener(
            PageNumberEditorListener(
                pageNumberInput, activity
            )
        )
        // The cancel and go listeners get the inflated view as well as the activity.
        cancelSearch.setOnClickListener(HidePdfKeyboardClickListener(activity, view))
        searchPage.setOnClickListener(
            GoToPageClickListener(
                pageNumberInput, activity, view
            )
        )
        dialog.setView(view)
        activity.jumpToPageDialog = dialog.create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        activity.jumpToPageDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        activity.jumpToPageDialog!!.show()
    }
}
