package payment.sdk.core.pay.callback;

/**
 * Stand-in for the pay library's result callback (one for every channel): a message for the
 * user on success or on failure (cancelled included).
 */
public interface PayResultCallback {
    void onPaySuccess(String message);

    void onError(String message);
}
