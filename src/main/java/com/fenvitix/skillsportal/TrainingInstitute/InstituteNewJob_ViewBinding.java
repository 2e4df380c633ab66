/*
 * Binds InstituteNewJob's form views and sends clicks on the last-date field, the choose-file
 * button and the save button to the target's single onViewClicked handler. The click views are
 * also kept here so that unbind can remove their listeners as well as null the target's fields.
 * unbind may run only once.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

import jp.wasabeef.richeditor.RichEditor;

public class InstituteNewJob_ViewBinding implements Unbinder {
    private InstituteNewJob target;

    /**
     * Held only so unbind can detach the click listeners; the target's own fields are nulled
     * first.
     */
    private View lastDateClickView;
    private View chooseFileClickView;
    private View saveClickView;

    @UiThread
    public InstituteNewJob_ViewBinding(InstituteNewJob target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstituteNewJob_ViewBinding(InstituteNewJob target, View source) {
        this.target = target;

        target.sectorSP = Utils.findRequiredViewAsType(source, R.id.sectorSP, "field 'sectorSP'", Spinner.class);
        target.tradeSP = Utils.findRequiredViewAsType(source, R.id.tradeSP, "field 'tradeSP'", Spinner.class);
        target.vacancyAmountET = Utils.findRequiredViewAsType(source, R.id.vacancyAmountET, "field 'vacancyAmountET'", EditText.class);
        // Views that also need a click listener are found in two steps: findRequiredView returns
        // the plain view for the listener, then castView checks its type for the field. The
        // message names both the field and the method.
        View view;
        view = Utils.findRequiredView(source, R.id.lastDateET, "field 'lastDateET' and method 'onViewClicked'");
        target.lastDateET = Utils.castView(view, R.id.lastDateET, "field 'lastDateET'", EditText.class);
        lastDateClickView = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap gives one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three views share one handler, which receives the clicked view and can tell
                // them apart from it.
                target.onViewClicked(clicked);
            }
        });
        target.titleET = Utils.findRequiredViewAsType(source, R.id.titleET, "field 'titleET'", EditText.class);
        // The detail field is a rich text editor rather than an EditText.
        target.detailET = Utils.findRequiredViewAsType(source, R.id.detailET, "field 'detailET'", RichEditor.class);
        view = Utils.findRequiredView(source, R.id.chooseFileBT, "field 'chooseFileBT' and method 'onViewClicked'");
        target.chooseFileBT = Utils.castView(view, R.id.chooseFileBT, "field 'chooseFileBT'", Button.class);
        chooseFileClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.chooseFileTV = Utils.findRequiredViewAsType(source, R.id.chooseFileTV, "field 'chooseFileTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveBT, "field 'saveBT' and method 'onViewClicked'");
        target.saveBT = Utils.castView(view, R.id.saveBT, "field 'saveBT'", Button.class);
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstituteNewJob target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw instead of running again.
        this.target = null;

        target.sectorSP = null;
        target.tradeSP = null;
        target.vacancyAmountET = null;
        target.lastDateET = null;
        target.titleET = null;
        target.detailET = null;
        target.chooseFileBT = null;
        target.chooseFileTV = null;
        target.saveBT = null;
        target.cardView = null;

        // Removing the listeners means a later click on these views no longer calls into the
        // activity.
        lastDateClickView.setOnClickListener(null);
        lastDateClickView = null;
        chooseFileClickView.setOnClickListener(null);
        chooseFileClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
