/*
 * Addresses of the privacy policy and terms pages, held as plain string constants.
 */
package com.norlero.imageresizer.utility;

public class Constants {
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";
    public static final String TERMS_OF_SERVICE_URL = "https://example.com/terms-of-service";
}
