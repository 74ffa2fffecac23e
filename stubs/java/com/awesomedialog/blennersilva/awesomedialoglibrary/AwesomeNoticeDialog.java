/*
 * Stand-in for AwesomeDialog's AwesomeNoticeDialog (com.github.blennerSilva:AwesomeDialog is not
 * served): the dialog of AwesomeDialogBuilder, its title in blue.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeNoticeDialog extends AwesomeDialogBuilder {

    public AwesomeNoticeDialog(Context context) {
        super(context, 0xff1976d2);
    }

    public void setNoticeButtonClick(Closure closure) {
        setButtonClick(closure);
    }
}
