package com.fenvitix.skillsportal;

/**
 * The portal's help desk page, in the same web screen as LoginWebview.
 */
public class HelpDesk extends LoginWebview {

    public HelpDesk() {
        url = "https://skills.gov.bd/help-desk";
    }
}
