// Stand-in for the Piwik SDK, written for this app.
package org.piwik.sdk.extra;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadTracker {
    /** Extra text appended to the URL of a download hit. */
    public abstract static class Extra {
        public abstract String buildExtraIdentifier();

        /** Identifies the install by the hex MD5 of the APK, or null if it cannot be read. */
        public static class ApkChecksum extends Extra {
            private final String apkPath;

            public ApkChecksum(Context context) {
                apkPath = context.getPackageCodePath();
            }

            @Override
            public String buildExtraIdentifier() {
                try (InputStream in = new FileInputStream(apkPath)) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; )
                        md5.update(buffer, 0, read);
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5.digest())
                        hex.append(String.format("%02x", b));
                    return hex.toString();
                } catch (IOException | NoSuchAlgorithmException | RuntimeException e) {
                    return null;
                }
            }
        }
    }
}
