// Stand-in for the rate-me library's dialog builder (com.androidsx:rate-me, not served here):
// a working replacement written from its caller. Its rate button opens the app's store page.
package com.androidsx.rateme.u17cu10d;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class u10f {

	private final Bundle args = new Bundle();

	public u10f(String packageName, String appName) {
		args.putString("package", packageName);
		args.putString("app", appName);
	}

	/** The text that the dialog shows as its message. */
	public u10f ď(String message) {
		args.putString("message", message);
		return this;
	}

	/** The dialog's icon. */
	public u10f ď(int iconRes) {
		args.putInt("icon", iconRes);
		return this;
	}

	public DialogFragment ď() {
		RateDialog dialog = new RateDialog();
		dialog.setArguments(args);
		return dialog;
	}

	public static class RateDialog extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			final Bundle args = getArguments();
			return new AlertDialog.Builder(getActivity())
					.setTitle(args.getString("app"))
					.setMessage(args.getString("message"))
					.setIcon(args.getInt("icon"))
					.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse("market://details?id=" + args.getString("package"))));
						}
					})
					.setNegativeButton("Not now", null)
					.create();
		}
	}
}
