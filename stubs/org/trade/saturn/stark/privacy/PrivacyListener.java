// Stand-in for the stark SDK: the answer to the privacy consent dialog.
package org.trade.saturn.stark.privacy;

public interface PrivacyListener {
    void onAgreed();

    void onDisAgreed();
}
