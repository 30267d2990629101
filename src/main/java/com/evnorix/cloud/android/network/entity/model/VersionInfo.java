/*
 * Plain holder for a version-check answer's data. MainActivity shows the update popup whenever one
 * arrives, and downUrl is the address that the popup's update-now action opens.
 */
package com.evnorix.cloud.android.network.entity.model;

/**
 * The latest version's update info; status "1" means a forced update.
 */
public class VersionInfo {
    private String status;
    private String downUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
