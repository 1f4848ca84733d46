package handlers;

import messaging.MethodResult;

public final class CallHandler {
    public final int type;
    public final Object first;

    public CallHandler(int type, Object first) {
        this.type = type;
        this.first = first;
    }

    /**
     * Only type 4 answers, and call itself is never read.
     */
    public final void onMethodCall(Object call, MethodResult result) {
        switch (type) {
            case 4:
                // The navigation channel's handler: every call is taken, and nothing is returned.
                result.success(null);
                break;
        }
    }
}
