/*
 * Stand-in for AwesomeDialog's dialog base (com.github.blennerSilva:AwesomeDialog is not served):
 * a dialog with a title, a message and one button that runs its Closure and closes the dialog.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

/**
 * A dialog with no window title: a bold 20sp title in the given colour, a message and one button,
 * all padded by 24dp. The button closes the dialog even before any Closure is set.
 */
public abstract class AwesomeDialogBuilder extends Dialog {

    private final TextView title;
    private final TextView message;
    private final Button button;

    AwesomeDialogBuilder(Context context, int titleColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(titleColor);
        message = new TextView(context);
        message.setPadding(0, padding / 2, 0, padding / 2);
        button = new Button(context);
        layout.addView(title);
        layout.addView(message);
        layout.addView(button);
        setContentView(layout);
        setButtonClick(null);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    void setButtonClick(Closure closure) {
        button.setOnClickListener(v -> {
            if (closure != null) {
                closure.exec();
            }
            dismiss();
        });
    }
}
