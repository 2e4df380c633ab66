/*
 * Connects one row view's checkbox and seat-number field to a NewTrainingAdapter.MyViewHolder when
 * the binding is built, and nulls them again in unbind.
 */
package com.fenvitix.skillsportal.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

public class NewTrainingAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private NewTrainingAdapter.MyViewHolder target;

    public NewTrainingAdapter$MyViewHolder_ViewBinding(NewTrainingAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
        target.seatNumberET = Utils.findRequiredViewAsType(source, R.id.seatNumberET, "field 'seatNumberET'", EditText.class);
    }

    @Override
    public void unbind() {
        NewTrainingAdapter.MyViewHolder target = this.target;
        // The holder reference is cleared before its fields, so a second unbind call reaches this
        // throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox2 = null;
        target.seatNumberET = null;
    }
}
