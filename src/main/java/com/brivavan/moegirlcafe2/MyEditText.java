/*
 * An EditText that wraps its input connection so that, the first time the input method finishes
 * composing, the editText field on MGC2Activity's current instance is hidden.
 */
package com.brivavan.moegirlcafe2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class MyEditText extends EditText {
	public MyEditText(Context context) {
		super(context);
	}

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection conn = super.onCreateInputConnection(outAttrs);
		CustomInputConnection mInputConnection = new CustomInputConnection(conn);
		return mInputConnection;
	}

	private class CustomInputConnection extends InputConnectionWrapper {
		boolean m_over = false;

		public CustomInputConnection(InputConnection target) {
			// Passing false makes the wrapper immutable, so its target connection cannot be
			// replaced later.
			super(target, false);
		}

		@Override
		public boolean finishComposingText() {
			// m_over limits the hide to once per connection; each new connection from
			// onCreateInputConnection starts with it false again.
			if (!m_over) {
				MGC2Activity.getInstance().editText.setVisibility(View.INVISIBLE);
				m_over = true;
			}
			// The call always reaches the wrapped connection, hidden or not.
			return super.finishComposingText();
		}
	}

}
