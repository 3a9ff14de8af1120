/*
 * Dismisses the dialog it was constructed with whenever the bound view is clicked, with no other
 * effect.
 */
package app.library;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final androidx.appcompat.app.AlertDialog dialog;

	public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
