/*
 * Wraps a SweetAlertDialog spinner with a title, shown by showProgress and dismissed with
 * animation by closeProgress, for one context.
 */
package com.fenvitix.skillsportal.ExtraClass;

import android.content.Context;
import android.graphics.Color;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

public class MyProgress {
    private SweetAlertDialog pDialog;
    private Context context;


    public MyProgress(Context context) {
        this.context = context;
    }

    public void showProgress(String msg) {


        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(msg);
        pDialog.setCancelable(true);
        pDialog.show();
    }

    public void closeProgress() {
        // pDialog is null until showProgress has run, so calling this first throws. After two
        // showProgress calls, only the later dialog can be closed here.
        pDialog.dismissWithAnimation();

    }


}
