/*
 * Stand-in for AwesomeDialog's AwesomeErrorDialog (com.github.blennerSilva:AwesomeDialog is not
 * served): the dialog of AwesomeDialogBuilder, its title in red.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeErrorDialog extends AwesomeDialogBuilder {

    public AwesomeErrorDialog(Context context) {
        super(context, 0xffd32f2f);
    }

    public void setErrorButtonClick(Closure closure) {
        setButtonClick(closure);
    }
}
