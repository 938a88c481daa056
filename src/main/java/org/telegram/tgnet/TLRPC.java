/*
 * Nests the request and reply types: sendRequest reads only the offline flag of the status
 * request, and TL_boolTrue and TL_error carry no fields.
 */
package org.telegram.tgnet;

public class TLRPC {

    /** account.updateStatus: marks the account as offline or online. */
    public static class TL_account_updateStatus extends TLObject {
        public boolean offline;
    }

    /** The server's reply to a request that succeeded. */
    public static class TL_boolTrue extends TLObject {
    }

    public static class TL_error extends TLObject {
    }
}
