/*
 * Connects each @BindView field of TraineeDashboard to its view and later clears them.
 * ButterKnife.bind(this) in onCreate finds this class through the activity's class name and runs
 * the one-argument constructor, which searches the window's decor view. Each lookup is required: a
 * missing id or a view of another type throws, naming the field. unbind nulls every field and can
 * run only once.
 */
package com.fenvitix.skillsportal.Trainee;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.hadiidbouk.charts.ChartProgressBar;
import com.fenvitix.skillsportal.R;

public class TraineeDashboard_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private TraineeDashboard target;

  /**
   * Uses the whole window's decor view as the search root, so ids anywhere in the content view,
   * including inside the drawer, are found.
   */
  public TraineeDashboard_ViewBinding(TraineeDashboard target) {
    this(target, target.getWindow().getDecorView());
  }

  public TraineeDashboard_ViewBinding(TraineeDashboard target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the field's type; the quoted text names the
    // field in the exception thrown when the view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchJobET = Utils.findRequiredViewAsType(source, R.id.searchJobET, "field 'searchJobET'", EditText.class);
    target.searchBT = Utils.findRequiredViewAsType(source, R.id.searchBT, "field 'searchBT'", ImageButton.class);
    target.totalJobTV = Utils.findRequiredViewAsType(source, R.id.totalJobTV, "field 'totalJobTV'", TextView.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.trainingTradeTV = Utils.findRequiredViewAsType(source, R.id.trainingTradeTV, "field 'trainingTradeTV'", TextView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
    target.trainingCenterTV = Utils.findRequiredViewAsType(source, R.id.trainingCenterTV, "field 'trainingCenterTV'", TextView.class);
    target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", CardView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.firstJobTV = Utils.findRequiredViewAsType(source, R.id.firstJobTV, "field 'firstJobTV'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    // The layout id is ChartProgressBar while the field is mChart; only the id matters for the
    // lookup.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.ChartProgressBar, "field 'mChart'", ChartProgressBar.class);
    target.cardBody = Utils.findRequiredViewAsType(source, R.id.cardBody, "field 'cardBody'", CardView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.job1P = Utils.findRequiredViewAsType(source, R.id.job1P, "field 'job1P'", ProgressBar.class);
    target.job1TV = Utils.findRequiredViewAsType(source, R.id.job1TV, "field 'job1TV'", TextView.class);
    target.job1LL = Utils.findRequiredViewAsType(source, R.id.job1LL, "field 'job1LL'", LinearLayout.class);
    target.job2P = Utils.findRequiredViewAsType(source, R.id.job2P, "field 'job2P'", ProgressBar.class);
    target.job2TV = Utils.findRequiredViewAsType(source, R.id.job2TV, "field 'job2TV'", TextView.class);
    target.job2LL = Utils.findRequiredViewAsType(source, R.id.job2LL, "field 'job2LL'", LinearLayout.class);
    target.job3P = Utils.findRequiredViewAsType(source, R.id.job3P, "field 'job3P'", ProgressBar.class);
    target.job3TV = Utils.findRequiredViewAsType(source, R.id.job3TV, "field 'job3TV'", TextView.class);
    target.job3LL = Utils.findRequiredViewAsType(source, R.id.job3LL, "field 'job3LL'", LinearLayout.class);
    target.job4P = Utils.findRequiredViewAsType(source, R.id.job4P, "field 'job4P'", ProgressBar.class);
    target.job4TV = Utils.findRequiredViewAsType(source, R.id.job4TV, "field 'job4TV'", TextView.class);
    target.job4LL = Utils.findRequiredViewAsType(source, R.id.job4LL, "field 'job4LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TraineeDashboard target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then each field is set to null so the activity no longer holds
    // its views.
    this.target = null;

    target.toolbar = null;
    target.searchJobET = null;
    target.searchBT = null;
    target.totalJobTV = null;
    target.card1 = null;
    target.trainingTradeTV = null;
    target.card2 = null;
    target.trainingCenterTV = null;
    target.card3 = null;
    target.linearLayout = null;
    target.firstJobTV = null;
    target.textView8 = null;
    target.mChart = null;
    target.cardBody = null;
    target.navView = null;
    target.drawerLayout = null;
    target.job1P = null;
    target.job1TV = null;
    target.job1LL = null;
    target.job2P = null;
    target.job2TV = null;
    target.job2LL = null;
    target.job3P = null;
    target.job3TV = null;
    target.job3LL = null;
    target.job4P = null;
    target.job4TV = null;
    target.job4LL = null;
  }
}
