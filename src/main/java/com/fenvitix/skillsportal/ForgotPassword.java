package com.fenvitix.skillsportal;

/**
 * The portal's password reset page, in the same web screen as LoginWebview.
 */
public class ForgotPassword extends LoginWebview {

    public ForgotPassword() {
        url = "https://skills.gov.bd/password/reset";
    }
}
