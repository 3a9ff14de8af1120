package app.library;

import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
	public final androidx.appcompat.app.b_2 dialog;

	public DialogDismissClickListener(androidx.appcompat.app.b_2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
