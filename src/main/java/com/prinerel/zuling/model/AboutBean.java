// About page data and latest app version (GET api/about).
package com.prinerel.zuling.model;

public class AboutBean {
    private String logo;
    /**
     * Null when the payload has no app_version, so check it before reading version or
     * apk_file_url.
     */
    private AppVersionBean app_version;

    public String getLogo() {
        return logo;
    }

    public AppVersionBean getApp_version() {
        return app_version;
    }

    public static class AppVersionBean {
        private String version;
        /**
         * An int, so a missing key reads 0 rather than null.
         */
        private int is_force;
        private String apk_file_url;

        public String getVersion() {
            return version;
        }

        public int getIs_force() {
            return is_force;
        }

        public String getApk_file_url() {
            return apk_file_url;
        }
    }
}
