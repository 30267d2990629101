/*
 * Version-check callbacks; MainActivity treats a null VersionInfo on success as no update.
 */
package com.evnorix.cloud.android.network.result;

import com.evnorix.cloud.android.network.entity.model.VersionInfo;

public interface IVersion {
    void getVersionSuccess(VersionInfo versionInfo);

    void getVersionFailed(String msg);
}
