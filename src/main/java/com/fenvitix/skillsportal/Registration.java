package com.fenvitix.skillsportal;

/**
 * The portal's registration page, in the same web screen as LoginWebview.
 */
public class Registration extends LoginWebview {

    public Registration() {
        url = "https://skills.gov.bd/register";
    }
}
