/*
 * Stand-in for the ad helper library's SweetAlertDialog (com.vapp.admoblibrary is not served): the
 * code only holds it as a Dialog, to dismiss it.
 */
package com.vapp.admoblibrary.utils.SweetAlert;

import android.app.Dialog;
import android.content.Context;

public class SweetAlertDialog extends Dialog {

    public SweetAlertDialog(Context context) {
        super(context);
    }
}
