/*
 * The field order here fixes the JSON order, version first and then platform, which
 * MainActivityTest compares exactly; reordering the fields breaks that test.
 */
package com.evnorix.cloud.android.reqParams;

/**
 * Body of pay/iosVersion.do: the app's version name and its platform, ConValues.PLATFORM_ANDROID.
 */
public class VersionParams {
    private String version;
    private String platform;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
