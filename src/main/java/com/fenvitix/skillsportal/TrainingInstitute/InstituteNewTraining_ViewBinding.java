/*
 * Connects the InstituteNewTraining screen's fields to views found by ID under a root view, and
 * sends taps on the two date fields and the save button to the screen's onViewClicked(View). That
 * handler gets the tapped view, so it can tell the three apart. The three clickable views are also
 * kept here so that unbind can detach their listeners after it clears the screen's fields, and
 * unbind may run only once.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitix.skillsportal.R;

import jp.wasabeef.richeditor.RichEditor;

public class InstituteNewTraining_ViewBinding implements Unbinder {
  private InstituteNewTraining target;

  /**
   * Kept only so that unbind can remove this view's click listener. The screen's own startDateET
   * field is cleared separately.
   */
  private View startDateETView;

  private View endDateETView;

  private View saveBTView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public InstituteNewTraining_ViewBinding(InstituteNewTraining target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstituteNewTraining_ViewBinding(final InstituteNewTraining target, View source) {
    this.target = target;

    View view;
    target.sectorSP = Utils.findRequiredViewAsType(source, R.id.sectorSP, "field 'sectorSP'", Spinner.class);
    target.titleET = Utils.findRequiredViewAsType(source, R.id.titleET, "field 'titleET'", EditText.class);
    // Found as a plain View first, so that the same reference can be cast into the typed field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.startDateET, "field 'startDateET' and method 'onViewClicked'");
    target.startDateET = Utils.castView(view, R.id.startDateET, "field 'startDateET'", EditText.class);
    startDateETView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDateET, "field 'endDateET' and method 'onViewClicked'");
    target.endDateET = Utils.castView(view, R.id.endDateET, "field 'endDateET'", EditText.class);
    endDateETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBT, "field 'saveBT' and method 'onViewClicked'");
    target.saveBT = Utils.castView(view, R.id.saveBT, "field 'saveBT'", Button.class);
    saveBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.detailET = Utils.findRequiredViewAsType(source, R.id.detailET, "field 'detailET'", RichEditor.class);
  }

  @Override
  public void unbind() {
    InstituteNewTraining target = this.target;
    // Calling unbind a second time throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectorSP = null;
    target.titleET = null;
    target.startDateET = null;
    target.endDateET = null;
    target.saveBT = null;
    target.recyclerView = null;
    target.detailET = null;

    // Clearing each listener drops the view's reference back to the screen through the anonymous
    // listener class.
    startDateETView.setOnClickListener(null);
    startDateETView = null;
    endDateETView.setOnClickListener(null);
    endDateETView = null;
    saveBTView.setOnClickListener(null);
    saveBTView = null;
  }
}
