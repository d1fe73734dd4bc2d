// Stand-in for com.google.android.gms.wallet.WalletConstants (play-services-wallet is not served): the constants used.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int ERROR_CODE_UNSUPPORTED_API_VERSION = 412;

    private WalletConstants() {
    }
}
