/*
 * Connects InstituteDashboard's view fields to the views of its layout and later clears them. The
 * one-argument constructor searches the activity's decor view, which holds all of its content. The
 * two-argument constructor looks up each id under the given root and casts the result to the
 * field's type. unbind nulls each bound field and may run only once.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.hadiidbouk.charts.ChartProgressBar;
import com.fenvitix.skillsportal.R;

public class InstituteDashboard_ViewBinding implements Unbinder {
    private InstituteDashboard target;

    @UiThread
    public InstituteDashboard_ViewBinding(InstituteDashboard target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InstituteDashboard_ViewBinding(InstituteDashboard target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes binding fail, and
        // the quoted text names the field concerned.
        target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
        target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
        target.card3 = Utils.findRequiredViewAsType(source, R.id.card3, "field 'card3'", CardView.class);
        target.circleProgressCV = Utils.findRequiredViewAsType(source, R.id.circleProgressCV, "field 'circleProgressCV'", CardView.class);
        // The ChartProgressBar id is bound to the field mChart, so the id and the field name
        // differ here.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.ChartProgressBar, "field 'mChart'", ChartProgressBar.class);
        target.cardDown = Utils.findRequiredViewAsType(source, R.id.cardDown, "field 'cardDown'", CardView.class);
        target.cardBottom = Utils.findRequiredViewAsType(source, R.id.cardBottom, "field 'cardBottom'", CardView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.registrationBT = Utils.findRequiredViewAsType(source, R.id.registrationBT, "field 'registrationBT'", ImageButton.class);
        target.totalJobTV = Utils.findRequiredViewAsType(source, R.id.totalJobTV, "field 'totalJobTV'", TextView.class);
        target.trainingTradeTV = Utils.findRequiredViewAsType(source, R.id.trainingTradeTV, "field 'trainingTradeTV'", TextView.class);
        target.trainingCenterTV = Utils.findRequiredViewAsType(source, R.id.trainingCenterTV, "field 'trainingCenterTV'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.progressBoy = Utils.findRequiredViewAsType(source, R.id.progressBoy, "field 'progressBoy'", CircleProgressView.class);
        target.progressGirl = Utils.findRequiredViewAsType(source, R.id.progressGirl, "field 'progressGirl'", CircleProgressView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // onCreate also fetches the nav view and drawer by the same ids rather than using these
        // fields; both refer to the same views.
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and cleared before the fields are nulled, so a second unbind finds
        // null and throws instead of clearing twice.
        InstituteDashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references to its views, and any use of these fields
        // would throw a NullPointerException.
        target.card1 = null;
        target.card2 = null;
        target.card3 = null;
        target.circleProgressCV = null;
        target.mChart = null;
        target.cardDown = null;
        target.cardBottom = null;
        target.toolbar = null;
        target.editText = null;
        target.registrationBT = null;
        target.totalJobTV = null;
        target.trainingTradeTV = null;
        target.trainingCenterTV = null;
        target.linearLayout = null;
        target.textView10 = null;
        target.progressBoy = null;
        target.progressGirl = null;
        target.textView8 = null;
        target.textView6 = null;
        target.recyclerView = null;
        target.navView = null;
        target.drawerLayout = null;
    }
}
