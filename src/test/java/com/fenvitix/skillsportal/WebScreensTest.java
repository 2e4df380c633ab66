/*
 * Checks the screens that show portal pages in a WebView: each screen loads its own page, a load
 * error shows a toast, and back steps through the web history before the screen finishes.
 * Registration, ForgotPassword and HelpDesk are opened through the LoginWebview type and found by
 * the same webview id.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * The bound admits only LoginWebview and its subclasses, so loadedUrl can cast the result and
     * look up the shared webview id.
     */
    private static LoginWebview open(Class<? extends LoginWebview> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void eachScreenLoadsItsOwnPortalPage() {
        assertEquals("https://skills.gov.bd/login", loadedUrl(open(LoginWebview.class)));
        assertEquals("https://skills.gov.bd/register", loadedUrl(open(Registration.class)));
        assertEquals("https://skills.gov.bd/password/reset", loadedUrl(open(ForgotPassword.class)));
        assertEquals("https://skills.gov.bd/help-desk", loadedUrl(open(HelpDesk.class)));
    }

    @Test
    public void pageErrorShowsToast() {
        LoginWebview screen = open(HelpDesk.class);
        WebView webView = screen.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client's callbacks are called by hand because Robolectric's WebView loads nothing.
        // The page start comes before the error, as it would in a real load.
        client.onPageStarted(webView, "https://skills.gov.bd/help-desk", null);
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "https://skills.gov.bd/help-desk");
        assertEquals("Failed To Load. Check Your Internet Connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStepsBackThroughWebHistoryBeforeLeaving() {
        LoginWebview screen = open(Registration.class);
        WebView webView = screen.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        // With two history entries, the first back press calls goBack once and the screen stays.
        // With one entry left, the second back press finishes the screen.
        shadow.pushEntryToHistory("https://skills.gov.bd/register");
        shadow.pushEntryToHistory("https://skills.gov.bd/register/step-2");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://skills.gov.bd/register/step-2", null);

        screen.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(!screen.isFinishing());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static String loadedUrl(LoginWebview screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
