/*
 * Hosts an AdvancedWebView that opens the portal login page, with the activity registered as the
 * view's listener. Page start and finish events store the current address in url and open or close
 * a MyProgress dialog. A load error closes the dialog and shows a toast. Lifecycle and
 * activity-result callbacks are passed on to the web view, and back presses check both the web
 * view's history and url before the activity is left.
 */
package com.fenvitix.skillsportal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.skillsportal.ExtraClass.MyProgress;

import im.delight.android.webview.AdvancedWebView;

public class LoginWebview extends AppCompatActivity implements AdvancedWebView.Listener
{
    /**
     * Starts as the login address, so a back press before any page event counts as being on the
     * login page. Registration, ForgotPassword and HelpDesk start it at their own page.
     */
    String url = "https://skills.gov.bd/login";

    @BindView(R.id.webview)
    AdvancedWebView mWebView;
    private MyProgress myProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_webview);
        ButterKnife.bind(this);
        // permitAll turns off every StrictMode thread check for this thread, so disk or network
        // work on the main thread is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        getSupportActionBar().setTitle("দক্ষতা বাতায়ন");
        getSupportActionBar().setElevation(0);
        myProgress = new MyProgress(this);
        // The listener is set before loadUrl so that the first page's start event reaches
        // onPageStarted and opens the progress dialog.
        mWebView.setListener(this, this);
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passing results on lets the web view finish work that needs another activity's result.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Stay in the activity while the web view went back, unless the login page is shown
        if (!mWebView.onBackPressed() && !url.equals("https://skills.gov.bd/login")) { return; }
        // This line runs when the web view reports it did not go back, or whenever url is the
        // login address.
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon){
        // url is set again in onPageFinished, so after a redirect it holds the address that
        // finally loaded.
        this.url = url;
        // Each page start opens the dialog, and onPageFinished or onPageError closes it again.
        myProgress.showProgress("Please Wait.");
    }

    @Override
    public void onPageFinished(String url){
        this.url = url;
        myProgress.closeProgress();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl){
        // url is left unchanged here, so after a failed load it still holds the address recorded
        // when that page started.
        myProgress.closeProgress();
        Toast.makeText(this, "Failed To Load. Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }
    /**
     * Download and external page requests are ignored.
     */
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent){}
    @Override
    public void onExternalPageRequest(String url){}
}
