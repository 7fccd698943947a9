// Privacy and service agreement texts.
package com.prinerel.zuling.model;

/**
 * Each agreement sits in its own nested object, so either getter can return null when the payload
 * omits it; check that before calling getValue.
 */
public class AgreeMentResponse {
    private PrivacyAgreementDTO privacy_agreement;
    private ServiceAgreementDTO service_agreement;

    public PrivacyAgreementDTO getPrivacy_agreement() {
        return privacy_agreement;
    }

    public ServiceAgreementDTO getService_agreement() {
        return service_agreement;
    }

    public static class PrivacyAgreementDTO {
        private String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * Has the same shape as PrivacyAgreementDTO but is a separate type, one per payload key.
     */
    public static class ServiceAgreementDTO {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
