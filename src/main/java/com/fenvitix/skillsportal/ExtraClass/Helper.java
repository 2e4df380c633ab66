/*
 * Holds static helpers that the screens share: routing a signed-in user to a dashboard by role
 * number, deferred scrolling, an external link, and read/write access to the private "skills"
 * SharedPreferences file. The preference helpers open the same file on every call, so a value
 * written with one key is read back with the matching getter and that key. The file can be wiped
 * at once with deleteSP.
 */
package com.fenvitix.skillsportal.ExtraClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.fenvitix.skillsportal.Trainee.TraineeDashboard;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteDashboard;
import com.fenvitix.skillsportal.Volunteer.VolunteerDashboard;

public class Helper {
    /**
     * Both fields are reassigned on every helper call and carry no state between calls; callers
     * depend only on the value each call returns.
     */
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    public static String picBaseUrl = "http://www.skills.gov.bd/webroot/files/profiles/";
    public static String jobBaseUrl = "http://www.skills.gov.bd/webroot/files/jobs/";
    public static String signatureBaseUrl = "http://www.skills.gov.bd/webroot/files/signature/";

    private final static String softBDUrl ="http://vendor.example/";



    /**
     * Only roles 4, 6 and 12 open a screen: institute, trainee and volunteer dashboards in that
     * order. Roles 1–3, 5 and 7–11 show a no-access toast, and any other number, such as 0 or 13,
     * does nothing.
     */
    public static void gotoDashboard(Context context, int role){
        switch (role) {

            case 1:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;

            case 2:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Intent dashboardIntent = new Intent(context, InstituteDashboard.class);
                context.startActivity(dashboardIntent);
                ((Activity) context).finish();

                break;
            case 5:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 6:
                Intent traineeDashboard = new Intent(context, TraineeDashboard.class);
                context.startActivity(traineeDashboard);
                ((Activity) context).finish();
                break;
            case 7:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 8:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 10:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 11:
                Toast.makeText(context, "Sorry, Currently You don't have Access",
                        Toast.LENGTH_SHORT).show();
                break;
            case 12:
                Intent volunteerDashboard = new Intent(context, VolunteerDashboard.class);
                context.startActivity(volunteerDashboard);
                ((Activity) context).finish();
                break;

            default:
                break;
        }
    }

    //for scrolling
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {

        // Posting defers the scroll until the view has been laid out, so getBottom() returns the
        // target's measured position instead of 0.
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }


    public static void setIntPref(Context context, String key, int value) {
        // apply() queues the write and returns at once. A getter called right after in the same
        // process still sees the new value, because it is already in the in-memory copy.
        editor = context.getSharedPreferences("skills", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void deleteSP(Context context){
        editor = context.getSharedPreferences("skills", Context.MODE_PRIVATE).edit();
        // clear() removes every key in the "skills" file, not only the ones written by this
        // class's setters.
        editor.clear().apply();
    }


    public static void setStringPref(Context context, String key, String value) {
        editor = context.getSharedPreferences("skills", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static int getIntPref(Context context, String key) {
        preferences = context.getSharedPreferences("skills", Context.MODE_PRIVATE);
        // A missing key returns 0, so callers cannot tell "never stored" from a stored 0. In
        // gotoDashboard, 0 falls to the default branch and does nothing.
        return preferences.getInt(key, 0);
    }


    public static String getStringPref(Context context, String key) {
        preferences = context.getSharedPreferences("skills", Context.MODE_PRIVATE);
        // A missing key returns null, so callers must null-check before using the string.
        return preferences.getString(key, null);
    }


    public static void gotoSoftBD(Context context){
        // ACTION_VIEW with an http URI hands the link to whatever app handles web links; if none
        // exists, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(softBDUrl));
        context.startActivity(intent);
    }
}
