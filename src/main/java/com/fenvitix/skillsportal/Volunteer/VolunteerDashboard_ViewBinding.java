/*
 * Connects VolunteerDashboard's @BindView fields to their views. The constructor looks up each id
 * under a root view and assigns the result to the matching field, and unbind sets every field back
 * to null. The one-argument constructor uses the activity window's decor view as the root, so it
 * can only run after the activity's layout has been set.
 */
package com.fenvitix.skillsportal.Volunteer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.hadiidbouk.charts.ChartProgressBar;
import com.fenvitix.skillsportal.R;

public class VolunteerDashboard_ViewBinding implements Unbinder {
  private VolunteerDashboard target;

  public VolunteerDashboard_ViewBinding(VolunteerDashboard target) {
    // The decor view is the root of the whole window, so it contains every id from the layout
    // passed to setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerDashboard_ViewBinding(VolunteerDashboard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // using the quoted field name in the error message.
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", CardView.class);
    target.cardBody = Utils.findRequiredViewAsType(source, R.id.cardBody, "field 'cardBody'", CardView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.ChartProgressBar, "field 'mChart'", ChartProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.registrationBT = Utils.findRequiredViewAsType(source, R.id.registrationBT, "field 'registrationBT'", ImageButton.class);
    target.totalJobTV = Utils.findRequiredViewAsType(source, R.id.totalJobTV, "field 'totalJobTV'", TextView.class);
    target.trainingTradeTV = Utils.findRequiredViewAsType(source, R.id.trainingTradeTV, "field 'trainingTradeTV'", TextView.class);
    target.trainingCenterTV = Utils.findRequiredViewAsType(source, R.id.trainingCenterTV, "field 'trainingCenterTV'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The firstJobTV id is bound to the field named textView7.
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.firstJobTV, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    VolunteerDashboard target = this.target;
    // A second unbind throws because target was cleared by the first call, which is the reason it
    // is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be garbage collected even though the activity
    // object still exists.
    target.card1 = null;
    target.card2 = null;
    target.card3 = null;
    target.cardBody = null;
    target.mChart = null;
    target.toolbar = null;
    target.editText = null;
    target.registrationBT = null;
    target.totalJobTV = null;
    target.trainingTradeTV = null;
    target.trainingCenterTV = null;
    target.linearLayout = null;
    target.textView7 = null;
    target.textView8 = null;
    target.navView = null;
    target.drawerLayout = null;
  }
}
