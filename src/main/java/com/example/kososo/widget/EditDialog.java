/*
 * A confirm/cancel dialog that shows caller-supplied text. onCreate inflates the layout, fills in
 * the body text and routes both buttons through one click listener. That listener forwards to
 * EditDialogListener and passes the dialog itself, so the caller decides what happens next.
 */
package com.example.kososo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.kososo.R;

public class EditDialog extends Dialog {

	private Button dialogConfirm;
	private Button dialogCancel;
	private EditDialogListener listener;
	private TextView dialog_body;
	private String txt;

	public EditDialog(Context context, EditDialogListener listener, String txt) {
		// The dialog is styled with myDialogTheme from the app resources.
		super(context,R.style.myDialogTheme);
		this.listener = listener;
		this.txt = txt;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_layout);

		dialogConfirm = this.findViewById(R.id.dialog_confirm);
		dialogCancel = this.findViewById(R.id.dialog_cancel);
		dialog_body = this.findViewById(R.id.dialog_body);
		// The text is applied here rather than in the constructor because the views exist only
		// after setContentView.
		dialog_body.setText(txt);
		dialogConfirm.setOnClickListener(clicked);
		dialogCancel.setOnClickListener(clicked);
	}

	private View.OnClickListener clicked = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Buttons are told apart by view id. With a null listener, clicks do nothing and the
			// dialog stays open.
			switch (v.getId()) {
			case R.id.dialog_confirm:
				if (listener != null)
					listener.onConfirm(EditDialog.this);
				break;
			case R.id.dialog_cancel:
				if (listener != null)
					listener.onCancel(EditDialog.this);
				break;
			}
		}
	};

	/**
	 * Neither button dismisses the dialog in this class, so implementations must call dismiss on
	 * the dialog they receive.
	 */
	public interface EditDialogListener {
		public void onConfirm(EditDialog dlg);

		public void onCancel(EditDialog dlg);
	}
}
