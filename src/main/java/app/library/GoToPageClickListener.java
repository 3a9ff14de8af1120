/*
 * Handles the confirm button of the jump-to-page dialog. An empty entry only shows a toast.
 * Otherwise the typed number is parsed and the jump is posted 300 ms later. The keyboard is then
 * hidden and the activity's jumpToPageDialog is dismissed.
 */
package app.library;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.selvivik.webcam.PDFViewActivity;
import com.selvivik.webcam.R;

import androidx.appcompat.app.AlertDialog;

public final class GoToPageClickListener implements View.OnClickListener {
	public final EditText pageInput;
	public final PDFViewActivity activity;
	public final View view;

	public GoToPageClickListener(EditText pageInput, PDFViewActivity activity, View view) {
		this.pageInput = pageInput;
		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void onClick(View clicked) {
		EditText pageInput = this.pageInput;
		PDFViewActivity activity = this.activity;
		if (pageInput.getText().toString().length() == 0) {
			Toast.makeText(activity, activity.getString(R.string.txt_enterpageno), Toast.LENGTH_SHORT).show();
		} else {
			// Parsed as a float and then truncated, so "4.7" gives page 4. Text that is not a
			// number throws NumberFormatException, which is not caught in this method.
			int page = (int) Float.parseFloat(pageInput.getText().toString());
			// Handler() with no argument binds to the looper of the calling thread, here the UI
			// thread that delivered the click.
			new Handler().postDelayed(new PageJumpRunnable(page, activity), 300L);
			Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
			if (manager != null) {
				manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
			}

			AlertDialog dialog = activity.jumpToPageDialog;
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}
}
